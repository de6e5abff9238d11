/*
 * Keeps the current server hosts for each backend service as shared static state that request code
 * reads directly. init fills default arrays from comma-separated string resources and copies them
 * into the public lists; updateHost later overrides them from a server SDKConfig. On the 0914
 * platform, a single api host replaces most defaults, and hostDecoration appends a per-service
 * path suffix to every host there, both at init and on each update. init must run before
 * updateHost or the getters, and GameModel's current platform must already be set, since it
 * decides the suffixing.
 */
package com.gs.android.base.net;

import android.content.Context;
import android.text.TextUtils;

import com.gs.android.base.config.GameModel;
import com.gs.android.base.config.SDKConfig;
import com.gs.android.base.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Host {

    /**
     * These are the live host lists handed to request code. Each is replaced by a new ArrayList in
     * init and updateHost rather than mutated, so a list reference taken earlier keeps the hosts
     * it had.
     */
    public static List<String> baseHost;
    public static List<String> loginHost;
    public static List<String> uploadHost;
    public static List<String> collectionHost;
    public static List<String> contractsConfigHost;
    public static List<String> configAiHelpCsHost;
    public static List<String> payHost;
    /**
     * The default arrays are set from resources in init and overwritten by updateHost with server
     * hosts. The getters hand out these arrays themselves.
     */
    private static String[] defaultBaseHttpHost;
    private static String[] defaultBaseHttpsHost;
    private static String[] defaultLoginHttpHost;
    private static String[] defaultLoginHttpsHost;
    private static String[] defaultPayHttpHost;
    private static String[] defaultPayHttpsHost;
    private static String[] defaultContractsConfigHost;
    private static String[] defaultUploadHost;
    private static String[] defaultCollectionHttpHost;
    private static String[] defaultCollectionHttpsHost;
    private static String[] defaultConfigAiHelpCsHost;

    /**
     * Single URLs rather than host lists. Only the agreement, privacy and customer-service URLs
     * are changed after init.
     */
    public static String loginContractHost;
    public static String defaultQuestionnaireHost;
    public static String customerServiceUrl;
    public static String defaultUserAgreementUrl;
    public static String defaultUserPrivacyUrl;
    public static String officialPayServiceUrl;

    /**
     * APM endpoints hold one URL each; on 0914 they are taken from the first decorated api host.
     */
    public static String trackApmConfigHost;
    public static String trackApmReportHost;

    /**
     * Until this runs, every array and list is null unless a setter was called.
     */
    public static void init(Context context) {
        // Each resource is a comma-separated host list. The http and https arrays for base, login,
        // pay and collection are read from the same https resource.
        defaultBaseHttpHost = context.getString(ResourceUtil.getStringId(context, "gs_string_base_https_host")).split(",");
        defaultBaseHttpsHost = context.getString(ResourceUtil.getStringId(context, "gs_string_base_https_host")).split(",");
        defaultLoginHttpHost = context.getString(ResourceUtil.getStringId(context, "gs_string_login_https_host")).split(",");
        defaultLoginHttpsHost = context.getString(ResourceUtil.getStringId(context, "gs_string_login_https_host")).split(",");
        defaultPayHttpHost = context.getString(ResourceUtil.getStringId(context, "gs_string_pay_https_host")).split(",");
        defaultPayHttpsHost = context.getString(ResourceUtil.getStringId(context, "gs_string_pay_https_host")).split(",");
        defaultContractsConfigHost = context.getString(ResourceUtil.getStringId(context, "gs_string_contracts_config_host")).split(",");
        defaultUploadHost = context.getString(ResourceUtil.getStringId(context,"gs_string_upload_host")).split(",");
        defaultCollectionHttpHost = context.getString(ResourceUtil.getStringId(context,"gs_string_collections_https_host")).split(",");
        defaultCollectionHttpsHost = context.getString(ResourceUtil.getStringId(context,"gs_string_collections_https_host")).split(",");
        defaultConfigAiHelpCsHost = context.getString(ResourceUtil.getStringId(context,"gs_string_config_cs_aihelp_host")).split(",");
        loginContractHost = context.getString(ResourceUtil.getStringId(context,"gs_string_contracts_host"));

        customerServiceUrl = context.getString(ResourceUtil.getStringId(context,"gs_string_customer_service_url"));
        officialPayServiceUrl = context.getString(ResourceUtil.getStringId(context, "gs_string_official_pay_url"));

        defaultUserAgreementUrl = context.getString(ResourceUtil.getStringId(context,"gs_string_default_user_agreement_url"));
        defaultUserPrivacyUrl = context.getString(ResourceUtil.getStringId(context,"gs_string_default_user_privacy_url"));
        defaultQuestionnaireHost = context.getString(ResourceUtil.getStringId(context,"gs_string_default_questionnaire_url"));

        trackApmConfigHost = context.getString(ResourceUtil.getStringId(context,"gs_string_apm_config_host"));
        trackApmReportHost = context.getString(ResourceUtil.getStringId(context,"gs_string_apm_report_host"));

        // On 0914, one api host resource drives most defaults, each with its own suffix. The
        // login, pay and collection http arrays keep their resource values, and the upload host is
        // not changed.
        if (GameModel.getCurrentPlatform().is0914PlatForm()){
            String[] host = context.getString(ResourceUtil.getStringId(context, "gs_string_api_host")).split(",");

            defaultBaseHttpHost = new String[0];
            defaultBaseHttpsHost = hostDecoration(host,"/passport");
            defaultLoginHttpsHost = hostDecoration(host,"/passport");
            defaultPayHttpsHost = hostDecoration(host,"/pay");
            defaultContractsConfigHost = hostDecoration(host,"/support");
            defaultCollectionHttpsHost = hostDecoration(host,"/infoc");
            defaultConfigAiHelpCsHost = hostDecoration(host,"/cs");

            // Example: api host x gives an APM config host of x/log/collector/admin/config; only
            // the first decorated entry is used.
            String[] apm_config = hostDecoration(host,"/log/collector/admin/config");
            String[] apm_report = hostDecoration(host,"/log/collector/api/report");

            // If the api host resource splits to no entries, these length checks keep the resource
            // APM hosts.
            if(apm_config.length >0){
                trackApmConfigHost = apm_config[0];
            }

            if(apm_report.length >0){
                trackApmReportHost = apm_report[0];
            }

            // On this platform, the questionnaire and contract pages share one web host.
            loginContractHost = context.getString(ResourceUtil.getStringId(context, "gs_string_web_host"));
            defaultQuestionnaireHost = loginContractHost;
        }
        // In init, the live lists are always built from the https arrays; an http array reaches a
        // list only through updateHost.
        baseHost = new ArrayList<>(Arrays.asList(defaultBaseHttpsHost));
        loginHost = new ArrayList<>(Arrays.asList(defaultLoginHttpsHost));
        uploadHost = new ArrayList<>(Arrays.asList(defaultUploadHost));
        collectionHost = new ArrayList<>(Arrays.asList(defaultCollectionHttpsHost));
        contractsConfigHost = new ArrayList<>(Arrays.asList(defaultContractsConfigHost));
        configAiHelpCsHost = new ArrayList<>(Arrays.asList(defaultConfigAiHelpCsHost));
        payHost = new ArrayList<>(Arrays.asList(defaultPayHttpsHost));
    }

    /**
     * 更新 host
     */
    public static void updateHost(SDKConfig sdkConfig) {
        // A null config leaves every host untouched. Otherwise each service below is decided on
        // its own, so one empty field does not block the others.
        if (null == sdkConfig) {
            return;
        }

        //base 平台
        if (sdkConfig.getConfigHttps() && !TextUtils.isEmpty(sdkConfig.getHttpsList())) {
            // The https list wins only when its switch is on and the list is non-empty. Otherwise
            // a non-empty http list is used, and if both are empty baseHost stays as it was.
            // Example: switch on, https list empty, http list "x,y" gives baseHost [x/passport,
            // y/passport] on 0914, or [x, y] elsewhere.
            defaultBaseHttpsHost = sdkConfig.getHttpsList().split(",");
            defaultBaseHttpsHost = hostDecoration(defaultBaseHttpsHost, "/passport");
            baseHost = new ArrayList<>(Arrays.asList(defaultBaseHttpsHost));
        } else if(!TextUtils.isEmpty(sdkConfig.getHttpList())){
            defaultBaseHttpHost = sdkConfig.getHttpList().split(",");
            defaultBaseHttpHost = hostDecoration(defaultBaseHttpHost, "/passport");
            baseHost = new ArrayList<>(Arrays.asList(defaultBaseHttpHost));
        }

        //login 平台
        if (sdkConfig.getConfigLoginAndroidHttps() && !TextUtils.isEmpty(sdkConfig.getConfigLoginHttps())) {
            // Login, pay and collection follow the same choice as base, each with its own switch
            // getter and path suffix.
            defaultLoginHttpsHost = sdkConfig.getConfigLoginHttps().split(",");
            defaultLoginHttpsHost = hostDecoration(defaultLoginHttpsHost, "/passport");
            loginHost = new ArrayList<>(Arrays.asList(defaultLoginHttpsHost));
        } else if (!TextUtils.isEmpty(sdkConfig.getConfigLoginHttp())){
            defaultLoginHttpHost = sdkConfig.getConfigLoginHttp().split(",");
            defaultLoginHttpHost = hostDecoration(defaultLoginHttpHost, "/passport");
            loginHost = new ArrayList<>(Arrays.asList(defaultLoginHttpHost));
        }

        //pay 平台
        if (sdkConfig.getConfigPayAndroidHttpsSwitch() && !TextUtils.isEmpty(sdkConfig.getConfigPayHttpsUrl())) {
            defaultPayHttpsHost = sdkConfig.getConfigPayHttpsUrl().split(",");
            defaultPayHttpsHost = hostDecoration(defaultPayHttpsHost, "/pay");
            payHost = new ArrayList<>(Arrays.asList(defaultPayHttpsHost));
        } else if (!TextUtils.isEmpty(sdkConfig.getConfigPayHttpUrl())){
            defaultPayHttpHost = sdkConfig.getConfigPayHttpUrl().split(",");
            defaultPayHttpHost = hostDecoration(defaultPayHttpHost, "/pay");
            payHost = new ArrayList<>(Arrays.asList(defaultPayHttpHost));
        }

        //统计 平台
        if (sdkConfig.getConfigGameinfocAndroidHttpsSwitch() && !TextUtils.isEmpty(sdkConfig.getConfigGameinfocHttpsUrl())) {
            defaultCollectionHttpsHost = sdkConfig.getConfigGameinfocHttpsUrl().split(",");
            defaultCollectionHttpsHost = hostDecoration(defaultCollectionHttpsHost, "/infoc");
            collectionHost = new ArrayList<>(Arrays.asList(defaultCollectionHttpsHost));
        } else if (!TextUtils.isEmpty(sdkConfig.getConfigGameinfocHttpUrl())){
            defaultCollectionHttpHost = sdkConfig.getConfigGameinfocHttpUrl().split(",");
            defaultCollectionHttpHost = hostDecoration(defaultCollectionHttpHost, "/infoc");
            collectionHost = new ArrayList<>(Arrays.asList(defaultCollectionHttpHost));
        }

        //cs_aihelp
        if (!TextUtils.isEmpty(sdkConfig.getConfigCommonApiUrl())) {
            // Only a non-empty common API URL replaces the AiHelp hosts; there is no https or http
            // choice here.
            defaultConfigAiHelpCsHost = sdkConfig.getConfigCommonApiUrl().split(",");
            defaultConfigAiHelpCsHost = hostDecoration(defaultConfigAiHelpCsHost, "/cs");
            configAiHelpCsHost = new ArrayList<>(Arrays.asList(defaultConfigAiHelpCsHost));
        }

        // Unlike the host lists, these three URLs are replaced by any non-null value, so an empty
        // string from the server does overwrite the resource default.
        if (sdkConfig.getConfigUserAgreementUrl() != null) {
            defaultUserAgreementUrl = sdkConfig.getConfigUserAgreementUrl();
        }

        if (sdkConfig.getConfigUserPrivacyUrl() != null) {
            defaultUserPrivacyUrl = sdkConfig.getConfigUserPrivacyUrl();
        }

        // The upload, contracts-config, contract page, questionnaire, APM and official pay values
        // are never changed by updateHost and keep what init set.
        if (sdkConfig.getConfigCustomerServiceCenterUrl() != null) {
            customerServiceUrl = sdkConfig.getConfigCustomerServiceCenterUrl();
        }
    }

    /**
     * Returns the array itself, not a copy, so changing its elements changes what later callers
     * see.
     */
    public static String[] getDefaultBaseHttpHost() {
        return defaultBaseHttpHost;
    }

    /**
     * Replaces only the array; baseHost keeps its current list until init or updateHost rebuilds
     * it.
     */
    public static void setDefaultBaseHttpHost(String[] defaultBaseHttpHost) {
        Host.defaultBaseHttpHost = defaultBaseHttpHost;
    }

    /**
     * Returns the live array, not a copy; SDKConfigTask reads it to choose where to request the
     * config.
     */
    public static String[] getDefaultBaseHttpsHost() {
        return defaultBaseHttpsHost;
    }

    /**
     * Replaces only the array; baseHost is not rebuilt from it here.
     */
    public static void setDefaultBaseHttpsHost(String[] defaultBaseHttpsHost) {
        Host.defaultBaseHttpsHost = defaultBaseHttpsHost;
    }

    /**
     * 获取合适的host
     * 0914 平台下给每个 host 拼接 key 作为路径后缀，其他平台原样返回
     * @return 满足要求的 Host
     */
    public static String[] hostDecoration(String[] paramHost, String key) {
        // Example on 0914: {"x", "y"} with key "/pay" gives {"x/pay", "y/pay"} in a new array, and
        // the input is left unchanged.
        if(GameModel.getCurrentPlatform().is0914PlatForm()){
            String[] host = new String[paramHost.length];
            for(int i=0; i < paramHost.length; i++) {
                host[i] = paramHost[i] + key;
            }
            return host;
        }else{
            // Off 0914, the same array object comes back undecorated.
            return paramHost;
        }
    }
}
