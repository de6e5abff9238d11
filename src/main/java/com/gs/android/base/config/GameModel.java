/*
 * Keeps the game's init values, and the role and server details set later, in static fields so any
 * SDK code can read them without passing them around. The setters store values without checks.
 * Fields never set read as null, except server id, role id, role name and adid, which start as "".
 * setApplicationContext must run before getUdid, which needs that context to open its preferences
 * file. getUdid prefers the MMC id; otherwise it creates a random UUID once and stores it, so
 * later calls return the same value.
 */
package com.gs.android.base.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.base.commonlib.udid.MmcId;
import com.gs.android.base.platform.IPlatform;

import java.util.UUID;

/**
 * What the game gave the SDK at init, plus the role and server it reports later, and the config
 * the server sent last.
 */
public class GameModel {
    private static final String SP_NAME = "gs_game_model";
    private static final String KEY_UDID = "udid";

    /**
     * Public and writable from anywhere; null until something assigns it.
     */
    public static SDKConfig sdkConfig;

    private static Context applicationContext;
    private static String appId;
    private static String merchantId;
    private static String channelId;
    private static String serverId = "";
    private static String roleId = "";
    private static String roleName = "";
    private static String adid = "";
    private static IPlatform currentPlatform;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        // Keeps the application context, not the one passed in, so a passed Activity is not held
        // by this static field.
        applicationContext = context.getApplicationContext();
    }

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static String getMerchantId() {
        return merchantId;
    }

    public static void setMerchantId(String id) {
        merchantId = id;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static void setChannelId(String id) {
        channelId = id;
    }

    public static String getServerId() {
        return serverId;
    }

    public static void setServerId(String id) {
        serverId = id;
    }

    public static String getRoleId() {
        return roleId;
    }

    public static void setRoleId(String id) {
        roleId = id;
    }

    public static String getRoleName() {
        return roleName;
    }

    public static void setRoleName(String name) {
        roleName = name;
    }

    public static String getAdid() {
        return adid;
    }

    public static void setAdid(String id) {
        adid = id;
    }

    public static IPlatform getCurrentPlatform() {
        return currentPlatform;
    }

    public static void setCurrentPlatform(IPlatform platform) {
        currentPlatform = platform;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getPfVer() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The device's MMC id when it has one; else an id made on first use and kept.
     */
    public static synchronized String getUdid() {
        // The method is synchronized, so two first calls cannot each create and store a different
        // UUID.
        String udid = MmcId.getMyMmmcId();
        // A null or empty MMC id falls back to the stored id.
        if (TextUtils.isEmpty(udid)) {
            SharedPreferences sp = applicationContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            udid = sp.getString(KEY_UDID, null);
            if (udid == null) {
                udid = UUID.randomUUID().toString();
                // apply writes to disk later, but later reads through the same preferences file
                // see the new value at once.
                sp.edit().putString(KEY_UDID, udid).apply();
            }
        }
        return udid;
    }
}
