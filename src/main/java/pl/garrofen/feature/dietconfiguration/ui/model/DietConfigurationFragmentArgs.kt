package pl.garrofen.feature.dietconfiguration.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

/**
 * What the diet configurator and the à la carte screen start from, kept in the OrderStore.
 * The id lists pair an addition or diet variant meal id with its multiplier.
 */
@Parcelize
data class DietConfigurationFragmentArgs(
    val dietId: Long,
    val dietName: String,
    val dietDescription: String,
    val dietImage: String?,
    val orderPath: OrderPath,
    val deliveryMethod: DeliveryMethod,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val pickupPoint: UiPickupPoint?,
    val shoppingCart: List<ShoppingCartData>,
    val testOrder: Boolean = false,
    val dietVariantId: Long? = null,
    val dietCaloricVariantId: Long? = null,
    val orderDietId: Long? = null,
    val editedOrderDietId: Long? = null,
    val orderPeriodId: Long? = null,
    val dietOwner: UiDietOwner? = null,
    val menuType: String? = null,
    val additionIdsAndMultipliers: List<Pair<Long, Int>> = emptyList(),
    val selectedDietVariantMealsAndMultipliers: List<Pair<Long, Int>> = emptyList(),
    val alaCarteSelectedMeals: List<AlaCarteSelectionStore.AlaCarteTabSelectedMeals> = emptyList(),
    val alaCarteSelectedAdditions: List<AlaCarteSelectionStore.AlaCarteTabSelectedAdditions> = emptyList(),
) : Parcelable
