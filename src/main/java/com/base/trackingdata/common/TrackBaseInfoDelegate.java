/*
 * Declares the values a host app supplies to the tracking code: user, device and advertising
 * identifiers, game, server, channel and SDK details, log routing ids, config and report URLs, and
 * a reporting switch.
 */
package com.base.trackingdata.common;

public interface TrackBaseInfoDelegate {

    String getUid();
    String getBdid();
    String getAdid();
    String getUdid();
    String getBuvid();
    String getSdkType();
    String getGameId();
    String getGameOpenId();
    String getServerId();
    String getMerchantId();
    String getChannelId();
    String getSdkVer();
    String getProductId();
    String getBrand();
    String getModel();
    String getOSVersion();
    String getLogAppId();
    String getLogTopicId();
    String getConfigUrl();
    String getReportUrl();
    boolean enableReport();
}
