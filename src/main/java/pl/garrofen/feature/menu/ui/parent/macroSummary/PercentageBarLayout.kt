/*
 * Draws a horizontal bar of three text segments for protein, fat and carbohydrates, each sized by
 * layout weight and labelled with its percentage to one decimal. setValues takes fractions, and
 * its caller passes energy shares that add up to 1. The end segments get rounded-corner
 * backgrounds tinted with their macro colour.
 */
package pl.garrofen.feature.menu.ui.parent.macroSummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import pl.garrofen.R
import pl.garrofen.databinding.ViewPercentageBarBinding

class PercentageBarLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val binding: ViewPercentageBarBinding

    init {
        binding = ViewPercentageBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setValues(proteinWeight: Float, fatWeight: Float, carbohydratesWeight: Float) {
        // A width of zero with a weight lets LinearLayout split the width in proportion to the
        // three weights.
        val proteinParams = LayoutParams(0, LayoutParams.MATCH_PARENT, proteinWeight)
        val fatParams = LayoutParams(0, LayoutParams.MATCH_PARENT, fatWeight)
        val carbohydratesParams = LayoutParams(0, LayoutParams.MATCH_PARENT, carbohydratesWeight)
        // Rounds to one decimal: 0.2073 becomes 207, then 20.7.
        val proteinPercentage = (proteinWeight * 1000).roundToInt() / 10f
        val fatPercentage = (fatWeight * 1000).roundToInt() / 10f
        // Carbohydrates take the remainder, so the labels add up to 100%. For 20.7 and 23.3 this
        // shows 56.0 instead of rounding its own weight.
        val carbohydratesPercentage = ((100 - proteinPercentage - fatPercentage) * 10).roundToInt() / 10f

        binding.proteinPercentage.layoutParams = proteinParams
        binding.proteinPercentage.text = "${proteinPercentage}%"

        binding.fatPercentage.layoutParams = fatParams
        binding.fatPercentage.text = "$fatPercentage%"

        binding.carbohydratesPercentage.layoutParams = carbohydratesParams
        binding.carbohydratesPercentage.text = "$carbohydratesPercentage%"

        // When protein is zero, the fat segment becomes the left end and gets the left rounded
        // background.
        if (proteinWeight != 0f) {
            binding.proteinPercentage.setDrawable(R.drawable.background_round_corner_left, R.color.protein)
        } else {
            binding.fatPercentage.setDrawable(R.drawable.background_round_corner_left, R.color.fat)
        }
        // Likewise, fat becomes the right end when carbohydrates are zero. If both are zero, the
        // right-corner call on fat runs last and replaces the left one.
        if (carbohydratesWeight != 0f) {
            binding.carbohydratesPercentage.setDrawable(R.drawable.background_round_corner_right, R.color.carbohydrates)
        } else {
            binding.fatPercentage.setDrawable(R.drawable.background_round_corner_right, R.color.fat)
        }
    }

    private fun TextView.setDrawable(@DrawableRes drawableId: Int, @ColorRes colorId: Int) {
        // If no drawable is found, the safe call yields null and the background is cleared.
        background = ContextCompat.getDrawable(context, drawableId)?.apply {
            setTint(ContextCompat.getColor(context, colorId))
        }
    }
}
