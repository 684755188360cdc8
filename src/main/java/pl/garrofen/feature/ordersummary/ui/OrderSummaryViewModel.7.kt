package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.StateFlow
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryCostCalculationMethod
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeData
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeOrderData
import pl.garrofen.feature.ordersummary.ui.model.UiAddAnotherDiet
import pl.garrofen.feature.ordersummary.ui.model.UiButtonNext
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedDeliveryAddress
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences

class OrderSummaryViewModel(
    private val appPreferences: AppPreferences,
    private val loyaltyDelegatesManager: LoyaltyDelegatesManager,
) : ViewModel() {

    private lateinit var uiState: StateFlow<UiOrderSummaryState>

    lateinit var shoppingCartData: List<ShoppingCartData>

    /**
     * Only the first cart entry is read. Returns null for an empty cart and throws if the cart was
     * never set.
     */
    private fun getUserDiscount(): BigDecimal? {
        return shoppingCartData.firstOrNull()?.userDiscount
    }

    private fun getUserDiscountAmount(): BigDecimal? {
        return shoppingCartData.firstOrNull()?.userDiscountAmount
    }

    private var promoCode: String? = null
    private lateinit var selectedDaysAsString: List<String>
    private lateinit var deliveryMethod: DeliveryMethod
    private val promoCodeDataLiveData = MutableLiveData<PromoCodeData?>()
    private val orderSummaryItems = MutableLiveData<List<UiOrderSummaryItem>>()

    /**
     * Null when the state holds no address. Field visibility comes from company settings, not from
     * the address.
     */
    private fun getSelectedAddress(): UiSelectedDeliveryAddress? {
        val companyStorage = appPreferences.companyStorage
        val selectedDeliveryAddressData = uiState.value.selectedDeliveryAddressData ?: return null
        return UiSelectedDeliveryAddress(
            apartmentNumber = selectedDeliveryAddressData.apartmentNumber,
            buildingNumber = selectedDeliveryAddressData.buildingNumber,
            city = selectedDeliveryAddressData.city,
            country = selectedDeliveryAddressData.country,
            defaultAddress = selectedDeliveryAddressData.defaultAddress,
            deliveryHours = selectedDeliveryAddressData.deliveryHours,
            floor = selectedDeliveryAddressData.floor,
            gateCode = selectedDeliveryAddressData.gateCode,
            note = selectedDeliveryAddressData.note,
            placeOfDelivery = selectedDeliveryAddressData.placeOfDelivery,
            postcode = selectedDeliveryAddressData.postcode,
            staircase = selectedDeliveryAddressData.staircase,
            staircaseCode = selectedDeliveryAddressData.staircaseCode,
            street = selectedDeliveryAddressData.street,
            userAddressId = selectedDeliveryAddressData.userAddressId,
            deliveryDay = selectedDeliveryAddressData.deliveryDay,
            deliveryAreaId = selectedDeliveryAddressData.deliveryAreaId,
            deliveryAreaPlaceId = selectedDeliveryAddressData.deliveryAreaPlaceId,
            deliveryHourId = selectedDeliveryAddressData.deliveryHourId,
            formattedAddress = selectedDeliveryAddressData.formattedAddress,
            showStaircaseOnAddressForm = companyStorage.showStaircaseOnAddressForm,
            showFloorOnAddressForm = companyStorage.showFloorOnAddressForm,
            showStaircaseCodeOnAddressForm = companyStorage.showStaircaseCodeOnAddressForm,
            showGateCodeOnAddressForm = companyStorage.showGateCodeOnAddressForm,
            showNoteOnAddressForm = companyStorage.showNoteOnAddressForm,
            showPlaceOfDeliveryOnAddressForm = companyStorage.showPlaceOfDeliveryOnAddressForm,
            showDeliveryHoursOnAddressForm = companyStorage.showDeliveryHoursOnAddressForm,
            itemId = selectedDeliveryAddressData.itemId,
        )
    }

    private fun getSelectedPickupPoint(): UiSelectedPickupPoint? {
        val pickupPointData = uiState.value.pickupPoint ?: return null
        return UiSelectedPickupPoint(
            id = 0L,
            pickupPointId = pickupPointData.pickupPointId,
            deliveryAreaId = pickupPointData.deliveryAreaId,
            deliveryAreaName = pickupPointData.deliveryAreaName,
            openingHours = pickupPointData.openingHours,
            note = pickupPointData.note,
            pickupPointName = pickupPointData.name,
            city = pickupPointData.city,
            address = pickupPointData.address
        )
    }

    /**
     * Reads and lowers the current expense total, so calling this before or after the other
     * calculate functions changes which amounts the percentage applies to.
     */
    fun calculateUserDiscountValue() {
        val discountCard = findUiUserDiscount()
        val expense = findUiExpense()

        discountCard ?: return

        val totalPriceToDiscount = expense.totalPrice
        // Throws if a percent discount item exists without a percent. Example: a total of 80.00
        // times 0.15 gives 12.0000, rounded to 12.00, leaving 68.00.
        val discountPercentage = discountCard.userDiscountPercent!!
        val newValue = totalPriceToDiscount.multiply(discountPercentage)

        newValue
            .setScale(2, RoundingMode.HALF_UP)
            .let { newDiscountValue ->
                discountCard.userDiscountValue = newDiscountValue
                expense.totalPrice = expense.totalPrice.subtract(newDiscountValue)
            }
    }

    fun calculateUserDiscountAmountValue() {
        val discountAmountCard = findUiUserDiscountAmount()
        val expense = findUiExpense()
        val userDiscountAmountValue = discountAmountCard?.userDiscountAmountValue ?: return

        // A fixed amount larger than the total floors it at zero. Example: 30.00 minus 50.00 gives
        // 0.
        expense.totalPrice = expense.totalPrice.subtract(userDiscountAmountValue).takeIf {
            it >= BigDecimal.ZERO
        } ?: BigDecimal.ZERO
    }

    fun calculateDeliveryCostValue() {
        // Items must be loaded before this runs.
        val items = orderSummaryItems.value!!
        val orderInfoList = findUiOrderInfo()
        val orderDeliveryCostList = findUiOrderDeliveryCost()
        val discountCard = findUiUserDiscount()
        val discountAmountCard = findUiUserDiscountAmount()

        val orderInfo = orderInfoList.firstOrNull()

        var totalDeliveryCost = BigDecimal.ZERO

        if (orderInfo == null) {
            // Nothing ordered: delivery cost and discount values are reset
            orderDeliveryCostList.first().totalDeliveryCost = BigDecimal.ZERO
            discountCard?.userDiscountValue = BigDecimal.ZERO.setScale(0)
            discountAmountCard?.userDiscountAmountValue = BigDecimal.ZERO.setScale(0)
        } else {
            // Number of distinct calendar days across all diets in the cart
            val totalDaysOrder = shoppingCartData.map { cartItem ->
                cartItem.stringCalendarDays
            }.flatten().distinct().size

            when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> {
                    val selectedDeliveryAddressDataDeliveryCost =
                        uiState.value.selectedDeliveryAddressData?.deliveryCost ?: BigDecimal.ZERO
                    when (val deliveryCostCalculationMethod = getDeliveryCostCalculationMethod()) {
                        DeliveryCostCalculationMethod.PER_DAY -> {
                            totalDeliveryCost =
                                selectedDeliveryAddressDataDeliveryCost.multiply(totalDaysOrder.toBigDecimal())
                        }

                        DeliveryCostCalculationMethod.PER_ORDER,
                        null,
                            -> {
                            // Used for per-order areas, and whenever no area method is found. Days
                            // are summed per group, so a shared day counts once per group.
                            // Example: cost 10.00 with two 5-day groups gives 100.00, where
                            // per-day pricing with the same five days gives 50.00.
                            val totalDaysForAllGroups = orderInfoList.sumOf { it.days }
                            totalDeliveryCost =
                                selectedDeliveryAddressDataDeliveryCost.multiply(totalDaysForAllGroups.toBigDecimal())
                        }
                    }
                }

                DeliveryMethod.PICKUP -> {
                    totalDeliveryCost = BigDecimal.ZERO
                }
            }

            // Only the displayed delivery cost is rounded. The expense below receives the
            // unrounded sum.
            orderDeliveryCostList.first().totalDeliveryCost =
                totalDeliveryCost.setScale(2, RoundingMode.HALF_UP)
        }

        // Throws if the list holds no expense item. The delivery cost is added in place before the
        // loyalty manager sees the list.
        val expense = items.filterIsInstance<UiExpense>().first()
        expense.totalPrice = expense.totalPrice.add(totalDeliveryCost)

        // Reassigning the value is what notifies observers of the in-place changes above.
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(items)
    }

    private fun getDeliveryCostCalculationMethod(): DeliveryCostCalculationMethod? {
        val selectedDeliveryAddressData = uiState.value.selectedDeliveryAddressData ?: return null
        // Null when no stored area matches the address, which sends pricing to the per-order
        // branch.
        val selectedDeliveryArea = appPreferences.companyStorage.deliveryAreas.firstOrNull { area ->
            selectedDeliveryAddressData.deliveryAreaId == area.deliveryAreaId
        }
        return selectedDeliveryArea?.deliveryCostCalculationMethod
    }

    fun setPromoCode(promoCode: String) {
        orderSummaryItems.value?.filterIsInstance<UiDiscountCode>()?.firstOrNull()?.apply {
            this.promoCode = promoCode
        }
        // The discount item above takes the new code either way. A request is built only when the
        // code differs from the stored field.
        if (this.promoCode != promoCode) {
            val areaId = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> orderSummaryItems.value!!.filterIsInstance<UiSelectedDeliveryAddress>()
                    .firstOrNull()?.deliveryAreaId

                DeliveryMethod.PICKUP -> orderSummaryItems.value!!.filterIsInstance<UiSelectedPickupPoint>()
                    .firstOrNull()?.deliveryAreaId
            }
            promoCodeDataLiveData.value = PromoCodeData(
                orderCode = promoCode,
                code = appPreferences.userPanelStorage.code,
                deliveryValue = findUiExpense().oldPrice ?: findUiExpense().totalPrice,
                areaId = areaId ?: return@setPromoCode,
                dayHourId = orderSummaryItems.value!!.filterIsInstance<UiSelectedDeliveryAddress>()
                    .firstOrNull()?.deliveryHourId,
                pickUpPlaceId = orderSummaryItems.value!!.filterIsInstance<UiSelectedDeliveryAddress>()
                    .firstOrNull()?.deliveryAreaPlaceId,
                totalQuantity = selectedDaysAsString.size,
                orderDetails = shoppingCartData.map {
                    PromoCodeOrderData(
                        dietId = it.dietId,
                        dietVariantId = it.dietVariantId,
                        dietCaloricVariantId = it.dietCaloricVariantId,
                        dietPrice = it.dietPrice,
                        freeShippingProducts = emptyList()
                    )
                },
                deliveryMethod = deliveryMethod
            )
        }
    }

    /**
     * Flags change on the existing items and the LiveData value is not reassigned here. Every
     * order info item is updated, but only the first of each other kind.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        val items = orderSummaryItems.value!!
        items.filterIsInstance<UiDiscountCode>().firstOrNull()?.apply {
            this.isEnabled = isEnabled
        }
        items.filterIsInstance<UiButtonNext>().firstOrNull()?.apply {
            this.isEnabled = isEnabled
        }
        items.filterIsInstance<UiAddAnotherDiet>().firstOrNull()?.apply {
            this.isEnabled = isEnabled
        }
        items.filterIsInstance<UiOrderInfo>().forEach {
            it.isEnabled = isEnabled
        }
    }

}
