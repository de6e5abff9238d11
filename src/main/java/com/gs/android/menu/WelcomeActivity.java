/*
 * Shows a welcome-back screen to a user who is already logged in, then finishes the login on its
 * own after three seconds unless the user chooses to switch account. onCreate sets up a
 * main-thread Handler, shows the greeting, and posts a delayed message with what code 1000.
 * handleMessage turns that message into loginSuccess(). switchAccount removes the pending message
 * so the automatic login cannot fire after the user has moved to the login menu.
 */
package com.gs.android.menu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.router.launcher.Router;
import com.gs.android.base.BaseActivity;
import com.gs.android.base.GSCallbackHelper;
import com.gs.android.base.collection.CollectionApi;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.constant.ErrorCode;
import com.gs.android.base.model.SimpleDataModel;
import com.gs.android.base.model.User;
import com.gs.android.base.model.UserModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.trackdata.ParamsDefine;
import com.gs.android.base.trackdata.TrackDataApi;
import com.gs.android.base.utils.Base64;
import com.gs.android.base.utils.ResourceUtil;
import com.calvalio.networkprobe.GscNetworkProbeHelper;

import java.util.HashMap;
import java.util.Map;

public class WelcomeActivity extends BaseActivity implements Handler.Callback {
    protected int mEnterAnimation;
    protected int mExitAnimation;
    private RelativeLayout rlWelcomeRoot;
    private TextView tvGsWelName;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtil.getLayoutId(mContext, "gs_activity_welcome"));
        // Uses the main looper so that handleMessage, and with it loginSuccess() and finish(),
        // runs on the UI thread.
        handler = new Handler(Looper.getMainLooper(), this);
        initView();
        initEvent();

        User user = UserModel.getInstance().getUser();
        if (user != null){
            try {
                // The login type is stored as its decimal string. Any exception from this step or
                // from tracking is printed and swallowed, so the welcome flow carries on.
                new SimpleDataModel(GameModel.getApplicationContext()).saveLastLoginType(user.getLoginType() + "");
                Map<String, String> params = new HashMap<>();
                params.put("type", getLoginType(user.getLoginType()));
                TrackDataApi.pageViewEvent(
                        "greet",
                        "greet",
                        params
                );
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void initView() {
        rlWelcomeRoot = findViewById(ResourceUtil.getId(mContext, "rl_gs_welcome_root"));
        tvGsWelName = findViewById(ResourceUtil.getId(mContext, "tv_gs_wel_name"));
        User user = UserModel.getInstance().getUser();
        String welcomeBack = getString(ResourceUtil.getStringId(this, "gs_string_welcome_back"));
        // With no user, only the welcome text is shown; otherwise the user name and a comma come
        // first.
        if (user != null) {
            tvGsWelName.setText(user.getuName() + "," + welcomeBack);
        } else {
            tvGsWelName.setText(welcomeBack);
        }
    }

    /**
     * The what code 1000 posted here has to match the code checked in handleMessage and removed in
     * switchAccount.
     */
    private void initEvent() {
        //delay 3 seconds login
        handler.sendEmptyMessageDelayed(1000, 3000);
    }

    /**
     * Left empty so that back cannot close the screen before the delayed login or an account
     * switch happens.
     */
    public void onBackPressed() {
        // disable back key
    }


    public void finish() {
        super.finish();
        // Applies the two animation fields as the closing transition for every path that finishes
        // this screen.
        overridePendingTransition(mEnterAnimation,mExitAnimation);
    }

    private void loginSuccess() {
        User user = UserModel.getInstance().getUser();
        if (user != null) {
            GSCallbackHelper.onLoginSuccess(user);
            // Requests the probe configuration only after a successful login, using the user's uid
            // together with the app id and device id.
            GscNetworkProbeHelper.requestConfig(GameModel.getApplicationContext(), Host.contractsConfigHost, GameModel.getAppId(),
                    user.getUid(), GameModel.getUdid());
            // Logs a Base64 form of the user name, or an empty string when the name is empty.
            CollectionApi.simpleLogWithAction("welcome", true, ErrorCode.ErrorCode7020, TextUtils.isEmpty(user.getuName()) ? "" : Base64.encode(user.getuName().getBytes()));
        } else {
            CollectionApi.simpleLogWithAction("welcome", false, ErrorCode.ErrorCode7021, "user is mull");
        }

        // Finishes the screen whether or not a user was found.
        finish();
    }

    public void switchAccount(View v) {
        // Must run before finish() so the pending automatic login is cancelled and cannot report
        // success after the switch.
        handler.removeMessages(1000);
        try {
            TrackDataApi.pageViewEvent(
                    "greet",
                    "switch"
            );
            Router.getInstance().build("/loginMenu/LoginMenuActivity").navigation();
        } catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other message codes are ignored, but every message is still reported as handled because
        // the method returns true.
        if (message.what == 1000) {
            loginSuccess();
        }
        return true;
    }
    private String getLoginType(int loginType) {
        switch (loginType) {
            case 3:
                return ParamsDefine.LOGIN_TOURIST;
            case 0:
                return ParamsDefine.LOGIN_EMAIL;
            case 5:
                return ParamsDefine.LOGIN_APPLE;
            case 1:
                return ParamsDefine.LOGIN_GOOGLE;
        }
        // Any login type not listed above, including 2 and 4, is tracked as "-1".
        return "-1";
    }
}
