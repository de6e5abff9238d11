/*
 * Callable that sets a container's WebView text zoom, a percentage where 100 is default size.
 */
package com.dralanix.uniwebview

internal class TextZoomSetter(private val textZoom: Int) :
    (UniWebViewContainer) -> Unit {
    override fun invoke(uniWebView: UniWebViewContainer) {
        uniWebView.webView.settings.textZoom = textZoom
    }
}
