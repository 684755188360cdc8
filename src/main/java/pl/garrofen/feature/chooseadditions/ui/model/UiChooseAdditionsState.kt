/*
 * Gives the display form of the choose-additions state: it has the same fields as
 * ChooseAdditionsState, but the price is a String and each category carries its own selection
 * flag.
 */
package pl.garrofen.feature.chooseadditions.ui.model

import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.order.ui.model.OrderPath

/**
 * No field has a default, so every value must be supplied when this is built.
 */
data class UiChooseAdditionsState(
    val additionsPrice: String,
    val dietsInShoppingCart: Int,
    val orderPath: OrderPath?,
    val addressPath: PlaceOrderPath,
    val additionsCategoriesList: List<UiAdditionCategory>,
    val isProgressBarVisible: Boolean,
)
