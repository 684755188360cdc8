/*
 * Runs the step of an order where the user picks additions. It loads the addition list by pushing
 * arguments from OrderStore through switchMap into ChooseAdditionsProvider, then keeps the edited
 * list in items while the user checks additions, changes multipliers and sets per-day schedules.
 * setAdditions must run first so that args is set, and setItems then seeds items only once,
 * restoring earlier choices when editing. On the next button, the checked additions are validated,
 * written into the matching shopping-cart entry and reported to Facebook and Google Analytics with
 * computed prices. A one-shot event then tells the screen to go back or to go on to the order
 * summary.
 */
package pl.garrofen.feature.chooseadditions.ui

import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.chooseadditions.ChooseAdditionsFeature
import pl.garrofen.feature.chooseadditions.ChooseAdditionsProvider
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.facebookevents.model.FacebookCustomEventsParamKeys
import pl.garrofen.utils.facebookevents.model.FbOrderItem
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class ChooseAdditionsViewModel @Inject constructor(
    application: Application,
    chooseAdditionsFeature: ChooseAdditionsFeature,
    private val orderStore: OrderStore,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val appPreferences: AppPreferences,
    private val gson: Gson,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {
    /**
     * A CONFLATED channel keeps only the latest unconsumed event, so a second send before
     * collection replaces the first; receiveAsFlow hands each event to a single collector.
     */
    private val _eventChannel = Channel<ChooseAdditionsEvent>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()
    /**
     * Set only through setAdditions; until it holds a value, chooseAdditionsFetchState emits
     * nothing and no additions are loaded.
     */
    private val args = MutableLiveData<ChooseAdditionsFragmentArgs>()
    val items = MutableLiveData<List<BaseDelegateItem>>()

    private val chooseAdditionsProvider = ChooseAdditionsProvider(application, chooseAdditionsFeature)
    /**
     * Each new args value calls getAdditionsData and switches to the LiveData it returns; because
     * args is set at most once, loading runs once per ViewModel.
     */
    val chooseAdditionsFetchState = args.switchMap(chooseAdditionsProvider::getAdditionsData)

    fun setAdditions() {
        // Skips when args already hold a value, so a view that subscribes again does not start a
        // reload.
        if (args.value == null) {
            // When the store holds no args, the method returns without setting anything, and
            // loading never starts.
            val chooseAdditionsFragmentArgs = getChooseAdditionsFragmentArgs() ?: return
            args.value = chooseAdditionsFragmentArgs
        }
    }

    fun setItems(items: List<BaseDelegateItem>) {
        // Seeds only an empty list, so a later emission from the provider cannot overwrite checks
        // and multipliers the user has already changed.
        if (this.items.value.isNullOrEmpty()) {
            if (args.value?.editAdditions == true) {
                selectSelectedAdditions(items)
            } else this.items.value = items
        }
    }

    // Restores checks, multipliers and days of the additions already stored for the edited cart item
    private fun selectSelectedAdditions(items: List<BaseDelegateItem>) {
        // Both lists come from the cart entry whose orderDietId matches; with no match they are
        // empty, so every addition ends up unchecked with multiplier 0.
        val selectedOrderDietId = args.value?.shoppingCart?.firstOrNull { it.orderDietId == args.value?.orderDietId }?.additions?.map { it.id }.orEmpty()
        val selectedOrderDietAdditions = args.value?.shoppingCart?.firstOrNull { it.orderDietId == args.value?.orderDietId }?.additions.orEmpty()
        this.items.value = items.map {
            if (it is UiAddition) {
                // Example: a stored addition with id 5, multiplier 2 and no days gives the item
                // with id 5 multiplier 2 and isChecked true, and it keeps its own days because
                // empty stored days are ignored.
                it.copy(
                    multiplier = selectedOrderDietAdditions.firstOrNull { additions -> additions.id == it.id }?.multiplier ?: 0,
                    customScheduleSelectedDays = selectedOrderDietAdditions.firstOrNull { additions -> additions.id == it.id }?.customScheduleSelectedDays?.takeIf { days ->
                        days.isNotEmpty()
                    } ?: it.customScheduleSelectedDays,
                    isChecked = selectedOrderDietId.contains(it.id)
                )
            } else it
        }
        // Runs after restoring, so on the EDIT_ORDER path the restored custom-schedule days are
        // replaced again.
        checkCustomScheduleAdditionDays()
    }

    /**
     * Only CUSTOM_SCHEDULE additions are rewritten; other items pass through unchanged.
     */
    private fun checkCustomScheduleAdditionDays() {
        if (items.value.isNullOrEmpty()) return
        val mappedAdditions = items.value?.map {
            if (it is UiAddition) {
                if (it.additionType == AdditionType.CUSTOM_SCHEDULE) {
                    it.copy(
                        customScheduleSelectedDays = getCustomScheduleDays(it.customScheduleSelectedDays)
                    )
                } else it
            } else it
        }
        items.value = mappedAdditions

    }

    private fun getCustomScheduleDays(customScheduleSelectedDays: List<DayAndMultiplier>): List<DayAndMultiplier> {
        // On EDIT_ORDER the days are rebuilt from selectedDaysAsString with multiplier 0,
        // discarding the given list; two selected day strings give two entries, each with
        // multiplier 0. Other paths keep the list as given.
        return if (args.value?.orderPath == OrderPath.EDIT_ORDER) {
            args.value?.selectedDaysAsString?.map { DayAndMultiplier(it, 0) }.orEmpty()
        } else customScheduleSelectedDays

    }

    /**
     * Matching uses data-class equality, so the item passed must equal the current entry field by
     * field; a stale copy matches nothing and the list stays the same. Each toggle also resets
     * every per-day multiplier to 0.
     */
    fun selectOrDeselectAddition(item: UiAddition) {
        items.value = items.value?.map {
            if (it is UiAddition && it == item) {
                it.copy(
                    multiplier = calculateMultiplierValue(item),
                    customScheduleSelectedDays = it.customScheduleSelectedDays.map { day -> DayAndMultiplier(day.dayAsString, 0) },
                    isChecked = !item.isChecked
                )
            } else it
        }
    }

    fun incrementMultiplier(item: UiAddition) {
        items.value = items.value?.map {
            if (it is UiAddition && it == item) {
                // A null maxMultiplier means no upper limit; with multiplier 3 and maxMultiplier 3
                // the value stays 3.
                it.copy(multiplier = if (it.multiplier < it.maxMultiplier ?: Int.MAX_VALUE) it.multiplier + 1 else it.multiplier)
            } else it
        }
    }

    fun decrementMultiplier(item: UiAddition) {
        items.value = items.value?.map {
            if (it is UiAddition && it == item) {
                // The floor is 1, so a checked addition cannot drop to 0 this way; only unchecking
                // sets 0.
                it.copy(multiplier = if (it.multiplier > 1) it.multiplier - 1 else it.multiplier)
            } else it
        }
    }

    /**
     * Receives the item before its toggle: unchecking gives 0, while checking keeps a nonzero
     * multiplier or raises 0 to 1.
     */
    private fun calculateMultiplierValue(item: UiAddition): Int {
        return if (item.isChecked) 0 else {
            if (item.multiplier == 0) item.multiplier + 1 else item.multiplier
        }
    }

    /**
     * The pair holds an addition id and its per-day list; the addition's multiplier becomes the
     * sum of the day multipliers, so days with 1, 0 and 2 give 3. isChecked is untouched, and an
     * id that matches no custom-schedule addition leaves every item as it was.
     */
    fun setCustomScheduleAdditionDaysAndMultipliers(dayAndMultiplierList: Pair<Long, List<DayAndMultiplier>>) {
        val customScheduleAddition = items.value
            ?.filterIsInstance(UiAddition::class.java)
            ?.find { it.additionType == AdditionType.CUSTOM_SCHEDULE && it.id == dayAndMultiplierList.first }
        val multiplierSum = dayAndMultiplierList.second.sumOf { it.multiplier }
        val updatedItems = items.value?.map {
            if (it is UiAddition && customScheduleAddition != null && it.id == customScheduleAddition.id) {
                it.copy(
                    multiplier = multiplierSum,
                    customScheduleSelectedDays = dayAndMultiplierList.second
                )
            } else it
        }

        items.value = updatedItems
    }

    /**
     * Returns the first checked custom-schedule addition with no day multiplier above zero,
     * carrying its name for the popup; unchecked ones are ignored, and a null list counts as
     * valid.
     */
    private fun validateSelectedCustomScheduleAddition(): CustomScheduleAdditionValidationResult {
        val checkedItemsWithCustomScheduleType = items.value
            ?.filterIsInstance(UiAddition::class.java)
            ?.filter { it.additionType == AdditionType.CUSTOM_SCHEDULE }
        checkedItemsWithCustomScheduleType?.forEach {
            if (it.isChecked) {
                val hasDays = it.customScheduleSelectedDays.any { day -> day.multiplier > 0 }
                if (!hasDays) {
                    return CustomScheduleAdditionValidationResult(
                        isValid = false,
                        additionName = it.name
                    )
                }
            }
        }

        return CustomScheduleAdditionValidationResult(
            isValid = true,
            additionName = null
        )
    }

    /**
     * Returns an empty list when items is null.
     */
    private fun getSelectedAdditions(): List<UiAddition> {
        return items.value
            ?.filterIsInstance(UiAddition::class.java)
            ?.filter { it.isChecked }.orEmpty()
    }

    fun sendViewPageOrderExtrasEvent() {
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_EXTRAS)
        }
    }

    fun logOrderExtrasEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_EXTRAS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_EXTRAS)
    }

    private fun sendAdditionsFbEvent(selectedAdditions: List<UiAddition>, args: ChooseAdditionsFragmentArgs) {
        if (!FacebookSdk.isInitialized()) return

        // valueToSum is the full total from countAdditionPrice, while each product in the JSON
        // carries only its unit price and multiplier.
        val additionPrice = countAdditionPrice(selectedAdditions, args)
        val currencyCode = appPreferences.companyStorage.currencyCode
        val fbAdditionItems = selectedAdditions.map {
            FbOrderItem(
                id = String.format("ADDITION_%d", it.id),
                name = it.name,
                quantity = it.multiplier,
                price = it.price.toDouble()
            )
        }

        val bundle = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode)
            putString(
                FacebookCustomEventsParamKeys.PRODUCTS.value,
                gson.toJson(fbAdditionItems)
            )
        }

        facebookEventsHelper.sendEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            EventPageType.ORDER_EXTRAS,
            bundle,
            additionPrice
        )
    }

    private fun logExtrasAddToCartEvent(selectedAdditions: List<UiAddition>, chooseAdditionsFragmentArgs: ChooseAdditionsFragmentArgs) {
        val additionPrice = countAdditionPrice(selectedAdditions, chooseAdditionsFragmentArgs)
        val gaAdditionItems = selectedAdditions.map {
            Bundle().apply {
                putString(
                    "item_brand",
                    appPreferences.companyStorage.companyName
                )
                putString(
                    "item_category",
                    "addition"
                )
                putString(
                    "item_id",
                    String.format("ADDITION_%d", it.id)
                )
                putString(
                    "item_name",
                    it.name
                )
                putDouble(
                    "price",
                    it.price.toDouble()
                )
                // The quantity is left out when no cart entry matches orderDietId.
                countAdditionQuantity(it, chooseAdditionsFragmentArgs)?.let { qty ->
                    putInt(
                        "quantity",
                        qty
                    )
                }
            }
        }

        googleAnalyticsEventsHelper.logExtrasAddToCartEvent(
            additionItems = gaAdditionItems,
            price = additionPrice.toDouble()
        )
    }

    /**
     * Example with 10 days: DIET gives 10 whatever the multiplier, DIET_MULTIPLE with multiplier 2
     * gives 20, and CUSTOM_SCHEDULE or ORDER give just the multiplier. The when covers every
     * AdditionType, so a new type needs a branch.
     */
    private fun countAdditionQuantity(addition: UiAddition, args: ChooseAdditionsFragmentArgs): Int? {
        val selectedDiet = args.shoppingCart
            .firstOrNull { it.orderDietId == args.orderDietId }
            ?: return null

        val numberOfDays = selectedDiet.numberOfDays.toInt()

        return when (addition.additionType) {
            AdditionType.DIET -> numberOfDays
            AdditionType.DIET_MULTIPLE -> numberOfDays * addition.multiplier
            AdditionType.CUSTOM_SCHEDULE, AdditionType.ORDER -> addition.multiplier
        }
    }

    private fun countAdditionPrice(
        additions: List<UiAddition>,
        args: ChooseAdditionsFragmentArgs
    ): BigDecimal {
        var additionsPrice = BigDecimal.ZERO
        val selectedDiet = args.shoppingCart.firstOrNull { it.orderDietId == args.orderDietId }
        // Without a matching cart entry, the number of days falls back to 1, so DIET additions are
        // priced once.
        val numberOfDays = selectedDiet?.numberOfDays?.let(BigDecimal::valueOf) ?: BigDecimal.ONE
        // Each addition is rounded to two decimals HALF_UP before it is added. For example,
        // DIET_MULTIPLE at 4.99 with 10 days and multiplier 2 gives 99.80.
        additions.forEach { addition ->
            val itemPrice = when (addition.additionType) {
                AdditionType.DIET -> addition.price.multiply(numberOfDays)
                    .setScale(DEFAULT_PRICE_SCALE, RoundingMode.HALF_UP)

                AdditionType.DIET_MULTIPLE -> addition.price.multiply(numberOfDays).multiply(
                    BigDecimal.valueOf(addition.multiplier.toLong())
                ).setScale(DEFAULT_PRICE_SCALE, RoundingMode.HALF_UP)

                AdditionType.CUSTOM_SCHEDULE, AdditionType.ORDER -> {
                    addition.price.multiply(BigDecimal.valueOf(addition.multiplier.toLong()))
                        .setScale(DEFAULT_PRICE_SCALE, RoundingMode.HALF_UP)
                }
            }
            additionsPrice = additionsPrice.add(itemPrice)
        }
        return additionsPrice
    }

    private fun getChooseAdditionsFragmentArgs(): ChooseAdditionsFragmentArgs? {
        // The cast expects uiState to hold an OrderDataState; the nullable args inside are treated
        // by callers as nothing to do.
        return (orderStore.uiState.value as OrderStore.OrderDataState).chooseAdditionsFragmentArgs
    }

    fun nextButtonClicked() {
        viewModelScope.launch {
            val validationResult = validateSelectedCustomScheduleAddition()
            if (validationResult.isValid) {
                // Logged before the args are read, so this event is sent even when the launch then
                // returns for lack of args.
                logOrderAdditionsSelectedEvent()
                val chooseAdditionsArgs = getChooseAdditionsFragmentArgs() ?: return@launch
                val selectedAdditions = getSelectedAdditions()
                // Writes into the cart entry object itself, and first throws
                // NoSuchElementException when no entry matches orderDietId; the same shoppingCart
                // is then passed into the summary args with the new additions.
                chooseAdditionsArgs.shoppingCart.first { it.orderDietId == chooseAdditionsArgs.orderDietId }.additions =
                    selectedAdditions

                sendAdditionsFbEvent(selectedAdditions, chooseAdditionsArgs)
                logExtrasAddToCartEvent(selectedAdditions, chooseAdditionsArgs)
                // EDIT_ADDITIONS returns to the previous screen, while every other path stores the
                // summary args before sending the navigation event.
                when (chooseAdditionsArgs.orderPath) {
                    OrderPath.EDIT_ADDITIONS -> {
                        _eventChannel.send(ChooseAdditionsEvent.PopBackStack)
                    }

                    else -> {
                        orderStore.updateOrderSummaryFragmentArgs(
                            OrderSummaryFragmentArgs(
                                testOrder = chooseAdditionsArgs.testOrder,
                                additions = chooseAdditionsArgs.additions,
                                selectedDaysAsString = chooseAdditionsArgs.selectedDaysAsString,
                                selectedDeliveryAddressData = chooseAdditionsArgs.selectedDeliveryAddressData,
                                shoppingCart = chooseAdditionsArgs.shoppingCart,
                                deliveryMethod = chooseAdditionsArgs.deliveryMethod,
                                pickupPoint = chooseAdditionsArgs.pickupPoint
                            )
                        )
                        _eventChannel.send(ChooseAdditionsEvent.NavigateToOrderSummary)
                    }
                }
            } else {
                // When validation fails, nothing is written to the cart and no analytics are sent.
                _eventChannel.send(
                    ChooseAdditionsEvent.ShowCloseOnlyPopupAttention(
                        validationResult
                    )
                )
            }
        }
    }

    private fun logOrderAdditionsSelectedEvent() {
        firebaseAnalytics.logEvent(FirebaseEvents.ORDER_ADDITIONS_SELECTED.value, bundleOf())
    }

    /**
     * One-shot screen commands delivered through eventFlow.
     */
    sealed class ChooseAdditionsEvent {
        object PopBackStack : ChooseAdditionsEvent()
        object NavigateToOrderSummary : ChooseAdditionsEvent()
        data class ShowCloseOnlyPopupAttention(val validationResult: CustomScheduleAdditionValidationResult) :
            ChooseAdditionsEvent()
    }

    /**
     * additionName is null when isValid is true and names the offending addition otherwise.
     */
    data class CustomScheduleAdditionValidationResult(
        val isValid: Boolean,
        val additionName: String?
    )

    companion object {
        /**
         * The number of decimal places each addition's price is rounded to.
         */
        private const val DEFAULT_PRICE_SCALE = 2
    }
}
