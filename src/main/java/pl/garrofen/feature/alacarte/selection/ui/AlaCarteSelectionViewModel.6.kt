package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteSpec
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.alacarte.selection.ui.summary.AlaCarteSelectionDetails
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

@HiltViewModel
class AlaCarteSelectionViewModel
    @Inject
    constructor(
        private val alaCarteSelectionStore: AlaCarteSelectionStore,
        private val orderStore: OrderStore,
        private val facebookEventsHelper: FacebookEventsHelper,
        private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
        savedStateHandle: SavedStateHandle,
    ) : ViewModel() {
        sealed class Event {
            data class OpenAlaCarteDetailsOverlay(
                val additionDetails: UiAlaCarteAddition,
            ) : Event()

            object NavigateToChooseDeliveryMethod : Event()

            object OpenFiltersOverlay : Event()

            object OpenCartPreviewActivity : Event()

            data class NavigateToAddToCartConfirmation(
                val orderDietId: Long,
            ) : Event()

            object NavigateUp : Event()

            object NavigateToOrderSummary : Event()

        }

        fun onCurrentDayChanged(
            selectedDay: AlaCarteTabData,
            pagerFragmentsCount: Int,
            pagerPosition: Int,
        ) {
            // The filter button is enabled only on the last pager page, so a pager count of 0
            // gives lastPage -1 and never enables it.
            val currentPage = pagerPosition
            val lastPage = pagerFragmentsCount - 1
            _uiState.update {
                it.copy(
                    selectedDay = selectedDay,
                    isFilterButtonEnabled = currentPage == lastPage,
                )
            }
        }

        fun setInfoVisibility(isInfoVisible: Boolean) =
            alaCarteSelectionStore.updateInfoCloudVisibility(
                isInfoVisible,
            )

        // Throws ClassCastException if the order store is not yet in OrderDataState; only call
        // this once order data has loaded.
        fun getArgs() = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs

        fun getInstanceId() = instanceId

        // The Facebook page view is sent only when the SDK is initialized; otherwise this does
        // nothing.
        fun sendPageViewOrderMenuEvent() = if (FacebookSdk.isInitialized()) facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_MENU) else Unit

        fun sendOrderMenuEvents() {
            googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_MENU)
            googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_MENU)
        }

        fun openCartPreviewActivity() {
            // Events go through a coroutine so that send can suspend until the collector takes
            // them.
            viewModelScope.launch {
                eventChannel.send(Event.OpenCartPreviewActivity)
            }
        }

        fun navigateToOrderSummary() {
            viewModelScope.launch {
                eventChannel.send(Event.NavigateToOrderSummary)
            }
        }

        // Same name as the public overload but also carries state, args and deliveries to build
        // the summary details.
        private fun navigateToOrderSummary(
            state: UiState,
            dietConfigurationFragmentArgs: DietConfigurationFragmentArgs,
            deliveries: List<DeliveryListEntry>,
        ) {
            viewModelScope.launch {
                navigateToOrderSummaryDetails(state, dietConfigurationFragmentArgs, this@AlaCarteSelectionViewModel, deliveries)
            }
        }

        fun onCategoryClicked(categoryId: Long) {
            viewModelScope.launch {
                // An unknown category id is ignored, leaving the selection and the store spec
                // unchanged.
                val category =
                    _uiState.value.categories?.find { it.categoryId == categoryId }
                        ?: return@launch
                // Exactly one category ends up selected, the clicked one; the store spec is
                // updated after the UI state so both reflect the same category.
                _uiState.update { state ->
                    state.copy(
                        categories =
                            state.categories?.map { item ->
                                item.copy(isSelected = item.categoryId == categoryId)
                            },
                    )
                }
                alaCarteSelectionStore.updateAlaCarteSpec(AlaCarteSpec(selectedCategory = category))
            }
        }

        fun openSummary() {
            viewModelScope.launch {
                val state = _uiState.value
                val variant = state.networkDietVariantList.firstOrNull() ?: return@launch
                val orderTotalPrice = state.totalPrice
                // A missing package size counts as 0 persons and a missing package price as zero,
                // so the summary still opens with partial data.
                val persons = variant.packageSize?.toInt() ?: 0
                val pricePerMeal = variant.pricePerPackage ?: BigDecimal.ZERO
                val details =
                    AlaCarteSelectionDetails(
                        dietId = state.dietId.takeIf { it != -1L } ?: return@launch,
                        dietName = state.dietName,
                        dietDescription = state.dietDescription,
                        orderTotalPrice = orderTotalPrice,
                        orderLoyaltyPointsAmount = getLoyaltyPoints(orderTotalPrice),
                        dietImage = state.dietImage,
                        pricePerMeal = pricePerMeal,
                        persons = persons,
                    )
                eventChannel.send(Event.OpenSummary(details))
            }
        }

        // Floors the total to whole units before applying the rate, so 45.99 at rate 2 gives 90
        // points. Returns 0 unless both the loyalty program and order points are enabled.
        private fun getLoyaltyPoints(it: BigDecimal): Int =
            if (isLoyaltyProgramEnabled && isOrderPointsEnabled) {
                it
                    .setScale(0, RoundingMode.DOWN)
                    .multiply(BigDecimal.valueOf(orderPointsExchangeRate.toLong()))
                    .toInt()
            } else {
                0
            }

        private fun getOrderDietId(
            state: UiState,
            configurationFragmentArgs: DietConfigurationFragmentArgs,
        ): Long? =
            when (configurationFragmentArgs.orderPath) {
                OrderPath.EDIT_ORDER ->
                    configurationFragmentArgs.editedOrderDietId
                        ?.let { id ->
                            state.shoppingCart
                                .firstOrNull { it.orderDietId == id }
                        }?.orderDietId
                OrderPath.RETRY_ORDER ->
                    configurationFragmentArgs.orderDietId
                        ?.let { id ->
                            state.shoppingCart
                                .firstOrNull { it.orderDietId == id }
                        }?.orderDietId
                OrderPath.NEW_ORDER -> state.shoppingCart.lastOrNull()?.orderDietId
                else -> null
            }

        // Every path currently leads to the order summary, whatever the args or deliveries.
        private fun resolveNavigation(
            state: UiState,
            args: DietConfigurationFragmentArgs,
            deliveries: List<DeliveryListEntry>,
        ) {
            navigateToOrderSummary(state, args, deliveries)
        }
    }
