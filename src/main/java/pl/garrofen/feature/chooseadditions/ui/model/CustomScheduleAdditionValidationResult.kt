/*
 * Carries the result of validating a custom-schedule addition: a validity flag plus an optional
 * addition name.
 */
package pl.garrofen.feature.chooseadditions.ui.model

data class CustomScheduleAdditionValidationResult(
    val isValid: Boolean,
    val additionName: String?,
)
