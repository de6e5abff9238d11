/*
 * Sets fixed values for another platform variant next to Global8877. It differs in its log ids,
 * product id "20", the gb mail path and the string resource used for the login tip; each getter
 * returns a constant.
 */
package com.gs.android.base.platform

import android.content.Context

import com.gs.android.base.net.NetPath
import com.gs.android.base.utils.ResourceUtil

/**
 * 9626平台
 */
open class Global9626 : IPlatform {
    override val platformName: String
        get() = "google"
    override val apmLogAppId: String
        get() = "L-OUTSEA-BLI"
    override val mailSendUrl: String
        get() = NetPath.URL_GB_MAIL_SEND
    override val apmProductId: String
        get() = "20"
    override val is8877PlatForm: Boolean
        get() = false
    override val is9626PlatForm: Boolean
        get() = true
    override val is9966PlatForm: Boolean
        get() = false
    override val isGooglePay: Boolean
        get() = true
    override val apmLogTopicId: String
        get() = "bili-out-sea-event-log"

    /**
     * Handles null the same way as Global8877.getLoginTip, but resolves
     * "gs_string_please_input_email" instead of the username-check resource.
     */
    override fun getLoginTip(context: Context?): String? {
        return context?.getString(
            ResourceUtil.getStringId(
                context,
                "gs_string_please_input_email"
            )
        )
    }
}
