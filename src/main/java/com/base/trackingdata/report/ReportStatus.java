package com.base.trackingdata.report;

/**
 * How a report went.
 */
public interface ReportStatus {
    void reportSuccess();

    void reportFailure();
}
