package com.gs.android.base.service

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.gs.android.base.collection.CollectionApi

/**
 * The SDK's side of Google Play payments. Google Play itself is a host app: this opens its pages.
 */
object GooglePayService {

    /**
     * Opens Google Play's subscription management page for this app's product.
     */
    fun managerSub(activity: Activity, productId: String) {
        val uri = Uri.parse(
            "https://play.google.com/store/account/subscriptions?sku=" + Uri.encode(productId) +
                    "&package=" + activity.packageName
        )
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        CollectionApi.gManageSub(productId, 0, "", 0, "")
    }
}
