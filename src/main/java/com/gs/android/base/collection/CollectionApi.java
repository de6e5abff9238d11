/*
 * Builds one string map per SDK event (login, registration, binding, role creation, heartbeat,
 * third-party tracking, revenue, payments, subscription management, order recovery, order queries,
 * config fetches and error reports) and sends it through NetworkUtil.executeForLog. Most methods
 * then pass the same map to TrackDataApi, as a page-view or a pay log. Every map starts from
 * getParams, which stamps the local request time and, when a user is present, uid and mid. Outcome
 * flags use "0" for true and "1" for false. When the log request reports an error, the callback
 * hands the map to the shared three-thread pool, which calls saveLog to append it to a JSON list
 * in a cache file.
 */
package com.gs.android.base.collection;

import com.gs.android.base.config.GameModel;
import com.gs.android.base.model.User;
import com.gs.android.base.model.UserModel;
import com.gs.android.base.net.NetworkUtil;
import com.gs.android.base.trackdata.ParamsDefine;
import com.gs.android.base.trackdata.TrackDataApi;
import com.gs.android.base.utils.FileUtils;
import com.gs.android.base.utils.JsonUtils;
import com.gs.android.base.utils.LogUtils;
import com.http.lib.callback.StringCallback;
import com.http.lib.exception.HttpException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;

import static com.gs.android.base.collection.ParamDefine.*;

/**
 *  数据收集接口
 */
public class CollectionApi {
    /**
     * Used only as the tag for saveLog's debug messages.
     */
    private static String TAG = "CollectionApi";

    // disperse thread pool
    public static ExecutorService executorService = Executors.newFixedThreadPool(3);

    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd-HH.mm.ss.SSS");

    //************************************** log interface business ********************************************//

    /**
     * login business
     *
     * @param res          login result     false 失败 ，true 成功
     * @param isCache      whether login info from cache     true 缓存，false 重新获取
     * @param messageCode  response code
     * @param messageValue server message 或者 exception
     * @param loginType    login type
     */
    public static void login(boolean res, int loginType, boolean isCache, int messageCode, String messageValue) {
        // Starts from a fresh map that already holds the request time and, when a user is logged
        // in, uid and mid. Callers may invoke this from any thread.
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_LOGIN);
        // Success is encoded inverted: res=true stores RESULT "0" and res=false stores "1", as in
        // every other method here.
        if (res) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        // Uses the same inverted encoding, so a login served from cache gives IS_CACHE "0" and a
        // freshly fetched one gives "1".
        if (isCache) {
            params.put(IS_CACHE, "0");
        } else {
            params.put(IS_CACHE, "1");
        }
        params.put(LOGIN_TYPE, String.valueOf(loginType));
        params.put(CODE, String.valueOf(messageCode));
        // A null messageValue is stored as a null map value, not the text "null".
        params.put(MESSAGE, messageValue);

        // Only the error path is overridden. On an HttpException the map is queued to the pool so
        // saveLog can persist it, while success falls through to the base StringCallback. The
        // anonymous callback keeps a reference to params, so the map must stay unchanged after
        // this call or the cached entry would differ from what was sent.
        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        // saveLog is synchronized and does file IO, so it runs on a pool thread
                        // rather than inside the HTTP callback.
                        saveLog(params);
                    }
                });
            }
        });

        // TrackDataApi gets the same map instance that the network callback captured, whatever the
        // outcome of the log request.
        TrackDataApi.pageViewEvent("login", "login_infor", params);
    }

    /**
     * registered business (login new UE)
     *
     * @param res          registered result      false 失败 ，true 成功
     * @param messageCode  response code
     * @param messageValue server message 或者 exception
     * @param loginType    login  type
     */
    public static void reg(boolean res, int loginType, int messageCode, String messageValue) {
        // The order of the puts does not matter because the map is a HashMap. Only the keys and
        // values are sent.
        final Map<String, String> params = getParams();
        if (res) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        params.put(ACTION_NAME, ACTION_REG);
        params.put(LOGIN_TYPE, String.valueOf(loginType));
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        // Registration uses the page name "register" and the event name "register_infor".
        TrackDataApi.pageViewEvent("register", "register_infor", params);
    }


    /**
     * 域名请求耗时
     * @param res          request result      false 失败 ，true 成功
     * @param hostUrl      域名
     * @param time         耗时
     */
    public static void newIntervalTime(boolean res, String hostUrl, long time) {
        // Reports how long a request to a host took. The duration is stored as the decimal text of
        // whatever long the caller measured, for example 350 becomes "350". This method sends no
        // TrackDataApi event.
        final Map<String, String> params = getParams();
        if (res) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        params.put(ACTION_NAME, HOST_COST_TIME);
        params.put(URL, hostUrl);
        params.put(INTERVAL, String.valueOf(time));
        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

    }

    /**
     * register (binding) business(The UE includes registered and login)
     *
     * @param res          login result        false 失败 ，true 成功
     * @param messageCode  response code
     * @param messageValue server message或者 exception
     * @param loginType    login type
     */
    public static void bind(boolean res, int loginType, int messageCode, String messageValue) {
        // Same field set as reg, but tagged with ACTION_BIND.
        final Map<String, String> params = getParams();
        if (res) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        params.put(ACTION_NAME, ACTION_BIND);
        params.put(LOGIN_TYPE, String.valueOf(loginType));
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        // Binding is filed under the "guest" page with the event name "bind_infor".
        TrackDataApi.pageViewEvent("guest", "bind_infor", params);
    }

    /**
     * create property (CreateRole action) business
     * @param res           result       false 失败 ，true 成功
     * @param messageCode   response code
     * @param messageValue  server message或者exception
     */
    public static void createRole(boolean res, String roleId, String name, int messageCode, String messageValue) {
        // Role creation adds the role id and name to the common result, code and message fields.
        final Map<String, String> params = getParams();
        if (res) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        params.put(ACTION_NAME, ACTION_CREATE_ROLE);
        // role id
        params.put(ROLE_ID, String.valueOf(roleId));
        // String.valueOf turns a null roleId or name into the four-letter text "null", unlike
        // MESSAGE, which keeps a real null.
        params.put(ROLE_NAME, String.valueOf(name));
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        TrackDataApi.pageViewEvent("create_role", "create_role", params);
    }

    /**
     *
     * @param isSuccess     上报结果 false 失败 ，true 成功
     * @param hb_config     心跳消息是否下发 false 没下发 ，true 下发
     * @param messageCode   response code
     * @param messageValue  server message或者 exception
     */
    public static void heartbeat(boolean isSuccess, boolean hb_config, int messageCode, String messageValue) {
        // Heartbeat reports carry two inverted flags: isSuccess goes to RESULT and hb_config goes
        // to ACTION_HEARTBEAT_CONFIG. For example, isSuccess=true with hb_config=false gives
        // RESULT "0" and the config flag "1".
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, HEART_BEAT);
        if (isSuccess) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        if (hb_config) {
            params.put(ACTION_HEARTBEAT_CONFIG, "0");
        } else {
            params.put(ACTION_HEARTBEAT_CONFIG, "1");
        }
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);
        // A plain StringCallback is used here, so a failed heartbeat log is never passed to
        // saveLog and is not kept for later.
        NetworkUtil.executeForLog(params, new StringCallback());

        TrackDataApi.pageViewEvent("heartbeat", "heartbeat", params);

    }

    /**
     * 对接第三方埋点AppsFlyer, Firebase
     * @param platform     AppsFlyer 或者 Firebase
     * @param eventType    calling SDK event
     * @param extra        各自sdk参数作为附加参数
     */
    public static void trackEvent(String platform, String eventType, Map<String, String> extra) {
        // Forwards a third-party tracking event. The platform and event type are stored exactly as
        // given.
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, TRACK_EVENT);
        params.put(AD_PLATFORM, platform);
        params.put(EVENT_TYPE, eventType);
        // The extra map is flattened into one string with its own toString. For standard maps this
        // gives text like "{af_level=3}", and a null extra gives an empty string rather than a
        // missing key.
        params.put(EVENT_PARAMS, ((extra != null) ? extra.toString() : ""));

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        TrackDataApi.pageViewEvent(TRACK_EVENT, TRACK_EVENT, params);
    }

    /**
     * 对接第三方埋点AppsFlyer, Firebase
     * @param platform
     * @param eventType
     * @param revenue      event value (Recharge amount)
     * @param currency     symbol
     * @param orderNo      order number
     */
    public static void trackRevenue(String platform, String eventType, String revenue, String currency, String orderNo) {
        // revenue, currency and orderNo are stored as given, with no parsing or formatting of the
        // amount.
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_TRACK_REVENUE);
        params.put(AD_PLATFORM, platform);
        params.put(EVENT_TYPE, eventType);
        params.put(REVENUE, revenue);
        params.put(CURRENCY, currency);
        params.put(ORDER_ID, orderNo);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        // ACTION_TRACK_REVENUE serves as both the page and event name for TrackDataApi.
        TrackDataApi.pageViewEvent(ACTION_TRACK_REVENUE, ACTION_TRACK_REVENUE, params);
    }


    /**
     *
     * @param location  error location
     * @param value     error log
     */
    public static void errorLog(String location, String value) {
        // Error reports carry no result, code or message fields. They send only the location and
        // the log text, plus the common fields from getParams.
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_ERROR_LOG);
        // location
        params.put(LOCATION, location);
        // log_text
        params.put(ERROR_LOG, value);

        // Failed error reports are cached like other logs. No TrackDataApi event follows.
        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });
    }

    /**
     * 以指定 actionName 上报日志
     * @param actionName
     * @param isSuccess
     * @param messageCode
     * @param messageValue
     */
    public static void simpleLogWithAction(String actionName, boolean isSuccess, int messageCode, String messageValue) {
        // A generic reporter. The caller's actionName becomes both the ACTION_NAME value and the
        // page and event names passed to TrackDataApi.
        final Map<String, String> params = getParams();
        if (isSuccess) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        params.put(ACTION_NAME, actionName);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        TrackDataApi.pageViewEvent(actionName, actionName, params);
    }

    // ***************************************** 支付 ********************************************//
    public static void simpleLogWithAction(String actionName, boolean isSuccess, int messageCode, String messageValue, String googleOrderNo, String productId) {
        // This overload adds product and store order ids for payment flows. Unlike the
        // four-argument version, it only sends the network log and reports nothing to
        // TrackDataApi.
        final Map<String, String> params = getParams();
        if (isSuccess) {
            params.put(RESULT, "0");
        } else {
            params.put(RESULT, "1");
        }
        params.put(ACTION_NAME, actionName);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);
        params.put(PRODUCT_ID, productId);
        params.put(GOOGLE_ORDER_NO, googleOrderNo);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });
    }
    /**
     * Google payment log. The SDK order number goes under OUT_TRADE_NO, the transaction id under
     * BS_ORDER_NO, and the store's own number under GOOGLE_ORDER_NO. Both the mapped code and
     * message and the store's original code and message are kept, and PAY_TYPE is fixed to google.
     */
    public static void gPay(String pid, String orderNo, String transactionId, String googleOrderNo, int messageCode, String messVal, int originCode, String originMessage) {
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_PAY);
        params.put(PRODUCT_ID, pid);
        params.put(OUT_TRADE_NO, orderNo);
        params.put(BS_ORDER_NO, transactionId);
        params.put(GOOGLE_ORDER_NO, googleOrderNo);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messVal);
        params.put(ORIGIN_CODE, String.valueOf(originCode));
        params.put(ORIGIN_MESSAGE, originMessage);
        params.put(PAY_TYPE, PAY_TYPE_GOOGLE);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        // Payment logs go to TrackDataApi.payLog with a store-specific type, not to pageViewEvent.
        TrackDataApi.payLog(ParamsDefine.PAY_GOOGLE, params);
    }

    /**
     * MyCard payments reuse commonPay, which sends the network log first. The map it returns,
     * already captured by the failure callback, is then passed to payLog with PAY_MYCARD.
     */
    public static void mPay(String pid, String orderNo, String transactionId, String thirdOrderNo, int messageCode, String messVal, int originCode, String originMessage) {
        // commonPay stores thirdOrderNo under THIRD_ORDER_NO, where the other store methods use
        // their own order-number key.
        Map<String, String> params = commonPay(PAY_TYPE_MY_CARD, pid, orderNo, transactionId, thirdOrderNo, messageCode, messVal, originCode, originMessage);
        TrackDataApi.payLog(ParamsDefine.PAY_MYCARD, params);
    }
    /**
     * Store-neutral payment log. The caller picks PAY_TYPE, and the external order number always
     * goes under THIRD_ORDER_NO. It sends the log but does not call TrackDataApi; callers such as
     * mPay do that with the returned map.
     */
    public static Map<String, String> commonPay(String payType, String pid, String orderNo, String transactionId, String thirdOrderNo, int messageCode, String messVal, int originCode, String originMessage) {
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_PAY);
        params.put(PRODUCT_ID, pid);
        params.put(OUT_TRADE_NO, orderNo);
        params.put(BS_ORDER_NO, transactionId);
        params.put(THIRD_ORDER_NO, thirdOrderNo);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messVal);
        params.put(ORIGIN_CODE, String.valueOf(originCode));
        params.put(ORIGIN_MESSAGE, originMessage);
        params.put(PAY_TYPE, payType);
        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });
        // The returned map is the same instance the error callback may later save, so callers
        // should only read it.
        return params;
    }

    /**
     * Same layout as gPay, except the store order number goes under HUA_WEI_ORDER_NO and PAY_TYPE
     * is hua_wei.
     */
    public static void hPay(String pid, String orderNo, String transactionId, String huaWeiOrderNo, int messageCode, String messVal, int originCode, String originMessage) {
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_PAY);
        params.put(PRODUCT_ID, pid);
        params.put(OUT_TRADE_NO, orderNo);
        params.put(BS_ORDER_NO, transactionId);
        params.put(HUA_WEI_ORDER_NO, huaWeiOrderNo);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messVal);
        params.put(ORIGIN_CODE, String.valueOf(originCode));
        params.put(ORIGIN_MESSAGE, originMessage);
        params.put(PAY_TYPE, PAY_TYPE_HUA_WEI);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });
        TrackDataApi.payLog(ParamsDefine.PAY_HUAWEI, params);
    }

    /**
     * Google 订阅管理日志
     * @param pid
     * @param messageCode
     * @param messVal
     * @param originCode
     * @param originMessage
     */
    public static void gManageSub(String pid, int messageCode, String messVal, int originCode, String originMessage) {
        // Subscription-management log for Google. It carries only the product id and the two code
        // and message pairs, with no order numbers.
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_MANAGE_SUB);
        params.put(PRODUCT_ID, pid);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messVal);
        params.put(ORIGIN_CODE, String.valueOf(originCode));
        params.put(ORIGIN_MESSAGE, originMessage);
        params.put(PAY_TYPE, PAY_TYPE_GOOGLE);
        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        // Uses the literal "manage_sub", the same value as ACTION_MANAGE_SUB, as the payLog type.
        TrackDataApi.payLog("manage_sub", params);
    }

    public static void getAIhelpConfig(boolean isSuccess, int messageCode, String messageValue){
        final Map<String, String> params = getParams();
        // The literal "aiHelpConfig" equals the value of AI_HELP_CONFIG, so the action name and
        // the TrackDataApi page and event names match.
        params.put(ACTION_NAME, "aiHelpConfig");
        // result  false 失败 ，true 成功
        if (isSuccess){
            params.put(RESULT, "0");
        }else{
            params.put(RESULT, "1");
        }

        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        TrackDataApi.pageViewEvent(AI_HELP_CONFIG, AI_HELP_CONFIG, params);
    }

    /**
     * 补单参数
     * @param pid
     * @param orderNo
     * @param transactionId
     * @param googleOrderNo
     * @param messageCode
     * @param messVal
     * @param originCode
     * @param originMessage
     */
    public static void receive(String pid, String orderNo, String transactionId, String googleOrderNo, int messageCode, String messVal, int originCode, String originMessage) {
        // Order-recovery log. The fields are those of gPay, but ACTION_NAME is ACTION_RECEIVE and
        // the payLog type is "receive".
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_RECEIVE);
        params.put(PRODUCT_ID, pid);
        params.put(OUT_TRADE_NO, orderNo);
        params.put(BS_ORDER_NO, transactionId);
        params.put(GOOGLE_ORDER_NO, googleOrderNo);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messVal);
        params.put(ORIGIN_CODE, String.valueOf(originCode));
        params.put(ORIGIN_MESSAGE, originMessage);
        params.put(PAY_TYPE, PAY_TYPE_GOOGLE);
        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        TrackDataApi.payLog("receive", params);
    }

    /**
     * Same layout as gPay, except the store order number goes under ONESTORE_ORDER_NO and PAY_TYPE
     * is onestore.
     */
    public static void oPay(String pid, String orderNo, String transactionId, String onestoreOrderNo, int messageCode, String messVal, int originCode, String originMessage) {
        final Map<String, String> params = getParams();
        params.put(ACTION_NAME, ACTION_PAY);
        params.put(PRODUCT_ID, pid);
        params.put(OUT_TRADE_NO, orderNo);
        params.put(BS_ORDER_NO, transactionId);
        params.put(ONESTORE_ORDER_NO, onestoreOrderNo);
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messVal);
        params.put(ORIGIN_CODE, String.valueOf(originCode));
        params.put(ORIGIN_MESSAGE, originMessage);
        params.put(PAY_TYPE, PAY_TYPE_ONESTORE);
        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });
        TrackDataApi.payLog(ParamsDefine.PAY_ONESTORE, params);
    }

    /**
     * Logs an order-list query. The begin and end times and the page size are stored as decimal
     * strings of the numbers passed in. For example, pageSize 20 becomes "20".
     */
    public static void queryOrders(boolean result, int messageCode, String messageValue, long beginTime, long endTime, int pageSize, String extra){
        final Map<String, String> params = getParams();
        // result  false 失败 ，true 成功
        if (result){
            params.put(RESULT,"0");
        }else{
            params.put(RESULT,"1");
        }
        params.put(ACTION_NAME, ACTION_QUERY_ORDERS);
        params.put(START_TIME, String.valueOf(beginTime));
        params.put(END_TIME, String.valueOf(endTime));
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        params.put(CODE, String.valueOf(messageCode));
        params.put(MESSAGE, messageValue);

        NetworkUtil.executeForLog(params, new StringCallback() {
            @Override
            public void onError(Request request, HttpException e) {
                super.onError(request, e);
                executorService.submit(new Runnable() {
                    @Override
                    public void run() {
                        saveLog(params);
                    }
                });
            }
        });

        // Order queries are reported through payLog with the type "query_orders".
        TrackDataApi.payLog("query_orders", params);
    }

    /**
     * Each call returns a new HashMap, so every event owns its map and nothing is shared between
     * calls. The method is synchronized on the class, which also makes the shared DATE_FORMAT safe
     * to use.
     */
    private static synchronized Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put(LOG_REQUEST_TIME, DATE_FORMAT.format(new Date()));
        // user  info
        User user = UserModel.getInstance().getUser();
        // Without a current user the map holds only LOG_REQUEST_TIME. When a user exists, its uid
        // and mid are stored as returned, even if either is null.
        if (user != null) {
            params.put("uid", user.getUid());
            params.put("mid", user.getMid());
        }

        return params;
    }


    /**
     * The pool has three threads, so several failed logs can be saved at once. Synchronizing on
     * the class makes each read-append-write of the cache file finish before the next starts;
     * without it, two saves could read the same old list and one entry would be overwritten.
     */
    public static synchronized void saveLog(Map<String, String> params) {

        // A null or empty map is ignored, so no empty entry is ever written.
        if (null == params || params.size() == 0) {
            return;
        }

        // The whole cache file is read and parsed as a list of maps. Any null result from the read
        // or parse is treated as an empty list.
        String jsonStr = FileUtils.readFileData(GameModel.getApplicationContext(), COLLECTION_API_CACHE);
        LinkedList<Map> mapList = JsonUtils.fromJson(jsonStr, LinkedList.class);

        if (mapList == null) {
            mapList = new LinkedList<>();
        }

        try {
            // New entries go at the tail, so the head of the list is always the oldest cached log.
            mapList.add(params);
            String writeStr = JsonUtils.toJson(mapList);

            // drop the oldest entries until the cache fits into storage
            while (!FileUtils.isEnoughToStore(GameModel.getApplicationContext(), writeStr)) {
                // Trims from the head and re-serializes on each pass. For example, if three cached
                // entries plus the new one do not fit, the oldest is dropped and the check runs
                // again on the remaining three. If the list empties and still does not fit,
                // removeFirst throws NoSuchElementException, and the catch below leaves the file
                // unwritten.
                mapList.removeFirst();
                writeStr = JsonUtils.toJson(mapList);
            }

            // Rewrites the file with the full trimmed list, replacing the previous contents
            // instead of appending.
            FileUtils.writeFileData(GameModel.getApplicationContext(), COLLECTION_API_CACHE, writeStr);
            LogUtils.d(TAG, "log save success");
        } catch (Throwable throwable) {
            LogUtils.d(TAG, "log save exception");
            throwable.printStackTrace();
        }

    }


}
