/*
 * A plain holder with getters and setters; every value is a string, including ts, and kvs carries
 * the event's fields as string pairs.
 */
package com.base.trackingdata.model;

import java.util.Map;

/**
 * One entry of a report's "logs".
 */
public class ReportModel {
    private String level;
    private String trace_id;
    private String log_id;
    private String ts;
    /**
     * The setter keeps the map it is given rather than a copy, so changing that map later changes
     * this entry.
     */
    private Map<String, String> kvs;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public Map<String, String> getKvs() {
        return kvs;
    }

    public void setKvs(Map<String, String> kvs) {
        this.kvs = kvs;
    }
}
