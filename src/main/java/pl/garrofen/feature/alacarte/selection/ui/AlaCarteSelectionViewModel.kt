package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.addtocartconfirmation.AddToCartConfirmationFeature
import pl.garrofen.feature.alacarte.selection.repository.AlaCarteProvider
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class AlaCarteSelectionViewModel @Inject constructor(
    private val alaCarteSelectionStore: AlaCarteSelectionStore,
    internal val orderStore: OrderStore,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val appPreferences: AppPreferences,
    private val alaCarteProvider: AlaCarteProvider,
    private val dietConfigurationProvider: DietConfigurationProvider,
    openAlaCarteAdditionDetailsStore: OpenAlaCarteAdditionDetailsStore,
    openMealDetailsStore: OpenAlaCarteMealDetailsStore,
    openAlaCarteFiltersStore: OpenAlaCarteFiltersStore,
    internal val addToCartConfirmationFeature: AddToCartConfirmationFeature,
) : ViewModel() {
    /**
     * These are assigned in init, so _uiState must be built before uiState is exposed and before
     * any collector below calls update on it.
     */
    private val _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    /**
     * CONFLATED keeps only the newest undelivered event, so send never suspends. If several
     * overlay requests arrive before the screen collects, only the last one is delivered.
     */
    internal val eventChannel =
        Channel<AlaCarteSelectionViewModel.Event>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to just one collector, and an event is consumed once
     * received, so it is not replayed after a resubscribe.
     */
    val eventsFlow =
        eventChannel.receiveAsFlow()

    /**
     * This is read once at construction, so a later login or logout does not change it for this
     * instance.
     */
    internal val hasSession: Boolean = appPreferences.getAccessToken() != null

    private val instanceId = RandomGenerator.generateRandomLong(10)
    internal val placeOrderPath = appPreferences.companyStorage.placeOrderPath

    private val companyStorage = appPreferences.companyStorage
    private val isOrderPointsEnabled = companyStorage.loyaltyProgram.isOrderPointsEnabled
    private val isLoyaltyProgramEnabled = companyStorage.loyaltyProgram.isLoyaltyProgramEnabled
    private val orderPointsExchangeRate = companyStorage.loyaltyProgram.orderPointsExchangeRate
    private val currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode
    private val locale = appPreferences.companyStorage.localizationSettings.locale

    init {
        // The cast throws unless orderStore currently holds an OrderDataState. The cart shown
        // first comes from the diet configuration args, or is empty when there are none.
        _uiState = MutableStateFlow(
            UiState(
                // A blank info text is treated as no text at all
                infoAlaCarte = appPreferences.companyStorage.companyInfo.infoAlaCarte
                    .takeUnless { it.isNullOrBlank() }.orEmpty(),
                shoppingCart = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.shoppingCart
                    ?: listOf(),
            ),
        )
        uiState = _uiState.asStateFlow()

        (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs?.let { args ->
            alaCarteSelectionStore.updateFromArgs(
                args
            )
        }

        orderStore.uiState
            .onEach { data ->
                _uiState.update {
                    // The cart badge counts the order summary's cart, not the diet configuration
                    // cart, and is 0 when no summary exists. dietId falls back to -1 when there
                    // are no args.
                    it.copy(
                        itemsInShoppingCart = data.orderSummaryFragmentArgs?.shoppingCart?.size
                            ?: 0,
                        dietConfigurationFragmentArgs = data.dietConfigurationFragmentArgs,
                        dietName = data.dietConfigurationFragmentArgs?.dietName.orEmpty(),
                        dietDescription = data.dietConfigurationFragmentArgs?.dietDescription.orEmpty(),
                        dietImage = data.dietConfigurationFragmentArgs?.dietImage.orEmpty(),
                        dietId = data.dietConfigurationFragmentArgs?.dietId ?: -1L,
                    )
                }
            }
            .launchIn(viewModelScope)

        alaCarteSelectionStore.uiState
            .onEach { data ->
                _uiState.update {
                    // Only these four fields follow the selection store. Every other UiState field
                    // keeps its current value.
                    it.copy(
                        selectedMeals = data.selectedMeals,
                        selectedAdditions = data.selectedAdditions,
                        infoCloudVisible = data.infoCloudVisible,
                        expandAll = data.expandAll,
                    )
                }
            }
            .launchIn(viewModelScope)

        openMealDetailsStore.openMealDetailsEventFlow
            .onEach { request ->
                eventChannel.send(AlaCarteSelectionViewModel.Event.OpenMealDetailsOverlay(request.mealDetails))
            }
            .launchIn(viewModelScope)

        openAlaCarteFiltersStore.openAlaCarteFiltersFlow
            .onEach {
                eventChannel.send(AlaCarteSelectionViewModel.Event.OpenFiltersOverlay)
            }
            .launchIn(viewModelScope)

        openAlaCarteAdditionDetailsStore.openAlaCarteAdditionDetailsFlow
            .onEach { alaCarteAddition ->
                eventChannel.send(AlaCarteSelectionViewModel.Event.OpenAlaCarteDetailsOverlay(alaCarteAddition))
            }
            .launchIn(viewModelScope)

        // The preference is read once here, so later changes to it are not reflected.
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    showMacrosInMenu = appPreferences.companyStorage.showMacrosChartInMenu,
                )
            }
        }

        // This runs last, after the initial state and every collector are in place, so the updates
        // it makes are not missed by the flows above.
        loadData()
    }
}
