/*
 * Callable that switches zoom support on or off in a container's WebView settings when invoked.
 */
package com.dralanix.uniwebview

internal class SupportZoomSetter(private val enable: Boolean) :
    (UniWebViewContainer) -> Unit {
    override fun invoke(uniWebView: UniWebViewContainer) {
        uniWebView.webView.settings.setSupportZoom(enable)
    }
}
