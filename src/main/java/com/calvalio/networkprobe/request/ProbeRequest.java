package com.calvalio.networkprobe.request;

/**
 * One probe target: the URL that is probed over HTTP.
 */
public class ProbeRequest {
    private final String path;

    public ProbeRequest(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
