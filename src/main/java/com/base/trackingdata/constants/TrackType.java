package com.base.trackingdata.constants;

/**
 * The kind of an event. H5 and Flutter events share the type of their native kind, which
 * ReportTrackInfo.getLogType turns into the event_type code.
 */
public enum TrackType {
    CLICK("click"),
    PV("pv"),
    EXPOSURE("exposure"),
    SYSTEM("system"),
    H5CLICK("click"),
    H5PV("pv"),
    CUSTOM("custom"),
    H5EXPOSURE("exposure"),
    FLUTTER_CLICK("click"),
    FLUTTER_PV("pv"),
    FLUTTER_EXPOSURE("exposure"),
    FLUTTER_CUSTOM("custom"),
    FLUTTER_SYSTEM("system");

    private final String type;

    TrackType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
