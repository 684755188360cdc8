/*
 * Models the outcome of a calendar check as a closed set of cases: one success value and several
 * failure cases, some of which carry the limit that was not met.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

sealed class CalendarValidationResult {

    object Valid : CalendarValidationResult()

    object NoOrderPeriodSelected : CalendarValidationResult()

    data class MinOrderDaysNotValid(val minOrderDays: Int) : CalendarValidationResult()

    data class MaxOrderDaysNotValid(val maxOrderDays: Int) : CalendarValidationResult()

    /**
     * Carries a list of values rather than a single number, unlike the other limit cases.
     */
    data class FirstOrderDayNotValid(val startOrderDays: List<Int>) : CalendarValidationResult()

    data class MaxTestDietsNotValid(val maxTestDiets: Int) : CalendarValidationResult()

    /**
     * This limit is passed as a String, not an Int.
     */
    data class MinOrderValuePerDayNotValid(val minOrderValuePerDay: String) : CalendarValidationResult()

    object OrderGapsNotValid : CalendarValidationResult()

    object PriceListNotValid : CalendarValidationResult()
}
