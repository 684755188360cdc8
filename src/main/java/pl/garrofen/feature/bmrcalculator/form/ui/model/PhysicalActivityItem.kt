package pl.garrofen.feature.bmrcalculator.form.ui.model

import pl.garrofen.R

/**
 * The constant names are sent to the server as activityDegree.
 */
enum class PhysicalActivityItem(override val value: Int) : BmrSpinnerItem {
    /**
     * Declared from lowest to highest activity, which is also the order the spinner lists them in.
     */
    VERY_LOW(R.string.calculatoractivityNone),
    LOW(R.string.calculatoractivityLow),
    MEDIUM(R.string.calculatoractivityMedium),
    HIGH(R.string.calculatoractivityHigh),
    VERY_HIGH(R.string.calculatoractivityVeryHigh)
}
