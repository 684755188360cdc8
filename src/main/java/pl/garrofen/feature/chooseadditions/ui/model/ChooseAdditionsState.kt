/*
 * Holds the raw state of the choose-additions screen: the additions price as a BigDecimal, the
 * count of diets in the cart, the order and address paths, and the category list taken straight
 * from the network model, with the chosen category kept as a separate nullable id.
 */
package pl.garrofen.feature.chooseadditions.ui.model

import java.math.BigDecimal
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionCategory
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.utils.defaultPriceScale

/**
 * A new state starts at a zero price in the default price scale, with no categories or selection
 * and the progress bar visible; orderPath and addressPath have no defaults, so callers must always
 * pass them.
 */
data class ChooseAdditionsState(
    val additionsPrice: BigDecimal = BigDecimal.ZERO.defaultPriceScale(),
    val dietsInShoppingCart: Int = 0,
    val orderPath: OrderPath?,
    val addressPath: PlaceOrderPath,

    val additionsCategoriesList: List<NetworkAdditionCategory> = emptyList(),
    val selectedAdditionsCategoryId: Long? = null,
    val isProgressBarVisible: Boolean = true,
)
