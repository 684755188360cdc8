/*
 * Loads one order's details from the repository, picks out one diet, and publishes it to the UI as
 * a loading, success or error state. getOrderDetails subscribes to the repository result and runs
 * mapToUi on it. mapToUi flattens the network diet into a UiDietData, filling null text fields
 * with empty strings. getAddressAndAdditionsData then derives one per-day address row from each of
 * that diet's days. Every call shares the single LiveData and the single CompositeDisposable held
 * by the provider, so results of successive queries arrive on the same stream.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import pl.garrofen.base.ui.adapter.delegates.dayaddress.UiDayAddress
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkOrderDetails
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsQuery
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiDayPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiAdditionData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDayData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FormatAddressHelper
import timber.log.Timber
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Built by injection. The preferences are read only in getAddressAndAdditionsData, for the
 * company's address-form flags.
 */
class DietDetailsProvider @Inject constructor(
    private val repository: OrdersRepository,
    private val dietVariantMealUiMapper: DietVariantMealUiMapper,
    private val appPreferences: AppPreferences
) {

    /**
     * Holds every subscription started by getOrderDetails. Subscriptions are only added here,
     * across all calls.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * One stream reused for all queries. Observers of an earlier call also receive the states
     * posted by later calls.
     */
    private val dietDetailsLiveData = MutableLiveData<FetchState<DietAndUi>>()

    /**
     * Returns the same LiveData instance each time. The Progress, Success or Error values are
     * posted to it asynchronously, so the returned object is usually still in its previous state
     * when the caller gets it.
     */
    fun getOrderDetails(dietDetailsQuery: DietDetailsQuery): LiveData<FetchState<DietAndUi>> {
        // postValue may be called from any thread and hands the value to the main thread. If
        // Success is posted before the main thread runs, observers may see only the later value
        // and miss Progress.
        dietDetailsLiveData.postValue(FetchState.Progress())

        val singleOrderDetail = repository.getOrderDetails(dietDetailsQuery.orderId)

        // Mapping inside the stream means any exception thrown by mapToUi reaches onError rather
        // than crashing the caller. One example is a missing diet id.
        val uiOrderDetailsObservable =
            singleOrderDetail.map { mapToUi(it, dietDetailsQuery.orderDietId, dietDetailsQuery.orderId) }

        // Each result is posted as Success, and each failure as Error after being logged. The
        // disposable is kept so the subscription stays tied to the provider's composite.
        compositeDisposable += uiOrderDetailsObservable.subscribeBy(
            onError = {
                Timber.e("FetchState Error: $it")
                dietDetailsLiveData.postValue(FetchState.Error(it))
            }, onSuccess = {
                dietDetailsLiveData.postValue(FetchState.Success(it))
            }
        )

        // Returns immediately, before the request completes.
        return dietDetailsLiveData
    }

    /**
     * Builds the diet model first, then derives the per-day rows from it. The second step
     * therefore sees the already defaulted values, not the raw network ones.
     */
    private fun mapToUi(
        orderDetailsData: NetworkOrderDetails,
        orderDietId: Long,
        orderId: Long
    ): DietAndUi {
        // first throws if no diet in the order has this orderDietId. The error surfaces as
        // FetchState.Error through the stream in getOrderDetails.
        val diet = orderDetailsData.diets.first {
            it.orderDietId == orderDietId
        }

        // Order-level values such as numberOfDays and the first available change and cancel dates
        // come from orderDetailsData, not the diet. Additions get itemId equal to their list
        // position: additions [A, B] become itemIds 0 and 1, each with days set to the order's
        // numberOfDays. additionIdsAndMultipliers keeps just the id and multiplier pairs, so an
        // addition with id 5 and multiplier 2 becomes Pair(5, 2). Nullable day fields default to
        // "", a missing deliveryCost to BigDecimal.ZERO, and a missing deliveryMethod to DELIVERY.
        val dietUi = UiDietData(
            0,
            orderId = orderId,
            orderDietId =  orderDietId,
            dietName = diet.dietName,
            dietVariantName = diet.dietVariantName,
            calories = diet.calories,
            dateFromAsString = diet.dateFromAsString,
            dateToAsString = diet.dateToAsString,
            numberOfDays = orderDetailsData.numberOfDays,
            price = diet.price,
            pricePerDay = diet.pricePerDay,
            additions = diet.additions.mapIndexed { index, addition ->
                UiAdditionData(
                    itemId = index,
                    additionId = addition.additionId,
                    name = addition.name,
                    price = addition.price,
                    days = orderDetailsData.numberOfDays,
                    multiplier = addition.multiplier,
                    type = addition.type
                )
            },
            image = diet.image,
            dietId = diet.dietId,
            dietVariantId = diet.dietVariantId,
            dietCaloricVariantId = diet.dietCaloricVariantId,
            additionIdsAndMultipliers = diet.additions.map { Pair(it.additionId, it.multiplier) },
            days = diet.days.map { ddd ->
                UiDayData(
                    apartmentNumber = ddd.apartmentNumber ?: "",
                    availableForAddressChange = ddd.availableForAddressChange,
                    availableForCancel = ddd.availableForCancel,
                    buildingNumber = ddd.buildingNumber ?: "",
                    calories = ddd.calories,
                    city = ddd.city ?: "",
                    country = ddd.country ?: "",
                    day = ddd.day,
                    dayAsString = ddd.dayAsString,
                    defaultAddress = ddd.defaultAddress,
                    deliveryAreaId = ddd.deliveryAreaId,
                    deliveryAreaPlaceId = ddd.deliveryAreaPlaceId,
                    deliveryCost = ddd.deliveryCost ?: BigDecimal.ZERO,
                    deliveryDay = ddd.deliveryDay,
                    deliveryHourId = ddd.deliveryHourId,
                    deliveryHours = ddd.deliveryHours ?: "",
                    deliveryHoursList = ddd.deliveryHoursList?.map {
                        // A null hour label becomes "". A null deliveryHoursList becomes an empty
                        // list, so later code can map it without null checks.
                        UiDeliveryHour(
                            it.deliveryHourId,
                            it.deliveryHours ?: "",
                            it.deliveryDay
                        )
                    } ?: emptyList(),
                    dietId = ddd.dietId,
                    dietName = ddd.dietName ?: "",
                    dietVariantCaloriesId = ddd.dietVariantCaloriesId,
                    dietVariantId = ddd.dietVariantId,
                    dietVariantName = ddd.dietVariantName ?: "",
                    floor = ddd.floor ?: "",
                    gateCode = ddd.gateCode ?: "",
                    note = ddd.note ?: "",
                    orderDayId = ddd.orderDayId,
                    placeOfDelivery = ddd.placeOfDelivery,
                    postcode = ddd.postcode ?: "",
                    staircase = ddd.staircase ?: "",
                    staircaseCode = ddd.staircaseCode ?: "",
                    state = ddd.state,
                    street = ddd.street ?: "",
                    userAddressId = ddd.userAddressId,
                    additions = ddd.additionsDisplayName,
                    caloriesDisplayName = ddd.caloriesDisplayName ?: "",
                    formattedAddress = FormatAddressHelper.reformatAddress(ddd.formattedAddress),
                    deliveryMethod = ddd.deliveryMethod ?: DeliveryMethod.DELIVERY,
                    pickupPoint = ddd.pickupPoint.mapToUiPickupPoint()
                )
            },
            mealsSelectionEnabled = diet.mealsSelectionEnabled,
            menuSelectionEnabled = diet.menuSelectionEnabled,
            dietVariantMeals = diet.dietVariantMeals.map { dietVariantMealUiMapper.mapFromNetwork(it) },
            caloriesDisplayName = diet.caloriesDisplayName ?: "",
            dietOwnerId = diet.personId,
            dietOwnerName = diet.name,
            exclusionPrice = diet.exclusionPrice,
            exclusionPricePerDay = diet.exclusionPricePerDay,
            orderPeriodId = diet.orderPeriodId,
            firstAvailableDateForAddressChange = orderDetailsData.firstAvailableDateForAddressChange,
            firstAvailableDateForDeliveryCancel = orderDetailsData.firstAvailableDateForDeliveryCancel,
            pricingModel = diet.pricingModel
        )

        // Needs the finished dietUi because the rows are read from its days list.
        val addressAndAdditionList = getAddressAndAdditionsData(dietUi)

        // Pairs the diet model with its per-day rows so the observer receives both in one Success
        // value.
        return DietAndUi(dietUi, addressAndAdditionList)
    }

    /**
     * Produces exactly one row per entry in uiDietData.days, in the same order, with id set to the
     * position. Days [d0, d1, d2] give ids 0, 1, 2, and the same index is passed to the pickup
     * point mapping.
     */
    private fun getAddressAndAdditionsData(uiDietData: UiDietData): List<UiAddressAndAdditions> {
        // Read once before the loop, so every row gets the same snapshot of the address-form
        // visibility flags.
        val companyStorage = appPreferences.companyStorage
        // The values copied here were already defaulted in mapToUi, so no null handling is
        // repeated.
        return uiDietData.days.mapIndexed { index: Int, uiDayData: UiDayData ->
            UiAddressAndAdditions(
                id = index,
                day = uiDayData.day,
                dayAsString = uiDayData.dayAsString,
                orderDayId = uiDayData.orderDayId,
                uiDayData.let {
                        // The day's address fields are copied one to one, and the seven show flags
                        // come from companyStorage rather than from the day.
                        UiDayAddress(
                            id = 3,
                            apartmentNumber = it.apartmentNumber,
                            availableForAddressChange = it.availableForAddressChange,
                            availableForCancel = it.availableForCancel,
                            buildingNumber = it.buildingNumber,
                            calories = it.calories,
                            city = it.city,
                            country = it.country,
                            defaultAddress = it.defaultAddress,
                            deliveryAreaId = it.deliveryAreaId,
                            deliveryAreaPlaceId = it.deliveryAreaPlaceId,
                            deliveryCost = it.deliveryCost,
                            deliveryDay = it.deliveryDay,
                            deliveryHourId = it.deliveryHourId,
                            deliveryHours = it.deliveryHours,
                            deliveryHoursList = it.deliveryHoursList.map {
                                // In this lambda, it is the delivery hour, not the day. Each hour
                                // is rebuilt as a new UiDeliveryHour with the same id, label and
                                // day.
                                UiDeliveryHour(
                                    it.deliveryHourId,
                                    it.deliveryHours,
                                    it.deliveryDay
                                )
                            },
                            dietId = it.dietId,
                            dietName = it.dietName,
                            dietVariantCaloriesId = it.dietVariantCaloriesId,
                            dietVariantId = it.dietVariantId,
                            dietVariantName = it.dietVariantName,
                            floor = it.floor,
                            gateCode = it.gateCode,
                            note = it.note,
                            orderDayId = it.orderDayId,
                            placeOfDelivery = it.placeOfDelivery,
                            postcode = it.postcode,
                            staircase = it.staircase,
                            staircaseCode = it.staircaseCode,
                            state = it.state,
                            street = it.street,
                            userAddressId = it.userAddressId,
                            formattedAddress = it.formattedAddress,
                            showStaircaseOnAddressForm = companyStorage.showStaircaseOnAddressForm,
                            showFloorOnAddressForm = companyStorage.showFloorOnAddressForm,
                            showStaircaseCodeOnAddressForm = companyStorage.showStaircaseCodeOnAddressForm,
                            showGateCodeOnAddressForm = companyStorage.showGateCodeOnAddressForm,
                            showNoteOnAddressForm = companyStorage.showNoteOnAddressForm,
                            showPlaceOfDeliveryOnAddressForm = companyStorage.showPlaceOfDeliveryOnAddressForm,
                            showDeliveryHoursOnAddressForm = companyStorage.showDeliveryHoursOnAddressForm
                        )
                },
                availableForAddressChange = uiDayData.availableForAddressChange,
                availableForCancel = uiDayData.availableForCancel,
                dietName = uiDayData.dietName,
                dietVariantName = uiDayData.dietVariantName,
                calories = uiDayData.calories,
                caloriesDisplayName = uiDayData.caloriesDisplayName,
                additions = uiDayData.additions,
                deliveryMethod = uiDayData.deliveryMethod,
                uiDayData.pickupPoint.mapToUiDayPickupPoint(index)
            )
        }
    }

    /**
     * dietData is fixed, but addressAndAdditionsList is a var, so holders of this object can
     * replace the row list without rebuilding the diet model.
     */
    data class DietAndUi(
        val dietData: UiDietData,
        var addressAndAdditionsList: List<UiAddressAndAdditions>
    )
}
