/*
 * Builds the styled disclaimer text for the result screen. It holds two pairs, each made of a
 * label in the bold_italic font and an explanation in the light_italic font. The pairs are
 * separated by a blank line.
 */
package pl.garrofen.feature.bmrcalculator.result.ui

import android.content.Context
import android.graphics.Typeface

import androidx.core.content.res.ResourcesCompat

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.utils.CustomTypefaceSpan

class BmrDisclaimersDataSource(private val context: Context) {

    /**
     * getFont can return null when the font can't be loaded; the !! turns that into an exception
     * when the object is built, so each font loads once per instance.
     */
    private val fontBold: Typeface = ResourcesCompat.getFont(context, R.font.bold_italic)!!
    private val fontLight: Typeface = ResourcesCompat.getFont(context, R.font.light_italic)!!

    /**
     * Each call builds a new Spanny and a new span for every styled run, so no span object is
     * shared between the four runs.
     */
    fun populateDisclaimerTextView(): Spanny {
        val spanny = Spanny()
            .append(
                context.getString(R.string.calculatorbasalMetabolicRate),
                CustomTypefaceSpan(fontBold)
            )
            .append(" ")
            .append(
                context.getString(R.string.calculatorbasalMetabolicRateInfo),
                CustomTypefaceSpan(fontLight)
            )
            .append("\n\n")
            .append(
                context.getString(R.string.calculatortotalMetabolicRate),
                CustomTypefaceSpan(fontBold)
            )
            .append(" ")
            .append(
                context.getString(R.string.calculatortotalMetabolicRateInfo),
                CustomTypefaceSpan(fontLight)
            )
        return spanny
    }
}
