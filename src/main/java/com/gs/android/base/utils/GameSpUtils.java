/*
 * Keeps int values in the SharedPreferences file gs_game_sp, looked up again on every call through
 * GameModel's application context, so no Context is held here.
 */
package com.gs.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.gs.android.base.config.GameModel;

/**
 * Small values the SDK keeps across launches, in one SharedPreferences file.
 */
public class GameSpUtils {
    private static final GameSpUtils INSTANCE = new GameSpUtils();

    public static GameSpUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return GameModel.getApplicationContext().getSharedPreferences("gs_game_sp", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        // apply writes to disk in the background, but a getInt right after it already sees the new
        // value.
        preferences().edit().putInt(key, value).apply();
    }
}
