/*
 * Holds the string route paths by which screens and services are looked up, grouped by user flow.
 * Each value has exactly two segments, /group/name, and several flows share a group segment, so a
 * new entry must be unique across the whole class, not just within its comment block. The class
 * holds only constants; nothing here registers or resolves the routes.
 */
package com.gs.android.base.constant;

/**
 * 页面跳转路由
 */
public class RouterTable {
    //邮箱登录流程
    public static final String ROUTER_EMAIL_LOGIN_HOME = "/emailLogin/EmailLoginActivity";
    /**
     * Both email login routes share the /emailLogin group.
     */
    public static final String ROUTER_CACHE_LOGIN_ACTIVITY = "/emailLogin/CacheLoginActivity";

    //忘记邮箱密码流程
    public static final String ROUTER_FORGET_EMAIL_PWD_HOME = "/forgetPwd/ForgetPwdActivity";
    /**
     * These three, like the home route, sit under /forgetPwd even though some constant names say
     * email.
     */
    public static final String ROUTER_FORGET_EMAIL_PWD_CAPTCHA_CONFIRM = "/forgetPwd/ForgetEmailPwdCaptchaConfirmActivity";
    public static final String ROUTER_FORGET_PWD_RESET_PWD = "/forgetPwd/ForgetPwdResetPwdActivity";
    public static final String ROUTER_FORGET_PWD_RESET_SUCCESS = "/forgetPwd/ForgetPwdResetSuccessActivity";

    //邮箱注册流程
    public static final String ROUTER_EMAIL_REGISTER_HOME = "/emailRegistration/EmailRegistrationActivity";
    public static final String ROUTER_EMAIL_REGISTER_CONFIRM = "/emailRegistration/EmailRegConfirmActivity";
    /**
     * Unlike its neighbours, this path has no Activity suffix, so the last segment does not always
     * follow a class-name pattern.
     */
    public static final String ROUTER_EMAIL_REGISTER_SUCCESS = "/emailRegistration/EmailRegSuccess";

    //登录界面
    public static final String ROUTER_LOGIN_MENU_HOME = "/loginMenu/LoginMenuActivity";
    public static final String ROUTER_LOGIN_WELCOME = "/loginMenu/WelcomeActivity";
    /**
     * All three login-menu routes share the /loginMenu group, including the pre-login contracts
     * screen.
     */
    public static final String ROUTER_PRE_LOGIN_CONTRACTS = "/loginMenu/PreLoginContractsActivity";

    //用户中心界面
    public static final String ROUTER_USER_CENTER_BIND_SUCCESS = "/userCenter/UserCenterBindSuccessActivity";
    public static final String ROUTER_USER_CENTER_BIND_EMAIL = "/userCenter/UserCenterBindEmailActivity";
    public static final String ROUTER_USER_CENTER_DELETE_ROLE = "/userCenter/UserCenterDeleteRoleActivity";
    /**
     * The user-center home route is listed among its sub-screens. Order inside a block has no
     * effect, since each value is an independent constant.
     */
    public static final String ROUTER_USER_CENTER_HOME = "/userCenter/UserCenterActivity";
    public static final String ROUTER_USER_CENTER_TOURIST_UPGRADE = "/userCenter/UserCenterTouristUpgradeActivity";
    public static final String ROUTER_USER_CENTER_RESET_PWD = "/userCenter/UserCenterResetPwdActivity";
    public static final String ROUTER_USER_CENTER_RESET_SUCCESS = "/userCenter/UserCenterResetPwdSuccessActivity";

    //游客二次登录流程
    public static final String ROUTER_TOURIST_LOGIN_SECOND = "/touristLogin/TouristSecondLoginActivity";

    //第三方登录流程
    public static final String ROUTER_GOOGLE_LOGIN = "/googleLogin/GoogleLoginActivity";
    /**
     * Google and Apple login each use their own group, /googleLogin and /appleLogin, rather than
     * one shared third-party group.
     */
    public static final String ROUTER_APPLE_LOGIN = "/appleLogin/AppleLoginActivity";

    //H5页面跳转流程
    public static final String ROUTER_WEB_AGREEMENT = "/web/AgreementActivity";
    public static final String ROUTER_WEB_AGREEMENT_FULL = "/web/AgreementFullActivity";
    public static final String ROUTER_WEB_CUSTOMER_SERVICE = "/web/CustomerServiceActivity";
    public static final String ROUTER_WEB_QUESTIONNAIRE = "/web/QuestionnaireActivity";
    public static final String ROUTER_WEB_NOTIFICATION = "/web/NotificationActivity";
    /**
     * The three reCAPTCHA routes differ only by their Small, Middle and Max suffix within /web.
     */
    public static final String ROUTER_WEB_RECAPTCHA_SMALL = "/web/RecaptchaActivitySmall";
    public static final String ROUTER_WEB_RECAPTCHA_MIDDLE = "/web/RecaptchaActivityMiddle";
    public static final String ROUTER_WEB_RECAPTCHA_MAX = "/web/RecaptchaActivityMax";
    /**
     * The web payment route uses its own /webPay group and a lower-case last segment, unlike the
     * other /web entries.
     */
    public static final String ROUTER_WEB_PAY_ACTIVITY = "/webPay/webPayActivity";

    //Service 路由跳转
    public static final String ROUTER_FIRE_BASE_SERVICE = "/firebase/firebaseService";
    /**
     * Service routes use the same /group/name form as screens. The /pay group is shared with the
     * payment activities below, and /userCenter with the user-center screens above.
     */
    public static final String ROUTER_AI_HELP_SERVICE = "/aiHelp/aiHelpService";
    public static final String ROUTER_GOOGLE_PAY_SERVICE = "/pay/googlePayService";
    public static final String ROUTER_HUA_WEI_PAY_SERVICE = "/pay/huaWeiPayService";
    public static final String ROUTER_ONE_STORE_PAY_SERVICE = "/pay/oneStorePayService";
    /**
     * This path ends in a plain service segment rather than a class-like name.
     */
    public static final String ROUTER_USER_CENTER_SERVICE = "/userCenter/service";
    public static final String ROUTER_DC_SERVICE = "/dc/service";
    public static final String ROUTER_MY_CARD_PAY_SERVICE = "/pay/MyCardPayService";

    //支付流程
    public static final String ROUTER_GPAY_ACTIVITY = "/pay/GPayActivity";
    public static final String ROUTER_HPAY_ACTIVITY = "/pay/HPayActivity";
    public static final String ROUTER_OPAY_ACTIVITY = "/pay/OPayActivity";
    /**
     * The constant name says MyCard, but the last segment is MPayActivity; the value is what a
     * route string carries.
     */
    public static final String ROUTER_MY_CARD_ACTIVITY = "/pay/MPayActivity";
}
