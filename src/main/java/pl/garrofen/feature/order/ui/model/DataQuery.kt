/*
 * Groups diet, variant and caloric ids with delivery, owner, meal and menu settings in one
 * immutable value.
 */
package pl.garrofen.feature.order.ui.model

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

/**
 * As a data class, queries with equal fields compare equal and copy() changes single fields;
 * orderDietId, addressData, dietOwner and menuType may be null.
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
    val dietDescription: String,
    val menuType: String?
)
