/*
 * Drives the menu screen. It keeps a StateFlow whose recycler view mode mirrors the shared
 * meal-selection store, and exposes the stored active diets as LiveData that is re-read on each
 * refresh. It also sends one-shot events telling the screen which diet day the view pager should
 * open on. View-mode changes are written to the store and only reach uiState when the store emits
 * them back through the subscription made in init.
 */
package pl.garrofen.feature.menu.ui.parent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.MenuDisplayMode
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.ui.model.UiDietMenu
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class MenuViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val selectMealsStore: SelectMealsStore,
    private val toolbarFeature: CustomToolbarFeature,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val menuFeature: MenuFeature,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Stays at the LIST default until the store's flow first delivers a view mode.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        // Init runs before the property initializers declared below it. It is safe here only
        // because this call and the subscription use constructor properties alone.
        setFlavorDefaultViewMode()
        selectMealsStore.uiState.onEach { selectMealsUiState ->
            _uiState.update {
                it.copy(
                    recyclerItemsViewMode = selectMealsUiState.viewMode
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null mode means normal menu browsing. With a mode set, only RATE_MEALS produces an event.
     */
    private val mode: MenuDisplayMode? = savedStateHandle[MENU_FRAGMENT_KEY]
    private val activeDietsQuery = MutableLiveData(Unit)
    private val _lastDay = MutableLiveData<String>()
    val lastDay: LiveData<String> = _lastDay
    val activeDiets: LiveData<List<ActiveDiet>> =
        activeDietsQuery.switchMap { MutableLiveData(appPreferences.userPanelStorage.dietVariants) }

    /**
     * CONFLATED keeps only the newest unreceived event, so a pager setup not yet collected is
     * replaced by a later one.
     */
    private val _eventChannel = Channel<MenuEvent>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    var selectedItemPosition = 0

    fun selectDay(day: String) {
        // postValue may be called off the main thread. If several posts come before dispatch, only
        // the last day is delivered.
        _lastDay.postValue(day)
    }
    fun refresh() {
        activeDietsQuery.postValue(Unit)
    }
    fun spinnerItemSelected(
        dietDays: List<UiDietMenu>,
        currentDay: String?,
        firstDietDay: String
    ) {

        viewModelScope.launch {
            if (mode != null) {
                when (mode) {
                    // In rate-meals mode the pager always opens at firstDietDay, ignoring
                    // currentDay.
                    MenuDisplayMode.RATE_MEALS -> {
                        _eventChannel.send(MenuEvent.SetupViewPager(dietDays, firstDietDay))
                    }

                    else -> {}
                }
            } else {
                val selectedDietDate = getSelectedDietDay(
                    dietDays = dietDays,
                    currentDay = currentDay,
                    firstDietDay = firstDietDay,
                    locale = appPreferences.companyStorage.localizationSettings.locale
                )
                _eventChannel.send(MenuEvent.SetupViewPager(dietDays, selectedDietDate))
            }
        }

    }

    // Returns currentDay if set, otherwise the nearest upcoming diet day, falling back to firstDietDay.
    private fun getSelectedDietDay(
        dietDays: List<UiDietMenu>,
        currentDay: String?,
        firstDietDay: String,
        locale : Locale
    ): String {
        if (currentDay != null) return currentDay
        val currentDateLocalDate = LocalDate.now()
        // Only days strictly after today remain, so a diet day equal to today is never picked
        // here. For diet days of today, today+2 and today+5, this gives today+2 and today+5.
        val diets = dietDays.map { AppDateUtils.parseLocalDateFromString(it.day) }
                .sorted()
                .filter { it.isAfter(currentDateLocalDate) }
        val nearestDiet =
            diets.minByOrNull { abs(it.toEpochDay() - currentDateLocalDate.toEpochDay()) }
        return nearestDiet?.let {
            val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // The chosen date is turned back into the yyyy-MM-dd form with the company locale.
            AppDateUtils.formatLocalDateToStringOfPattern(it, locale, dateFormat)
        } ?: firstDietDay
    }

    fun toggleRecyclerViewMode() {
        // Flips between the two modes. The new mode goes only to the store, and uiState follows
        // when the store re-emits.
        val mode = when(uiState.value.recyclerItemsViewMode){
            RecyclerItemsViewMode.GRID -> RecyclerItemsViewMode.LIST
            RecyclerItemsViewMode.LIST -> RecyclerItemsViewMode.GRID
        }
        selectMealsStore.updateViewMode(mode)
    }

    private fun setFlavorDefaultViewMode(){
        selectMealsStore.updateViewMode(toolbarFeature.getFlavorDefaultViewMode())
    }

    sealed class MenuEvent {
        data class SetupViewPager(val dietDays: List<UiDietMenu>, val day: String) : MenuEvent()
    }

    data class UiState(
        val recyclerItemsViewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST
    )

    fun logMenuEvents(){
        /**
         * Logs a page-view event and then a view-content event, both tagged as the menu page.
         */
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.MENU)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.MENU)
    }
    companion object {
        private const val MENU_FRAGMENT_KEY = "mode"
    }
}
