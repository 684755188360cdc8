/*
 * A WebView that starts transparent and invisible, and uses AnimatedWebViewClient to fade itself
 * in after its first page. It enables JavaScript and DOM storage and wraps HTML fragments in a
 * full document that includes the CSSProvider styles. The page-loaded listener lives in a field
 * that the client's lambda reads at call time, so setting it after construction still works.
 */
package pl.garrofen.base.ui.view.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
@Suppress("unused")
class ContentWebView : WebView {

    private var onPageLoadedListener: (() -> Unit)? = null

    constructor(context: Context): super(context) {
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initialize()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initialize()
    }

    private fun initialize() {
        setBackgroundColor(0)
        // Keeps the view invisible until AnimatedWebViewClient fades it in after the first page
        // finishes.
        alpha = 0f
        // The lambda reads the field on each call instead of capturing a listener, so a null field
        // simply skips the call.
        webViewClient = AnimatedWebViewClient(context, this) {
            onPageLoadedListener?.invoke()
        }
        initSettings()
    }

    private fun initSettings() {
        val mWebSettings: WebSettings = settings
        mWebSettings.javaScriptEnabled = true
        mWebSettings.domStorageEnabled = true
    }

    /**
     * This load also finishes through the client, so the page-loaded listener runs for the blank
     * page too.
     */
    fun clearContent() = loadUrl("about:blank")

    fun setContent(content: String) {
        val data = "<!doctype html><html lang=\"pl\"><head><meta charset=\"utf-8\">" +
                CSSProvider.details(context) + "</head><body>" + content +
                "</body></html>"

        // The base URL points at the app's font resources, so relative font URLs in the stylesheet
        // resolve there.
        loadDataWithBaseURL("file:///android_res/font/", data , "text/html", "UTF-8", null)
    }

    /**
     * Identical to setContent except that the body is center aligned.
     */
    fun setContentCenter(content: String) {
        val data = "<!doctype html><html lang=\"pl\"><head><meta charset=\"utf-8\">" +
                CSSProvider.details(context) + "</head><body align='center'>" + content +
                "</body></html>"

        loadDataWithBaseURL("file:///android_res/font/", data , "text/html", "UTF-8", null)
    }

    fun setOnPageLoadedListener(listener: () -> Unit) {
        onPageLoadedListener = listener
    }
}
