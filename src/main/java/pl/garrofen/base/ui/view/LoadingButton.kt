/*
 * Wraps a MaterialButton and a 24dp progress bar in a FrameLayout, with the bar pinned at the
 * vertical center of the end edge. Loading state lives only in the bar's visibility: setLoading
 * shows or hides it and routes through setEnabled, which keeps the inner button disabled while
 * loading. Click listeners are forwarded to the button. After layout, the button's side padding is
 * widened so its text clears the bar.
 */
package pl.garrofen.base.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import pl.garrofen.R
import pl.garrofen.feature.common.extensions.getDp

class LoadingButton @JvmOverloads constructor(
    context: Context,
    private val attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Built lazily on first use in addViews, with a theme from wrapContextWithButtonStyle; it also
     * gets this view's attribute set, so button attributes on the same XML tag apply to it.
     */
    val button: MaterialButton by lazy {
        MaterialButton(wrapContextWithButtonStyle(context), attributeSet, 0)
    }
    val progressBar: ProgressBar by lazy {
        ProgressBar(context)
    }

    val isLoading: Boolean
        get() = progressBar.visibility == View.VISIBLE

    init {
        // Both children are added before the loading attribute is applied, so setLoading finds
        // them in place.
        addViews()
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LoadingButton,
            defStyle,
            0
        ).apply {
            setLoading(getBoolean(R.styleable.LoadingButton_lbIsLoading, false))
            recycle()
        }
    }

    /**
     * Visibility is set before isEnabled because the overridden setEnabled reads isLoading. So
     * setLoading(true) shows the bar and then setEnabled(false) disables the button, while
     * setLoading(false) hides the bar and setEnabled(true) re-enables it.
     */
    fun setLoading(value: Boolean) {
        progressBar.visibility = if (value) View.VISIBLE else View.GONE
        isEnabled = !value
    }

    /**
     * Reads the buttonStyle attribute, falls back to ButtonStyle when it is absent, and wraps the
     * context in that theme.
     */
    private fun wrapContextWithButtonStyle(context: Context): ContextThemeWrapper {
        var style = R.style.ButtonStyle

        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LoadingButton
        ).apply {
            style = getResourceId(R.styleable.LoadingButton_buttonStyle, R.style.ButtonStyle)
            recycle()
        }

        return ContextThemeWrapper(context, style)
    }

    fun styleBackgroundColor(@ColorInt color: Int) {
        button.setBackgroundColor(color)
    }

    fun styleTextColor(@ColorInt color: Int) {
        button.setTextColor(color)
    }

    /**
     * Set on both the container and the inner button, since the button fills the width and takes
     * clicks over its own area.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        button.setOnClickListener(l)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // While loading, the button stays disabled even if true is passed.
        button.isEnabled = enabled && !isLoading
    }

    private fun addViews() {
        addButton()
        addProgressBar()
    }

    private fun addButton() {
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(button, layoutParams)

        increaseButtonHorizontalPaddingToAvoidOverlapTextAndProgress()
    }

    private fun increaseButtonHorizontalPaddingToAvoidOverlapTextAndProgress() {
        // Padding needs the bar's measured width, which is 0 before layout. Called from init, this
        // therefore waits for the next layout, and the listener removes itself after its first
        // call.
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            // With the 24dp bar, its 12dp end margin and 4dp extra, this gives 40dp on each side.
            val extraHorizontalPadding = progressBarWithWithPadding + getDp(4)
            updateButtonHorizontalPadding(extraHorizontalPadding)
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    val extraHorizontalPadding = progressBarWithWithPadding + getDp(4)
                    updateButtonHorizontalPadding(extraHorizontalPadding)
                }
            })
        }
    }

    private fun updateButtonHorizontalPadding(extraHorizontalPadding: Int) {
        // The same amount goes on both sides so the text stays centered.
        button.setPadding(
            extraHorizontalPadding,
            button.paddingTop,
            extraHorizontalPadding,
            button.paddingBottom
        )
    }

    private val progressBarWithWithPadding: Int
        get() = progressBar.width +
                ((progressBar.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0) +
                ((progressBar.layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0)


    private fun addProgressBar() {
        val size = getDp(24)
        val layoutParams = LayoutParams(size, size)
        layoutParams.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        layoutParams.setMarginEnd(getDp(12))
        // Lifted in z so it is drawn over the button.
        progressBar.translationZ = getDp(10f).toFloat()
        addView(progressBar, layoutParams)
    }
}
