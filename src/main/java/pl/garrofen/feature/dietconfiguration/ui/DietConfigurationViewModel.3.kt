package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.time.DayOfWeek
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.dietconfiguration.mapper.CalendarConfigurationMapper
import pl.garrofen.feature.dietconfiguration.mapper.CaloricVariantsMapper
import pl.garrofen.feature.dietconfiguration.mapper.DiscountsMapper
import pl.garrofen.feature.dietconfiguration.mapper.ExclusionsMapper
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UserActionDietVariantMeal
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.formatCurrency

class DietConfigurationViewModel(
    private val caloricVariantsMapper: CaloricVariantsMapper,
    private val calendarConfigurationMapper: CalendarConfigurationMapper,
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
    private val currencyCode: String,
    private val locale: Locale,
    private val firstDayOfWeek: DayOfWeek,
    internal val _state: MutableStateFlow<DietConfigurationState> = MutableStateFlow(
        DietConfigurationState()
    )
) : ViewModel() {

    /**
     * Builds the whole screen state from the raw state on each call; it only reads, so calling it
     * repeatedly has no side effects here.
     */
    internal fun DietConfigurationState.mapStateToUi(): UiDietConfigurationState {
        val state = this
        // Discount data may still be null before loading; every use below falls back to an empty
        // list, an empty string or a null field.
        val discountsAdditions = state.orderPeriodsDiscountsAdditions
        val dietVariantConfig = caloricVariantsMapper.mapToVariantConfigurationList(
            networkDietVariantList = state.networkDietVariantList,
            userActions = state.userActions,
            dietVariantCalories = state.orderPeriodsDiscountsAdditions?.dietVariantCalories
                ?: emptyList(),
            deliveryMethod = state.deliveryMethod
        )
        val calendarConfig = calendarConfigurationMapper.mapToCalendarConfig(
            orderPeriodDiscountsAdditionsData = state.orderPeriodsDiscountsAdditions,
            userActions = state.userActions,
            calendarDisplayMode = state.calendarDisplayMode,
            firstDayOfWeek = firstDayOfWeek,
            deliveryMethod = state.deliveryMethod,
            selectedDeliveryAddress = state.selectedDeliveryAddressData,
            currentMonth = state.currentMonth,
            subscriptionRenewDays = state.subscriptionRenewDays,
            firstOrderDayInfoViewVisible = state.firstOrderDayInfoViewVisible,
            hideCalendar = state.hideCalendar
        )
        // When no variant is selected, the labels below default to visible and the description to
        // an empty string.
        val selectedDietVariant = dietVariantConfig.find { it.isSelected }

        // Order periods are nested in groups, so they are flattened before matching the selected
        // id; no match leaves the period null.
        val selectedOrderPeriod = discountsAdditions?.orderPeriodsList
            ?.flatMap { it.orderPeriods }
            ?.find { it.itemId == state.userActions.selectedOrderPeriodId }
        val normalPricePerDay = dietConfigCalendarHelper.getNormalPricePerDay(state = state)
        return UiDietConfigurationState(
            isProgressBarVisible = state.isProgressBarVisible,
            errorViewMessage = state.errorViewMessage,
            dietVariantConfig = dietVariantConfig,
            variantTopInfo = state.variantTopInfo,
            dietVariantDescription = selectedDietVariant?.description ?: "",
            firstDayOrderInfoText = discountsAdditions?.discountsAdditions?.companyConfiguration?.companyInfo?.infoDeliveryDays
                ?: "",
            firstDayInfoText = R.string.orderselectFirstDay
                .takeIf { state.userActions.selectedDates.isEmpty() && state.calendarDisplayMode == CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
                        && calendarConfig?.interactionBlocked != true && selectedOrderPeriod?.selectionType != CalendarDisplayMode.MANUAL_SELECTION.value },
            infoPortionSize = state.infoPortionSize,
            infoMealTypes = state.infoMealTypes,
            calendarConfig = calendarConfig,
            dietName = state.dietName,
            dietDescription = state.dietDescription,
            discountedPricePerDay = state.discountedPrice.formatCurrency(currencyCode, locale),
            normalPricePerDay = state.pricePerDay.formatCurrency(currencyCode, locale),
            isDiscountAvailable = state.pricePerDay.compareTo(BigDecimal.ZERO) > 0,
            shouldDisplayDiscountRangesView = dietConfigCalendarHelper.shouldDisplayDiscountRangesView(state = state),
            deliveryMethod = state.deliveryMethod,
            orderPeriodsDiscountsAdditionsUiList = DiscountsMapper.mapToUiDiscount(
                data = discountsAdditions?.discountsAdditions?.discounts ?: emptyList(),
                networkDietVariant = state.networkDietVariantList,
                userActions = state.userActions,
                normalPricePerDay = normalPricePerDay
        ),
        normalPriceValue = normalPricePerDay,
        shouldInitRangesView = state.shouldInitRangesView,
        selectedMealsValidationResult = state.validateSelectedMealTypes(),
        showDietVariantSelectionLabel = selectedDietVariant?.showDietVariantSelection ?: true,
        showMealTypeLabel = selectedDietVariant?.showMealTypeSelection ?: true,
        showPortionSizeLabel = selectedDietVariant?.showPortionSizeSelection ?: true,
        mealCaloriesDisplayType = selectedDietVariant?.mealCaloriesDisplayType,
        numberOfMealsValidationResult = state.validateNumberOfMeals(),
        dietsInShoppingCart = state.dietsInShoppingCart,
        mealTypesHeaderCalories = state.getMealTypesHeaderCalories(dietVariantConfig),
        discountAvailable = state.discountedPrice > BigDecimal.ZERO.defaultPriceScale(),
        nextButtonActionText = state.getNextButtonText(),
        isCaloriesDemandViewVisible = state.caloriesDemandCalculatorVisible,
        isMenuSelectionEnabled = state.isMenuSelectionEnabled(),
        dietOwnerDialogState = state.dietOwnerInfo,
        dietOwnersList = state.dietOwnerList,
        exclusionsDialogState = state.exclusionsInfo,
        exclusionFilterItemList = ExclusionsMapper.mapToUiExclusionsList(
            exclusionsList = state.companyExclusionsList, selectedExclusions = state.userActions.selectedExclusions
        ),
        selectedDietOwnerName = state.userActions.selectedDietOwnerName,
        isExclusionsSectionVisible = state.isExclusionsSectionVisible,
        exclusionsSelectionType = state.exclusionsSelectionType
        )
    }

    fun dietVariantClicked(dietVariantId: Long) {
        // A null selection always passes, so the first tap on any variant resets and reloads even
        // if the id would match nothing; tapping the already selected variant is a no-op and keeps
        // the calendar and meal choices.
        if (_state.value.userActions.selectedDietVariantId == null || _state.value.userActions.selectedDietVariantId != dietVariantId) {
            // Calendar data is cleared before the new selection is written, so the calendar never
            // shows dates computed for the previous variant while the reload runs.
            resetCalendarData()
            // Builds a fresh VariantUserActions rather than copying, so every other user choice
            // (order period, dates, exclusions, owner) falls back to its default when the variant
            // changes.
            _state.update { dietConfState ->
                dietConfState.copy(
                    userActions = VariantUserActions(
                        selectedDietVariantId = dietVariantId,
                        selectedDietCaloricVariantId = getDefaultCaloricValueOfVariant(
                            dietConfState.networkDietVariantList,
                            dietVariantId
                        ),
                        dietVariantMealIdsAndCount = dietConfState.networkDietVariantList
                            .getDietVariantDefaultSelectedMeals(dietVariantId)
                    )
                )
            }
            // The calendar is reloaded asynchronously after the state update, so
            // getCalendarConfiguration reads the new variant and caloric ids.
            viewModelScope.launch {
                getCalendarConfiguration(userClick = true)
            }
        }
    }

    /**
     * Preselects the meals flagged selectedByDefault for the given variant; an unknown id or a
     * variant without meals yields an empty list.
     */
    private fun List<NetworkDietVariantDetails>.getDietVariantDefaultSelectedMeals(
        selectedDietVariantId: Long
    ): List<UserActionDietVariantMeal> {
        val selectedDietVariant =
            this.find { it.dietVariantId == selectedDietVariantId }
        val dietVariantMeals =
            selectedDietVariant?.dietVariantMeals ?: emptyList()
        // A null selectedByDefault counts as not selected, and a null defaultNumberOfDishes
        // becomes 1, e.g. two flagged meals with counts null and 3 give counts 1 and 3.
        return dietVariantMeals.filter { it.selectedByDefault == true }.map {
            UserActionDietVariantMeal(
                it.dietVariantMealId,
                it.defaultNumberOfDishes ?: 1
            )
        }
    }

    fun dietCaloricValueClicked(caloricVariantId: Long) {
        // Same guard as for the variant: re-tapping the current caloric value does nothing, so the
        // calendar is not reset.
        if (_state.value.userActions.selectedDietCaloricVariantId == null || caloricVariantId != _state.value.userActions.selectedDietCaloricVariantId) {
            resetCalendarData()
            // Keeps the variant and meal choices but, like a variant change, drops every other
            // field of VariantUserActions to its default.
            _state.update { dietConfState ->
                dietConfState.copy(
                    userActions = VariantUserActions(
                        selectedDietVariantId = dietConfState.userActions.selectedDietVariantId,
                        selectedDietCaloricVariantId = caloricVariantId,
                        dietVariantMealIdsAndCount = dietConfState.userActions.dietVariantMealIdsAndCount
                    )
                )
            }
            viewModelScope.launch {
                getCalendarConfiguration(userClick = true)
            }
        }
    }

}
