package com.calravik.lsengp;

import android.app.Application;

import com.gs.android.base.GSCallbackHelper;
import com.gs.android.base.GSSdkHelper;
import com.gs.android.base.model.User;
import com.gs.android.base.net.Host;
import com.gs.android.base.platform.Global0914;
import com.gs.android.base.platform.Global8877;
import com.gs.android.base.platform.IPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's example: it plays the game that ships the SDK. Run it with
 * {@code mvn -q test -Dtest=GameHost}; it prints what the SDK does for the game.
 */
@RunWith(RobolectricTestRunner.class)
public class GameHost {

    /** The game's callback: prints what the SDK hands back. */
    static final GSCallbackHelper.GameCallback CALLBACK = new GSCallbackHelper.GameCallback() {
        @Override
        public void onGameTermsIgnore() {
            say("callback: onGameTermsIgnore");
        }

        @Override
        public void onGameTermsRefuse(int code, String message) {
            say("callback: onGameTermsRefuse " + code + " " + message);
        }

        @Override
        public void onGameTermsSuccess(boolean enableNightPush) {
            say("callback: onGameTermsSuccess nightPush=" + enableNightPush);
        }

        @Override
        public void onLoginSuccess(User user) {
            say("callback: onLoginSuccess uid=" + user.getUid() + " name=" + user.getuName());
        }
    };

    static void say(String line) {
        System.out.println("[game] " + line);
    }

    @Test
    public void playTheGame() {
        Application app = RuntimeEnvironment.getApplication();
        startOn(app, new Global0914());
        startOn(app, new Global8877());
    }

    private void startOn(Application app, IPlatform platform) {
        say("init on " + platform.getClass().getSimpleName());
        GSSdkHelper.init(app, "6011", "1", "1", platform, CALLBACK);
        say("  base hosts:        " + Host.baseHost);
        say("  login hosts:       " + Host.loginHost);
        say("  pay hosts:         " + Host.payHost);
        say("  collection hosts:  " + Host.collectionHost);
        say("  contracts hosts:   " + Host.contractsConfigHost + " page host " + Host.loginContractHost);
        say("  login tip:         " + platform.getLoginTip(app));
    }
}
