/*
 * Holds the server's client config. Gson fills the fields from JSON keys with the same names, and
 * the getters only read them. Login, pay and game info each have a switch plus an https URL and an
 * http URL; the general pair is httpsList and httpList under configHttps. Any key missing from the
 * JSON leaves its switch false and its URL null.
 */
package com.gs.android.base.config;

/**
 * The server's client config (path /gapi/client/config), mapped by Gson. Each *Https switch
 * chooses its https list over the http one.
 */
public class SDKConfig {
    /**
     * false when the key is absent, so the http list is chosen by default.
     */
    private boolean configHttps;
    private String httpsList;
    private String httpList;
    private boolean configLoginAndroidHttps;
    private String configLoginHttps;
    private String configLoginHttp;
    private boolean configPayAndroidHttpsSwitch;
    private String configPayHttpsUrl;
    private String configPayHttpUrl;
    private boolean configGameinfocAndroidHttpsSwitch;
    private String configGameinfocHttpsUrl;
    private String configGameinfocHttpUrl;
    /**
     * These four URLs have no http/https pair and no switch; each is null when the server leaves
     * it out.
     */
    private String configCommonApiUrl;
    private String configUserAgreementUrl;
    private String configUserPrivacyUrl;
    private String configCustomerServiceCenterUrl;

    public boolean getConfigHttps() {
        return configHttps;
    }

    public String getHttpsList() {
        return httpsList;
    }

    public String getHttpList() {
        return httpList;
    }

    public boolean getConfigLoginAndroidHttps() {
        return configLoginAndroidHttps;
    }

    public String getConfigLoginHttps() {
        return configLoginHttps;
    }

    public String getConfigLoginHttp() {
        return configLoginHttp;
    }

    public boolean getConfigPayAndroidHttpsSwitch() {
        return configPayAndroidHttpsSwitch;
    }

    public String getConfigPayHttpsUrl() {
        return configPayHttpsUrl;
    }

    public String getConfigPayHttpUrl() {
        return configPayHttpUrl;
    }

    public boolean getConfigGameinfocAndroidHttpsSwitch() {
        return configGameinfocAndroidHttpsSwitch;
    }

    public String getConfigGameinfocHttpsUrl() {
        return configGameinfocHttpsUrl;
    }

    public String getConfigGameinfocHttpUrl() {
        return configGameinfocHttpUrl;
    }

    public String getConfigCommonApiUrl() {
        return configCommonApiUrl;
    }

    public String getConfigUserAgreementUrl() {
        return configUserAgreementUrl;
    }

    public String getConfigUserPrivacyUrl() {
        return configUserPrivacyUrl;
    }

    public String getConfigCustomerServiceCenterUrl() {
        return configCustomerServiceCenterUrl;
    }
}
