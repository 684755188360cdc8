package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.utils.AppDateUtils

class DietConfigurationViewModel(
    internal val orderStore: OrderStore,
    private val dietConfigurationProvider: DietConfigurationProvider,
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
    private val firstDayOfWeek: DayOfWeek,
    internal val hasSession: Boolean
) : ViewModel() {

    internal val _state = MutableStateFlow(DietConfigurationState())
    internal val _eventChannel = Channel<DietConfigurationEvent>(Channel.BUFFERED)

    private suspend fun handleCalendarConfigurationFetchSuccess(
        orderPeriodCategories: OrderPeriodsDiscountsAdditions,
        args: DietConfigurationFragmentArgs?,
        userClicked: Boolean
    ) {
        val defaultOrderPeriodCategory =
            orderPeriodCategories.orderPeriodsList.firstOrNull { it.defaultCategory }
                ?: orderPeriodCategories.orderPeriodsList.firstOrNull()
        val defaultCategoryId = defaultOrderPeriodCategory?.orderPeriodCategoryId
        // Category choice falls back from the one flagged defaultCategory to the first in the
        // list; with an empty list both are null and no period is preselected.
        val defaultOrderPeriod = getDefaultOrderPeriod(defaultOrderPeriodCategory, args, userClicked)
        val dietInSnapshot = args?.shoppingCart
            ?.firstOrNull { it.orderDietId == args.editedOrderDietId }
        val previousSelectedDaysFromDiet: Set<LocalDate>? = dietInSnapshot?.stringCalendarDays
            ?.map { AppDateUtils.parseLocalDateFromStringDate(it) }
            ?.toSet()
        // Snapshot days are used only when editing an existing order on the first load; once the
        // user picks a period (userClicked), the snapshot is ignored and the current selection
        // stands.
        val daysFromSnapshot = previousSelectedDaysFromDiet
            ?.takeIf { args?.orderPath == OrderPath.EDIT_ORDER && !userClicked }

        val selectionMode = when (defaultOrderPeriod?.selectionType) {
            CalendarDisplayMode.AUTO_SELECT.value -> CalendarDisplayMode.AUTO_SELECT
            CalendarDisplayMode.MANUAL_SELECTION.value -> CalendarDisplayMode.MANUAL_SELECTION
            else -> CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
        }.takeIf {
            args?.orderPath == OrderPath.EDIT_ORDER && !userClicked
        }

        val renewSubscriptionDays =
            dietInSnapshot
                ?.subscriptionRenewDays
                ?.takeIf {
                    args?.orderPath == OrderPath.EDIT_ORDER && !userClicked
                }

        // The state is built in two steps because the price per day reads the userActions and
        // isTestOrder just set here.
        val configuredState = _state.value.let {
            it.copy(
                userActions = it.userActions.copy(
                    defaultOrderPeriodCategoryId = defaultCategoryId,
                    selectedOrderPeriodId = defaultOrderPeriod?.itemId,
                ),
                orderPeriodsDiscountsAdditions = orderPeriodCategories,
                calendarDisplayMode = selectionMode ?: it.calendarDisplayMode,
                subscriptionRenewDays = renewSubscriptionDays ?: it.subscriptionRenewDays,
                isTestOrder = defaultOrderPeriod?.testOrder == true,
                calendarInitialized = true
            )
        }

        // Set price per day
        _state.value = configuredState.copy(
            pricePerDay = getPricePerDay(
                configuredState.orderPeriodsDiscountsAdditions,
                configuredState.userActions.selectedDates,
                configuredState.networkDietVariantList,
                configuredState.userActions,
                configuredState.deliveryMethod,
                configuredState.isTestOrder
            )
        )

        // Read after _state is written, so it resolves against the period id chosen above.
        val selectedOrderPeriod = getSelectedOrderPeriod()
        val dateFrom =
            dietConfigCalendarHelper.getDateFrom(
                selectedOrderPeriod?.dateFrom,
                orderPeriodCategories.discountsAdditions.firstAvailableOrderDate
            )
        val dateTo = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)
        // Calendar ranges are sent before dates are selected, so the view already has its bounds
        // when the selection arrives.
        _eventChannel.send(DietConfigurationEvent.SetCalendarRanges(dateFrom, dateTo, firstDayOfWeek))

        // Edit mode with snapshot
        if (args?.orderPath == OrderPath.EDIT_ORDER && !userClicked) {
            // With no matching selected period the edit branch does nothing, including the
            // hide-calendar step.
            selectedOrderPeriod?.let { period ->
                val state = _state.value
                val newDates = daysFromSnapshot ?: state.userActions.selectedDates
                // The latest snapshot day sets the focused month; with no snapshot it is null and
                // the selection is left as it was.
                val last = daysFromSnapshot?.maxOrNull()

                _state.value = updateFocusMonth(
                    state.updateSelectedDates(newDates),
                    last
                ).handleHideCalendarAfterStartDateSelection(period)
            }
        } else {
            // Outside the edit-on-first-load case, the first day is chosen from the computed range
            // instead of from the snapshot.
            handleFirstDayAutoSelect(
                dateFrom,
                selectedOrderPeriod,
                dateTo
            )
        }
        getDietOwnersList()
        getCompanyExclusionsList()
    }

    private fun getDietOwnersList() {
        val dietConfigurationFragmentArgs =
            (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs
        val dietOwners =
            if (hasSession)
                emptyList()
            else
                dietConfigurationFragmentArgs?.shoppingCart?.mapNotNull { dietSelected ->
                    dietSelected.dietOwner
                }?.distinctBy { dietOwner ->
                    dietOwner.name
                } ?: emptyList()
        // Matches either the new or the edited diet id, so both the add and edit paths find their
        // cart entry.
        val dietCart = dietConfigurationFragmentArgs?.shoppingCart?.find { dietSelected ->
            dietSelected.orderDietId == dietConfigurationFragmentArgs.orderDietId
                    || dietSelected.orderDietId == dietConfigurationFragmentArgs.editedOrderDietId
        }
        val selectedDietOwner = dietCart?.dietOwner
        _state.update { state ->
            state.copy(
                userActions = state.userActions.copy(
                    exclusionGroupIds = selectedDietOwner?.exclusionGroups?.map { it.exclusionGroupId }?.toSet() ?: emptySet(),
                    exclusion = selectedDietOwner?.exclusion ?: "",
                    dietOwnerName = selectedDietOwner?.name
                ),
                dietOwners = dietOwners
            )
        }
        // Launched because this function is not suspending, so the event may arrive after the
        // caller continues.
        viewModelScope.launch {
            _eventChannel.send(
                DietConfigurationEvent.SetupDietOwnerExclusions(
                    selectedDietOwner?.exclusion ?: ""
                )
            )
        }

    }

    private suspend fun getCompanyExclusionsList() {
        // Company exclusions are fetched only when there is no session, matching the owner list
        // above.
        if (hasSession) return
        setProgressVisibility(true)
        when (val response = dietConfigurationProvider.getCompanyExclusionsList()) {
            is DietConfigurationProvider.CompanyExclusionsListResult.Success -> {
                _state.update { state ->
                    state.copy(
                        companyExclusions = response.data
                    )
                }
            }

            is DietConfigurationProvider.CompanyExclusionsListResult.Error -> {
                _eventChannel.send(DietConfigurationEvent.MakeError(response.exception))
            }
        }
        // Runs after both success and error; an exception thrown by the provider would skip it and
        // leave progress visible.
        setProgressVisibility(false)
    }

}
