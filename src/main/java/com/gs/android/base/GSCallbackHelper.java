package com.gs.android.base;

import com.gs.android.base.model.User;

/**
 * Hands the SDK's results to the callback the game gave at init. Before init, results are dropped.
 */
public class GSCallbackHelper {

    /**
     * What the game implements to hear from the SDK.
     */
    public interface GameCallback {
        void onGameTermsIgnore();

        void onGameTermsRefuse(int code, String message);

        void onGameTermsSuccess(boolean enableNightPush);

        void onLoginSuccess(User user);
    }

    private static GameCallback gameCallback;

    public static void setGameCallback(GameCallback callback) {
        gameCallback = callback;
    }

    public static void onGameTermsIgnore() {
        if (gameCallback != null) {
            gameCallback.onGameTermsIgnore();
        }
    }

    public static void onGameTermsRefuse(int code, String message) {
        if (gameCallback != null) {
            gameCallback.onGameTermsRefuse(code, message);
        }
    }

    public static void onGameTermsSuccess(boolean enableNightPush) {
        if (gameCallback != null) {
            gameCallback.onGameTermsSuccess(enableNightPush);
        }
    }

    public static void onLoginSuccess(User user) {
        if (gameCallback != null) {
            gameCallback.onLoginSuccess(user);
        }
    }
}
