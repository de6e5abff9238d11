/*
 * Supplies fixed values for one platform variant: each property getter returns a constant, and
 * getLoginTip looks up a string resource by name. The class is open, and Global0914 extends it, so
 * changes here reach that subclass unless it overrides them.
 */
package com.gs.android.base.platform

import android.content.Context

import com.gs.android.base.net.NetPath
import com.gs.android.base.utils.ResourceUtil

/**
 * 8877等平台
 */
open class Global8877 : IPlatform {
    override val platformName: String
        get() = "google"
    override val apmLogAppId: String
        get() = "L-OUTSEA-KM"
    override val mailSendUrl: String
        get() = NetPath.URL_GK_MAIL_SEND
    override val apmProductId: String
        get() = "21"
    override val is8877PlatForm: Boolean
        get() = true
    override val is9626PlatForm: Boolean
        get() = false
    override val is9966PlatForm: Boolean
        get() = false
    override val isGooglePay: Boolean
        get() = true
    override val apmLogTopicId: String
        get() = "calravik-out-sea-event-log"

    /**
     * Returns null when context is null; otherwise ResourceUtil.getStringId resolves the resource
     * id from its name, and context loads the text.
     */
    override fun getLoginTip(context: Context?): String? {
        return context?.getString(
            ResourceUtil.getStringId(
                context,
                "gs_string_login_input_username_check"
            )
        )
    }
}
