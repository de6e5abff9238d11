package com.gs.android.base.collection;

/**
 *  data collection interface entity class
 */
public final class ParamDefine {

    /**
     * log type
     */

    // login
    public static final String ACTION_LOGIN = "login";

    // register
    public static final String ACTION_REG = "reg";

    // bind
    public static final String ACTION_BIND = "bind";

    // welcome interface
    public static final String ACTION_WELCOME = "welcome";
    /**
     * logon to the role
     */
    public static final String ACTION_CREATE_ROLE = "create_role";
    /**
     * client init interface verification
     */
    public static final String ACTION_CONFIG = "config";

    /**
     * heartbeat
     */
    public static final String ACTION_HEARTBEAT_CONFIG = "heartbeat_config";

    /**
     * push token interface
     */
    public static final String ACTION_PUSH_TOKEN = "push_token";

    /**
     * third party advertising callback
     */
    public static final String TRACK_EVENT = "track_event";
    /**
     * Action for revenue reports from trackRevenue, also used as both tracking page names.
     */
    public static final String ACTION_TRACK_REVENUE = "track_revenue";

    public static final String AF_CREATE_ROLE = "af_create_role";
    public static final String AF_INITIATED_CHECKOUT = "af_initiated_checkout";


    /**
     * Same text as the action literal used in CollectionApi.getAIhelpConfig. Keep the two equal.
     */
    public static final String AI_HELP_CONFIG = "aiHelpConfig";

    public static final String FROM_USER_CENTER = "from_user_center";

    public static final String FROM_UPGRADE = "from_upgrade";

    public static final String FROM_RETRIEVE_USERS = "fromRetrieveUsers";


    /**
     * error log
     */
    public static final String ACTION_ERROR_LOG = "error_log";

    /**
     * error location
     */
    public static final String ACTION_ERROR_LOCATION = "error_location";

    /**
     * pay 生成支付订单
     */
    public static final String ACTION_PAY = "pay";
    /**
     * client get order list
     */
    public static final String ACTION_QUERY_ORDERS = "query_orders";

    /**
     * Action for host timing reports, which carry URL and INTERVAL.
     */
    public static final String HOST_COST_TIME = "host_cost_time";



    public static final String ACTION_QUERY_EXCHANGE = "query_exchange";

    /**receive order interface*/
    public static final String ACTION_RECEIVE = "receive";


    /**
     * google
     */
    public static final String ACTION_MANAGE_SUB = "manage_sub";

    /**
     * forget password interface
     */
    public static final String ACTION_FORGET_PWD = "forget";

    /**
     * update interface
     */
    public static final String ACTION_UPGRADE = "upgrade";

    /**
     * agreement（terms of service privacy policy）
     */
    public static final String ACTION_AGREEMENT = "agreement";

    /**
     *  reset password
     */
    public static final String ACTION_RESET = "reset";

    /**
     *  game terms
     */
    public static final String GAME_TERMS = "game_terms";

    /**
     * notification interface
     */
    public static final String ACTION_NOTIFY_ZONE = "notify_zone";

    public static final String ACTIVATE = "activate";

    /**
     * field
     */
    // log type
    public static final String ACTION_NAME = "actionname";
    /**
     * Field key. Its value is "0" for cached login info and "1" otherwise.
     */
    public static final String IS_CACHE = "cache";
    /**
     * for CreateRole
     * <p>
     * role name
     */
    public static final String ROLE_NAME = "role_name";

    /**
     * role id
     */
    public static final String ROLE_ID = "role_id";

    public static final String CP_SERVER_ID = "cp_server_id";

    /**
     * File name of the local cache where failed log reports are kept as a JSON array.
     */
    public static final String COLLECTION_API_CACHE = "collectApi_cache";

    public static final String SDCARD = "sdcard";

    //advertising platform
    public static final String AD_PLATFORM = "advertising_platform";

    public static final String AD_PLATFORM_APPSFLYER = "appsflyer";

    public static final String AD_PLATFORM_FIREBASE = "firebase";

    // envent name
    public static final String EVENT_TYPE = "event_type";

    // envent params
    public static final String EVENT_PARAMS = "event_params";

    // revenue
    public static final String REVENUE = "revenue";

    // currency
    public static final String CURRENCY = "currency";

    // order id
    public static final String ORDER_ID = "order_id";

    /**
     * Field key for the host measured by host timing reports.
     */
    public static final String URL = "url";

    public static final String LOGIN_TYPE = "login_type";

    public static final String LOCATION = "location";

    /**
     * Same text as ACTION_ERROR_LOG, used here as a field key rather than an action name.
     */
    public static final String ERROR_LOG = "error_log";

    public static final String INTERVAL = "interval";
    // response code
    public static final String CODE = "code";
    // message
    public static final String MESSAGE = "message";
    // result
    public static final String RESULT = "res";
    // sever collection time
    public static final String LOG_REQUEST_TIME = "log_request_time";
    /**
     * for pay
     */
    public static final String PRODUCT_ID = "product_id";

    // billing info
    public static final String OUT_TRADE_NO = "out_trade_no";

    // The unique flow number of the client order is also the order number of the client order
    public static final String BS_ORDER_NO = "bs_order_no";

    // outer order number
    public static final String THIRD_ORDER_NO = "third_order_no";

    // google的订单号
    public static final String GOOGLE_ORDER_NO = "google_order_no";

    /**
     * Order-number key used only by oPay reports.
     */
    public static final String ONESTORE_ORDER_NO = "onestore_order_no";

    /**
     * Order-number key used only by hPay reports.
     */
    public static final String HUA_WEI_ORDER_NO = "hua_wei_order_no";

    /**
     * Field key. Its value is one of the four PAY_TYPE_ constants below.
     */
    public static final String PAY_TYPE = "pay_type";
    public static final String PAY_TYPE_MY_CARD = "my_card";
    public static final String PAY_TYPE_HUA_WEI = "hua_wei";
    public static final String PAY_TYPE_GOOGLE = "google";
    public static final String PAY_TYPE_ONESTORE = "onestore";


    public static final String PAY_INFO = "payInfo";

    /**
     * CP  original return  code
     */
    public static final String ORIGIN_CODE = "origin_code";
    // default none
    public static final int ORIGIN_CODE_NONE = -9999;

    /**
     * CP  original return  message
     */
    public static final String ORIGIN_MESSAGE = "origin_message";

    /**
     * start time
     */
    public static final String START_TIME = "start_time";

    /**
     * end time
     */
    public static final String END_TIME = "end_time";


    public static final String PAGE_SIZE = "page_size";

    /**
     * user
     */
    public static final String USER = "user";
    /**
     * tourist user
     */
    public static final String TOURIST_USER = "tourist_user";


    /**
     * Action for heartbeat reports. ACTION_HEARTBEAT_CONFIG is used there as a field key, not as
     * an action.
     */
    public final static String HEART_BEAT = "heartbeat";

    public final static String FROM_PAY = "from_pay";

}
