package com.gs.android.base.config;

import android.content.Context;

import com.calravik.lsengp.resources.R;

/**
 * The game's local settings, read from its string resources. They stand in for the server's
 * config flags when that config can't be fetched: "true" enables a setting, any other value
 * disables it.
 */
public class LocalConfigManager {
    private static final LocalConfigManager INSTANCE = new LocalConfigManager();

    public static LocalConfigManager getInstance() {
        return INSTANCE;
    }

    private static boolean isEnabled(int stringId) {
        Context context = GameModel.getApplicationContext();
        return Boolean.parseBoolean(context.getString(stringId));
    }

    public boolean isShowAgreementView() {
        return isEnabled(R.string.game_sdk_user_agreement_enable);
    }

    public boolean isShowGameItems() {
        return isEnabled(R.string.game_sdk_game_items_enable);
    }

    public boolean isAutoRequestNotifyPermission() {
        return isEnabled(com.gs.android.base.R.string.gs_notify_permission_auto_request);
    }

    /**
     * The local setting as the server's show_agreement_state: "1" skips the terms, "0" shows them.
     */
    public String getShowAgreementView() {
        return isShowAgreementView() ? "0" : "1";
    }

    /**
     * The local setting as the server's show_item_state: "0" means there are no terms to show.
     */
    public String getShowGameItems() {
        return isShowGameItems() ? "1" : "0";
    }
}
