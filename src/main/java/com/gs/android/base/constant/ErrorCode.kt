/*
 * Groups integer result codes by feature into one Kotlin object: startup, login, payment, sharing,
 * event reporting, timing, exception reporting, anti-addiction, networking and purchase
 * verification. Most groups take a four-digit block whose leading digit names the feature, and in
 * most of them the round x000 value means success. Startup and purchase verification use five
 * digits, and a few codes use six digits. Every value is a const val, so Kotlin inlines it into
 * each caller at compile time, and a value changed here reaches other modules only after they are
 * rebuilt.
 */
package com.gs.android.base.constant

object ErrorCode{
    /**
     * 启动二级错误码及含义
     * 1000：成功
     *
     * 10000：初始化SDK失败
     * 10001：初始化event模块失败
     * 10002：初始化eventBus失败
     * 10003：初始化context失败
     * 10004：初始化base上报event失败
     * 10005：base未找到上报event的AppEventLocalSender
     */
    const val ErrorCode10000 = 10000
    /**
     * The startup failures run from 10000 to 10005 and use five digits, so they cannot be confused
     * with the network codes 1000 to 1013; startup success reuses ErrorCode1000, declared further
     * down.
     */
    const val ErrorCode10001 = 10001
    const val ErrorCode10002 = 10002
    const val ErrorCode10003 = 10003
    const val ErrorCode10004 = 10004
    const val ErrorCode10005 = 10005

    /**
     * 登录二级错误码及含义
     *
     * 2000：登陆成功
     * 2001：初始化sdk成功但未登陆
     * 2002：登陆失败
     * 2003：登陆取消
     * 2004：获取token失败
     * 2005：验证token失败
     * 2006：获取用户信息失败
     * 2007：构造会话失败
     * 2008：获取token超时
     * 2009：获取游客id失败
     *
     * 注意：
     *  200007代表没有登陆过，包括点击登录等步骤，单独设置
     */
    const val ErrorCode2000 = 2000
    /**
     * Login codes fill 2000 to 2009 with no gaps; 2000 is success, and 2001 means the SDK
     * initialised but no login took place.
     */
    const val ErrorCode2001 = 2001
    const val ErrorCode2002 = 2002
    const val ErrorCode2003 = 2003
    const val ErrorCode2004 = 2004
    const val ErrorCode2005 = 2005
    const val ErrorCode2006 = 2006
    const val ErrorCode2007 = 2007
    const val ErrorCode2008 = 2008
    const val ErrorCode2009 = 2009
    /**
     * This code has six digits, so a range test such as code in 2000..2999 does not catch it even
     * though it belongs to login; its doc marks it as the never-logged-in case, which is set on
     * its own.
     */
    const val ErrorCode200007 = 200007

    /**
     * 支付二级错误码及含义
     *
     * 3000:支付成功
     * 3001:支付失败
     * 3002:支付取消
     * 3003:无法连接google play
     * 3004:获取sku信息失败
     * 3005:支付未开启
     * 3006:渠道未初始化
     */
    const val ErrorCode3000 = 3000
    /**
     * 3000 is the only payment success; 3001 to 3006 are failure or cancel outcomes, and 3003
     * covers a failed connection to Google Play.
     */
    const val ErrorCode3001 = 3001
    const val ErrorCode3002 = 3002
    const val ErrorCode3003 = 3003
    const val ErrorCode3004 = 3004
    const val ErrorCode3005 = 3005
    const val ErrorCode3006 = 3006

    /**
     * 分享二级错误码及含义
     *
     * 4000:分享成功
     * 4001:分享失败
     * 4002:分享取消
     * 4003:不支持的分享类型
     * 4004:直接上传无配置图片
     * 4005:登陆facebook失败
     * 4006:上传图片失败
     * 4010:分享参数为空
     * 4011:分享渠道不支持，未初始化SDK
     * 4012:获取分享参数为空
     * 4013:facebook上传图片，token为空或者失效
     * 4014:用户绑定的第三方信息，信息为空
     * 4015:下载图片失败
     * 4016:YouTube未安装
     */
    const val ErrorCode4000 = 4000
    const val ErrorCode4001 = 4001
    const val ErrorCode4002 = 4002
    const val ErrorCode4003 = 4003
    const val ErrorCode4004 = 4004
    const val ErrorCode4005 = 4005
    const val ErrorCode4006 = 4006
    /**
     * The sharing block jumps from 4006 to 4010, leaving 4007 to 4009 free in this object, so a
     * new sharing code can take one of those without a clash.
     */
    const val ErrorCode4010 = 4010
    const val ErrorCode4011 = 4011
    const val ErrorCode4012 = 4012
    const val ErrorCode4013 = 4013
    const val ErrorCode4014 = 4014
    const val ErrorCode4015 = 4015
    const val ErrorCode4016 = 4016

    /**
     * 事件二级错误码及含义
     *
     * 5000：上报事件成功
     * 5001:初始化事件服务失败
     * 5002:事件内容为空
     * 5003:缓存事件失败
     * 5004:读取事件失败
     * 5005:事件内容解析异常
     * 5006:上报事件时事件服务失败
     * 500002：上报失败
     *
     *
     * 5010：自定义appsflyer
     * 5011：appsflyer初始化参数检测
     * 5012：appsflyer渠道key为空
     *
     * 5020:自定义event错误码
     * 5021: 本地上报时event本地适配器为空
     * 5022一般回调错误码 适用于服务器回调在客户端解析时的错误码
     */
    const val ErrorCode5000 = 5000
    const val ErrorCode5001 = 5001
    const val ErrorCode5002 = 5002
    const val ErrorCode5003 = 5003
    const val ErrorCode5004 = 5004
    const val ErrorCode5005 = 5005
    const val ErrorCode5006 = 5006
    /**
     * This report-failure code has six digits; like 200007, it falls outside the 5000 to 5999 band
     * of its group.
     */
    const val ErrorCode500002 = 500002

    /**
     * The event group splits into sub-bands: 5000 to 5006 for the event pipeline, 5010 to 5012 for
     * AppsFlyer setup, and 5020 to 5022 for custom event and callback-parsing errors.
     */
    const val ErrorCode5010 = 5010
    const val ErrorCode5011 = 5011
    const val ErrorCode5012 = 5012
    const val ErrorCode5020 = 5020
    const val ErrorCode5021 = 5021
    const val ErrorCode5022 = 5022

    /**
     * 耗时二级错误码及含义
     *
     * 6000：耗时服务上报事件成功
     * 6001：耗时服务初始化SDK失败
     * 6002：耗时服务上报事件时发现优先级非法
     * 6003：耗时服务开启事件时没找到事件
     * 6004：耗时服务关闭事件时未找到 baseSdKEventModel 对象
     * 6005：耗时服务未进行初始化
     * 6006：耗时服务SDK未进行Attach操作
     * 6010：获取代理Proxy为空
     * 6011：反射创建代理异常
     */
    const val ErrorCode6000 = 6000
    const val ErrorCode6001 = 6001
    const val ErrorCode6002 = 6002
    const val ErrorCode6003 = 6003
    const val ErrorCode6004 = 6004
    const val ErrorCode6005 = 6005
    const val ErrorCode6006 = 6006
    /**
     * Timing codes skip 6007 to 6009; 6010 and 6011 cover getting a proxy and creating one by
     * reflection.
     */
    const val ErrorCode6010 = 6010
    const val ErrorCode6011 = 6011

    /**
     * 异常二级错误码及含义
     *
     * 7000：上报异常路由异常
     * 7001：上报异常信息为空
     * 7002：上报异常进行参数读取有效性判定异常
     * 7003：上报文件，读取本地异常事件信息时发现文件不存在
     * 7004：上报文件，读取异常事件信息时发现文件存在但不可读
     * 7005：上报堆栈时关键消息为空
     * 7006：上报堆栈未进行初始化
     * 7007：清理过期上报堆栈文件时出现异常
     * 7008：重要事件保存到本地
     * 7009：获取日志文件中最近的异常信息为空
     * 7010：保存一般崩溃存储本地错误
     * 7011：上报已有本地存储的事件错误
     * 7012：上报当前收集的信息异常时路由错误
     * 7013：当前上报事件已初始化错误
     * 7014：保存当前崩溃信息错误
     * 7015：删除指定文件异常
     * 7016：删除以uuid为文件夹名称的文件夹异常
     * 7017：存在的一般崩溃时间异常
     * 7018：记录当前日志文件大小节点异常
     * 7019：客户端上报log保存到本地异常
     * 7020：客户端上报log路由异常
     * 7021：上报客户端log路由异常
     */
    const val ErrorCode7000 = 7000
    /**
     * Exception-report codes run unbroken from 7000 to 7021; unlike most other groups, 7000 itself
     * is an error (a routing failure), not a success.
     */
    const val ErrorCode7001 = 7001
    const val ErrorCode7002 = 7002
    const val ErrorCode7003 = 7003
    const val ErrorCode7004 = 7004
    const val ErrorCode7005 = 7005
    const val ErrorCode7006 = 7006
    const val ErrorCode7007 = 7007
    const val ErrorCode7008 = 7008
    const val ErrorCode7009 = 7009
    const val ErrorCode7010 = 7010
    const val ErrorCode7011 = 7011
    const val ErrorCode7012 = 7012
    const val ErrorCode7013 = 7013
    const val ErrorCode7014 = 7014
    const val ErrorCode7015 = 7015
    const val ErrorCode7016 = 7016
    const val ErrorCode7017 = 7017
    const val ErrorCode7018 = 7018
    const val ErrorCode7019 = 7019
    const val ErrorCode7020 = 7020
    const val ErrorCode7021 = 7021
    /**
     * 防沉迷
     *
     * 8000: 防沉迷认证成功
     * 8001：防沉迷认证失败
     * 8002: 防沉迷未开启
     * 800011： 防沉迷实名认证(Real-name Authentication)失败
     * 800027： 解析防沉迷日志 失败
     */
    const val ErrorCode8000 = 8000
    const val ErrorCode8001 = 8001
    const val ErrorCode8002 = 8002

    /**
     * 800011 and 800027 belong to the anti-addiction group beside 8000 to 8002, but they use six
     * digits, so a 8000..8999 range test misses them.
     */
    const val ErrorCode800011 = 800011
    const val ErrorCode800027 = 800027

    const val ErrorCode9000 = 9000
    const val ErrorCode9001 = 9001
    const val ErrorCode9002 = 9002
    const val ErrorCode9003 = 9003
    const val ErrorCode9004 = 9004
    const val ErrorCode9005 = 9005
    const val ErrorCode9006 = 9006
    const val ErrorCode9007 = 9007
    const val ErrorCode9008 = 9008

    /**
     * 联网二级错误码及含义
     *
     * 1000:联网请求成功
     * 联网请求状态码映射
     * 0：无错误信息
     */
    const val ErrorCode0 = 0
    const val ErrorCode1 = 1

    /**
     * One constant covers 1000 in two places: the startup table and the network table both list it
     * as success. Network codes 1001 to 1013 follow it.
     */
    const val ErrorCode1000 = 1000
    const val ErrorCode1001 = 1001
    const val ErrorCode1002 = 1002
    const val ErrorCode1003 = 1003
    const val ErrorCode1004 = 1004
    const val ErrorCode1005 = 1005
    const val ErrorCode1006 = 1006
     const val ErrorCode1007 = 1007
     const val ErrorCode1008 = 1008
     const val ErrorCode1009 = 1009
     const val ErrorCode1010 = 1010
     const val ErrorCode1011 = 1011
     const val ErrorCode1012 = 1012
     const val ErrorCode1013 = 1013
    /**
     * 网络请求错误和json解析错误
     */
    const val ErrorCodeNegative9999 = -9999
    /**
     * Together with -9999 above, these negative codes mark network request and JSON parsing
     * failures; because they are below zero, they cannot overlap any positive code defined here.
     */
    const val ErrorCodeNegative100 = -100
    const val ErrorCodeNegative101 = -101
    const val ErrorCodeNegative15 = -15
    /**
     * 11000：验证google play iap订单异常
     * 11001：发放Google IAP异常
     * 11002: Google Play购买订单HttpCode返回403
     * 11003:Google Play购买订单已经验证完成
     */
    const val ErrorCode11000 = 11000
    /**
     * Purchase verification codes 11000 to 11003 share the startup block's five-digit form; 11002
     * signals an HTTP 403 on the purchase order, and 11003 an order that was already verified.
     */
    const val ErrorCode11001 = 11001
    const val ErrorCode11002 = 11002
    const val ErrorCode11003 = 11003



}
