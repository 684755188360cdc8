package pl.garrofen.feature.bmrcalculator.form.ui.model

import pl.garrofen.R

/**
 * The constant names are sent to the server as goal.
 */
enum class GoalItem(override val value: Int) : BmrSpinnerItem {
    /**
     * Renaming a constant changes what the server receives, and reordering changes the spinner
     * order.
     */
    LOSE(R.string.calculatorgoalLoseWeight),
    KEEP(R.string.calculatorgoalKeepWeight),
    GAIN(R.string.calculatorgoalGainWeight)
}
