package com.gs.android.base;

import android.app.Application;

import com.base.commonlib.toast.ToastUtils;
import com.base.router.launcher.Router;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.config.SDKConfigTask;
import com.gs.android.base.constant.RouterTable;
import com.gs.android.base.net.Host;
import com.gs.android.base.platform.IPlatform;
import com.gs.android.base.trackdata.TrackDataApi;
import com.gs.android.menu.PreLoginContractsActivity;
import com.gs.android.menu.WelcomeActivity;

/**
 * The SDK's entry: the game calls init once, from its Application, before any other SDK call.
 */
public class GSSdkHelper {

    /**
     * @param appId     the game's app id
     * @param merchantId the game's merchant id
     * @param channelId the channel the game ships on
     * @param platform  the platform the game runs on (Global8877, Global9626 or Global0914)
     * @param callback  where the SDK's results go
     */
    public static void init(Application application, String appId, String merchantId, String channelId,
                            IPlatform platform, GSCallbackHelper.GameCallback callback) {
        GameModel.setApplicationContext(application);
        GameModel.setAppId(appId);
        GameModel.setMerchantId(merchantId);
        GameModel.setChannelId(channelId);
        GameModel.setCurrentPlatform(platform);
        GSCallbackHelper.setGameCallback(callback);
        ToastUtils.init(application);
        Host.init(application);
        TrackDataApi.initTrack(application);
        TrackDataApi.initSkynet(application);
        new SDKConfigTask().doGetConfig(application);
        Router.getInstance().register(RouterTable.ROUTER_PRE_LOGIN_CONTRACTS, PreLoginContractsActivity.class);
        Router.getInstance().register(RouterTable.ROUTER_LOGIN_WELCOME, WelcomeActivity.class);
    }
}
