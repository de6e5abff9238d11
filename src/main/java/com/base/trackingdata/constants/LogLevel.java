package com.base.trackingdata.constants;

/**
 * The log levels the remote config can ask for, with the codes rows and configs carry ("1" is the
 * dispensable level, which has no entry here).
 */
public enum LogLevel {
    normal("2"),
    important("3"),
    full("4");

    private final String level;

    LogLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}
