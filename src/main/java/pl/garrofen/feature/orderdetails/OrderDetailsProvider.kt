/*
 * Turns one order's server details into a flat list of screen items and publishes the loading
 * state through LiveData. getOrderDetails posts Progress, loads the order through an RxJava
 * single, runs mapToUi inside the chain, and posts Success or Error into one shared
 * MutableLiveData. mapToUi adds one diet item per diet, then summary rows, payment options, wire
 * transfer data, the delivery section and the reorder button, in that order. The Stripe card and
 * charge methods are suspend wrappers that turn ApiResult into local result types. dispose ends
 * all pending loads, and any later subscription added to the disposed container is disposed at
 * once.
 */
package pl.garrofen.feature.orderdetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.binaryfork.spanny.Spanny
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.orders.network.model.list.PaymentState
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeRequest
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeResponse
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkOrderDetails
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiOrderDetailsPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.ButtonType
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.OrderDataType
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.RepeatOrderAddressData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiAdditionData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiButton
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiCardWebView
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDayData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiHeader
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsDeliveryAddress
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItems
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.ordersummary.ui.StripePaymentCardsResult
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.FormatAddressHelper
import pl.garrofen.utils.formatCurrency
import timber.log.Timber
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

class OrderDetailsProvider @Inject constructor(
    private val repository: OrdersRepository,
    private val orderSummaryRepository: OrderSummaryRepository,
    private val application: Application,
    private val appPreferences: AppPreferences,
    private val dietVariantMealUiMapper: DietVariantMealUiMapper,
    private val orderDetailsFeature: OrderDetailsFeature,
) {
    /**
     * Holds every getOrderDetails subscription so that dispose can cancel all of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * One instance shared by all calls to getOrderDetails, so observers see the results of every
     * request in the order they finish.
     */
    private val orderDetailsFetchState: MutableLiveData<FetchState<UiOrderDetailsItems>> = MutableLiveData()

    /**
     * Starts a load and returns the shared LiveData at once. Observers first get Progress, then
     * Success with the mapped items or Error with the exception.
     */
    fun getOrderDetails(
        orderId: Long,
        onlinePaymentOptions: List<UiOnlinePaymentOption>
    ): LiveData<FetchState<UiOrderDetailsItems>> {
        // postValue can be called from any thread. If Success is posted before the main thread
        // handles this value, LiveData delivers only the latest value, so Progress may never be
        // seen.
        orderDetailsFetchState.postValue(FetchState.Progress())

        // Because mapping happens inside map, an exception thrown by mapToUi reaches onError and
        // becomes FetchState.Error instead of crashing.
        compositeDisposable += repository.getOrderDetails(orderId)
            .map { networkOrderDetailsData -> mapToUi(networkOrderDetailsData, orderId, onlinePaymentOptions) }
            .subscribeBy(
                onSuccess = { uiOrderDetailsItems ->
                    orderDetailsFetchState.postValue(FetchState.Success(uiOrderDetailsItems))
                },
                onError = { error ->
                    Timber.e("FetchState Error: $error")
                    orderDetailsFetchState.postValue(FetchState.Error(error))
                }
            )

        // Returns the same instance each time, so callers that observe it again get no new stream.
        return orderDetailsFetchState
    }

    /**
     * Loads the user's saved Stripe cards and reports either a list of UI cards or the API error.
     */
    suspend fun getStripePaymentCards(): StripePaymentCardsResult {
        return when (val networkResult = orderSummaryRepository.getStripePaymentCards()) {
            is ApiResult.Error -> StripePaymentCardsResult.Error(
                networkResult.error
            )

            is ApiResult.Success -> {
                // A null card list becomes an empty list, and null card fields become empty
                // strings, so Success never holds nulls.
                val stripePaymentCardList = networkResult.data?.map {
                    UiStripePaymentCard(
                        paymentMethodId = it.paymentMethodId.orEmpty(),
                        paymentCard = it.paymentCard.orEmpty()
                    )
                }.orEmpty()

                // An empty list here means the server returned no cards or a null list.
                StripePaymentCardsResult.Success(stripePaymentCardList)
            }
        }
    }

    /**
     * Sends the charge request for the given order. The server response inside Success may be
     * null.
     */
    suspend fun chargeStripe(orderId: Long, body: NetworkChargeStripeRequest): ChargeStripeResult {
        return when (val result = repository.chargeStripe(orderId, body)) {
            is ApiResult.Success -> ChargeStripeResult.Success(result.data)
            is ApiResult.Error -> ChargeStripeResult.Error(result.error)
        }
    }

    /**
     * Builds the screen items in display order: diets first, then order rows, payment, wire
     * transfer, delivery method and reorder. Also returns the order's delivery method, which
     * defaults to DELIVERY when it is null.
     */
    private fun mapToUi(
        orderDetailsData: NetworkOrderDetails,
        orderId: Long,
        onlinePaymentOptions: List<UiOnlinePaymentOption>
    ): UiOrderDetailsItems {
        // A mutable list that each section below appends to. The order of the add calls is the
        // order on screen.
        val dataSet = arrayListOf<UiOrderDetailsItem>()
        // The loop index becomes the first UiDietData argument. For example, the second diet in
        // the response gets 1.
        orderDetailsData.diets.forEachIndexed { index, dietData ->
            val uiAdditionData = dietData.additions.map {
                // The addition id is passed twice, once narrowed to Int and once as is. The diet's
                // day count is passed along with the price and multiplier, so three days gives 3.
                UiAdditionData(
                    it.additionId.toInt(),
                    it.additionId,
                    it.name,
                    it.price,
                    dietData.days.size,
                    it.multiplier,
                    it.type
                )
            }
            // Copies the diet, its additions and its days into one item. numberOfDays comes from
            // the whole order, not from this diet. The additions are also passed as (additionId,
            // multiplier) pairs. In each day, null text fields become empty strings, a null
            // delivery cost becomes zero and a null delivery method becomes DELIVERY.
            dataSet.add(
                UiDietData(
                    index,
                    orderId,
                    dietData.orderDietId,
                    dietData.dietName,
                    dietData.dietVariantName,
                    dietData.calories,
                    dietData.dateFromAsString,
                    dietData.dateToAsString,
                    dietData.caloriesDisplayName.orEmpty(),
                    orderDetailsData.numberOfDays,
                    dietData.price,
                    dietData.pricePerDay,
                    uiAdditionData.toList(),
                    dietData.image,
                    dietData.dietId,
                    dietData.dietVariantId,
                    dietData.dietCaloricVariantId,
                    uiAdditionData.map { additionData ->
                        Pair(
                            additionData.additionId,
                            additionData.multiplier
                        )
                    },
                    dietData.days.map { dayData ->
                        UiDayData(
                            dayData.apartmentNumber.orEmpty(),
                            dayData.availableForAddressChange,
                            dayData.availableForCancel,
                            dayData.buildingNumber.orEmpty(),
                            dayData.calories,
                            dayData.caloriesDisplayName.orEmpty(),
                            dayData.city.orEmpty(),
                            dayData.country.orEmpty(),
                            dayData.day,
                            dayData.dayAsString,
                            dayData.defaultAddress,
                            dayData.deliveryAreaId,
                            dayData.deliveryAreaPlaceId,
                            dayData.deliveryCost ?: BigDecimal.ZERO,
                            dayData.deliveryDay,
                            dayData.deliveryHourId,
                            dayData.deliveryHours.orEmpty(),
                            dayData.deliveryHoursList?.map { hourData ->
                                UiDeliveryHour(
                                    hourData.deliveryHourId,
                                    hourData.deliveryHours.orEmpty(),
                                    hourData.deliveryDay,
                                )
                            }.orEmpty(),
                            dayData.dietId,
                            dayData.dietName.orEmpty(),
                            dayData.dietVariantCaloriesId,
                            dayData.dietVariantId,
                            dayData.dietVariantName.orEmpty(),
                            dayData.floor.orEmpty(),
                            dayData.gateCode.orEmpty(),
                            dayData.note.orEmpty(),
                            dayData.orderDayId,
                            dayData.placeOfDelivery,
                            dayData.postcode.orEmpty(),
                            dayData.staircase.orEmpty(),
                            dayData.staircaseCode.orEmpty(),
                            dayData.state,
                            dayData.street.orEmpty(),
                            dayData.userAddressId,
                            dayData.additionsDisplayName,
                            FormatAddressHelper.reformatAddress(dayData.formattedAddress),
                            dayData.deliveryMethod ?: DeliveryMethod.DELIVERY,
                            dayData.pickupPoint.mapToUiPickupPoint()
                        )
                    },
                    dietData.mealsSelectionEnabled,
                    dietData.menuSelectionEnabled,
                    dietData.dietVariantMeals.map { dietVariantMealData ->
                        dietVariantMealUiMapper.mapFromNetwork(dietVariantMealData)
                    },
                    dietOwnerId = dietData.personId,
                    dietOwnerName = dietData.name,
                    exclusionPrice = dietData.exclusionPrice,
                    exclusionPricePerDay = dietData.exclusionPricePerDay,
                    orderPeriodId = dietData.orderPeriodId,
                    firstAvailableDateForAddressChange = orderDetailsData.firstAvailableDateForAddressChange,
                    firstAvailableDateForDeliveryCancel = orderDetailsData.firstAvailableDateForDeliveryCancel,
                    pricingModel = dietData.pricingModel
                )
            )
        }

        // Order Data

        var discount: CharSequence? = null

        // A percent discount takes priority. If both a percent and an amount are set, only the
        // percent is shown, and a percent of 0.0 counts as no discount.
        if (orderDetailsData.discountPercent != null && orderDetailsData.discountPercent != 0.0) {
            // movePointRight(2) turns the stored fraction into whole percent, so 0.15 becomes 15
            // and 0.125 becomes 12 after toInt. The percent sign comes from a string resource.
            discount =
                Spanny(
                    "${orderDetailsData.discountPercent.toBigDecimal().movePointRight(2).toInt()}"
                ).append(
                    application.getText(R.string.globalpercent)
                )
        } else if (orderDetailsData.discountAmount != null && orderDetailsData.discountAmount != BigDecimal.ZERO.setScale(1)) {
            // The amount is used only when it is non-null and not equal to 0.0 under BigDecimal
            // equality, which also compares scale.
            discount = orderDetailsData.discountAmount.formatCurrency(
                appPreferences
            )
        }

        // The discount row appears only when one of the branches above set a value. toString drops
        // any span styling.
        discount?.let {
            // Each summary row gets a fixed first argument from 0 to 7, set by its row type.
            dataSet.add(
                UiOrderData(
                    0,
                    OrderDataType.DISCOUNT,
                    it.toString()
                )
            )
        }

        // The delivery cost row is always added, even when the cost is zero.
        dataSet.add(
            UiOrderData(
                1,
                OrderDataType.DELIVERY_COST,
                orderDetailsData.deliveryCost.formatCurrency(
                    appPreferences
                )
            )
        )

        // The display locale comes from the company localization settings. The timezone expression
        // before it has no effect on the result.
        val locale: Locale = appPreferences.let {
            it.companyStorage.localizationSettings.timezone
            it.companyStorage.localizationSettings.locale
        }

        // orderDetailsFeature chooses the row type for the date range. The text has the form
        // "begin - end", with both dates formatted in the company locale.
        dataSet.add(
            UiOrderData(
                2,
                orderDetailsFeature.getFlavorOrderDataType(),
                Spanny(
                    AppDateUtils.formatStringDateWithLocale(
                        orderDetailsData.beginDateAsString,
                        locale
                    )
                ).append(" - ")
                    .append(
                        AppDateUtils.formatStringDateWithLocale(
                            orderDetailsData.endDateAsString,
                            locale
                        )
                    )
                    .toString()
            )
        )

        // The promo code row depends only on the code being non-null, so an empty code still
        // produces a row.
        if (orderDetailsData.promoCode != null) {
            dataSet.add(
                UiOrderData(
                    3,
                    OrderDataType.PROMO_CODE,
                    orderDetailsData.promoCode
                )
            )
        }

        // The order value row always shows the full order price in the configured currency format.
        dataSet.add(
            UiOrderData(
                4,
                OrderDataType.ORDER_VALUE,
                orderDetailsData.price.formatCurrency(appPreferences)
            )
        )
        // The order date is stored as a date-time string and is reduced to a date for display.
        dataSet.add(
            UiOrderData(
                5,
                OrderDataType.ORDER_DATE,
                AppDateUtils.formatStringDateTimeToDate(
                    orderDetailsData.orderDateAsString,
                    locale
                )
            )
        )
        // The state rows carry empty text. The state itself goes in a named field for the screen
        // to render.
        dataSet.add(
            UiOrderData(
                6,
                OrderDataType.ORDER_STATE,
                "",
                orderState = orderDetailsData.orderState
            )
        )
        // The payment state row is always added. The same paymentState also decides whether the
        // online payment block below appears.
        dataSet.add(
            UiOrderData(
                7,
                OrderDataType.PAYMENT_STATE,
                "",
                paymentState = orderDetailsData.paymentState
            )
        )

        // Looks up the order's delivery area in the cached company data. If no area matches, both
        // online and wire transfer payment are skipped.
        val deliveryArea = appPreferences.companyStorage.deliveryAreas.find { it.deliveryAreaId == orderDetailsData.deliveryAreaId }
        // Online payment is offered only for unpaid orders in an area that allows online payments.
        if (deliveryArea?.onlinePaymentsAvailable == true && orderDetailsData.paymentState == PaymentState.NOT_PAID) {
            // The option list appears only when Stripe is the payment operator and the caller
            // passed at least one option. The pay button below is added even when these conditions
            // fail.
            if(appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.STRIPE &&
                onlinePaymentOptions.isNotEmpty()){
                // The order price is converted to Double for this item, so it keeps no BigDecimal
                // precision.
                dataSet.add(
                    UiOrderDetailsOnlinePaymentOptions(
                        onlinePaymentOptions,
                        orderDetailsData.price.toDouble(),
                        0
                    )
                )
            }
            // Added after the options list, so it appears below it. Its id 0 is the same as other
            // items' ids, because ids are chosen per item type.
            dataSet.add(
                UiButton(
                    0,
                    application.getString(R.string.orderpayOnline),
                    ButtonType.ONLINE_PAYMENT
                )
            )
        }

        // A second lookup of the same delivery area. It is true only when the area exists and wire
        // transfer is enabled.
        val organizationBankAccountAvailable = appPreferences.companyStorage.deliveryAreas
            .find { it.deliveryAreaId == orderDetailsData.deliveryAreaId }
            ?.wireTransferAvailable == true
        // A null or empty company wire transfer text hides both items, even when the area allows
        // wire transfer.
        if (organizationBankAccountAvailable && !appPreferences.companyStorage.wireTransferData.isNullOrEmpty()) {
            // The header and its content are added together, so one never appears without the
            // other.
            dataSet.add(
                UiHeader(
                    0,
                    application.getString(R.string.orderwireTransferData)
                )
            )
            // orEmpty only satisfies the type. The check above already guarantees the text is
            // non-empty.
            dataSet.add(
                UiCardWebView(
                    0,
                    appPreferences.companyStorage.wireTransferData.orEmpty()
                )
            )
        }

        // Delivery Method
        dataSet.add(
            UiHeader(
                0,
                application.getString(R.string.deliverymethod)
            )
        )

        // A null delivery method is treated as DELIVERY. The header above is added for every
        // method, including ones that add no item here.
        when (orderDetailsData.deliveryMethod ?: DeliveryMethod.DELIVERY) {
            // Shows the address stored on the order, and also builds a copy of the user's saved
            // address for repeating the order. In both, null text becomes empty strings and
            // defaultAddress is forced to false. The company show-field flags control which form
            // fields are displayed.
            DeliveryMethod.DELIVERY -> {
                // Delivery Address
                dataSet.add(
                    UiOrderDetailsDeliveryAddress(
                        itemId = 0,
                        apartmentNumber = orderDetailsData.apartmentNumber.orEmpty(),
                        buildingNumber = orderDetailsData.buildingNumber.orEmpty(),
                        city = orderDetailsData.city.orEmpty(),
                        country = orderDetailsData.country.orEmpty(),
                        deliveryHours = orderDetailsData.deliveryHours.orEmpty(),
                        floor = orderDetailsData.floor.orEmpty(),
                        gateCode = orderDetailsData.gateCode.orEmpty(),
                        note = orderDetailsData.note.orEmpty(),
                        placeOfDelivery = orderDetailsData.placeOfDelivery,
                        postcode = orderDetailsData.postcode.orEmpty(),
                        staircase = orderDetailsData.staircase.orEmpty(),
                        staircaseCode = orderDetailsData.staircaseCode.orEmpty(),
                        street = orderDetailsData.street.orEmpty(),
                        deliveryDay = orderDetailsData.deliveryDay,
                        repeatOrderAddressData = RepeatOrderAddressData(
                            apartmentNumber = orderDetailsData.userAddress.apartmentNumber.orEmpty(),
                            buildingNumber = orderDetailsData.userAddress.buildingNumber.orEmpty(),
                            city = orderDetailsData.userAddress.city.orEmpty(),
                            country = orderDetailsData.userAddress.country.orEmpty(),
                            defaultAddress = false,
                            deliveryHours = orderDetailsData.userAddress.deliveryHours.orEmpty(),
                            floor = orderDetailsData.userAddress.floor.orEmpty(),
                            gateCode = orderDetailsData.userAddress.gateCode.orEmpty(),
                            note = orderDetailsData.userAddress.note.orEmpty(),
                            placeOfDelivery = orderDetailsData.userAddress.placeOfDelivery,
                            postcode = orderDetailsData.userAddress.postcode.orEmpty(),
                            staircase = orderDetailsData.userAddress.staircase.orEmpty(),
                            staircaseCode = orderDetailsData.userAddress.staircaseCode.orEmpty(),
                            street = orderDetailsData.userAddress.street.orEmpty(),
                            userAddressId = orderDetailsData.userAddress.userAddressId,
                            deliveryCost = orderDetailsData.userAddress.deliveryCost,
                            orderForFridayAllowed = orderDetailsData.userAddress.orderForFridayAllowed,
                            orderForSaturdayAllowed = orderDetailsData.userAddress.orderForSaturdayAllowed,
                            orderForSundayAllowed = orderDetailsData.userAddress.orderForSundayAllowed,
                            deliveryDay = orderDetailsData.userAddress.deliveryDay,
                            deliveryAreaId = orderDetailsData.userAddress.deliveryAreaId,
                            deliveryAreaPlaceId = orderDetailsData.userAddress.deliveryAreaPlaceId,
                            deliveryHourId = orderDetailsData.userAddress.deliveryHourId,
                            formattedAddress = FormatAddressHelper.reformatAddress(orderDetailsData.userAddress.formattedAddress)
                        ),
                        showStaircaseOnAddressForm = appPreferences.companyStorage.showStaircaseOnAddressForm,
                        showFloorOnAddressForm = appPreferences.companyStorage.showFloorOnAddressForm,
                        showStaircaseCodeOnAddressForm = appPreferences.companyStorage.showStaircaseCodeOnAddressForm,
                        showGateCodeOnAddressForm = appPreferences.companyStorage.showGateCodeOnAddressForm,
                        showNoteOnAddressForm = appPreferences.companyStorage.showNoteOnAddressForm,
                        showPlaceOfDeliveryOnAddressForm = appPreferences.companyStorage.showPlaceOfDeliveryOnAddressForm,
                        showDeliveryHoursOnAddressForm = appPreferences.companyStorage.showDeliveryHoursOnAddressForm
                    )
                )
            }

            // Pickup orders show the pickup point. If the point is null, only the header appears.
            DeliveryMethod.PICKUP -> {
                orderDetailsData.pickupPoint?.let {
                    dataSet.add(
                        it.mapToUiOrderDetailsPickupPoint()
                    )
                }
            }

            else -> {}
        }

        // The reorder button depends only on a company setting, not on the state of the order.
        if (appPreferences.companyStorage.customerAppOrdersAvailable) {
            dataSet.add(
                UiButton(
                    1,
                    application.getString(R.string.orderreorder),
                    ButtonType.ORDER_AGAIN,
                )
            )
        }

        // Uses the same null default as the when block above, so the list and the reported method
        // always match.
        val orderDeliveryMethod = orderDetailsData.deliveryMethod ?: DeliveryMethod.DELIVERY

        // The returned list is the same mutable list built above.
        return UiOrderDetailsItems(
            uiItems = dataSet,
            deliveryMethod = orderDeliveryMethod
        )
    }

    /**
     * Cancels every pending load started by this provider. Loads started after this point are
     * cancelled immediately.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * The outcome of chargeStripe. Success may carry a null response, and Error carries the API
     * exception.
     */
    sealed class ChargeStripeResult {
        data class Success(val response: NetworkChargeStripeResponse?) : ChargeStripeResult()
        data class Error(val exception: ApiException) : ChargeStripeResult()
    }
}
