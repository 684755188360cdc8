/*
 * Models the rows of a diet-details list as a sealed hierarchy of info rows, order-state rows with
 * colour and optional icon, action buttons and a saved-card block.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import pl.garrofen.base.ui.string.RString
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption

sealed class DietDetailsItem {

    /**
     * Built from a fixed prefix plus the label or button type where one exists, so every
     * UiStripeSavedCards has the same id.
     */
    abstract val itemId: String

    data class UiDietDetailsInfo(
        val labelName: RString,
        val labelValue: String,
        val labelValueColor: Int?,
        val orderId: Long? = null
    ) : DietDetailsItem() {
        override val itemId: String
            get() = "UiDietDetailsInfo$labelName"
    }

    data class UiOrderDietState(
        val labelName: RString,
        val labelValue: RString,
        val labelValueColor: Int,
        val labelValueIcon: Int?,
    ) : DietDetailsItem() {
        override val itemId: String
            get() = "UiDietDetailsInfo$labelName"
    }

    data class UiActionButton(
        val actionButtonType: ActionButtonType
    ) : DietDetailsItem() {
        override val itemId: String
            get() = "UiActionButton$actionButtonType"
    }

    data class UiStripeSavedCards(
        val savedCards: List<UiOnlinePaymentOption>
    ) : DietDetailsItem() {
        override val itemId: String
            get() = "UiStripeSavedCards"
    }
}
