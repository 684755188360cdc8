/*
 * Loads pricing, discounts and additions for each requested diet configuration and turns each one
 * into a draft shopping-cart entry plus the UI items for the delivery-days screen. getDiscounts
 * starts one repository request per query, maps each response through mapToOrderAndUi, and reports
 * progress, the combined result or an error through a single LiveData. mapToOrderAndUi builds a
 * table from day-count ranges to prices and uses either the delivery or the pickup price.
 * getDietVariantCalories is a separate suspending lookup. All getDiscounts subscriptions share
 * compositeDisposable, so dispose cancels every pending fetch.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import androidx.lifecycle.MutableLiveData
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.selectdeliverydays.DietVariantCaloriesMapper
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository
import pl.garrofen.feature.selectdeliverydays.ui.model.DataQuery
import pl.garrofen.feature.selectdeliverydays.ui.model.DiscountsAndAdditions
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDietVariantCalories
import pl.garrofen.feature.selectdeliverydays.ui.model.UiOrderPeriodsPrices
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CalendarDayHelper
import pl.garrofen.utils.generator.RandomGenerator
import timber.log.Timber

class SelectDeliveryDaysProvider @Inject constructor(
        private val selectDeliveryDaysRepository: SelectDeliveryDaysRepository,
        private val selectDeliveryDaysDiscountsMapper: SelectDeliveryDaysDiscountsMapper,
        private val selectDeliveryDaysFeature: SelectDeliveryDaysFeature,
        private val appPreferences: AppPreferences,
        private val dietVariantCaloriesMapper: DietVariantCaloriesMapper,
        private val calendarDayHelper: CalendarDayHelper
) {

    /**
     * START_DAY is the lowest day count that any price range in mapToOrderAndUi starts from.
     */
    companion object {
        const val SELECTION_TYPE_AUTOMATIC = "AUTOMATIC"
        const val SELECTION_TYPE_MANUAL = "MANUAL"
        const val START_DAY = 1
    }

    /**
     * One result per query: the cart draft, the additions and the screen items. uiItems and
     * testOrder are var so callers can replace them; mapToOrderAndUi always sets testOrder to
     * false and leaves orderPeriodsPrices and dietCostInfo at their defaults.
     */
    data class OrderAndUi(
            val shoppingCartData: ShoppingCartData,
            val additions: List<UiAddition>,
            var uiItems: List<UiSelectDeliveryDaysItem>,
            var testOrder: Boolean,
            val orderPeriodsPrices: List<UiOrderPeriodsPrices> = emptyList(),
            val dietCostInfo: String = "",
    )

    /**
     * Either the mapped calorie variants or the ApiException returned by the repository;
     * getDietVariantCalories does not throw for API errors.
     */
    sealed class DietVariantCaloriesResult {
        data class Success(val data: List<UiDietVariantCalories>) : DietVariantCaloriesResult()
        data class Error(val exception: ApiException) : DietVariantCaloriesResult()
    }

    /**
     * Shared by every getDiscounts call. Once dispose has run, RxJava's CompositeDisposable
     * disposes anything added later straight away, so later fetches are cancelled as soon as they
     * start.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The same instance is returned by every getDiscounts call, so one observer sees the states of
     * successive fetches in turn.
     */
    private val fetchStatusLiveData = MutableLiveData<FetchState<List<OrderAndUi>>>()

    fun getDiscounts(
            dataQuery: HashSet<DataQuery>,
            selectPeriodId: Long?,
            editedOrderDietId: Long?,
            deliveryMethod: DeliveryMethod,
            selectedDeliveryAddressData: SelectedDeliveryAddressData?
    ): MutableLiveData<FetchState<List<OrderAndUi>>> {
        // postValue allows the call from any thread, and observers get Progress before any result
        // is posted.
        fetchStatusLiveData.postValue(FetchState.Progress())
        val singles = ArrayList<Single<OrderAndUi>>(dataQuery.size)
        // Each request sends deliveryAreaId only for PICKUP queries and userAddressId only for
        // DELIVERY queries; the other value is null. Price selection later uses the deliveryMethod
        // argument, not the method stored on the query.
        dataQuery.forEach { query ->
            val single = selectDeliveryDaysRepository.getDiscounts(
                    dietId = query.dietId,
                    dietVariantId = query.dietVariantId,
                    dietCaloricVariantId = query.dietCaloricVariantId,
                    deliveryAreaId = query.deliveryAreaId.takeIf { query.deliveryMethod == DeliveryMethod.PICKUP },
                    userAddressId = query.addressData?.userAddressId.takeIf { query.deliveryMethod == DeliveryMethod.DELIVERY }
            ).map { selectDeliveryDaysDiscountsMapper.mapFromNetwork(it) }
                    .map { mapToOrderAndUi(it, query, selectPeriodId, editedOrderDietId, deliveryMethod, selectedDeliveryAddressData) }
            singles.add(single)
        }

        // flatMap subscribes each Single on the io scheduler, so the requests run at the same
        // time. toList gathers results in completion order, not query order. The first failing
        // request ends the whole fetch with Error, and an empty query set yields Success with an
        // empty list.
        val disposable =
                Flowable.range(0, singles.size)
                        .flatMap { singles[it].subscribeOn(Schedulers.io()).toFlowable() }
                        .toList()
                        .subscribeOn(Schedulers.io())
                        .subscribeBy(
                                onError = {
                                    Timber.e("FetchState Error: $it")
                                    fetchStatusLiveData.postValue(FetchState.Error(it))
                                },
                                onSuccess = {
                                    fetchStatusLiveData.postValue(FetchState.Success(it))
                                }
                        )
        compositeDisposable.addAll(disposable)

        return fetchStatusLiveData
    }

    /**
     * Reads the company code from preferences on each call and passes the rest of the arguments to
     * the repository unchanged.
     */
    suspend fun getDietVariantCalories(dietId: Long, dietVariantId: Long, deliveryAreaId: Long): DietVariantCaloriesResult {
        val companyCode = appPreferences.companyStorage.code
        return when (val result = selectDeliveryDaysRepository.getDietVariantCalories(companyCode, dietId, dietVariantId, deliveryAreaId)) {
            is ApiResult.Success -> {
                val data = dietVariantCaloriesMapper.mapFromNetwork(result.data)
                DietVariantCaloriesResult.Success(data)
            }
            is ApiResult.Error -> {
                DietVariantCaloriesResult.Error(result.error)
            }
        }
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    /**
     * Builds the price table and the screen items, then a cart draft for today with zero totals
     * that later steps fill in.
     */
    private fun mapToOrderAndUi(
            discountsAndAdditions: DiscountsAndAdditions,
            dataQuery: DataQuery,
            selectPeriodId: Long?,
            editedOrderDietId: Long?,
            deliveryMethod: DeliveryMethod,
            selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    ): OrderAndUi {
        // Keys are inclusive day-count ranges; each one maps to the price per day for orders of
        // that length.
        val calendarOrderPeriodPrices = mutableMapOf<IntRange, BigDecimal>()

        val defaultPrice = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> {
                discountsAndAdditions.price
            }
            DeliveryMethod.PICKUP -> {
                discountsAndAdditions.pickupPrice
            }
        }

        // Example: with discounts 5..9 and 10..19, the map gets 1..4 at the default price, then
        // 5..9 and 10..19 at their discount prices. The first discount's daysMin is taken as the
        // start of the discounts, so the list must be in ascending order. If it is 1, the default
        // entry is an empty range.
        if (discountsAndAdditions.discounts.isEmpty()) {
            // With no discounts, one open-ended range covers every day count at the default price.
            calendarOrderPeriodPrices[START_DAY..Int.MAX_VALUE] = defaultPrice
        } else {
            calendarOrderPeriodPrices[START_DAY until discountsAndAdditions.discounts.first().daysMin] = defaultPrice
            for (it in discountsAndAdditions.discounts) {
                calendarOrderPeriodPrices[it.daysMin..it.daysMax] =
                        when (deliveryMethod) {
                            DeliveryMethod.DELIVERY -> {
                                it.price
                            }
                            DeliveryMethod.PICKUP -> {
                                it.pickupPrice
                            }
                        }
            }
        }

        // The price table, the selected period and the address go to the feature, which builds the
        // list items for the screen.
        val delegates = selectDeliveryDaysFeature.getDelegates(
                discountsAndAdditions,
                selectPeriodId,
                calendarOrderPeriodPrices,
                deliveryMethod,
                selectedDeliveryAddressData,
                appPreferences.companyStorage
        )

        // The draft starts as a single day, today, with zero days and zero totals. An edited order
        // keeps its orderDietId; otherwise a random one is made, as is itemId.
        val shoppingCartData = ShoppingCartData(
                dietId = dataQuery.dietId,
                orderDietId = editedOrderDietId ?: RandomGenerator.generateRandomLong(10),
                dietVariantId = dataQuery.dietVariantId,
                dietCaloricVariantId = dataQuery.dietCaloricVariantId,
                fromDateAsString = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                toDateAsString = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                numberOfDays = 0L,
                dietPrice = when (deliveryMethod) {
                    DeliveryMethod.DELIVERY -> {
                        discountsAndAdditions.price
                    }
                    DeliveryMethod.PICKUP -> {
                        discountsAndAdditions.pickupPrice
                    }
                },
                stringCalendarDays = listOf(calendarDayHelper.convertCalendarDayToStringDate(CalendarDay.today())),
                totalPrice = BigDecimal.ZERO,
                discountPrice = BigDecimal.ZERO,
                calories = discountsAndAdditions.calories,
                caloriesDisplayName = discountsAndAdditions.caloriesDisplayName,
                dietName = discountsAndAdditions.dietName,
                dietVariantName = discountsAndAdditions.dietVariantName,
                priceInRange = BigDecimal.ZERO,
                userDiscount = discountsAndAdditions.userDiscount.takeIf { it != BigDecimal.ZERO.setScale(1) },
                userDiscountAmount = discountsAndAdditions.userDiscountAmount.takeIf { it != BigDecimal.ZERO.setScale(1) },
                dietImage = null,
                additions = listOf(),
                itemId = RandomGenerator.generateRandomLong(10),
                mealsSelectionEnabled = dataQuery.mealsSelectionEnabled,
                menuSelectionEnabled = dataQuery.menuSelectionEnabled,
                dietVariantMeals = dataQuery.dietVariantMeals,
                dietOwner = dataQuery.dietOwner,
                orderPeriodId = 0,
                orderPeriodName = null,
                testOrderPeriodsIds = discountsAndAdditions.orderPeriods.filter { it.testOrder }.map { it.itemId },
                selectedDietRefundableDepositsIds = listOf(),
                selectedOrderRefundableDepositsIds = listOf(),
                selectedMeals = listOf(),
                orderPeriodPrice = BigDecimal.ZERO,
        )

        // The additions are passed through from the response as they are.
        return OrderAndUi(
                shoppingCartData = shoppingCartData,
                additions = discountsAndAdditions.addition,
                uiItems = delegates,
                testOrder = false,
        )
    }
}
