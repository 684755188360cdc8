package pl.garrofen.base.ui.span

import android.text.TextPaint
import android.view.View

/** A link span running [onClick]; keeps the text colour and underlines it when [underlined]. */
class ClickableSpan(
    private val underlined: Boolean,
    onClick: () -> Unit,
) : android.text.style.ClickableSpan() {

    private val action = onClick

    override fun onClick(widget: View) = action()

    /**
     * super is not called, so the link keeps the text colour instead of the theme's link colour.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = underlined
    }
}
