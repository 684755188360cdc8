/*
 * Runs the ordering screen where the user picks a diet variant and its calorie option, then passes
 * the choice on to delivery-day selection. At start the init coroutine reads the arguments that
 * OrderStore holds and asks ChooseCaloricProvider for the caloric list. A successful result goes
 * to ChooseCaloricFeature together with callbacks into getMealPlanVariantGroups and
 * initSpinnerAdapter, and a failure becomes error-view state plus events. Lasting screen state
 * sits in one UiState flow that is changed only through update and copy, while one-off
 * instructions such as messages, progress, spinner setup and navigation go through a buffered
 * channel. User actions rebuild uiItems, and the choose button writes
 * SelectDeliveryDaysFragmentArgs into OrderStore before it emits the navigation event.
 */
package pl.garrofen.feature.choosecaloric.ui

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature
import pl.garrofen.feature.choosecaloric.ui.model.DataQuery
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricMealHeading
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantGroup
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.choosecaloric.ui.model.UiMealPlanVariantGroup
import pl.garrofen.feature.choosecaloric.ui.model.UiMenuButton
import pl.garrofen.feature.choosecaloric.ui.util.ChooseCaloricAdapterManager
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDietData
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * The init block reads chooseCaloricFragmentArgs from OrderStore once, so OrderStore must already
 * hold them when this ViewModel is created, or no data is ever loaded.
 */
class ChooseCaloricViewModel @Inject constructor(
    private val chooseCaloricProvider: ChooseCaloricProvider,
    private val selectMealsStore: SelectMealsStore,
    private val orderStore: OrderStore,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val adapterManager: ChooseCaloricAdapterManager,
    private val chooseCaloricFeature: ChooseCaloricFeature,
) : ViewModel() {

    /**
     * One snapshot of the screen: uiItems are the recycler rows and uiDietVariantList is the
     * spinner content. dietCaloricVariantId is always derived from the first valueOfCaloric entry
     * of the variant that was selected last.
     */
    data class UiState(
        val uiItems: List<UiChooseCaloricItem> = emptyList(),
        val uiDietVariantList: List<UiDietVariant> = emptyList(),
        val isProgressBarVisible: Boolean = false,
        val isCaloricSpinnerVisible: Boolean = false,
        val isSeparatorVisible: Boolean = false,
        val isRecyclerViewVisible: Boolean = true,
        val isErrorViewVisible: Boolean = false,
        val selectedVariant: UiDietVariant? = null,
        val dietCaloricVariantId: Long? = null,
    )

    /**
     * Every write goes through update with copy, so when two coroutines change different fields,
     * neither change is lost.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * BUFFERED keeps unread events in order: if several are sent before the collector reads,
     * each of them (e.g. SetErrorViewMessage followed by MakeError) is delivered in turn.
     */
    private val _eventChannel = Channel<ChooseCaloricEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to exactly one collector, so an event the screen has already
     * consumed is not replayed to a later collector.
     */
    val eventFlow: Flow<ChooseCaloricEvent> = _eventChannel.receiveAsFlow()

    init {
        /**
         * Loading runs once per ViewModel instance. When the arguments are null nothing happens:
         * the progress bar stays hidden and uiItems stay empty.
         */
        viewModelScope.launch {
            val chooseCaloricFragmentArgs = orderStore.uiState.value.chooseCaloricFragmentArgs

            chooseCaloricFragmentArgs?.let {
                // Set init state for ProgressBar visibility
                _uiState.update { currentState ->
                    currentState.copy(
                        isProgressBarVisible = true
                    )
                }

                val dietId = it.dietId
                // Only one location id is filled in. For PICKUP it is the pickup point's
                // deliveryAreaId and the address id is null; for DELIVERY it is the userAddressId
                // and the area id is null; any other method leaves both null.
                val dietAreaId =
                    if (it.deliveryMethod == DeliveryMethod.PICKUP) it.pickupPoint?.deliveryAreaId else null
                val deliveryAddressId =
                    if (it.deliveryMethod == DeliveryMethod.DELIVERY) it.selectedDeliveryAddressData?.userAddressId else null

                val dataQuery = DataQuery(dietId = dietId, deliveryAreaId = dietAreaId, userAddressId = deliveryAddressId)
                // Both handlers are suspend functions and finish before the progress bar is hidden
                // below, so the bar stays visible for the whole request and its handling.
                when (val caloricListResponse = chooseCaloricProvider.getCaloricList(dataQuery = dataQuery)) {
                    is ChooseCaloricProvider.CaloricListResult.Error -> {
                        handleCaloricListError(error = caloricListResponse)
                    }
                    is ChooseCaloricProvider.CaloricListResult.Success -> {
                        handleCaloricListSuccess(success = caloricListResponse)
                    }
                }

                // Set final state for ProgressBar visibility to hide it
                _uiState.update { currentState ->
                    currentState.copy(
                        isProgressBarVisible = false
                    )
                }
            }
        }
    }

    /**
     * An empty list sends only the "no caloric variant" message and leaves every visibility flag
     * as it is.
     */
    private suspend fun handleCaloricListSuccess(success: ChooseCaloricProvider.CaloricListResult.Success) {
        if (success.data.isNotEmpty()) {
            // The uiState argument is a snapshot taken before this call. The callbacks may write
            // spinner and group data into _uiState directly while the feature runs.
            chooseCaloricFeature.handleCaloricListFetchSuccess(
                dietVariantList = success.data,
                uiState = _uiState.value,
                getMealPlanVariantGroups = { getMealPlanVariantGroups(uiNumberOfMeals = it) },
                initSpinnerAdapter = { initSpinnerAdapter(result = it) },
            ).let { newState ->
                _uiState.update {
                    // Only the two visibility flags are copied from the returned state, so lists
                    // that the callbacks wrote into _uiState in the meantime are kept.
                    it.copy(
                        isCaloricSpinnerVisible = newState.isCaloricSpinnerVisible,
                        isSeparatorVisible = newState.isSeparatorVisible,
                    )
                }
            }
        } else {
            _eventChannel.send(ChooseCaloricEvent.SetErrorViewMessage(R.string.dieterrorsnoCaloricVariant))
        }
    }

    /**
     * The error view is made visible first, then a message is chosen, then the exception itself is
     * sent as a separate event.
     */
    private suspend fun handleCaloricListError(error: ChooseCaloricProvider.CaloricListResult.Error) {
        _uiState.update { state ->
            state.copy(
                isErrorViewVisible = true,
            )
        }

        // Only the cause is checked. A ChooseCaloricNoSuchPriceException that is the exception
        // itself, and not its cause, gets the generic fetch-failed message.
        if (error.exception.cause is ChooseCaloricNoSuchPriceException) {
            _eventChannel.send(ChooseCaloricEvent.SetErrorViewMessage(R.string.dieterrorsnoCaloricVariantForArea))
        } else {
            _eventChannel.send(ChooseCaloricEvent.SetErrorViewMessage(R.string.dieterrorscaloricListFetchFailed))
        }

        // Sent right after the message event into a buffered channel, so a slow collector sees
        // the message first and then this event.
        _eventChannel.send(ChooseCaloricEvent.MakeError(error.exception))
    }

    /**
     * Events are one-shot, unlike UiState, and the screen reads them from eventFlow.
     */
    sealed class ChooseCaloricEvent {
        /**
         * This is independent of UiState.isProgressBarVisible; it is used only around the meal
         * plan group request.
         */
        data class SetProgressBarVisibility(val isVisible: Boolean) : ChooseCaloricEvent()

        /**
         * The icon defaults to ERROR unless a sender passes another value.
         */
        data class SetErrorViewMessage(
            @StringRes val message: Int,
            val icon: ErrorViewIcon = ErrorViewIcon.ERROR,
        ) : ChooseCaloricEvent()

        data class MakeError(val message: Throwable) : ChooseCaloricEvent()

        data class InitSpinnerAdapter(
            val dietVariantList: List<UiDietVariant>,
        ) : ChooseCaloricEvent()

        data class NavigateToMenuPreview(
            val dietId: Long,
            val dietVariantId: Long,
        ) : ChooseCaloricEvent()

        /**
         * Carries no payload, because the target screen's arguments are already stored in
         * OrderStore when this is sent.
         */
        object NavigateToSelectDeliveryDaysFragment : ChooseCaloricEvent()
    }

    /**
     * Clearing SelectMealsStore means meals picked on an earlier visit do not carry over into a
     * new variant choice.
     */
    fun onViewCreated() {
        // Clear stored data about selected meals
        selectMealsStore.clearState()

        // The Facebook page-view event is sent only after the SDK is initialized. Both Google
        // Analytics events are logged in every case.
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(pageType = EventPageType.ORDER_VARIANT)
        }

        googleAnalyticsEventsHelper.logPageViewEvent(pageType = EventPageType.ORDER_VARIANT)
        googleAnalyticsEventsHelper.logViewContentEvent(pageType = EventPageType.ORDER_VARIANT)
    }

    /**
     * Nothing happens when the selection is null or the order arguments are missing. Variants are
     * matched by dietVariantId: with spinner ids 1, 2 and 3, picking 2 leaves only id 2 with
     * isSelected true.
     */
    fun onSpinnerItemSelected(selectedDietVariant: UiDietVariant?) {
        // Get chooseCaloricFragmentArgs from OrderStore
        val chooseCaloricFragmentArgs = orderStore.uiState.value.chooseCaloricFragmentArgs

        chooseCaloricFragmentArgs?.let {
            // Mark the chosen spinner item as selected
            if (selectedDietVariant != null) {
                _uiState.update { currentState ->
                    currentState.copy(
                        uiDietVariantList = currentState.uiDietVariantList.map { dietVariant ->
                            dietVariant.copy(isSelected = dietVariant.dietVariantId == selectedDietVariant.dietVariantId)
                        }
                    )
                }

                // Check if there are any items to display
                val selectedDietVariant = _uiState.value.uiDietVariantList.firstOrNull { it.isSelected }
                // The selection is read back from state rather than from the parameter. When no
                // listed id matched, or the match has no caloric values, the empty view is shown
                // instead of rows.
                if (selectedDietVariant != null && selectedDietVariant.valueOfCaloric.isNotEmpty()) {
                    showRecyclerViewItems()
                    // An empty group list is passed here, so the adapter manager builds the rows
                    // from the single selected variant.
                    createRecyclerList(
                        selectedDietVariant = selectedDietVariant,
                        dietId = it.dietId,
                        dietVariantGroupList = emptyList(),
                    )
                } else {
                    // Fetched data is empty - display error message in recyclerView place
                    showEmptyCaloriesView()
                }
            }
        }
    }

    /**
     * The Firebase event is logged before the arguments are checked, so it is recorded even when
     * navigation does not happen.
     */
    fun onChooseButtonClicked(
        dietVariantId: Long,
        dietCaloricVariantId: Long,
        result: ChooseCaloricAdapterManager.ValidationResult.Valid,
    ) {
        viewModelScope.launch {
            logOrderVariantAndCaloriesSelectedEvent(
                FirebaseEvents.ORDER_VARIANT_AND_CALORIES_SELECTED.value
            )

            // Get chooseCaloricFragmentArgs from OrderStore
            val chooseCaloricFragmentArgs = orderStore.uiState.value.chooseCaloricFragmentArgs

            chooseCaloricFragmentArgs?.let {
                // Wraps exactly one diet entry: no additions, a null owner and a null period. The
                // meal and menu flags and the pricing come from the validation result, and all
                // other order context is copied from the current arguments.
                val selectDeliveryDaysFragmentArgs = SelectDeliveryDaysFragmentArgs(
                    dietData = listOf(
                        SelectDeliveryDaysDietData(
                            dietId = it.dietId,
                            dietVariantId = dietVariantId,
                            dietCaloricVariantId = dietCaloricVariantId,
                            orderDietId = it.editedOrderDietId,
                            additionIdsAndMultipliers = emptyList(),
                            mealsSelectionEnabled = result.mealsSelectionEnabled,
                            menuSelectionEnabled = result.menuSelectionEnabled,
                            dietVariantMeals = result.selectedMeals,
                            dietOwner = null,
                            orderPeriodId = null,
                            pricingModel = result.pricingModel
                        )
                    ),
                    retryOrderDaysAsString = null,
                    editedOrderDietId = it.editedOrderDietId,
                    testOrder = it.testOrder,
                    orderPath = it.orderPath,
                    selectedDeliveryAddressData = it.selectedDeliveryAddressData,
                    shoppingCart = it.shoppingCart,
                    deliveryMethod = it.deliveryMethod,
                    pickupPoint = it.pickupPoint
                )
                // The arguments are stored before the navigation event is sent, so they are
                // already in OrderStore when the event is consumed.
                orderStore.updateSelectDeliveryDaysFragmentArgs(selectDeliveryDaysFragmentArgs = selectDeliveryDaysFragmentArgs)
                _eventChannel.send(ChooseCaloricEvent.NavigateToSelectDeliveryDaysFragment)
            }
        }
    }

    private fun logOrderVariantAndCaloriesSelectedEvent(event: String) {
        // The event carries no parameters, only its name.
        firebaseAnalytics.logEvent(event, bundleOf())
    }

    @VisibleForTesting
    fun getMealPlanVariantGroups(uiNumberOfMeals: List<UiDietVariant>) {
        viewModelScope.launch {
            // These progress events are separate from isProgressBarVisible in UiState; the screen
            // receives them only through the buffered channel.
            _eventChannel.send(ChooseCaloricEvent.SetProgressBarVisibility(true))
            // The request takes no arguments; the variants passed in as uiNumberOfMeals are
            // grouped against whatever groups come back.
            when (val mealPlanVariantGroupsResult = chooseCaloricProvider.getMealPlanVariantGroups()) {
                is ChooseCaloricProvider.MealPlanVariantGroupsResult.Error -> {
                    _eventChannel.send(
                        ChooseCaloricEvent.MakeError(mealPlanVariantGroupsResult.exception)
                    )
                }
                is ChooseCaloricProvider.MealPlanVariantGroupsResult.Success -> {
                    createDietVariantList(
                        uiNumberOfMeals = uiNumberOfMeals,
                        data = mealPlanVariantGroupsResult.data
                    )
                }
            }
            _eventChannel.send(ChooseCaloricEvent.SetProgressBarVisibility(false))
        }
    }

    /**
     * Builds the grouped variant list and selects a default. For example, groups A and B with
     * variants v1 and v2 in A and v3 in B give A the most-popular flag and select only v1.
     */
    private fun createDietVariantList(
        uiNumberOfMeals: List<UiDietVariant>,
        data: List<UiMealPlanVariantGroup>,
    ) {
        // Reset data to default values - "All deselected"
        val listOfUiDietVariants = uiNumberOfMeals.map { uiDietVariant ->
            uiDietVariant.copy(isSelected = false)
        }

        // Group variants by meal plan variant group, skipping empty groups
        val listOfDietVariantGroups = data.map {
            // A variant joins a group when its code equals the group's dictionaryItemCode.
            // Variants whose code matches no group are dropped. Groups left empty are filtered out
            // next, so index 0 below is always the first group that has variants.
            UiDietVariantGroup(
                itemId = it.dictionaryItemId,
                dictionaryItemId = it.dictionaryItemId,
                dictionaryItemCode = it.dictionaryItemCode,
                groupName = it.value1,
                groupDescription = it.value2,
                dietVariantList = listOfUiDietVariants.filter { uiDietVariant ->
                    uiDietVariant.code == it.dictionaryItemCode
                },
                isMostPopularVisible = false
            )
        }.filter { it.dietVariantList.isNotEmpty() }

        // Set first available variant group and variant to be selected by default (by app)
        val dietVariantList = listOfDietVariantGroups.mapIndexed { index, group ->
            // Process the first group if it's the one we want to set as selected
            if (index == 0) {
                // Only the first remaining group shows the most-popular marker.
                group.copy(isMostPopularVisible = true)
            } else {
                // Deselect all other groups
                group.copy(isMostPopularVisible = false)
            }
        }.mapIndexed { index, group ->
            // Process the first variant in the first group if it's the one we want to set as selected
            if (index == 0) {
                // Only the first variant of the first group is selected. Every other variant was
                // already set to unselected by the reset above.
                val variants = group.dietVariantList
                group.copy(
                    dietVariantList = variants.mapIndexed { variantIndex, dietVariant ->
                        // Apply selection logic to the variants
                        if (variantIndex == 0) {
                            dietVariant.copy(isSelected = true)
                        } else {
                            dietVariant.copy(isSelected = false)
                        }
                    }
                )
            } else {
                group
            }
        }

        // Check if there are any available groups
        val selectedDietVariant = dietVariantList.flatMap { it.dietVariantList }.firstOrNull { it.isSelected }
        // When no group survived the filter, nothing is selected and uiItems keep their previous
        // content.
        selectedDietVariant?.let {
            val chooseCaloricFragmentArgs = orderStore.uiState.value.chooseCaloricFragmentArgs

            chooseCaloricFragmentArgs?.let {
                // The full group list is passed so the adapter manager can build group rows,
                // unlike the spinner path, which passes an empty list.
                createRecyclerList(
                    selectedDietVariant = selectedDietVariant,
                    dietId = it.dietId,
                    dietVariantGroupList = dietVariantList,
                )
            }
        }
    }

    /**
     * Only uiItems are changed; uiDietVariantList, which feeds the spinner, keeps its own
     * selection flags. Selection is by id, so any row in any group that shares the clicked id
     * becomes selected.
     */
    fun dietVariantClicked(uiDietVariant: UiDietVariant) {
        // Select the clicked dietVariant and deselect all others
        val newItems = _uiState.value.uiItems.map { item ->
            if (item is UiDietVariantGroup) {
                item.copy(
                    dietVariantList = item.dietVariantList.map { currentDietVariant ->
                        currentDietVariant.copy(isSelected = currentDietVariant.dietVariantId == uiDietVariant.dietVariantId)
                    }
                )
            } else {
                item
            }
        }

        // Add or remove meals of the clicked dietVariant
        val newItemsWithMeals = checkIfMealsSelectionEnabled(uiDietVariant = uiDietVariant, newItems = newItems)
        // Null when the clicked variant has no caloric values.
        val dietCaloricVariantId = uiDietVariant.valueOfCaloric.firstOrNull()?.id

        _uiState.update { currentState ->
            currentState.copy(
                uiItems = newItemsWithMeals,
                dietCaloricVariantId = dietCaloricVariantId,
            )
        }
    }

    /**
     * Keeps at most one block of meal rows in the list. For example, [G1, G2, Menu] with two meals
     * and selection enabled becomes [G1, G2, Heading, M1, M2, Menu]. With selection disabled,
     * every heading and meal row is removed.
     */
    private fun checkIfMealsSelectionEnabled(
        uiDietVariant: UiDietVariant,
        newItems: List<UiChooseCaloricItem>,
    ) = when (uiDietVariant.mealsSelectionEnabled) {
        true -> {
            // Find the position of the last 'UiDietVariantGroup' to know where to insert the 'UiChooseCaloricMealHeading'
            val lastDietVariantGroup = newItems.filterIsInstance<UiDietVariantGroup>().lastOrNull()
            // The insert position is looked up in the list after old meal rows are removed,
            // because removing them shifts the indices.
            val itemsWithoutMeals = newItems.filter {
                it !is UiChooseCaloricMealHeading && it !is UiDietVariantMeal
            }
            val insertPosition = itemsWithoutMeals.indexOfFirst {
                it.itemId == lastDietVariantGroup?.itemId
            }

            // Confirm that the 'UiDietVariantGroup' exists
            if (insertPosition != -1) {
                val newListWithMeals = itemsWithoutMeals.toMutableList()

                // Any heading or meals from a previously clicked variant were removed above, so
                // only the clicked variant's rows follow the last group.
                newListWithMeals.add(
                    index = insertPosition + 1,
                    element = UiChooseCaloricMealHeading(
                        min = uiDietVariant.minMealsCount,
                        max = uiDietVariant.maxMealsCount
                    )
                )

                uiDietVariant.dietVariantMeals.forEachIndexed { index, uiDietVariantMeal ->
                    // Add UiDietVariantMeal after UiChooseCaloricMealHeading
                    newListWithMeals.add(
                        index = insertPosition + 2 + index,
                        element = uiDietVariantMeal
                    )
                }
                newListWithMeals
            } else {
                // With no group row found, the list is returned as it is, including any meal rows
                // it already had.
                newItems
            }
        }
        false -> newItems
            .filter {
                it !is UiChooseCaloricMealHeading && it !is UiDietVariantMeal
            }
    }

    /**
     * Replaces uiItems entirely, so meal rows added by earlier clicks are discarded together with
     * the previous rows.
     */
    private fun createRecyclerList(
        selectedDietVariant: UiDietVariant,
        dietId: Long,
        dietVariantGroupList: List<UiDietVariantGroup>,
    ) {
        // Build the list items for the selected dietVariant
        val newItems = adapterManager.createDelegates(
            selectedDietVariant = selectedDietVariant,
            dietId = dietId,
            dietVariantGroupList = dietVariantGroupList
        )

        // Only the first caloric value counts; an empty valueOfCaloric list gives null.
        val dietCaloricVariantId = selectedDietVariant.valueOfCaloric.firstOrNull()?.id

        _uiState.update { currentState ->
            currentState.copy(
                uiItems = newItems,
                dietCaloricVariantId = dietCaloricVariantId
            )
        }
    }

    /**
     * With no argument, the default re-sends the current spinner list. State is updated at once;
     * the event is sent from a coroutine.
     */
    fun initSpinnerAdapter(result: List<UiDietVariant> = _uiState.value.uiDietVariantList) {
        _uiState.update { currentState ->
            currentState.copy(uiDietVariantList = result)
        }

        viewModelScope.launch {
            _eventChannel.send(ChooseCaloricEvent.InitSpinnerAdapter(result))
        }
    }

    private fun showEmptyCaloriesView() {
        // Hides the separator and the list and shows the error view. It uses the same message as
        // the "no price for area" fetch error.
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    isSeparatorVisible = false,
                    isRecyclerViewVisible = false,
                    isErrorViewVisible = true,
                )
            }

            _eventChannel.send(ChooseCaloricEvent.SetErrorViewMessage(R.string.dieterrorsnoCaloricVariantForArea))
        }
    }

    private fun showRecyclerViewItems() {
        // Runs synchronously, before createRecyclerList fills the rows it makes visible.
        _uiState.update { currentState ->
            currentState.copy(
                isSeparatorVisible = true,
                isRecyclerViewVisible = true,
                isErrorViewVisible = false,
            )
        }
    }

    fun navigateToMenuPreviewClicked(
        uiMenuButton: UiMenuButton,
    ) {
        // The dietId comes from the button, and the variant comes from whatever
        // ChooseCaloricFeature finds in the current state. No event is sent when it finds none.
        viewModelScope.launch {
            // Get selected dietVariant from current uiState
            val selectedDietVariant = chooseCaloricFeature.getSelectedDietVariant(uiState = uiState.value)

            selectedDietVariant?.let {
                _eventChannel.send(
                    ChooseCaloricEvent.NavigateToMenuPreview(
                        dietId = uiMenuButton.dietId,
                        dietVariantId = selectedDietVariant.dietVariantId
                    )
                )
            }
        }
    }

    fun dietVariantMealClicked(uiDietVariantMeal: UiDietVariantMeal) {
        // Toggles the meal in two places, the recycler row and the same meal inside the spinner's
        // selected variant, so both copies keep the same isChecked value. For example, a meal with
        // isChecked false becomes true in both.
        val newItems = _uiState.value.uiItems.map { item ->
            if (item is UiDietVariantMeal && item.dietVariantMealId == uiDietVariantMeal.dietVariantMealId) {
                // Invert isChecked state to remove/add DietVariantMeal to list of selected meals
                item.copy(isChecked = !item.isChecked)
            } else {
                // Leave unchanged
                item
            }
        }

        // Only the variant flagged isSelected in the spinner list is changed. If no spinner
        // variant is selected, only the recycler row is toggled.
        val newSpinnerItemList = _uiState.value.uiDietVariantList.map { listItem ->
            if (listItem.isSelected) {
                listItem.copy(
                    dietVariantMeals = listItem.dietVariantMeals.map { meal ->
                        if (meal.dietVariantMealId == uiDietVariantMeal.dietVariantMealId) {
                            meal.copy(isChecked = !meal.isChecked)
                        } else {
                            meal
                        }
                    }
                )
            } else {
                listItem
            }
        }

        _uiState.update { currentState ->
            currentState.copy(
                uiItems = newItems,
                uiDietVariantList = newSpinnerItemList,
            )
        }
    }

    fun updateSelectedSpinnerVariant(selectedSpinnerItem: UiDietVariant?) {
        // Stores the spinner item as given and does not change any isSelected flags.
        _uiState.update { currentState ->
            currentState.copy(selectedVariant = selectedSpinnerItem)
        }
    }

    fun getCaloricVariantId(): Long? {
        // Null before any variant is chosen or when the chosen variant has no caloric values.
        return uiState.value.dietCaloricVariantId
    }

    fun getDeliveryMethod(): DeliveryMethod? {
        // Null whenever OrderStore holds no chooseCaloricFragmentArgs.
        return orderStore.uiState.value.chooseCaloricFragmentArgs?.deliveryMethod
    }
}
