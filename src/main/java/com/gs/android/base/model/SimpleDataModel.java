/*
 * Wraps one private preferences file with save and get methods for the last login type, the
 * terms-agreement result and the SDK config JSON. Saves use apply, so they return before the write
 * reaches disk, yet a later get already sees the new value.
 */
package com.gs.android.base.model;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the SDK keeps between starts, in one SharedPreferences file. Each value is a string; a missing
 * one reads as "".
 */
public class SimpleDataModel {
    private static final String SP_NAME = "gs_simple_data";
    private static final String KEY_LAST_LOGIN_TYPE = "last_login_type";
    private static final String KEY_AGREE_TERMS_RESULT = "agree_terms_result";
    private static final String KEY_SDK_CONFIG = "sdk_config";

    private final SharedPreferences sp;

    /**
     * Each instance opens the same named file, so values saved through one instance can be read
     * through another.
     */
    public SimpleDataModel(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void saveLastLoginType(String loginType) {
        sp.edit().putString(KEY_LAST_LOGIN_TYPE, loginType).apply();
    }

    public String getAgreeTermsResult() {
        return sp.getString(KEY_AGREE_TERMS_RESULT, "");
    }

    public void saveTermsAgreeResult(String result) {
        sp.edit().putString(KEY_AGREE_TERMS_RESULT, result).apply();
    }

    public String getSDKConfig() {
        return sp.getString(KEY_SDK_CONFIG, "");
    }

    public void saveSDKConfig(String config) {
        sp.edit().putString(KEY_SDK_CONFIG, config).apply();
    }
}
