/*
 * Draws a drawable inside text, centred on the middle of a capital or lower-case letter instead of
 * sitting on the baseline. getSize copies the surrounding paint's font metrics, so the span keeps
 * the line height, and it returns the drawable's width as its advance. draw then shifts the canvas
 * so the drawable's middle meets the measured letter centre. Both methods get the drawable from
 * getCachedDrawable, which builds it with custom or intrinsic bounds, keeps it behind a weak
 * reference and applies the optional colour on every call.
 */
package pl.garrofen.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import java.lang.ref.WeakReference

class CenteredImageSpan(
    context: Context,
    drawableRes: Int,
    private val centerType: CenterType = CenterType.CAPITAL_LETTER,
    private val customHeight: Int? = null,
    private val customWidth: Int? = null,
    private val mainColor: Int? = null
) : ImageSpan(context, drawableRes) {

    /**
     * The drawable can be collected at any time; getCachedDrawable then rebuilds it and sets its
     * bounds again.
     */
    private var drawableRef: WeakReference<Drawable>? = null

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?,
    ): Int {
        // With the text's metrics copied, a drawable taller than the text gets no extra line space
        // and can overlap nearby lines.
        fontMetricsInt?.let { fmi ->
            val parentFontMetricsInt = paint.fontMetricsInt
            fmi.ascent = parentFontMetricsInt.ascent
            fmi.descent = parentFontMetricsInt.descent
            fmi.top = parentFontMetricsInt.top
            fmi.bottom = parentFontMetricsInt.bottom
        }
        val bound = getCachedDrawable().bounds
        // The left bound is always 0, so right equals the width.
        return bound.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = getCachedDrawable()
        val drawableHeight = drawable.bounds.height()
        // y is the baseline and letter bounds are negative above it. Example: y=100, "X" spanning
        // -30..0 gives centre -15, so a 20px drawable starts at 75 and covers 75..95 around 85.
        val drawableTopY = y + getLetterVerticalCenter(paint) - drawableHeight / 2

        // save and restore keep the translation from affecting later drawing on the same canvas.
        canvas.save()
        canvas.translate(x, drawableTopY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    private fun getLetterVerticalCenter(paint: Paint): Int {
        return when(centerType) {
            CenterType.CAPITAL_LETTER -> getCapitalVerticalCenter(paint)
            CenterType.LOWER_CASE_LETTER -> getLowerCaseVerticalCenter(paint)
        }
    }

    private fun getCapitalVerticalCenter(paint: Paint): Int {
        val bounds = Rect()
        paint.getTextBounds(CAPITAL_CHARACTER_TO_MEASURE, 0, 1, bounds)
        // Integer division rounds toward zero, so an odd height can put the centre half a pixel
        // off.
        return (bounds.bottom + bounds.top) / 2
    }

    private fun getLowerCaseVerticalCenter(paint: Paint): Int {
        val bounds = Rect()
        paint.getTextBounds(LOWER_CASE_CHARACTER_TO_MEASURE, 0, 1, bounds)
        return (bounds.bottom + bounds.top) / 2
    }

    private fun getCachedDrawable(): Drawable {
        var drawable = drawableRef?.get()
        if (drawable == null) {
            // checkNotNull throws IllegalStateException when the span yields no drawable.
            drawable = checkNotNull(getDrawable())

            // Set expected bounds
            drawable.setBounds(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ customWidth ?: drawable.intrinsicWidth,
                /* bottom = */ customHeight ?: drawable.intrinsicHeight,
            )

            drawableRef = WeakReference(drawable)
        }

        // Set expected tint/main color
        drawable = drawable.styleDrawableWithMainColor(mainColor)
        return drawable
    }

    /**
     * mutate() keeps the tint and the SRC_ATOP filter from spreading to other drawables that share
     * this resource's state.
     */
    private fun Drawable.styleDrawableWithMainColor(mainColor: Int?): Drawable {
        return if (mainColor == null) {
            this
        } else {
            val colorDrawable = this.mutate().apply {
                setTint(mainColor)
                colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(mainColor, BlendModeCompat.SRC_ATOP)
            }
            colorDrawable
        }
    }

    enum class CenterType {
        CAPITAL_LETTER,
        LOWER_CASE_LETTER,
    }

    companion object {
        private const val CAPITAL_CHARACTER_TO_MEASURE = "X"
        private const val LOWER_CASE_CHARACTER_TO_MEASURE = "x"
    }
}
