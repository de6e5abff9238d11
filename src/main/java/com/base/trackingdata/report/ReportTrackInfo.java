/*
 * Reads stored log records from the local database and posts them as signed JSON to a report API,
 * on a startup run, a timer run or one record at a time. Batches go through getReportData, which
 * queries by level and count, then dispatcherLog, which splits them by page name. Each part goes
 * to a send method that filters records with isSampleTrack and builds each payload entry with
 * formatReportData. Each entry keeps a few top fields plus a flat string map of device and context
 * values. The list is serialized and signed, and TrackApi.reportInfo sends it to the normal or
 * probe_network topic. On success the sent records are passed back to DataBaseManager. The
 * singleton's sampleTime and isWhite fields decide how resetTimer changes TrackTimer's interval,
 * and only the first call changes it.
 */
package com.base.trackingdata.report;

import android.content.Context;
import android.text.TextUtils;

import com.base.trackingdata.Track;
import com.base.trackingdata.api.TrackApi;
import com.base.trackingdata.config.TrackConfig;
import com.base.trackingdata.constants.LogLevel;
import com.base.trackingdata.constants.TrackConstants;
import com.base.trackingdata.dispather.TrackActions;
import com.base.trackingdata.dispather.TrackTimer;
import com.base.trackingdata.http.StringCallback;
import com.base.trackingdata.model.ReportModel;
import com.base.trackingdata.storage.database.BaseBean;
import com.base.trackingdata.storage.database.DataBaseManager;
import com.base.trackingdata.storage.database.DbDataHelper;
import com.base.trackingdata.utils.SingUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志上报；
 */
public class ReportTrackInfo implements ReportTrack, ReportStatus {
    /**
     * Lazily created singleton; getInstance keeps the Context from its first call and ignores
     * later ones.
     */
    private static ReportTrackInfo reportTrackInfor;
    private Context context;
    /**
     * Timer interval in seconds for resetTimer; it starts at 1 and becomes INTERVAL (30) after a
     * timer run finds nothing to send.
     */
    private long sampleTime = 1;
    /**
     * One-shot gate: resetTimer applies an interval only while this is true and then clears it, so
     * TrackTimer's interval is changed once per instance.
     */
    private boolean isWhite = true;

    public ReportTrackInfo(Context context) {
        this.context = context;
    }

    public static ReportTrackInfo getInstance(Context context) {
        if (reportTrackInfor == null) {
            synchronized (ReportTrackInfo.class) {
                if (reportTrackInfor == null) {
                    reportTrackInfor = new ReportTrackInfo(context);
                }
            }
        }
        return reportTrackInfor;
    }

    /**
     * 进行启动上报
     */
    @Override
    public void reportInitInfo(TrackConfig trackConfig) {
        // Only the exact text "false" stops reporting; a null or any other log_enable value goes
        // on.
        if ("false".equals(trackConfig.getLog_enable())) {
            return;
        }

        if (!Track.isOpenRemote) {
            return;
        }
        //获取上报条数
        int logCont = 0;
        if (checkLogeLevel(trackConfig) == Integer.parseInt(TrackConstants.MAXREPORTCOUNT)) {
            logCont = Integer.parseInt(TrackConstants.MAXREPORTCOUNT);
        } else {
            logCont = ReportTrackHelper.calculateSendCount(context, trackConfig);
        }
        // getReportData returns null when the config has no log level, and prepareRequest then
        // blocks sending.
        List<BaseBean> baseBeanList = getReportData(trackConfig, logCont);

        boolean haveInfo = prepareRequest(trackConfig, baseBeanList);

        if (haveInfo) {
            dispatcherLog(baseBeanList);
        }
    }

    // 普通上报，探测网络上报地址分发post
    private void dispatcherLog(List<BaseBean> baseBeanList) {
        List<BaseBean> normalList = new ArrayList<>();
        List<BaseBean> probeNetworkList = new ArrayList<>();
        for (BaseBean baseBean : baseBeanList) {
            if (TrackConstants.PROBE_NETWORK_EVENT_ID.equals(baseBean.getPageName())) {
                probeNetworkList.add(baseBean);
            } else {
                normalList.add(baseBean);
            }
        }
        //request
        requestInfo(normalList);

        //request probe_network
        requestProbeNetworkInfo(probeNetworkList);
    }

    /**
     * 定时器上报；
     */
    @Override
    public void reportTimerInfo(TrackConfig trackConfig) {
        if ("false".equals(trackConfig.getLog_enable())) {
            return;
        }
        if (!Track.isOpenRemote) {
            return;
        }
        List<BaseBean> baseBeanList = getReportData(trackConfig, checkLogeLevel(trackConfig));
        if (baseBeanList != null) {
            if (baseBeanList.size() > 0) {
                dispatcherLog(baseBeanList);
            } else {
                sampleTime = Integer.parseInt(TrackConstants.INTERVAL);
                resetTimer(sampleTime);
            }
        } else {
            sampleTime = Integer.parseInt(TrackConstants.INTERVAL);
            resetTimer(sampleTime);
        }
    }

    @Override
    public void reportQuickInfo(BaseBean baseBean) {
        if (!Track.isOpenRemote) {
            if (!"java_crash".equals(baseBean.getEventId())) {
                return;
            }
        }
        requestInfo(baseBean);
    }

    /**
     * 构建上报条件；
     */
    private boolean prepareRequest(TrackConfig trackConfig, List<BaseBean> baseBeanList) {
        if (baseBeanList == null) {
            return false;
        }
        if (baseBeanList.isEmpty()) {
            return false;
        }
        return true;
    }

    /**
     * A null config gives 10, a log level equal to LogLevel.full's level gives 1000, and otherwise
     * the parsed batch_count or 10 is used; e.g. batch_count "25" gives 25. A non-numeric
     * batch_count throws NumberFormatException.
     */
    private int checkLogeLevel(TrackConfig trackConfig) {
        if (trackConfig == null) {
            return Integer.parseInt(TrackConstants.BACHCOUNT);
        }
        if (trackConfig.getLog_level() != null && trackConfig.getLog_level().equals(LogLevel.full.getLevel())) {
            return Integer.parseInt(TrackConstants.MAXREPORTCOUNT);
        } else {
            if (trackConfig.getBatch_count() != null) {
                return Integer.parseInt(trackConfig.getBatch_count());
            }
            return Integer.parseInt(TrackConstants.BACHCOUNT);
        }
    }

    /**
     * 分等级进行数据上报
     *
     * @param trackConfig 远程配置
     * @param count       数量
     */
    private List<BaseBean> getReportData(TrackConfig trackConfig, int count) {
        // Log level "2", "3" and "4" query records of the normal, important and full levels, and
        // any other value queries without a level filter, each time limited to count rows.
        List<BaseBean> baseBeanList = null;
        if (trackConfig.getLog_level() == null) {
            return null;
        }
        switch (trackConfig.getLog_level()) {
            case "2":
                baseBeanList = DbDataHelper.getInstance().queryCountBean(context, LogLevel.normal.getLevel(), count);
                break;
            case "3":
                baseBeanList = DbDataHelper.getInstance().queryCountBean(context, LogLevel.important.getLevel(), count);
                break;
            case "4":
                baseBeanList = DbDataHelper.getInstance().queryCountBean(context, LogLevel.full.getLevel(), count);
                break;
            default:
                baseBeanList = DbDataHelper.getInstance().queryCountBean(context, count);
                break;
        }
        return baseBeanList;
    }

    /**
     * 打log上报
     */
    private synchronized void requestInfo(List<BaseBean> baseBeanList) {
        if (baseBeanList == null) {
            return;
        }
        if (baseBeanList.size() <= 0) {
            return;
        }
        String body = "";
        List<ReportModel> reportModelList = new ArrayList<>();
        try {
            for (int i = 0; i < baseBeanList.size(); i++) {
                if (isSampleTrack(baseBeanList.get(i))) {
                    ReportModel reportModel = formatReportData(baseBeanList.get(i));
                    reportModelList.add(reportModel);
                }
            }

            if (reportModelList.isEmpty()) {
                return;
            }

            // If building entries or JSON throws, body stays the empty string, and it is still
            // signed and sent below.
            body = toReportModeJsonString(reportModelList);
        } catch (Exception e) {
        }


        String sign = SingUtils.signAlgorithm(body);

        // On success the whole input list, including records isSampleTrack skipped, goes to
        // DataBaseManager.updateList. onError leaves the database untouched.
        TrackApi.reportInfo(TrackConstants.APPID, TrackConstants.TOPICID, sign, body, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    reportSuccess();
                    DataBaseManager.getInstance(context).updateList(baseBeanList);
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Exception e) {
            }
        });
    }


    /**
     * 打log上报
     */
    private synchronized void requestProbeNetworkInfo(List<BaseBean> baseBeanList) {
        if (baseBeanList == null) {
            return;
        }
        if (baseBeanList.size() <= 0) {
            return;
        }
        String body = "";
        List<ReportModel> reportModelList = new ArrayList<>();
        try {
            for (int i = 0; i < baseBeanList.size(); i++) {
                if (isSampleTrack(baseBeanList.get(i))) {
                    ReportModel reportModel = formatReportData(baseBeanList.get(i));
                    reportModelList.add(reportModel);
                }
            }

            if (reportModelList.isEmpty()) {
                return;
            }

            body = toReportModeJsonString(reportModelList);
        } catch (Exception e) {
        }


        String sign = SingUtils.signAlgorithm(body);

        TrackApi.reportInfo(TrackConstants.APPID, TrackConstants.TOPIC_ID_PROBE_NETWORK, sign, body, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    reportSuccess();
                    DataBaseManager.getInstance(context).updateList(baseBeanList);
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * With Track.logWhiteList set, every non-null record passes and resetTimer(sampleTime) is
     * called. Otherwise the record's level string picks one Track flag: "1" dispensable, "2"
     * normal, "3" important, "4" full. Any other level, or a null record, gives false; a null
     * level throws NullPointerException from the string switch.
     */
    private boolean isSampleTrack(BaseBean baseBean) {
        boolean isSampleTrack = false;
        if (baseBean != null) {
            if (Track.logWhiteList) {
                //timer定时上报抽样
                resetTimer(sampleTime);
                return true;
            }
            switch (baseBean.getLogLevel()) {
                case "3":
                    isSampleTrack = Track.logLevelImportant;
                    break;
                case "2":
                    isSampleTrack = Track.logLevelNormal;
                    break;
                case "4":
                    isSampleTrack = Track.logLevelFull;
                    break;
                case "1":
                    isSampleTrack = Track.logLevelDispensable;
                    break;
            }
        }
        return isSampleTrack;
    }

    /**
     * 进行及时打log上报
     */
    private synchronized void requestInfo(BaseBean baseBean) {
        if (!isSampleTrack(baseBean)) {
            return;
        }

        ReportModel reportModel = formatReportData(baseBean);
        List<ReportModel> reportModelList = new ArrayList<>();
        reportModelList.add(reportModel);

        String body = toReportModeJsonString(reportModelList);

        String sign = SingUtils.signAlgorithm(body);

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    DataBaseManager.getInstance(context).update(baseBean);
                } catch (Exception e) {
                }

            }

            @Override
            public void onError(Exception e) {
            }
        };
        // Routed by page name, as the batch path does.
        if (TrackConstants.PROBE_NETWORK_EVENT_ID.equals(baseBean.getPageName())) {
            // probe_network
            requestProbeNetworkInfo(body, sign, stringCallback);
        } else {
            // normal log reported
            TrackApi.reportInfo(TrackConstants.APPID, TrackConstants.TOPICID, sign, body, stringCallback);
        }
    }

    /**
     * Sends a prepared body and signature to the probe_network topic with the caller's callback.
     */
    private void requestProbeNetworkInfo(String body, String sign, StringCallback stringCallback) {
        TrackApi.reportInfo(TrackConstants.APPID, TrackConstants.TOPIC_ID_PROBE_NETWORK, sign, body, stringCallback);
    }

    /**
     * Produces {"logs":[{"level","trace_id","log_id","ts","kvs":{...}}]} with one array element
     * per model, in list order. A null list or any exception (for example a null kvs map) gives
     * "". org.json drops a key whose value is put as null, so null fields are left out.
     */
    private String toReportModeJsonString(List<ReportModel> logs) {
        String reportString = "";
        if (logs == null) {
            return reportString;
        }
        try {
            //logs
            JSONObject jsonObject_logs = new JSONObject();
            JSONArray logsArray = new JSONArray();
            jsonObject_logs.put("logs", logsArray);
            for (ReportModel r : logs) {
                JSONObject jsonObject_log = new JSONObject();
                jsonObject_log.put("level", r.getLevel());
                jsonObject_log.put("trace_id", r.getTrace_id());
                jsonObject_log.put("log_id", r.getLog_id());
                jsonObject_log.put("ts", r.getTs());

                //kvs
                Map<String, String> kvs = r.getKvs();
                JSONObject jsonObject_kvs = new JSONObject();
                for (Map.Entry<String, String> entry : kvs.entrySet()) {
                    jsonObject_kvs.put(entry.getKey(), entry.getValue());
                }
                jsonObject_log.put("kvs", jsonObject_kvs);
                //log
                logsArray.put(jsonObject_log);
            }
            return jsonObject_logs.toString();
        } catch (Exception e) {
            return reportString;
        }

    }


    /**
     * Starts kvs from the record's device-info JSON, flattened by jsonToMap and skipped if the
     * JSON does not parse. The fixed keys put afterward replace any device-info key of the same
     * name.
     */
    private synchronized ReportModel formatReportData(BaseBean baseBean) {
        String trackDetail = baseBean.getTrackDetail();
        ReportModel reportModel = new ReportModel();
        reportModel.setLevel(baseBean.getLogLevel());
        reportModel.setLog_id(baseBean.getLogid());
        reportModel.setTrace_id(baseBean.getTrace_id());
        reportModel.setTs(String.valueOf(baseBean.getLogTime()));

        Map<String, String> kvs = new HashMap<>();

        try {
            JSONObject jsonObject = new JSONObject(baseBean.getDeviceInfo());
            Stack<JSONObject> jsonObjectStack = new Stack<>();
            jsonObjectStack.push(jsonObject);
            jsonToMap(jsonObjectStack, kvs);
        } catch (Exception e) {
        }

        // Formatted local wall-clock text of the epoch-millisecond log time; ts keeps the raw
        // number.
        kvs.put("log_time", formatTime(baseBean.getLogTime()));
        kvs.put("event_id", baseBean.getEventId());
        kvs.put("page_name", baseBean.getPageName());
        kvs.put("game_open_id", Track.open_id);
        // In init-only mode, only "init_start" records carry the identity and device fields.
        // Otherwise reportCustomDeviceInfo controls the bd_id, buvid and udid fields, and
        // reportDeviceInfo controls pf_ver, model, brand and net, each on its own.
        if (Track.reportDeviceInfoOnlyInit) {
            //启动阶段只上报游戏启动一次数据
            if ("init_start".equals(baseBean.getEventId())) {
                //add bd_id buvid
                kvs.put("bd_id", Track.mDelegate.getBdid());
                kvs.put("buvid", Track.mDelegate.getBuvid());
                kvs.put("udid", Track.mDelegate.getUdid());

                kvs.put("pf_ver", Track.mDelegate.getOSVersion());
                kvs.put("model", Track.mDelegate.getModel());
                kvs.put("brand", Track.mDelegate.getBrand());
                kvs.put("net", Track.networkType);
            }

        } else {
            //add bd_id buvid
            if (Track.reportCustomDeviceInfo) {
                kvs.put("bd_id", Track.mDelegate.getBdid());
                kvs.put("buvid", Track.mDelegate.getBuvid());
                kvs.put("udid", Track.mDelegate.getUdid());
            }
            if (Track.reportDeviceInfo) {
                kvs.put("pf_ver", Track.mDelegate.getOSVersion());
                kvs.put("model", Track.mDelegate.getModel());
                kvs.put("brand", Track.mDelegate.getBrand());
                kvs.put("net", Track.networkType);
            }
        }


        kvs.put("adid", Track.mDelegate.getAdid());
        kvs.put("extensions", trackDetail);
        kvs.put("server_id", Track.serverId);
        kvs.put("channel_id", Track.channelId);
        kvs.put("merchant_id", Track.merchatId);
        kvs.put("sdk_type", Track.sdkType);

        kvs.put("module", baseBean.getModel_name());

        kvs.put("sn", String.valueOf(baseBean.getTrackSn()));
        // Boolean text, "true" or "false".
        kvs.put("is_focus", baseBean.isIs_focus() + "");
        kvs.put("event_type", getLogType(baseBean.getLogType()));
        // Concatenating with "" turns a null uid into the text "null" instead of dropping the key.
        kvs.put("uid", Track.mDelegate.getUid() + "");
        kvs.put("sdk_ver", Track.sdkVer + "");
        kvs.put("proid", Track.proid + "");
        kvs.put("game_id", Track.appId);

        kvs.put("track_version", TrackConstants.TRACK_VERSION);

        reportModel.setKvs(kvs);
        return reportModel;
    }


    /**
     * Formats in the device's default time zone; e.g. 0 gives "1970-01-01 00:00:00" when that zone
     * is UTC. A failure gives "".
     */
    private String formatTime(long logTime) {
        String time = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = simpleDateFormat.format(new Date(logTime));
        } catch (Exception e) {
        }
        return time;
    }

    /**
     * Maps click, system, exposure, pv and custom to "1" through "5"; null, empty or any other
     * type gives "0".
     */
    private String getLogType(String logType) {
        String eventType = "0";
        if (TextUtils.isEmpty(logType)) {
            return eventType;
        } else {
            switch (logType) {
                case "click":
                    eventType = "1";
                    break;
                case "system":
                    eventType = "2";
                    break;
                case "exposure":
                    eventType = "3";
                    break;
                case "pv":
                    eventType = "4";
                    break;
                case "custom":
                    eventType = "5";
                    break;
            }
            return eventType;
        }
    }

    /**
     * Flattens nested objects depth first into one map, dropping the nesting, e.g.
     * {"a":"1","b":{"c":"2"}} gives a=1, c=2. A later key replaces an earlier one with the same
     * name. Any other value is kept as its text, e.g. 3 gives "3".
     */
    private void jsonToMap(Stack<JSONObject> jsonObjecStack, Map<String, String> kvs) throws Exception {
        if (jsonObjecStack == null) {
            return;
        }

        // Each call handles only the object on top of the stack.
        JSONObject jsonObject = jsonObjecStack.pop();

        if (jsonObject == null) {
            return;
        }

        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = jsonObject.get(key);
            if (value instanceof JSONObject) {
                jsonObjecStack.push((JSONObject) value);
                // The recursive call pops the object just pushed, so a nested object's keys are
                // added before the rest of the parent's keys.
                jsonToMap(jsonObjecStack, kvs);
            } else {
                // Arrays keep their JSON text, and JSONObject.NULL becomes "null".
                kvs.put(key, String.valueOf(value));
            }
        }
    }

    /**
     * 上报成功
     */
    @Override
    public void reportSuccess() {
        if (context != null) {
            TrackActions.getInstance().resetReportState(9351);
        }
    }

    /**
     * 上报失败
     */
    @Override
    public void reportFailure() {
        if (context != null) {
            TrackActions.getInstance().resetReportState(4933);
        }
    }

    /**
     * Converts seconds to milliseconds, e.g. 30 gives 30000. The isWhite gate makes only the first
     * call per instance take effect, so later values of sampleTime are not applied.
     */
    private void resetTimer(long sampleTime) {
        if (isWhite) {
            TrackTimer.getInstance().setInterval(sampleTime * 1000);
            isWhite = false;
        }
    }
}
