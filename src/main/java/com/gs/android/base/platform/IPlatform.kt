package com.gs.android.base.platform

import android.content.Context

/**
 * What differs between the SDK's platforms. Only Global0914 is a 0914 platform; the pay kinds
 * other than Google pay are false unless a platform says otherwise.
 */
interface IPlatform {
    val platformName: String
    val apmLogAppId: String
    val mailSendUrl: String
    val apmProductId: String
    val apmLogTopicId: String
    val is8877PlatForm: Boolean
    val is9626PlatForm: Boolean
    val is9966PlatForm: Boolean
    val isGooglePay: Boolean
    val is0914PlatForm: Boolean
        get() = false
    val isOfficialPay: Boolean
        get() = false
    val isMycardPay: Boolean
        get() = false
    val isHuaweiPay: Boolean
        get() = false

    fun getLoginTip(context: Context?): String?
}
