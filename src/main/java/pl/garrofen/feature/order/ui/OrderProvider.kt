/*
 * Runs the order screens' network work on RxJava: it loads the latest order, retries an order,
 * prices one cart entry per delivery query, and loads the diet list. Each public call first posts
 * a Progress state to its own MutableLiveData field, then subscribes on the io scheduler and posts
 * Success or Error to that same field. The fields are shared across calls, so repeated calls
 * return the same instance, and overlapping calls post to it in whatever order they finish. Every
 * subscription goes into one CompositeDisposable, so dispose() cancels everything still in flight.
 */
package pl.garrofen.feature.order.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.prolificinteractive.materialcalendarview.CalendarDay

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashSet

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadiet.ChooseADietMapper
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.common.orders.network.model.list.NetworkRetryOrderResult
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.order.OrderMapper
import pl.garrofen.feature.order.ui.model.UiNewOrder
import pl.garrofen.feature.order.ui.model.UiOrderItem
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository
import pl.garrofen.feature.selectdeliverydays.ui.model.DataQuery
import pl.garrofen.feature.selectdeliverydays.ui.model.DiscountsAndAdditions
import pl.garrofen.utils.CalendarDayHelper
import pl.garrofen.utils.generator.RandomGenerator

import timber.log.Timber

class OrderProvider @Inject constructor(
    private val orderRepository: OrdersRepository,
    private val orderMapper: OrderMapper,
    private val selectDeliveryDaysRepository: SelectDeliveryDaysRepository,
    private val selectDeliveryDaysDiscountsMapper: SelectDeliveryDaysDiscountsMapper,
    private val choseADietRepository: ChooseADietRepository,
    private val chooseAChooseADietMapper: ChooseADietMapper,
    private val calendarDayHelper: CalendarDayHelper
) {
    /**
     * Holds every subscription started here; per RxJava, once this is disposed any later addition
     * is disposed at once, so calls made after dispose() never deliver a result.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Each LiveData below is created once and returned by its matching call, so observers of an
     * earlier call also receive the results of later calls.
     */
    private val fetchStatusLiveData = MutableLiveData<FetchState<List<UiOrderItem>>>()
    private val fetchRetryOrderStatusLiveData =
        MutableLiveData<FetchState<NetworkRetryOrderResult>>()
    private val fetchCartDataStatusLiveData =
        MutableLiveData<FetchState<Pair<List<CartDataWithAdditions>, List<String>>>>()
    private val fetchStatusDietLiveData =
        MutableLiveData<FetchState<List<UiChoseADiet>>>()

    /**
     * The mapped order is followed by a UiNewOrder entry, so a Success here always carries exactly
     * two items: the order, then the new-order row.
     */
    fun getLastOrder(): LiveData<FetchState<List<UiOrderItem>>> {
        // postValue is used because callers may be on any thread; Progress is queued before the
        // request is subscribed, so observers see loading first.
        fetchStatusLiveData.postValue(FetchState.Progress())
        compositeDisposable.plusAssign(
            orderRepository.getOrders(0, 1)
                .map(orderMapper::mapFromNetwork)
                .map { listOf<UiOrderItem>(it, UiNewOrder()) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = fetchStatusLiveData::notifyError,
                    onSuccess = fetchStatusLiveData::notifySuccess
                )
        )
        return fetchStatusLiveData
    }

    /**
     * Returns the MutableLiveData itself through apply, so callers receive the mutable type rather
     * than a read-only LiveData.
     */
    fun retryOrder(orderId: Long) =
        fetchRetryOrderStatusLiveData.apply {
            postValue(FetchState.Progress())
            compositeDisposable +=
                orderRepository.retryOrder(orderId)
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onError = fetchRetryOrderStatusLiveData::notifyError,
                        onSuccess = fetchRetryOrderStatusLiveData::notifySuccess
                    )
        }

    /**
     * Builds one discounts request per query and merges them. A PICKUP query sends deliveryAreaId
     * and a null address id, while a DELIVERY query sends the address's userAddressId and a null
     * area id. The caller's result list is passed back untouched as the second half of the Pair.
     */
    fun getDiscounts(dataQuery: HashSet<DataQuery>, result: List<String>) =
        fetchCartDataStatusLiveData.apply {
            postValue(FetchState.Progress())
            // Sized to the set so the list never grows; an empty set gives no requests, and toList
            // then emits an empty list, which posts Success with no cart entries.
            val singles: MutableList<Single<CartDataWithAdditions>> =
                ArrayList(dataQuery.size)
            for (query in dataQuery) {
                singles.add(
                    selectDeliveryDaysRepository.getDiscounts(
                        query.dietId,
                        query.dietVariantId,
                        query.dietCaloricVariantId,
                        query.deliveryAreaId.takeIf { query.deliveryMethod == DeliveryMethod.PICKUP },
                        query.addressData?.userAddressId?.takeIf { query.deliveryMethod == DeliveryMethod.DELIVERY }
                    )
                        .map(selectDeliveryDaysDiscountsMapper::mapFromNetwork)
                        .map {
                            mapToOrderAndUi(it, query)
                        }
                )
            }

            // flatMap subscribes every request on io at once, so the list follows completion order
            // rather than set order; toList waits for all, and any single failure posts Error for
            // the whole batch.
            compositeDisposable.addAll(
                Flowable.fromIterable(singles).flatMap { single ->
                    single.subscribeOn(Schedulers.io()).toFlowable()
                }.toList()
                    .map { Pair(it, result) }
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(
                        onError = fetchCartDataStatusLiveData::notifyError,
                        onSuccess = fetchCartDataStatusLiveData::notifySuccess
                    )
            )
        }

    /**
     * Unlike the other calls, errors here are logged through Timber and posted as FetchState.Error
     * directly instead of through notifyError.
     */
    fun getDietList(): LiveData<FetchState<List<UiChoseADiet>>> = fetchStatusDietLiveData.apply {
        postValue(FetchState.Progress())
        compositeDisposable +=
            choseADietRepository.getDiets()
                .map { it.content.map(chooseAChooseADietMapper::mapFromNetwork) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = {
                        Timber.e("FetchState Error: $it")
                        fetchStatusDietLiveData.postValue(FetchState.Error(it))
                    },
                    onSuccess = { fetchStatusDietLiveData.postValue(FetchState.Success(it)) }
                )
    }

    /**
     * Builds a cart entry dated today: both formatted dates use yyyy-MM-dd, and the only delivery
     * day is today's CalendarDay. Most amounts are zero. A missing orderDietId is replaced by
     * RandomGenerator.generateRandomLong(10), and only order periods with testOrder set contribute
     * their itemIds. The discount checks use BigDecimal.equals, which compares scale, so only 0.0
     * becomes null; 0 or 0.00 is kept as a value.
     */
    private fun mapToOrderAndUi(
        discountsAndAdditions: DiscountsAndAdditions,
        dataQuery: DataQuery
    ) =
        CartDataWithAdditions(
            ShoppingCartData(
                dataQuery.dietId,
                dataQuery.orderDietId ?: RandomGenerator.generateRandomLong(10),
                dataQuery.dietVariantId,
                dataQuery.dietCaloricVariantId,
                LocalDate.now()
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                LocalDate.now()
                    .format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                0L,
                // Pickup orders are priced differently from delivered ones
                when (dataQuery.deliveryMethod) {
                    // The when is used as an argument, so it must cover every DeliveryMethod;
                    // adding a new enum value will not compile until a price is chosen here.
                    DeliveryMethod.DELIVERY -> discountsAndAdditions.price
                    DeliveryMethod.PICKUP -> discountsAndAdditions.pickupPrice
                },
                listOf(calendarDayHelper.convertCalendarDayToStringDate(CalendarDay.today())),
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                discountsAndAdditions.calories,
                discountsAndAdditions.caloriesDisplayName,
                discountsAndAdditions.dietName,
                discountsAndAdditions.dietVariantName,
                BigDecimal.ZERO,
                if (discountsAndAdditions.userDiscount == BigDecimal.ZERO.setScale(
                        1
                    )
                ) null else discountsAndAdditions.userDiscount,
                if (discountsAndAdditions.userDiscountAmount == BigDecimal.ZERO.setScale(
                        1
                    )
                ) null else discountsAndAdditions.userDiscountAmount,
                null,
                emptyList(),
                RandomGenerator.generateRandomLong(10),
                dataQuery.mealsSelectionEnabled,
                dataQuery.menuSelectionEnabled,
                dataQuery.dietVariantMeals,
                dataQuery.dietOwner,
                0L,
                null,
                discountsAndAdditions.orderPeriods.filter { it.testOrder }
                    .map { it.itemId },
                emptyList(),
                emptyList(),
                emptyList(),
                BigDecimal.ZERO
            ),
            discountsAndAdditions.addition
        )

    /**
     * Pairs the built cart entry with the additions list from the same discounts response, so one
     * request yields both.
     */
    data class CartDataWithAdditions(
        val shoppingCartData: ShoppingCartData,
        val additions: List<UiAddition>
    )

    /**
     * Cancels any requests still running but leaves each LiveData holding its last posted state;
     * because the composite stays disposed, this provider cannot start new work afterwards.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
