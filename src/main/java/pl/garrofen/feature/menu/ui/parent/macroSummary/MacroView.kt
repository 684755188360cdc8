/*
 * Shows macronutrient totals for a list of meal dish descriptions. The summed calories, protein,
 * fat and carbohydrates appear as formatted text, and a percentage bar splits energy among
 * protein, fat and carbohydrates. Each constructor inflates the layout into this view and then
 * recomputes, and setMeals and setNumberFormatter recompute as well, so the display follows the
 * latest list and formatter. setMeals also tells the caller whether the list switched between
 * empty and non-empty, so its visibility can be updated.
 */
package pl.garrofen.feature.menu.ui.parent.macroSummary

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import pl.garrofen.R
import pl.garrofen.databinding.FragmentMacroDialogBinding
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription

class MacroView : ConstraintLayout {
    val binding: FragmentMacroDialogBinding

    private var descriptions = listOf<UiMealDishDescription>()
    /**
     * Plain string conversion until setNumberFormatter supplies another formatter.
     */
    private var numberFormatter: (Number) -> String = { value -> "$value" }
    /**
     * Kept so the next recompute can remove the earlier bar before adding the new one.
     */
    private var percentageBar: PercentageBarLayout? = null

    constructor(context: Context) : super(context) {
        binding = FragmentMacroDialogBinding.inflate(LayoutInflater.from(context), this, true)
        updateView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = FragmentMacroDialogBinding.inflate(LayoutInflater.from(context), this, true)
        updateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = FragmentMacroDialogBinding.inflate(LayoutInflater.from(context), this, true)
        updateView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = FragmentMacroDialogBinding.inflate(LayoutInflater.from(context), this, true)
        updateView()
    }

    /**
     * Each call replaces the previously added bar in the wrapper with a new one.
     */
    private fun updateView() {
        var carbohydrates = 0f
        var fiber = 0f
        var protein = 0f
        var fat = 0f
        var calories = 0f
        descriptions.forEach { dishDescription ->
            calories += dishDescription.caloriesKcal
            protein += dishDescription.protein
            fat += dishDescription.fat
            carbohydrates += dishDescription.carbohydrates
            fiber += dishDescription.fiber
        }
        // Protein and fat count 4 and 9 kcal per gram. Carbohydrates minus fiber count 4, and
        // fiber counts 2. For example, 10 g protein, 5 g fat and 30 g carbohydrates with 6 g fiber
        // give 40 + 45 + (96 + 12) = 193 kcal.
        val proteinKcal = protein * PROTEIN_MULTIPLIER
        val fatKcal = fat * FAT_MULTIPLIER
        val carbohydratesKcal = (carbohydrates - fiber) * CARBOHYDRATES_MULTIPLIER + fiber * 2
        val kcal = proteinKcal + fatKcal + carbohydratesKcal
        // With no calories or no macro energy, nothing is drawn or updated, which also prevents
        // dividing by zero. The texts and any earlier bar stay as they were, as they do at
        // construction, when the list is still empty.
        if (calories == 0f || kcal == 0f) return
        val bar = PercentageBarLayout(context)
        // The shares are fractions of the computed macro kcal, not of the summed calories, so they
        // add up to 1: about 0.207, 0.233 and 0.560 in the example above.
        bar.setValues(proteinKcal / kcal, fatKcal / kcal, carbohydratesKcal / kcal)
        percentageBar?.let { binding.percentageSummaryWrapper.removeView(it) }
        percentageBar = bar
        binding.percentageSummaryWrapper.addView(bar)
        binding.caloriesValue.text = formatValue(calories, R.string.globalmyDietKcal)
        binding.proteinValue.text = formatValue(protein, R.string.globalmyDietGram)
        binding.fatValue.text = formatValue(fat, R.string.globalmyDietGram)
        binding.carbohydratesValue.text = formatValue(carbohydrates, R.string.globalmyDietGram)
    }

    private fun formatValue(value: Float, @StringRes resourceId: Int): String {
        return "${numberFormatter(value)} ${context.getString(resourceId)}"
    }

    fun setMeals(meals: List<UiMealDishDescription>): Boolean {
        // A list equal in content to the current one skips the recompute and reports no change.
        if (descriptions == meals) return false
        // True only when the list goes from empty to non-empty or back.
        var changedVisibility = descriptions.isEmpty() && meals.isNotEmpty() || descriptions.isNotEmpty() && meals.isEmpty()
        descriptions = meals
        updateView()
        return changedVisibility
    }

    fun setNumberFormatter(numberFormatter: (Number) -> String) {
        this.numberFormatter = numberFormatter
        updateView()
    }

    companion object {
        const val PROTEIN_MULTIPLIER = 4
        const val FAT_MULTIPLIER = 9
        const val CARBOHYDRATES_MULTIPLIER = 4
    }
}
