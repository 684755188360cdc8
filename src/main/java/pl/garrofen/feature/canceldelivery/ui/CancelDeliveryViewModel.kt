/*
 * Drives a screen for moving one diet delivery to another date: the user first picks the day to
 * move from, then, after the server returns candidate dates, picks the target day and confirms.
 * All screen data sits in one UiState flow, and one-off outcomes such as errors, success and
 * spinner refreshes go through a conflated event channel. The expected order is argsToUiState and
 * spinnerItemSelected, then setupCalendar, then onNextClicked, which loads the dates and switches
 * the selection type to MOVE_TO, then confirmClicked. setMoveFromDisplayMode returns the screen to
 * the first step.
 */
package pl.garrofen.feature.canceldelivery.ui

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.data.CompanyLocalizationsStorage
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.data.WeekMode
import pl.garrofen.feature.canceldelivery.ui.model.CancelDeliveryModel
import pl.garrofen.feature.canceldelivery.ui.model.UiCalendarDayData
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.orderdetails.OrderDetailsProvider
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsFeature
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.DeliveryDaysUtils
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult

/**
 * The unmarked constructor parameters are not kept as fields; they are only passed on to the two
 * providers built below.
 */
class CancelDeliveryViewModel @Inject constructor(
    repository: OrdersRepository,
    application: Application,
    dietVariantMealUiMapper: DietVariantMealUiMapper,
    orderSummaryRepository: OrderSummaryRepository,
    orderDetailsFeature: OrderDetailsFeature,
    private val userPanelStorage: UserPanelStorage,
    private val appPreferences: AppPreferences,
    private val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    /**
     * The four fields without defaults must be given at construction. isProgressBarVisible starts
     * true and stays so until setupCalendar runs or a request finishes.
     */
    data class UiState(
        val selectedDiet: ActiveDiet? = null,
        val daysForDeliveryCancel: List<UiCalendarDayData> = emptyList(),
        val allDietDays: List<CalendarDay> = emptyList(),
        val cancelDeliveryFragmentArgs: CancelDeliveryFragmentArgs? = null,
        val selectedMoveFrom: CalendarDay? = null,
        val selectedMoveTo: CalendarDay? = null,
        val calendarSelectionType: CalendarSelectionType = CalendarSelectionType.MOVE_FROM,
        val radioGroupVisible: Boolean = false,
        val currentMonth: CalendarDay = CalendarDay.from(LocalDate.now()),
        val cancelForAllDietsStatus: Boolean = false,
        val isProgressBarVisible: Boolean = true,
        val firstDayOfWeek: WeekMode,
        val localizationSettings: CompanyLocalizationsStorage,
        val locale: Locale,
        val allowIndividualAddressAndDeliveryChange: Boolean,
    )

    /**
     * Company settings are read from appPreferences once, here; no method below writes these four
     * fields again.
     */
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(
            UiState(
                firstDayOfWeek = appPreferences.companyStorage.weekMode,
                localizationSettings = appPreferences.companyStorage.localizationSettings,
                locale = appPreferences.companyStorage.localizationSettings.locale,
                allowIndividualAddressAndDeliveryChange = appPreferences.companyStorage.allowIndividualAddressAndDeliveryChange
            )
        )
    val uiState = _uiState.asStateFlow()

    /**
     * CONFLATED means send never suspends, and an event that has not been collected yet is
     * replaced by the next one.
     */
    private val eventChannel = Channel<CancelDeliveryEvent>(Channel.CONFLATED)
    val eventsFlow = eventChannel.receiveAsFlow()

    private val orderDetailsProvider = OrderDetailsProvider(
        repository,
        orderSummaryRepository,
        application,
        appPreferences,
        dietVariantMealUiMapper,
        orderDetailsFeature
    )
    private val cancelDeliveryProvider: CancelDeliveryProvider = CancelDeliveryProvider(repository)

    enum class CalendarSelectionType {
        MOVE_FROM,
        MOVE_TO
    }

    override fun onCleared() {
        // Releases the order details provider when the ViewModel's scope ends.
        orderDetailsProvider.dispose()
    }

    /**
     * Builds the calendar from the selected diet and preselects the day to move from. With no diet
     * it only hides the progress bar, so the diet should be set before this is called.
     */
    fun setupCalendar() {
        val selectedDiet = uiState.value.selectedDiet
        if (selectedDiet == null) {
            _uiState.update { it.copy(isProgressBarVisible = false) }
            return
        }
        // A diet with null daysAsStrings gives an empty list rather than failing.
        val allDietDays = selectedDiet.daysAsStrings?.map {
            CalendarDay.from(AppDateUtils.parseLocalDateFromString(it))
        } ?: listOf()

        val daysForDeliveryCancel = DeliveryDaysUtils.getDaysForDeliveryCancel(selectedDiet)

        val cancelDeliveryFragmentArgs = uiState.value.cancelDeliveryFragmentArgs
        // From the diet screen the first cancellable day is chosen. Otherwise the day whose
        // orderDayId matches the args is used, e.g. selectedOrderDayId 7 picks the daysData entry
        // with id 7, falling back to the first cancellable day when there is no match or no args.
        val selectedFrom = if (cancelDeliveryFragmentArgs?.isFromMyDiet == true) {
            daysForDeliveryCancel.firstOrNull { it.availableForDeliveryCancel }?.calendarDay
        } else {
            val selectedOrderDayId = cancelDeliveryFragmentArgs?.selectedOrderDayId
            val dayData =
                selectedDiet.daysData.firstOrNull { it.orderDayId == selectedOrderDayId }

            dayData?.dayAsString?.let {
                CalendarDay.from(
                    AppDateUtils.parseLocalDateFromString(
                        it
                    )
                )
            }
                ?: daysForDeliveryCancel.firstOrNull { it.availableForDeliveryCancel }?.calendarDay
        }

        _uiState.update {
            it.copy(
                selectedDiet = selectedDiet,
                daysForDeliveryCancel = daysForDeliveryCancel,
                allDietDays = allDietDays,
                selectedMoveFrom = selectedFrom,
                isProgressBarVisible = false
            )
        }
    }

    fun argsToUiState(cancelDeliveryFragmentArgs: CancelDeliveryFragmentArgs) {
        _uiState.update { it.copy(cancelDeliveryFragmentArgs = cancelDeliveryFragmentArgs) }
    }

    /**
     * Works only when the chosen from-day has an orderDayId in the current list; with no selection
     * or no match nothing happens.
     */
    fun onNextClicked() {
        val selectedDay = uiState.value.selectedMoveFrom
        val selectedOrderDayId = uiState.value.daysForDeliveryCancel
            .firstOrNull { it.calendarDay == selectedDay }?.orderDayId
        selectedOrderDayId?.let {
            // getAvailableDates finishes asynchronously, so checkVisibleRadioButtonGroup runs
            // here while the selection type is usually still MOVE_FROM, and again once the dates
            // have loaded.
            getAvailableDates(it)
            checkVisibleRadioButtonGroup()
        }
    }

    /**
     * Recomputes the day list from the diet, which throws away the list that
     * updateAvailableDaysForDeliveryCancel merged. It clears the target day but keeps
     * selectedMoveFrom.
     */
    fun setMoveFromDisplayMode() {
        val selectedDiet = uiState.value.selectedDiet ?: return

        val daysForDeliveryCancel = DeliveryDaysUtils.getDaysForDeliveryCancel(selectedDiet)
        _uiState.update {
            it.copy(
                daysForDeliveryCancel = daysForDeliveryCancel,
                selectedMoveTo = null,
                calendarSelectionType = CalendarSelectionType.MOVE_FROM,
                radioGroupVisible = false
            )
        }
    }

    /**
     * In MOVE_FROM, tapping the already selected day clears it. In MOVE_TO, tapping the current
     * target or the from-day clears the target, so both can never be the same day. Both branches
     * move currentMonth to the tapped day.
     */
    fun onCalendarClicked(chosenDay: CalendarDay) {
        when (uiState.value.calendarSelectionType) {
            CalendarSelectionType.MOVE_FROM -> {
                val toUpdate = if (uiState.value.selectedMoveFrom != chosenDay) {
                    chosenDay
                } else {
                    null
                }
                _uiState.update { it.copy(selectedMoveFrom = toUpdate, currentMonth = chosenDay) }
            }

            CalendarSelectionType.MOVE_TO -> {
                val toUpdate = if (uiState.value.selectedMoveTo == chosenDay
                    || chosenDay == uiState.value.selectedMoveFrom
                ) {
                    null
                } else {
                    chosenDay
                }
                _uiState.update { it.copy(selectedMoveTo = toUpdate, currentMonth = chosenDay) }
            }
        }
        calculateGoToNextCount(chosenDay)
    }

    /**
     * The radio group shows only when the order has more than one diet variant, the screen is in
     * MOVE_TO, and the day list is not empty. State is written only when the value changes.
     */
    fun checkVisibleRadioButtonGroup() {
        val selectedDiet = uiState.value.selectedDiet ?: return

        val dietVariantsCount =
            userPanelStorage.dietVariants.filter { it.orderId == selectedDiet.orderId }.size
        var toUpdate = false

        if (dietVariantsCount > 1
            && uiState.value.calendarSelectionType == CalendarSelectionType.MOVE_TO
            && uiState.value.daysForDeliveryCancel.isNotEmpty()
        ) {
            toUpdate = true
        }

        if (uiState.value.radioGroupVisible != toUpdate) {
            _uiState.update { it.copy(radioGroupVisible = toUpdate) }
        }
    }

    /**
     * Merges the returned dates into the calendar. Each returned date becomes a cancellable day
     * with a null orderDayId. Existing days are marked unavailable, and any whose date is also
     * returned are dropped, so each date appears once. For example, existing 3 and 5 with returned
     * 5 and 8 give 3 unavailable, then 5 and 8 available, sorted by date.
     */
    private fun updateAvailableDaysForDeliveryCancel(datesAsString: List<String>) {
        val canceledDiedDays = datesAsString.map {
            UiCalendarDayData(
                dayAsString = it,
                calendarDay = CalendarDay.from(AppDateUtils.parseLocalDateFromString(it)),
                orderDayId = null,
                availableForDeliveryCancel = true
            )
        }
        val anotherDietDays =
            uiState.value.daysForDeliveryCancel
                .map { it.copy(availableForDeliveryCancel = false) }
                .filter { dayData -> canceledDiedDays.none { it.calendarDay == dayData.calendarDay } }

        val newListToMap =
            (anotherDietDays + canceledDiedDays).sortedBy { it.calendarDay.date }

        _uiState.update {
            it.copy(
                daysForDeliveryCancel = newListToMap,
                calendarSelectionType = CalendarSelectionType.MOVE_TO
            )
        }
    }

    /**
     * A null day leaves currentMonth unchanged.
     */
    private fun calculateGoToNextCount(lastDay: CalendarDay?) {
        if (lastDay == null) return

        _uiState.update {
            it.copy(currentMonth = lastDay)
        }
    }

    /**
     * Returns silently unless the from-day is found with an orderDayId in the current list and a
     * target day is set.
     */
    fun confirmClicked() {
        viewModelScope.launch {
            val selectedOrderDayId = uiState.value.daysForDeliveryCancel
                .firstOrNull { it.calendarDay == uiState.value.selectedMoveFrom }?.orderDayId
                ?: return@launch
            val selectedMoveTo: CalendarDay =
                uiState.value.selectedMoveTo ?: return@launch
            val localizationSettings =
                appPreferences.companyStorage.localizationSettings

            // The new date is sent as yyyy-MM-dd, formatted with the company locale.
            val moveToDateAsString = AppDateUtils.formatLocalDateToStringOfPattern(
                selectedMoveTo.date,
                localizationSettings.locale,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )

            val query: CancelDeliveryModel =
                CancelDeliveryModel(
                    orderDayId = selectedOrderDayId,
                    newDate = moveToDateAsString,
                    cancelAll = uiState.value.cancelForAllDietsStatus
                )

            cancelDelivery(query)
        }
    }

    /**
     * Shows the progress bar for the request. Both branches hide it and log the analytics result
     * before sending the event.
     */
    private fun cancelDelivery(query: CancelDeliveryModel) {
        viewModelScope.launch {
            renderProgressBar(true)
            when (val result = cancelDeliveryProvider.cancelDelivery(query)) {
                is CancelDeliveryProvider.CancelDeliveryResult.Error -> {
                    renderProgressBar(false)
                    logDeliveryMoveEvent(FirebaseEventsResult.ERROR)
                    eventChannel.send(
                        CancelDeliveryEvent.ShowCancelDeliveryError(
                            result.exception
                        )
                    )
                }

                CancelDeliveryProvider.CancelDeliveryResult.Success -> {
                    renderProgressBar(false)
                    logDeliveryMoveEvent(FirebaseEventsResult.OK)
                    eventChannel.send(CancelDeliveryEvent.MakeSuccessAndRefreshUserPanel)
                }
            }
        }
    }

    /**
     * On success the merged day list switches the screen to MOVE_TO, and the radio group is then
     * checked again. On error the selection type stays MOVE_FROM, and only the error event is
     * sent.
     */
    private fun getAvailableDates(selectedOrderDayId: Long) {
        viewModelScope.launch {
            renderProgressBar(true)
            when (val result = cancelDeliveryProvider.getCanceledDates(selectedOrderDayId)) {
                is CancelDeliveryProvider.CanceledDatesResult.Error -> {
                    renderProgressBar(false)
                    eventChannel.send(
                        CancelDeliveryEvent.ShowAvailableDatesError(
                            result.exception
                        )
                    )
                }

                is CancelDeliveryProvider.CanceledDatesResult.Success -> {
                    renderProgressBar(false)
                    updateAvailableDaysForDeliveryCancel(result.canceledDates.datesAsString)
                    checkVisibleRadioButtonGroup()
                }
            }
        }
    }

    private fun renderProgressBar(isVisible: Boolean) {
        _uiState.update { it.copy(isProgressBarVisible = isVisible) }
    }

    /**
     * RefreshSpinner is sent only by deliveryMoved; the other three events come from the two
     * requests.
     */
    sealed class CancelDeliveryEvent {
        data class ShowCancelDeliveryError(val throwable: Throwable) : CancelDeliveryEvent()
        data class ShowAvailableDatesError(val throwable: Throwable) : CancelDeliveryEvent()
        object MakeSuccessAndRefreshUserPanel : CancelDeliveryEvent()
        data class RefreshSpinner(val selectedOrderDietId: Long) : CancelDeliveryEvent()
    }

    fun updateCancelForAllDietsStatus(status: Boolean) {
        _uiState.update { it.copy(cancelForAllDietsStatus = status) }
    }

    private fun logDeliveryMoveEvent(result: FirebaseEventsResult) {
        // The result name goes under the key "result", e.g. "OK" on success and "ERROR" on
        // failure.
        val bundle = bundleOf("result" to result.name)
        firebaseAnalytics.logEvent(FirebaseEvents.DELIVERY_MOVE.value, bundle)
    }

    /**
     * Only stores the new diet, skipping it when it equals the current one; the calendar data is
     * rebuilt only when setupCalendar is called again.
     */
    fun spinnerItemSelected(selectedDiet: ActiveDiet) {
        if (uiState.value.selectedDiet == selectedDiet) return

        _uiState.update { it.copy(selectedDiet = selectedDiet) }
    }

    /**
     * Asks the view to refresh its spinner for the current diet's orderDietId, and does nothing
     * when no diet is selected.
     */
    fun deliveryMoved() {
        viewModelScope.launch {
            val selectedDiet = uiState.value.selectedDiet ?: return@launch
            val selectedOrderDietId = selectedDiet.orderDietId
            eventChannel.send(CancelDeliveryEvent.RefreshSpinner(selectedOrderDietId))
        }
    }
}
