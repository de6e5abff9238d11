/*
 * Static hub for event tracking: it holds configuration and identity fields, turns each report
 * call into a TrackModel and hands it to TrackActions, or keeps it in cacheTrack when trackActions
 * is null. Creating the singleton builds the track id, starts the event message looper and creates
 * a default TrackConfig. Init then has to run once with a delegate: it normalises settings into
 * static fields, sets the log app and topic constants and, when local collection is on, loads the
 * persisted config, flushes cached events and can request remote config. Remote responses are
 * parsed in getTrackConfig and replace trackConfig.
 */
package com.base.trackingdata;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.base.trackingdata.api.TrackApi;
import com.base.trackingdata.common.TrackBaseInfoDelegate;
import com.base.trackingdata.config.TrackConfig;
import com.base.trackingdata.config.TrackConfigHelper;
import com.base.trackingdata.constants.GlobeContext;
import com.base.trackingdata.constants.TrackConstants;
import com.base.trackingdata.constants.TrackType;
import com.base.trackingdata.dispather.BaseAPI;
import com.base.trackingdata.dispather.TrackActions;
import com.base.trackingdata.http.HttpClientUtils;
import com.base.trackingdata.http.StringCallback;
import com.base.trackingdata.model.TrackModel;
import com.base.trackingdata.mq.EventMessage;
import com.base.trackingdata.mq.EventMessageLooper;
import com.base.trackingdata.mq.EventMessageQueue;
import com.base.trackingdata.report.ReportTrackInfo;
import com.base.trackingdata.storage.database.BaseBean;
import com.base.trackingdata.storage.database.DbDataHelper;
import com.base.trackingdata.storage.presistent.RemoteSDKConfig;
import com.base.trackingdata.storage.presistent.config.PersistentLoader;
import com.base.trackingdata.utils.NetworkUtils;
import com.base.trackingdata.utils.TrackId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Track implements BaseAPI {
    /**
     * Set only at the very end of the full init; an init with local collection off returns before
     * this, so a later init can still run.
     */
    private static boolean isInit;
    public static String appId;

    public static String reportUrl;

    public static String proid;

    /**
     * Stays "0" until trackLogin; getTrackConfig sends its current value with each config request.
     */
    public static String user_id = "0";
    public static String open_id = "0";
    public static String track_id = "";
    public static String serverId;
    public static String channelId;
    public static String merchatId;
    public static String sdkType;
    public static String sdkVer;
    public static boolean isEncrypt;
    public static String trackConfigUrl;
    private static Track track;
    private static Application mContext;
    private static RemoteSDKConfig remoteSDKConfig;
    private static TrackConfig trackConfig;
    public static boolean isOpenRemote;//是否开启远程控制采集
    private static boolean isOpenLocal = true;//是否开启本地采集
    private static Class<?> trackClazz;
    private static TrackActions trackActions;
    /**
     * Holds models built while trackActions is null; reportCacheTrack drains it during init.
     */
    private static List<TrackModel> cacheTrack = new ArrayList<>();
    private Object object;
    /**
     * Null until formatCommonDeviceInfo runs; every model built by formatData keeps a reference to
     * whichever map is current at that time.
     */
    private static Map<String, String> commonSystemDevice;//公共的系统信息

    /**
     * All four flags start true and are only ever cleared, by the matching setter given "0";
     * nothing in this class turns them back on.
     */
    public static boolean logLevelDispensable = true;
    public static boolean logLevelNormal = true;
    public static boolean logLevelImportant = true;
    public static boolean logLevelFull = true;

    public static boolean logWhiteList = false;

    public static boolean reportDeviceInfo = true;
    public static boolean reportCustomDeviceInfo = true;
    public static boolean reportDeviceInfoOnlyInit = false;

    //记录网络变化
    public static String networkType = "";

    /**
     * Set by the public init; resetSwitchState, the remote config branch of init and setWhiteList
     * call it directly.
     */
    public static TrackBaseInfoDelegate mDelegate;

    /**
     * Private so the getInstance methods control creation; the looper starts here, before any init
     * call.
     */
    private Track() {
        TrackId.buildTrackId();
        //开启采集线程
        EventMessageLooper.getInstance().startLooper();
        trackConfig = new TrackConfig();
        trackActions = TrackActions.getInstance();
    }

    /**
     * Both arguments must be non-null. The delegate's enableReport decides local collection, its
     * buvid is passed as the platform argument, and the encryption flag is the current static
     * isEncrypt, so resetSwitchState must run first to change it.
     */
    public void init(Application context, TrackBaseInfoDelegate delegate) {
        if (context == null || delegate == null) {
            return;
        }
        mContext = context;
        mDelegate = delegate;
        init(delegate.enableReport(), context, delegate.getConfigUrl(), delegate.getReportUrl(), delegate.getProductId(), delegate.getBuvid(), delegate.getGameId(),
                delegate.getUdid(), delegate.getServerId(), delegate.getChannelId(), delegate.getMerchantId(), delegate.getSdkType(), delegate.getSdkVer(), isEncrypt, delegate.getLogAppId(), delegate.getLogTopicId());
    }

    /**
     * Falls back to the current TrackConstants log app and topic ids, which the full init then
     * writes back.
     */
    private void init(boolean isOpenLocal, Application context, String trackConfigUrl, String reportUrl, String proid, String platform, String appId, String udid, String serverId,
                      String channelId, String merchatId, String sdkType, String sdkVer, boolean isEncrypt) {

        init(isOpenLocal, context, trackConfigUrl, reportUrl, proid, platform, appId, udid, serverId, channelId, merchatId, sdkType, sdkVer, isEncrypt, TrackConstants.APPID, TrackConstants.TOPICID);
    }

    //初始化采集数据，必须第一步
    private void init(boolean isOpenLocal, Application context, String trackConfigUrl, String reportUrl, String proid, String platform, String appId, String udid, String serverId,
                      String channelId, String merchatId, String sdkType, String sdkVer, boolean isEncrypt, String logAppId, String logTopicId) {
        if (context == null) {
            return;
        }
        // Repeated init calls after a completed init are ignored.
        if (isInit) {
            return;
        }
        mContext = context;
        // Null and empty values all become "" here, so later code and requests never see null for
        // these settings.
        appId = TextUtils.isEmpty(appId) ? "" : appId;
        trackConfigUrl = TextUtils.isEmpty(trackConfigUrl) ? "" : trackConfigUrl;
        serverId = TextUtils.isEmpty(serverId) ? "" : serverId;
        channelId = TextUtils.isEmpty(channelId) ? "" : channelId;
        merchatId = TextUtils.isEmpty(merchatId) ? "" : merchatId;
        sdkType = TextUtils.isEmpty(sdkType) ? "" : sdkType;
        sdkVer = TextUtils.isEmpty(sdkVer) ? "" : sdkVer;
        proid = TextUtils.isEmpty(proid) ? "" : proid;
        trackConfigUrl = TextUtils.isEmpty(trackConfigUrl) ? "" : trackConfigUrl;
        reportUrl = TextUtils.isEmpty(reportUrl) ? "" : reportUrl;
        // The parameters shadow the static fields of the same names, so these this-qualified
        // assignments are what store the normalised values into the statics; platform and udid are
        // not stored.
        this.appId = appId;
        this.serverId = serverId;
        this.channelId = channelId;
        this.merchatId = merchatId;
        this.sdkVer = sdkVer;
        this.sdkType = sdkType;
        this.proid = proid;
        this.trackConfigUrl = trackConfigUrl;
        this.reportUrl = reportUrl;
        TrackConstants.APPID = logAppId;
        // With logTopicId "t1" and proid "p9" the topic becomes "t1-p9"; an empty proid leaves
        // "t1".
        TrackConstants.TOPICID = logTopicId + (TextUtils.isEmpty(proid) ? "" : "-" + proid);
        HttpClientUtils.getInstance().init();
        this.isEncrypt = isEncrypt;
        this.isOpenLocal = isOpenLocal;
        //启用了才会加载
        if (!isOpenLocal) {
            return;
        }
        PersistentLoader.initLoader(mContext);
        // The persisted object stored under "TRACK_CONFIG" is converted to a TrackConfig that
        // replaces the constructor's default.
        remoteSDKConfig = (RemoteSDKConfig) PersistentLoader.loadPersistent("TRACK_CONFIG");
        setTrackConfig(TrackConfigHelper.toJsonConfig(remoteSDKConfig.get()));
        GlobeContext.setGlobeContext(mContext);
        //建立设备相关公用信息
        formatCommonDeviceInfo();
        //上报采集的缓存数据
        reportCacheTrack();

        networkType = NetworkUtils.getNetworkType(mContext);
        // Remote control switched on before init gets its config here, once the delegate is set.
        if (isOpenRemote) {
            // appId fills both the app id and game id slots and the buvid fills the platform slot
            // of the request.
            getTrackConfig(Track.sdkType, Track.sdkVer, Track.appId, Track.appId, mDelegate.getBuvid(), mDelegate.getUdid(), remoteSDKConfig);
        }

        isInit = true;
    }


    /**
     * The switches take effect immediately. When remote is on, a message of type 2 is queued and
     * the remote config is requested (by init when this runs before it). Any exception is
     * swallowed, including the one raised when mDelegate is still unset before init.
     */
    public static void resetSwitchState(boolean isOpenLocal, boolean isOpenRemote, boolean isEncrypt) {
        // These assignments land even if the remote branch below throws.
        Track.isOpenLocal = isOpenLocal;
        Track.isOpenRemote = isOpenRemote;
        Track.isEncrypt = isEncrypt;
        if (isOpenRemote) {
            try {
                EventMessageQueue.getInstance().put(new EventMessage(EventMessage.START_REPORT));
                getTrackConfig(Track.sdkType, Track.sdkVer, Track.appId, Track.appId, mDelegate.getBuvid(), mDelegate.getUdid(), remoteSDKConfig);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置是否允许上传设备相关信息
     * @param reportDeviceInfo 是否允许上传基础设备信息，如屏幕尺寸、 APP版本等， true允许， false不允许
     * @param reportCustomDeviceInfo 是否允许上传自定义的设备信息，true允许， false不允许
     * @param reportDeviceInfoOnlyInit 是否每次运行app都进行一次基础设备相关信息的上传，只有在reportDeviceInfo为true时， 此条才有效，true
     *                                 只在初始化时上传一次, false每次启动app都上传一次。
     *
     */
    public static void resetDeviceState(boolean reportDeviceInfo, boolean reportCustomDeviceInfo, boolean reportDeviceInfoOnlyInit) {
        Track.reportDeviceInfo = reportDeviceInfo;
        Track.reportCustomDeviceInfo = reportCustomDeviceInfo;
        Track.reportDeviceInfoOnlyInit = reportDeviceInfoOnlyInit;
    }

    /**
     * Rebuilds the shared device map only while local collection is on; models created earlier
     * keep the old map.
     */
    public void update() {
        if (!isOpenLocal) {
            return;
        }
        //建立设备相关公用信息
        formatCommonDeviceInfo();
    }

    /**
     * Always installs a new empty map, so after each call the models built from then on share this
     * fresh instance.
     */
    private static void formatCommonDeviceInfo() {

        commonSystemDevice = new HashMap<>();
    }

    /**
     * Takes the class lock on every call and creates the instance without a context, leaving
     * mContext unset until init.
     */
    public static Track getInstance() {
        synchronized (Track.class) {
            if (track == null) {
                track = new Track();
            }
        }
        return track;
    }

    /**
     * Double-checked creation; the context is recorded only when this call creates the instance,
     * so it is ignored if getInstance() ran first.
     */
    public static Track getInstance(Application context) {
        if (track == null) {
            synchronized (Track.class) {
                if (track == null) {
                    GlobeContext.setGlobeContext(context);
                    track = new Track();
                    mContext = context;
                }
            }
        }
        return track;
    }

    /**
     * The timestamp is the current time in milliseconds as a decimal string. On success the
     * response's "data" field is parsed again as its own JSON object, its values are stored into
     * the local remote config and then become trackConfig. A null response, any parse error, or a
     * network error leaves trackConfig unchanged.
     */
    private static void getTrackConfig(final String sdkType, final String sdkVer, final String appid, String gameid, String platform, String udid, final RemoteSDKConfig remoteSDKConfig) {
        String timestamp = System.currentTimeMillis() + "";
        TrackApi.getConfig(sdkType, sdkVer, appid, gameid, user_id, udid, platform, timestamp, new StringCallback() {

            @Override
            public void onSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject responseJson = new JSONObject(response);
                        TrackConfig trackConfig = new TrackConfig();
                        // optString returns "" when "data" is missing, and parsing "" throws,
                        // which the catch below absorbs.
                        String data = responseJson.optString("data");

                        JSONObject dataJson = new JSONObject(data);

                        // optString yields "" for any missing key, so absent settings arrive as
                        // empty strings rather than null.
                        trackConfig.setBatch_count(dataJson.optString("batchCount"));
                        trackConfig.setCache_threshold(dataJson.optString("cacheThreshold"));
                        trackConfig.setInterval(dataJson.optString("interval"));
                        trackConfig.setLocal_factor(dataJson.optString("localFactor"));
                        trackConfig.setLog_enable(dataJson.optString("logEnable"));
                        trackConfig.setLog_stale(dataJson.optString("logStale"));
                        trackConfig.setLocal_max_count(dataJson.optString("localMaxCount"));
                        trackConfig.setWifi_only(dataJson.optString("wifiOnly"));
                        trackConfig.setCache_threshold(dataJson.optString("cacheThreshold"));
                        trackConfig.setLog_level(dataJson.optString("logLevel"));
                        trackConfig.setMaxinterval(dataJson.optString("maxinterval"));
                        TrackConfigHelper.updateLocalConfig(TrackConfigHelper.getRemoteTrackConfig(trackConfig), remoteSDKConfig);
                        Track.setTrackConfig(TrackConfigHelper.getRemoteTrackConfig(trackConfig));
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    /**
     * Only the exact string "0" disables the level; null or any other value leaves the flag as it
     * was.
     */
    public void setLogLevelDispensable(String level) {
        if (level != null && level.equals("0")) {
            logLevelDispensable = false;
        }
    }

    public void setLogLevelNormal(String level) {
        if (level != null && level.equals("0")) {
            logLevelNormal = false;
        }
    }

    public void setLogLevelImportant(String level) {
        if (level != null && level.equals("0")) {
            logLevelImportant = false;
        }
    }

    public void setLogLevelFull(String level) {
        if (level != null && level.equals("0")) {
            logLevelFull = false;
        }
    }

    /**
     * Requires mDelegate to be set. The check is a substring match, so udid "ab" also matches data
     * "xaby"; a mismatch never resets the flag to false.
     */
    public void setWhiteList(String data) {
        if (mDelegate.getUdid() == null || TextUtils.isEmpty(mDelegate.getUdid())) {
            return;
        }
        if (data != null) {
            if (data.contains(mDelegate.getUdid())) {
                Track.logWhiteList = true;
            }
        }
    }

    @Deprecated
    @Override
    public void reportEvent(String eventId, Map<String, String> map) {
        // Bypasses TrackActions and the isOpenLocal switch, sending straight through
        // ReportTrackInfo; the map becomes a JSON string and any failure is dropped silently.
        BaseBean baseBean = new BaseBean();
        baseBean.setEventId(eventId);
        try {
            if (map != null) {
                JSONObject jsonObject = new JSONObject();
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }
                baseBean.setTrackDetail(jsonObject.toString());
            }
            ReportTrackInfo.getInstance(GlobeContext.getGlobeContext()).reportQuickInfo(baseBean);
        } catch (Exception e) {
        }
    }

    /**
     * In this and the following report methods the type argument is ignored; the track type comes
     * from the TrackType constant each one passes.
     */
    @Override
    public void reportClickEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.CLICK.getType());
    }

    @Override
    public void reportPageViewEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.PV.getType());
    }

    @Override
    public void reportExposureEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map, long start, long end) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.EXPOSURE.getType(), start, end);
    }

    @Override
    public void reportSystemEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.SYSTEM.getType());
    }

    @Override
    public void reportClickH5Event(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.H5CLICK.getType());
    }

    @Override
    public void reportPageViewH5Event(boolean force, String pageName, String eventId, String type, String logLevel, String title, String url, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.H5PV.getType(), title, url);
    }

    @Override
    public void reportCustomEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.CUSTOM.getType());
    }

    @Override
    public void reportExposureH5Event(boolean force, String pageName, String eventId, String type, String logLevel, String title, String url, Map<String, String> map, long start, long end) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.H5EXPOSURE.getType(), start, end, title, url);
    }

    @Override
    public void reportFlutterClickEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.FLUTTER_CLICK.getType());
    }

    @Override
    public void reportFlutterPvEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.FLUTTER_PV.getType());
    }

    @Override
    public void reportFlutterExposureEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map, long start, long end) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.FLUTTER_EXPOSURE.getType(), start, end);
    }

    @Override
    public void reportFlutterCustomEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.FLUTTER_CUSTOM.getType());
    }

    @Override
    public void reportFlutterSystemEvent(boolean force, String pageName, String eventId, String type, String logLevel, Map<String, String> map) {
        toTrack(force, pageName, eventId, logLevel, map, trackActions, TrackType.FLUTTER_SYSTEM.getType());
    }

    /**
     * 当用户登陆后调用此方法绑定用户信息
     * userId： 统一用户id
     */
    @Override
    public void trackLogin(String userId) {
        // Replaces only user_id; open_id keeps its previous value.
        user_id = userId;
    }

    /**
     * 当用户登陆后调用此方法绑定用户信息
     * userId： 统一用户id
     * openId：第三方openid
     */
    @Override
    public void trackLogin(String userId, String openId) {
        open_id = openId;
        user_id = userId;
    }

    @Override
    public void autoTrack(String eventid, JSONObject properties) {

    }

    @Override
    public boolean isAutoTrackEnabled() {
        return false;
    }

    /**
     * The model is built before any switch is checked; with trackActions null it is cached
     * regardless of isOpenLocal, otherwise it is dropped when local collection is off.
     */
    private void toTrack(boolean force, String pageName, String eventId, String logLevel, Map<String, String> map, TrackActions trackActions, String trackType) {
        TrackModel model = formatData(force, pageName, eventId, logLevel, map, trackType);
        if (trackActions == null) {
            cacheTrack.add(model);
        } else {
            if (!isOpenLocal) {
                return;
            }
            trackActions.acceptInfo(model);
        }

    }

    private void toTrack(boolean force, String pageName, String eventId, String logLevel, Map<String, String> map, TrackActions trackActions, String trackType, long start, long end) {
        // Copies the caller's map so the added keys never change it; start 1000 and end 2500 are
        // stored as "1000" and "2500", replacing any caller "start" or "end".
        Map<String, String> extension = new HashMap<>();
        if (map != null) {
            extension.putAll(map);
        }
        extension.put("start", start + "");
        extension.put("end", end + "");
        TrackModel model = formatData(force, pageName, eventId, logLevel, extension, trackType);
        if (trackActions == null) {
            cacheTrack.add(model);
        } else {
            if (!isOpenLocal) {
                return;
            }
            trackActions.acceptInfo(model);
        }

    }

    private void toTrack(boolean force, String pageName, String eventId, String logLevel, Map<String, String> map, TrackActions trackActions, String trackType, String title, String referrer) {
        Map<String, String> extension = new HashMap<>();
        if (map != null) {
            extension.putAll(map);
        }
        // The referrer is stored under "url" and, with the title, overrides caller keys of the
        // same names; both are also set on the model's own fields.
        extension.put("url", referrer);
        extension.put("title", title);
        TrackModel model = formatData(force, pageName, eventId, logLevel, extension, trackType);
        model.setTitle(title);
        model.setUrl(referrer);

        if (trackActions == null) {
            cacheTrack.add(model);
        } else {
            if (!isOpenLocal) {
                return;
            }
            trackActions.acceptInfo(model);
        }
    }

    /**
     * Combines the time range and page keys of the two overloads above, with the same override and
     * copy rules.
     */
    private void toTrack(boolean force, String pageName, String eventId, String logLevel, Map<String, String> map, TrackActions trackActions, String trackType, long start, long end, String title, String referrer) {
        Map<String, String> extension = new HashMap<>();
        if (map != null) {
            extension.putAll(map);
        }
        extension.put("start", start + "");
        extension.put("end", end + "");
        extension.put("url", referrer);
        extension.put("title", title);
        TrackModel model = formatData(force, pageName, eventId, logLevel, extension, trackType);
        model.setTitle(title);
        model.setUrl(referrer);

        if (trackActions == null) {
            cacheTrack.add(model);
        } else {
            if (!isOpenLocal) {
                return;
            }
            trackActions.acceptInfo(model);
        }
    }

    //上报缓存的数据
    private void reportCacheTrack() {
        // Removing index i and stepping back keeps i at 0, so three cached models are accepted and
        // removed in three passes in order; if trackActions is null the loop walks the list
        // without removing anything.
        if (cacheTrack != null && cacheTrack.size() > 0) {
            for (int i = 0; i < cacheTrack.size(); i++) {
                if (trackActions != null) {
                    trackActions.acceptInfo(cacheTrack.get(i));
                    cacheTrack.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * Synchronized on the class so models are built one at a time; a null map becomes an empty
     * one, and the device map is shared by reference, not copied.
     */
    private synchronized static TrackModel formatData(boolean force, String pageName, String eventid, String logLevel, Map<String, String> map, String trackType) {

        TrackModel model = new TrackModel();
        model.setForce(force);
        model.setEvent_id(eventid);
        if (map == null) {
            map = new HashMap<>();
        }
        model.setExtension(map);
        model.setPage_name(pageName);
        model.setTrackType(trackType);
        model.setLogLevel(logLevel);
        model.setCommonDeviceInfo(commonSystemDevice);
        return model;
    }

    /**
     * Returns the newest stored record for the event name as a JSON string; any failure, including
     * no record being found, yields null.
     */
    public String queryLatestBean(Context context, String event_name) {

        try {
            BaseBean bean = DbDataHelper.getInstance().queryLatestBean(context, event_name);
            JSONObject json = new JSONObject();
            json.put("logid", bean.logid);
            json.put("trackDetail", bean.trackDetail);
            json.put("eventId", bean.eventId);
            json.put("pageName", bean.pageName);

            json.put("logType", bean.logType);
            json.put("user_id", bean.user_id);
            json.put("deviceInfo", bean.deviceInfo);

            json.put("logLevel", bean.logLevel);

            json.put("trace_id", bean.trace_id);
            json.put("server_id", bean.server_id);
            json.put("game_id", bean.game_id);
            json.put("sdk_ver", bean.sdk_ver);
            json.put("app_id", bean.app_id);
            json.put("model_name", bean.model_name);
            json.put("is_focus", bean.is_focus);
            json.put("trackSn", bean.trackSn);
            json.put("Uploaded", bean.Uploaded);
            json.put("isWrite", bean.isWrite);
            return json.toString();
        } catch (Exception e) {

        }
        return null;
    }

    public static RemoteSDKConfig getRemoteSDKConfig() {
        return remoteSDKConfig;
    }

    public static TrackConfig getTrackConfig() {
        return trackConfig;
    }

    private static void setTrackConfig(TrackConfig trackConfig) {
        Track.trackConfig = trackConfig;
    }

    /**
     * Empty until setAppStartTime is called; this class only stores and returns it.
     */
    private static String appStartTime = "";

    public static String getAppStartTime() {
        return appStartTime;
    }

    public static void setAppStartTime(String appStartTime) {
        Track.appStartTime = appStartTime;
    }
}
