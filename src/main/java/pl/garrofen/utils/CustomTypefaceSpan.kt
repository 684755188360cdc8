/*
 * Span that swaps in a given Typeface when text is drawn and when it is measured. If the previous
 * typeface had bold or italic that the new one lacks, it fakes that style with paint flags.
 */
package pl.garrofen.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan : TypefaceSpan {
    private val newType: Typeface

    constructor(type: Typeface) : super("") {
        newType = type
    }

    constructor(family: String, type: Typeface) : super(family) {
        newType = type
    }

    override fun updateDrawState(textPaint: TextPaint) {
        applyCustomTypeFace(textPaint, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val oldStyle: Int = paint.typeface?.style ?: 0
        // These are style bits set on the old typeface but missing from tf; old BOLD_ITALIC (3)
        // with tf NORMAL (0) gives 3, so both fake bold and skew apply.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }

}
