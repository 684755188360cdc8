/*
 * Bundles, as one immutable value, the identifiers, flags, meals, owner and delivery settings a
 * delivery-days query is built from.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

/**
 * Being a data class, its equality, hashCode and copy() cover all eleven properties; only
 * orderDietId, addressData and dietOwner may be null.
 */
data class DataQuery(
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val orderDietId: Long?,
    val addressData: SelectedDeliveryAddressData?,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val dietVariantMeals: List<UiDietVariantMeal>,
    val dietOwner: UiDietOwner?,
    val deliveryAreaId: Long,
    val deliveryMethod: DeliveryMethod,
)
