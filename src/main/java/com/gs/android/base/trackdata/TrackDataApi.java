/*
 * Wires the SDK into two monitoring libraries and turns login, guest-upgrade, share and payment
 * outcomes into tracking events. initTrack hands the Track library a delegate that reads game,
 * device and user values on demand, and initSkynet sets up crash and network tracing once,
 * afterwards only restarting plugins. The event helpers build a string map from ParamsDefine keys
 * and funnel into clickEvent, pageViewEvent or customEvent, which all report through Track's
 * singleton with the same fixed arguments.
 */
package com.gs.android.base.trackdata;

import android.app.Application;
import android.os.Build;

import com.base.apm.Skynet;
import com.base.apm.jcrash.JCrashPlugin;
import com.base.apm.network.NetworkPlugin;
import com.base.apm.network.NetworkTraceConfig;
import com.base.apm.plugin.Plugin;
import com.base.trackingdata.Track;
import com.base.trackingdata.common.TrackBaseInfoDelegate;
import com.gs.android.base.config.GameModel;
import com.gs.android.base.model.User;
import com.gs.android.base.model.UserModel;
import com.gs.android.base.net.Host;
import com.gs.android.base.platform.PlatformConstant;
import com.gs.android.base.utils.LogUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class TrackDataApi {
    private final static String TAG = "TrackDataApi";
    /**
     * Static flag marking that Skynet has been built; it lives for the process, so a second
     * initSkynet call never rebuilds.
     */
    private static boolean isApmInit = false;
    public static void initTrack(Application application){
        // The delegate's getters read GameModel and UserModel at the moment Track calls them, not
        // at init, so values set later, such as the logged-in user, are still picked up.
        Track.getInstance().init(application, new TrackBaseInfoDelegate() {
            @Override
            public String getConfigUrl() {
                return Host.trackApmConfigHost;
            }

            @Override
            public String getReportUrl() {
                return Host.trackApmReportHost;
            }

            @Override
            public String getProductId() {
                return GameModel.getCurrentPlatform().getApmProductId();
            }

            @Override
            public String getGameId() {
                return GameModel.getAppId();
            }

            @Override
            public String getServerId() {
                return GameModel.getServerId();
            }

            @Override
            public String getChannelId() {
                return GameModel.getChannelId();
            }

            @Override
            public String getMerchantId() {
                return GameModel.getMerchantId();
            }

            @Override
            public String getLogAppId() {
                return GameModel.getCurrentPlatform().getApmLogAppId();
            }

            @Override
            public String getLogTopicId() {
                return GameModel.getCurrentPlatform().getApmLogTopicId();
            }

            @Override
            public String getUdid() {
                return GameModel.getUdid();
            }

            @Override
            public String getModel() {
                return GameModel.getModel();
            }

            @Override
            public String getBrand() {
                return Build.BRAND;
            }

            @Override
            public String getOSVersion() {
                return GameModel.getPfVer();
            }

            @Override
            public String getUid() {
                // Empty string when UserModel has no user yet.
                String uid = "";
                User user = UserModel.getInstance().getUser();
                if (user != null) {
                    uid = user.getUid();
                }
                return uid;
            }

            @Override
            public String getAdid() {
                return GameModel.getAdid();
            }

            @Override
            public boolean enableReport() {
                // Returns true unconditionally, so reporting is enabled regardless of game or user
                // state.
                return true;
            }

            @Override
            public String getBdid() {
                // Bdid, buvid and game open id are all reported as empty strings by this delegate.
                return "";
            }

            @Override
            public String getBuvid() {
                return "";
            }

            @Override
            public String getGameOpenId() {
                return "";
            }

            @Override
            public String getSdkType() {
                // Returns the plain 8877 type, not any of its store-suffixed forms in
                // PlatformConstant.
                return PlatformConstant.SDK_TYPE_GLOBAL_8877;
            }

            @Override
            public String getSdkVer() {
                return PlatformConstant.getSdkVersion();
            }
        });
        Track.resetSwitchState(true,true,false);
    }

    public static void initSkynet(Application application){
        // On repeat calls, plugins are restarted if the set is missing or the first plugin its
        // iterator yields is not started; HashSet order is unspecified, so that single plugin
        // decides.
        if (isApmInit){
            HashSet<Plugin> plugins = Skynet.with().getPlugins();
            if (plugins == null || !plugins.iterator().next().isPluginStarted()){
                Skynet.with().startAllPlugins();
            }
            return;
        }
        // Set before building, so every later call takes the restart branch above.
        isApmInit = true;
        Skynet.Builder builder = new Skynet.Builder(application);
        builder.isDebug(false);
        JCrashPlugin jCrashPlugin = new JCrashPlugin();
        builder.plugin(jCrashPlugin);
        NetworkTraceConfig.Builder traceConfigBuilder = new NetworkTraceConfig.Builder();
        // Network tracing records both successful and failed calls.
        traceConfigBuilder.traceNetSuccessEnable(true);
        traceConfigBuilder.traceNetFailEnable(true);
        traceConfigBuilder.setAggregationNum(10);
        NetworkPlugin networkPlugin = new NetworkPlugin(traceConfigBuilder.build());
        builder.plugin(networkPlugin);
        builder.patchListener(new DefaultSkynetPluginListener(application));
        // The built config is installed first so the following Skynet.with() refers to it when
        // starting the crash and network plugins.
        Skynet.init(builder.build());
        Skynet.with().startAllPlugins();
    }

    /**
     * Passes the same trailing arguments (true, "", "2") as every report helper in this class;
     * without params the map argument is null.
     */
    public static void clickEvent(String pageName,String eventId){
        LogUtils.d(TAG,"clickEvent pageName："+pageName + " eventID："+eventId);
        Track.getInstance().reportClickEvent(true,pageName,eventId,"","2",null);
    }


    public static void clickEvent(String pageName, String eventId, Map<String,String> params){
        // Logs params only when present; the map itself is passed on unchanged.
        LogUtils.d(TAG,"clickEvent pageName："+pageName + " eventID："+eventId + "params " + (params == null ? "" : params.toString()));
        Track.getInstance().reportClickEvent(true,pageName,eventId,"","2",params);
    }

    public static void pageViewEvent(String pageName,String eventId){
        LogUtils.d(TAG,"pageViewEvent pageName："+pageName + " eventID："+eventId);
        Track.getInstance().reportPageViewEvent(true,pageName,eventId,"","2",null);
    }

    public static void pageViewEvent(String pageName,String eventId, Map<String,String> params){
        LogUtils.d(TAG,"pageViewEvent pageName："+pageName + " eventID："+eventId + "params " + (params == null ? "" : params.toString()));
        Track.getInstance().reportPageViewEvent(true,pageName,eventId,"","2",params);
    }

    /**
     * Unlike the click and page-view helpers, the custom-event pair writes nothing to the debug
     * log.
     */
    public static void customEvent(String pageName, String eventId){
        Track.getInstance().reportCustomEvent(true,pageName,eventId,"","2",null);
    }

    public static void customEvent(String pageName, String eventId, Map<String,String> params){
        Track.getInstance().reportCustomEvent(true,pageName,eventId,"","2",params);
    }

    public static void loginResult (String type, boolean isSuccess, int code, String message){
       // Treats the login as non-cached, so is_cache_login is reported as "2".
       loginResult(type,false,isSuccess, code, message);
    }

    public static void loginResult (String type, boolean isCacheLogin, boolean isSuccess, int code, String message ){
        LogUtils.d(TAG,"loginResult type："+type + "isSuccess："+isSuccess + " code "+code+ " message "+message);
        // Example: loginResult(ParamsDefine.LOGIN_EMAIL, true, false, 1001, "bad") builds
        // {type:"6", result:"2", code:"1001", message:"bad", is_cache_login:"1"} and reports it as
        // a page view with page name "login" and event id "login_result".
        Map<String,String> params = new HashMap<>();
        params.put(ParamsDefine.TYPE,type);
        params.put(ParamsDefine.RESULT,isSuccess ? "1":"2");
        params.put(ParamsDefine.CODE, String.valueOf(code));
        params.put(ParamsDefine.MESSAGE,message);
        //2 非缓存登录；1 缓存登录
        params.put(ParamsDefine.IS_CACHE_LOGIN,!isCacheLogin ?"2":"1");
        pageViewEvent(ParamsDefine.LOGIN, ParamsDefine.LOGIN_RESULT,params);
    }

    /**
     * 选择登录方式
     * @param accountType ParamsDefine.LOGIN_EMAIL,ParamsDefine.LOGIN_GOOGLE,ParamsDefine.LOGIN_APPLE
     */
    public static void chooseAccountType(String accountType){
        LogUtils.d(TAG,"chooseAccountType accountType："+accountType);
        Map<String,String> params = new HashMap<>();
        params.put(ParamsDefine.TYPE,accountType);
        // Reported as a click, not a page view, under module "login" with event id
        // "choose_account_type".
        clickEvent(ParamsDefine.LOGIN, ParamsDefine.CHOOSE_ACCOUNT_TYPE,params);
    }

    /**
     *
     * @param type  ParamsDefine.UPGRADE_PLATFORM,ParamsDefine.UPGRADE_APPLE,ParamsDefine.UPGRADE_GOOGLE
     */
    public static void guestUpgrade(String type){
        Map<String,String> params = new HashMap<>();
        params.put(ParamsDefine.TYPE,type);
        // Only the type is sent; outcome details go through guestUpgradeResult.
        pageViewEvent(ParamsDefine.GUEST, ParamsDefine.GUEST_UPGRADE,params);
    }


    /**
     *
     * @param type ParamsDefine.UPGRADE_PLATFORM,ParamsDefine.UPGRADE_APPLE,ParamsDefine.UPGRADE_GOOGLE
     */
    public static void guestUpgradeResult(String type,boolean isSuccess,int code,String message){
        // Same result/code/message shape as loginResult but without the cache flag, reported under
        // module "guest".
        Map<String,String> params = new HashMap<>();
        params.put(ParamsDefine.TYPE,type);
        params.put(ParamsDefine.RESULT,isSuccess ? "1":"2");
        params.put(ParamsDefine.CODE, String.valueOf(code));
        params.put(ParamsDefine.MESSAGE,message);
        pageViewEvent(ParamsDefine.GUEST, ParamsDefine.GUEST_UPGRADE_RESULT,params);
    }

    /**
     *
     * @param type FACEBOOK_CONTENT，FACEBOOK_IMAGE，TWITTER_CONTENT，TWITTER_IMAGE
     * @param code  reported as the result value
     */
    public static void shareResult (String type, int code, String message){
        Map<String,String> params = new HashMap<>();
        params.put(ParamsDefine.TYPE,type);
        // Here RESULT carries the raw code and no CODE key is added, so it is not the "1"/"2" flag
        // of the other result helpers; for example code 0 gives result "0".
        params.put(ParamsDefine.RESULT,String.valueOf(code));
        params.put(ParamsDefine.MESSAGE,message);
        pageViewEvent(ParamsDefine.SHARE, ParamsDefine.SHARE_RESULT,params);
    }

    /**
     *
     * @param type PAY_GOOGLE,PAY_ONESTORE,PAY_MYCARD,PAY_HUAWEI
     */
    public static void payLog(String type, Map<String,String> params) {
        if (params == null) {
            // A null map is replaced by a fresh one; a non-null map belongs to the caller and is
            // modified here, with any existing "type" entry overwritten.
            params = new HashMap<>();
        }
        params.put(ParamsDefine.TYPE,type);
        // Reported as page view "pay"/"pay_infor", carrying the caller's extra keys alongside
        // type.
        pageViewEvent(ParamsDefine.PAY, ParamsDefine.PAY_INFOR,params);
    }

    public static void payResult (String type, boolean isSuccess, int code, String message) {
        // Builds the same four keys as guestUpgradeResult and reports them as "pay"/"pay_result";
        // a failure gives result "2".
        Map<String,String> params = new HashMap<>();
        params.put(ParamsDefine.TYPE,type);
        params.put(ParamsDefine.RESULT,isSuccess ? "1":"2");
        params.put(ParamsDefine.CODE, String.valueOf(code));
        params.put(ParamsDefine.MESSAGE,message);
        pageViewEvent(ParamsDefine.PAY, ParamsDefine.PAY_RESULT,params);
    }
}
