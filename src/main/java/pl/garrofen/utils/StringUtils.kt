/*
 * Builds styled Spanny texts: a two-line day tab label and short joined labels.
 */
package pl.garrofen.utils

import android.content.Context
import android.graphics.Typeface
import android.text.style.TextAppearanceSpan
import com.binaryfork.spanny.Spanny
import pl.garrofen.R

class StringUtils(private val context: Context) {

    /**
     * Day of week and day of month sit on separate lines, each with its own text appearance, for
     * example "Mon" above "12".
     */
    fun spanTabLayoutText(dayOfWeek: String, dayOfMonth: String) = Spanny()
        .append(
            dayOfWeek,
            TextAppearanceSpan(context, R.style.TabLayoutTextTitleStyle)
        )
        .append(NEW_LINE_SEPARATOR)
        .append(
            dayOfMonth,
            TextAppearanceSpan(context, R.style.TabLayoutTextSubtitleStyle)
        )

    fun concatenateText(text1: String, text2: String) = Spanny(text1)
        .append(SPACE_SEPARATOR)
        .append(text2)

    /**
     * Produces "prefix: text" with only the text in the given font. Blank text such as "  "
     * becomes "-", giving for example "Name: -". The prefix is resolved with the passed context,
     * not the class one.
     */
    fun concatenateText(
        context: Context,
        prefixRes: Int,
        text: String,
        font: Typeface,
    ): Spanny {
        val actualText = text.ifBlank { DASH_SEPARATOR }

        return Spanny(context.getString(prefixRes))
            .append(COLON_SEPARATOR)
            .append(SPACE_SEPARATOR)
            .append(actualText, CustomTypefaceSpan(font))
    }

    companion object {
        private const val SPACE_SEPARATOR = " "
        private const val NEW_LINE_SEPARATOR = "\n"
        private const val COLON_SEPARATOR = ":"
        private const val DASH_SEPARATOR = "-"
    }
}
