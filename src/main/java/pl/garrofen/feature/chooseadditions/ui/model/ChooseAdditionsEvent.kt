/*
 * One-off actions for the choose-additions screen: setting the additions info text, showing a diet
 * config dialog, an error, or a close-only popup carrying a validation result, plus several
 * navigation and back steps.
 */
package pl.garrofen.feature.chooseadditions.ui.model

import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails

sealed class ChooseAdditionsEvent {
    data class SetupAdditionsInfo(val infoAdditions: String) : ChooseAdditionsEvent()
    data class ShowDietConfigDetailsDialog(val dietConfigDetails: DietConfigDetails) :
        ChooseAdditionsEvent()

    data class MakeError(val cause: Throwable) : ChooseAdditionsEvent()
    data class ShowCloseOnlyPopupAttention(
        val validationResult: CustomScheduleAdditionValidationResult
    ) : ChooseAdditionsEvent()

    /**
     * Object events carry no data, so each is a single shared instance.
     */
    object NavigateToOrderSummary : ChooseAdditionsEvent()
    object NavigateToChooseDeliveryMethod : ChooseAdditionsEvent()
    object PopBackStack : ChooseAdditionsEvent()
    object OpenCartPreviewActivity : ChooseAdditionsEvent()
    /**
     * Unlike the other navigation events, this one carries data: the order diet id.
     */
    data class NavigateToAddToCartConfirmation(
        val orderDietId: Long,
    ) : ChooseAdditionsEvent()
}
