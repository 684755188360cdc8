/*
 * Drives a menu preview screen by loading diets and menu schedules, picking the starting spinner
 * selections and pushing them into a shared MenuPreviewChooseStore. The init block mirrors every
 * store emission into uiState.chooseState, so selections flow store → uiState while this class
 * adds its own isLoading and error flags. One-off navigation and error signals go through a
 * conflated channel exposed as eventFlow. Nothing loads until setDietInfo is called, and
 * onBackPressed clears the store before asking for navigation up.
 */
package pl.garrofen.feature.menupreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.data.repository.MenuPreviewProvider
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.menupreview.network.model.DietVariant
import pl.garrofen.feature.menupreview.network.model.DietsWithMenuSchedules
import pl.garrofen.feature.sharedpreferences.AppPreferences

class MenuPreviewViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val menuPreviewProvider: MenuPreviewProvider,
    private val menuPreviewChooseStore: MenuPreviewChooseStore,
    private val customToolbarFeature: CustomToolbarFeature,
) : ViewModel() {

    var dietsWithMenuSchedules: DietsWithMenuSchedules? = null
    /**
     * Set only on a successful fetch, so later setDietInfo calls return early after success, while
     * a call after an error fetches again.
     */
    var loaded = false

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the latest unreceived event: a ShowError still pending when NavigateUp
     * is sent is replaced and never delivered.
     */
    private val _eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    init {
        // Copies each store emission into uiState, including the null sent by onBackPressed, which
        // resets chooseState.
        menuPreviewChooseStore.uiStateChoose
            .onEach { choose ->
                _uiState.update { currentUiState ->
                    currentUiState.copy(chooseState = choose)
                }
            }
            .launchIn(viewModelScope)
    }

    fun setDietInfo(initialDietId: Long, initialDietVariantId: Long?) {
        viewModelScope.launch {

            if (loaded) {
                return@launch
            }

            _uiState.update { currentUiState ->
                currentUiState.copy(isLoading = true)
            }

            when (val menuPreviewResult = menuPreviewProvider.getDietsWithMenuSchedules(
                appPreferences.companyStorage.code
            )) {
                is MenuPreviewProvider.DietsWithMenuSchedulesResult.Success -> {

                    loaded = true
                    _uiState.update { currentUiState ->
                        currentUiState.copy(isLoading = false)
                    }

                    when {
                        // An empty schedule list is reported as an error here, so the
                        // menuSchedules.first() call below always has an element.
                        menuPreviewResult.data.menuSchedules.isEmpty() -> {
                            _uiState.update { currentUiState ->
                                currentUiState.copy(error = MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST)
                            }
                        }
                        else -> {
                            // When no diet matches initialDietId, the coroutine ends with
                            // isLoading already false, no error set, and neither
                            // dietsWithMenuSchedules nor the store changed.
                            val dietToSet =
                                menuPreviewResult.data.diets.firstOrNull { it.dietId == initialDietId } ?: return@launch
                            // Falls back to the first variant when the requested one is absent
                            val dietVariantToSet: DietVariant =
                                dietToSet.dietVariants.firstOrNull { initialDietVariantId != null && it.dietVariantId == initialDietVariantId }
                                    ?: dietToSet.dietVariants.first()

                            dietsWithMenuSchedules = menuPreviewResult.data
                            // Relies on the chosen variant list and its caloric variants being
                            // non-empty, since first() throws NoSuchElementException on an empty
                            // list.
                            menuPreviewChooseStore.updateState(
                                MenuPreviewChooseStore.UiStateChoose(
                                    spinnerDietsOptions = menuPreviewResult.data.diets,
                                    spinnerDietsSelection = dietToSet,
                                    spinnerVariantsOptions = dietToSet.dietVariants,
                                    spinnerVariantsSelection = dietVariantToSet,
                                    spinnerCaloricOptions = dietVariantToSet.caloricVariants,
                                    spinnerCaloricSelection = dietVariantToSet.caloricVariants.first(),
                                    spinnerPeriodsOptions = menuPreviewResult.data.menuSchedules,
                                    spinnerPeriodsSelection = menuPreviewResult.data.menuSchedules.first(),
                                    viewMode = customToolbarFeature.getFlavorDefaultViewMode()
                                )
                            )
                        }
                    }
                }
                is MenuPreviewProvider.DietsWithMenuSchedulesResult.Error -> {
                    // The event is sent before the state update; send on a conflated channel does
                    // not suspend.
                    _eventChannel.send(Event.ShowError(menuPreviewResult.exception))
                    _uiState.update { currentUiState ->
                        currentUiState.copy(error = MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST, isLoading = false)
                    }
                }
            }
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // Clearing the store first means the init collector also resets uiState.chooseState to
            // null.
            menuPreviewChooseStore.updateState(null)
            _eventChannel.send(Event.NavigateUp)
        }
    }

    /**
     * The new mode goes to the store, and uiState picks it up through the init collector.
     */
    fun toggleRecyclerViewMode() {
        menuPreviewChooseStore.updateViewMode(
            when (uiState.value.chooseState?.viewMode) {
                RecyclerItemsViewMode.LIST -> RecyclerItemsViewMode.GRID
                RecyclerItemsViewMode.GRID -> RecyclerItemsViewMode.LIST
                else -> customToolbarFeature.getFlavorDefaultViewMode()
            }
        )
    }

    /**
     * Screen state combining the mirrored store selections with the loading flag and the load
     * error.
     */
    data class UiState(
        val chooseState: MenuPreviewChooseStore.UiStateChoose? = null,
        val error: MenuPagerViewModel.ErrorType? = null,
        val isLoading: Boolean = false
    )

    /**
     * One-off signals delivered through eventFlow rather than kept in uiState.
     */
    sealed class Event {
        object NavigateUp : Event()
        data class ShowError(val throwable: Throwable) : Event()
    }

}
