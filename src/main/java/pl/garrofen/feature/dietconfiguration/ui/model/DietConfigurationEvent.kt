/*
 * Defines the closed set of one-off events the diet configuration screen can emit, covering
 * navigation, meal validation errors, calendar setup, owner exclusions, details dialogs and
 * errors. Because the class is sealed, a `when` over it can be exhaustive. Payload-free cases are
 * singleton objects, and cases with data are data classes.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import androidx.annotation.StringRes
import java.time.DayOfWeek
import java.time.LocalDate
import pl.garrofen.feature.adddietowner.ui.model.AddDietOwnerArgs

sealed class DietConfigurationEvent {
    object NavigateUp : DietConfigurationEvent()
    object NavigateToChooseDeliveryMethod : DietConfigurationEvent()
    object NavigateToSelectDeliveryMeals : DietConfigurationEvent()
    object NavigateToChooseAdditions : DietConfigurationEvent()
    object NavigateToBmrCalculator : DietConfigurationEvent()
    object NavigateToOrderSummary : DietConfigurationEvent()
    data class NavigateToAddDietOwner(
        val args: AddDietOwnerArgs
    ) : DietConfigurationEvent()
    data class NavigateToAddToCartConfirmation(val orderDietId: Long) : DietConfigurationEvent()

    /**
     * Carries the meal-type result and the meal-count result together, so both can be rendered
     * from a single event.
     */
    data class RenderMealsValidationError(
        val mealTypesValidationResult: SelectedMealsValidationResult,
        val numberOfMealsValidationResult: NumberOfMealsValidationResult
    ) : DietConfigurationEvent()

    data class ShowCloseOnlyPopup(val validationResult: CalendarValidationResult) : DietConfigurationEvent()
    object OpenCartPreviewActivity : DietConfigurationEvent()

    /**
     * fromDate may be null while toDate is always set. firstDayOfWeek fixes which weekday the
     * calendar treats as a week's start.
     */
    data class SetCalendarRanges(
        val fromDate: LocalDate?,
        val toDate: LocalDate,
        val firstDayOfWeek: DayOfWeek
    ) : DietConfigurationEvent()
    data class SetCalendarSectionVisibility(val isVisible: Boolean) : DietConfigurationEvent()
    data class SetupDietOwnerExclusions(val exclusionsText: String) : DietConfigurationEvent()

    data class ShowDietConfigDetailsDialog(
        val dietConfigDetails: DietConfigDetails
    ) : DietConfigurationEvent()

    /**
     * The message field holds a Throwable, while the next case carries a string resource id
     * instead.
     */
    data class MakeError(val message: Throwable) : DietConfigurationEvent()
    data class MakeErrorFromStringRes(@StringRes val message: Int) : DietConfigurationEvent()
}
