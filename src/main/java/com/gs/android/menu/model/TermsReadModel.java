package com.gs.android.menu.model;

/**
 * The saved record of the terms the player accepted, kept as JSON.
 */
public class TermsReadModel {
    private boolean read;
    private String termsVersion;
    private boolean enableNightPush;

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getTermsVersion() {
        return termsVersion;
    }

    public void setTermsVersion(String termsVersion) {
        this.termsVersion = termsVersion;
    }

    public void setEnableNightPush(boolean enableNightPush) {
        this.enableNightPush = enableNightPush;
    }
}
