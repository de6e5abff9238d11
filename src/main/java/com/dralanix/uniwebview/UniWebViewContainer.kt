package com.dralanix.uniwebview

import android.content.Context
import android.webkit.WebView

/**
 * Holds the WebView that the UniWebView setters are applied to.
 */
class UniWebViewContainer(context: Context) {
    val webView: WebView = WebView(context)
}
