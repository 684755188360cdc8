/*
 * A WebView client that hides a target view while the first page loads and fades it in once that
 * load finishes. It also sends link navigations out of the web view to other apps, chosen by URL
 * scheme. The context and view are held weakly, so if either has been collected, the fade or the
 * intent launch is silently skipped. The only state is isLoaded, which flips once after the first
 * finished page. Both shouldOverrideUrlLoading overloads lead into overrideLoading, which returns
 * true on every path.
 */
package pl.garrofen.base.ui.view.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import java.lang.ref.WeakReference

/**
 * Fades the given view in once, after the first page finishes loading, and calls the listener
 * each time a page finishes loading.
 */
class AnimatedWebViewClient(
    context: Context,
    view: View,
    private val onPageLoadedListener: (() -> Unit)?
) : WebViewClient() {

    /**
     * Stays false until the first onPageFinished. After that, onPageStarted no longer hides the
     * view.
     */
    private var isLoaded = false
    private val mContextRef: WeakReference<Context> = WeakReference(context)
    private val mViewRef: WeakReference<View> = WeakReference(view)

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        if (!isLoaded) {
            // Hides the view before any content renders, so the fade starts from fully
            // transparent.
            mViewRef.get()?.alpha = 0f
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        if (!isLoaded) {
            mViewRef.get()?.apply {
                // withStartAction resets alpha to 0 when the animation starts, so the fade always
                // runs from 0 to 1 over 500 ms, starting slowly because of the accelerate
                // interpolator.
                animate().withStartAction { alpha = 0f }.alpha(1f).setDuration(500)
                    .setInterpolator(AccelerateInterpolator()).start()
            }

            // Later loads skip the fade; the listener below still runs for each of them.
            isLoaded = true
        }
        // Runs after every finished page, including the first one.
        onPageLoadedListener?.invoke()
    }

    /**
     * The string overload and the request overload give the same answer for the same URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = overrideLoading(url)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return overrideLoading(request.url.toString())
    }

    // Links are never loaded inside the web view; known schemes are handed over to other apps
    private fun overrideLoading(url: String): Boolean {
        // May be null if the context has been collected, and each start helper then does nothing.
        val context = mContextRef.get()

        when {
            url.startsWith(WebView.SCHEME_MAILTO) -> {
                startMailActivity(url, context)
                return true
            }
            url.startsWith(WebView.SCHEME_TEL) -> {
                startPhoneActivity(url, context)
                return true
            }
            // All four SMS and MMS schemes are opened with the same ACTION_VIEW intent.
            url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith(
                "mmsto:"
            ) -> {
                startSMSActivity(url, context)
                return true
            }
            url.startsWith("https://") || url.startsWith("http://") -> {
                startViewActivity(url, context)
            }
        }

        return true
    }

    private fun startViewActivity(url: String?, context: Context?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        context?.startActivity(intent)
    }

    private fun startSMSActivity(url: String, context: Context?) {
        val smsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context?.startActivity(smsIntent)
    }

    private fun startPhoneActivity(url: String, context: Context?) {
        // ACTION_DIAL opens the dialer with the number filled in, but it does not place the call.
        val phoneIntent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        context?.startActivity(phoneIntent)
    }

    private fun startMailActivity(url: String, context: Context?) {
        // MailTo.parse splits a mailto URL into its to, subject, body and cc parts, and any of
        // these may be null.
        val emailInfo = MailTo.parse(url)
        context?.startActivity(getEmailIntent(emailInfo.to,
            emailInfo.subject,
            emailInfo.body,
            emailInfo.cc))
    }

    private fun getEmailIntent(
        address: String?, subject: String?, body: String?, cc: String?): Intent {
        val intent = Intent(Intent.ACTION_SEND)
        // The whole "to" string becomes a single array element, while cc is passed as a plain
        // string.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(address))
        intent.putExtra(Intent.EXTRA_TEXT, body)
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_CC, cc)
        // The email message MIME type, so the intent is matched by apps that handle mail.
        intent.type = "message/rfc822"
        return intent
    }
}
