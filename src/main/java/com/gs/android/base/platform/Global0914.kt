/*
 * Reuses every setting of Global8877 except the log app id, product id, log topic, mail path and
 * login tip, and reports is0914PlatForm as true.
 */
package com.gs.android.base.platform

import android.content.Context

import com.gs.android.base.net.NetPath
import com.gs.android.base.utils.ResourceUtil

/**
 * 0914平台
 */

class Global0914 : Global8877() {
    override val apmLogAppId: String
        get() = "L-OUTSEA-BLANK"
    override val mailSendUrl: String
        get() = NetPath.URL_BLANK_MAIL_SEND
    override val apmProductId: String
        get() = "22"
    /**
     * is8877PlatForm is inherited as true as well, so any code that checks that flag before this
     * one treats this class as 8877.
     */
    override val is0914PlatForm: Boolean
        get() = true
    override val apmLogTopicId: String
        get() = "blank-out-sea-event-log"

    override fun getLoginTip(context: Context?): String? {
        return context?.getString(
            ResourceUtil.getStringId(
                context,
                "gs_string_login_input_username_check"
            )
        )
    }
}
