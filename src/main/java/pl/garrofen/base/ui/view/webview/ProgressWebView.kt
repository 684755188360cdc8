/*
 * A ConstraintLayout that inflates a layout holding a content web view, a progress bar and a close
 * button, and shows the progress bar while content loads. Each of loadUrl, setContent and
 * setContentCenter makes the bar visible before handing the work to the web view, and the web
 * view's page-loaded listener hides it again. The close icon is tinted black at construction, and
 * clicks on it go to onCloseActionClick. bindViews must fill the lateinit views before anything
 * uses them, which init does first.
 */
package pl.garrofen.base.ui.view.webview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider

class ProgressWebView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private lateinit var webView: ContentWebView
    private lateinit var progress: ProgressBar
    private lateinit var close: ImageView
    /**
     * Null by default, so the close button does nothing until a handler is set.
     */
    var onCloseActionClick: (() -> Unit)? = null

    init {
        // Inflating with this as parent attaches the children here, so bindViews(this) can find
        // them.
        View.inflate(context, R.layout.view_progress_web_view, this)
        bindViews(this)
        webView.setOnPageLoadedListener {
            progress.visibility = View.GONE
        }
        styleClose()

        close.setOnClickListener {
            onCloseActionClick?.invoke()
        }
    }

    fun styleProgress(styleProvider: StyleProvider) {
        styleProvider.styleProgressBar(progress)
    }

    fun bindViews(view: View) {
        // A layout lacking one of these ids fails here, during construction.
        webView = view.findViewById<ContentWebView>(R.id.internal_webview)!!
        progress = view.findViewById<ProgressBar>(R.id.internal_progress)!!
        close = view.findViewById<ImageView>(R.id.close)!!
    }

    fun loadUrl(url: String) {
        startLoading()
        webView.loadUrl(url)
    }

    fun setContent(content: String) {
        startLoading()
        webView.setContent(content)
    }

    fun setContentCenter(content: String) {
        startLoading()
        webView.setContentCenter(content)
    }

    /**
     * Leaves the progress bar's visibility as it is.
     */
    fun clearContent() {
        webView.clearContent()
    }

    fun stopLoading() {
        progress.visibility = View.GONE
    }

    fun startLoading() {
        progress.visibility = View.VISIBLE
    }

    fun setCloseVisibility(isVisible: Boolean) {
        close.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun styleProgressBar(styleProvider: StyleProvider) {
        styleProvider.styleProgressBar(progress)
    }

    private fun styleClose() {
        val closeDrawable = close.drawable
        val color = context.resources.getColor(R.color.black)
        // mutate() gives this drawable its own state, so the tint does not reach other views using
        // the same resource.
        val wrappedDrawable: Drawable = closeDrawable.mutate()
        wrappedDrawable.setTint(color)
        wrappedDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        close.setImageDrawable(wrappedDrawable)
    }
}
