/*
 * Holds the relative request paths the SDK sends to its servers as string constants. Each path
 * starts with "/" and carries no host, so a caller must join it to a base address. A few short
 * entries are prefixes for whole service families, while the rest are full endpoint paths, most
 * under "/gapi/client/". Platform classes choose among the three mail-send paths through their
 * mailSendUrl property.
 */
package com.gs.android.base.net

object NetPath {

    /**
     * This is private, so nothing outside this object can read it; its value is the leading
     * segment shared by HEART_BEAT_BLANK, HEART_CONFIG_BLANK and HEART_PROBE_BLANK.
     */
    private const val HEART_PRE_PATH = "/heartbeat"

    /**
     * Prefix paths like this one, INFOC_PRE_PATH, LOGIN_PRE_PATH and PAY_PRE_PATH name a service
     * family rather than a single endpoint.
     */
    const val CS_PRE_PATH = "/cs"

    /**
     * This path lives under "/globalcs" rather than "/gapi", so it does not share the client
     * config prefix used by CONFIG.
     */
    const val GCS_CONFIG = "/globalcs/api/client/tag_config"

    /**日志打点前缀Path**/
    const val INFOC_PRE_PATH = "/infoc"

    /**
     * 登录前缀Path
     */
    const val LOGIN_PRE_PATH = "/passport"

    /**
     * 支付前缀Path
     */
    const val PAY_PRE_PATH = "/pay"

    /**
     * 客户端配置
     */
    const val CONFIG = "/gapi/client/config"

    /**
     * RSA
     */
    const val RSA = "/gapi/client/rsa"

    /**
     * RSA公钥
     */
    const val RSA_PUBLIC = "/gapi/client/rsa_public"

    /**
     * 心跳
     */
    const val HEART_BEAT = "/app/global/time/heartbeat"

    /**
     * This equals "/heartbeat" followed by HEART_BEAT, written out in full. HEART_CONFIG_BLANK and
     * HEART_PROBE_BLANK pair with their plain forms the same way, so editing one path of a pair
     * means editing its partner too.
     */
    const val HEART_BEAT_BLANK = "/heartbeat/app/global/time/heartbeat"

    /**
     * 游客绑定账号
     */
    const val TOURIST_BIND_ACCOUNT = "/gapi/client/tour.bind.account"
    /**
     * 游客绑定SNS
     */
    const val TOUR_BIND_SNS = "/gapi/client/tour.bind.sns"

    /**
     * 通知分区
     */
    const val NOTIFY_ZONE = "/gapi/client/notify.zone"

    /**
     * 修改密码
     */
    const val CHANGE_PASSWORD = "/gapi/client/change.password"

    /**
     * 修改邮箱
     */
    const val RESET_EMAIL = "/gapi/client/reset.email"

    /**
     * 登录
     */
    const val LOGIN = "/gapi/client/login"
    /**
     * 缓存登录
     */
    const val cache_LOGIN = "/gapi/client/cache.login"
    /**
     *日志上报
     */
    const val TRACK_APM_REPORT = "/log/collector/api/report"

    /**
     *log配置
     */
    const val TRACK_APM_CONFIG = "/log/collector/admin/config"
    /**
     *心跳配置
     */
    const val HEART_CONFIG = "/app/time/conf"
    /**
     *心跳配置
     */
    const val HEART_CONFIG_BLANK = "/heartbeat/app/time/conf"

    /**
     *渠道校验
     */
    const val HEART_PROBE = "/app/verify.channel"
    /**
     *渠道校验
     */
    const val HEART_PROBE_BLANK = "/heartbeat/app/verify.channel"

    /**
     * 邮箱校验
     */
    const val MAIL_CHECK = "/gapi/client/mail.check"

    /**
     * 同步协议状态
     */
    const val URL_NIGHT_PUSH_STATUS = "/gapi/client/sync_agreement_status"

    /**
     * 退出登录
     */
    const val LOG_OUT = "/gapi/client/logout"

    /**
     * 查询历史订单
     */
    const val HISTORY_ORDER = "/gapi/client/query.history.order"

    /**
     * 游戏创建角色
     */
    const val CREATE_ROLE = "/gapi/client/create.role"

    /**
     * 普通验证码
     */
    const val CAPTCHA = "/gapi/client/img/captcha"

    /**
     * SNS登录
     */
    const val SNS_LOGIN = "/gapi/client/sns.login"

    /**
     * 游客登录
     */
    const val TOURIST_LOGIN = "/gapi/client/tourist.login"

    /**
     * 激活
     */
    const val ACTIVATE = "/gapi/client/activate"

    /**
     * 账号详细信息
     */
    const val USER_DETAIL = "/gapi/client/query.user.detail"

    /**
     * 创建订单
     */
    const val ADD_ORDER = "/gapi/client/add.order"

    /**
     * 谷歌支付校验
     */
    const val GOOGLE_PAY_VERIFY = "/gapi/client/google.pay.verify"

    /**
     * 谷歌OOAP订单校验
     */
    const val GOOGLE_OOAP_PAY_VERIFY = "/gapi/client/google.ooap.verify"

    /**
     * This is a separate endpoint from GOOGLE_PAY_VERIFY; the two differ only in the last segment,
     * "check" versus "verify".
     */
    const val GOOGLE_PAY_CHECK = "/gapi/client/google.pay.check"

    /**
     * The store verification paths here and below follow one pattern: "/gapi/client/", then a
     * store name, then ".pay.verify".
     */
    const val MYCARD_PAY_VERIFY = "/gapi/client/mycard.pay.verify"

    const val HUA_WEI_VERIFY = "/gapi/client/huawei.pay.verify"

    const val ONESTORE_PAY_VERIFY = "/gapi/client/onestore.pay.verify"

    /**
     * 撤销账号
     */
    const val REVOKE_ACCOUNT = "/gapi/client/revoke.account"

    /**
     * 恢复账号
     */
    const val RESTORE_ACCOUNT = "/gapi/client/restore.account"
    /**
     * gb邮件发送
     */
    const val URL_GB_MAIL_SEND = "/gapi/client/gb/mail.send"
    /**
     * gk邮件发送
     */
    const val URL_GK_MAIL_SEND = "/gapi/client/gk/mail.send"
    /**
     * blank邮件发送
     */
    const val URL_BLANK_MAIL_SEND = "/gapi/client/blank/mail.send"
    /**
     * 文件上传接口
     */
    const val UPLOAD = "/api/common/file/upload"
}
