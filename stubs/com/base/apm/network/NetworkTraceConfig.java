// Stand-in for the APM library Skynet (outside this program): the network plugin's settings, which
// the plain NetworkPlugin does not read.
package com.base.apm.network;

public class NetworkTraceConfig {

    public static class Builder {

        public Builder traceNetSuccessEnable(boolean enable) {
            return this;
        }

        public Builder traceNetFailEnable(boolean enable) {
            return this;
        }

        public Builder setAggregationNum(int num) {
            return this;
        }

        public NetworkTraceConfig build() {
            return new NetworkTraceConfig();
        }
    }
}
