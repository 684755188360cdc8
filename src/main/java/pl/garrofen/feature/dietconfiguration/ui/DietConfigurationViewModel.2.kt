package pl.garrofen.feature.dietconfiguration.ui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.ui.ChooseCaloricNoSuchPriceException
import pl.garrofen.feature.choosecaloric.ui.model.DataQuery
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.mapper.CaloricVariantsMapper
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider.CaloricVariantsListResult
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState

@HiltViewModel
class DietConfigurationViewModel @Inject constructor(
    private val dietConfigurationProvider: DietConfigurationProvider,
    private val caloricVariantsMapper: CaloricVariantsMapper,
    private val orderStore: OrderStore,
) : ViewModel() {

    private val hasSession: Boolean

    private val defaultCompanyDeliveryAreaId: Long?

    private val _state: MutableStateFlow<DietConfigurationState>

    private val _eventChannel: Channel<DietConfigurationEvent>

    private suspend fun getCaloricVariantsList() {
        // Without fragment args nothing is fetched and the progress flag is left untouched.
        val orderFragmentArgs = orderStore.uiState.value.dietConfigurationFragmentArgs ?: return
        setProgressVisibility(isVisible = true)

        val deliveryMethod = _state.value.deliveryMethod
        // The user address id is sent only for DELIVERY, and only when it is not -1.
        val deliveryAddressId = orderFragmentArgs.selectedDeliveryAddressData
            ?.userAddressId
            ?.takeIf { deliveryMethod == DeliveryMethod.DELIVERY }
            ?.takeIf { it != -1L } // -1 is not a valid user address id
        // Precedence: the pickup point's area applies for PICKUP; otherwise the default company
        // area applies only when no user address id is sent, so a user address and an area id are
        // never both filled from here.
        val pickupPointDeliveryAreaId = orderFragmentArgs.pickupPoint
            ?.deliveryAreaId
            ?.takeIf { deliveryMethod == DeliveryMethod.PICKUP }
            ?: defaultCompanyDeliveryAreaId
            ?.takeIf { deliveryAddressId == null }

        // Without a session, the area is resolved from the chosen method alone, falling back to
        // the default company area; the user address id is not used to pick it.
        val deliveryAreaId = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> orderFragmentArgs.selectedDeliveryAddressData?.deliveryAreaId
            DeliveryMethod.PICKUP -> orderFragmentArgs.pickupPoint?.deliveryAreaId
        } ?: defaultCompanyDeliveryAreaId

        val result = dietConfigurationProvider.getCaloricVariantsList(
            query = DataQuery(
                dietId = orderFragmentArgs.dietId,
                deliveryAreaId = if (hasSession.not()) deliveryAreaId else pickupPointDeliveryAreaId,
                userDeliveryAddressId = deliveryAddressId
            )
        )

        when (result) {
            is CaloricVariantsListResult.Error -> handleCaloricListFetchError(result)
            is CaloricVariantsListResult.Success -> handleCaloricListFetchSuccess(result.data)
        }

        // Runs after both outcomes, but after the success handler's calendar call has finished, so
        // loading stays visible through it.
        setProgressVisibility(isVisible = false)
    }

    private suspend fun handleCaloricListFetchError(result: CaloricVariantsListResult.Error) {
        // The message depends on the wrapped cause, not on the exception itself.
        val cause = result.exception.cause
        setErrorMessage(
            if (cause is ChooseCaloricNoSuchPriceException) {
                R.string.dieterrorsnoCaloricVariantForArea
            } else {
                R.string.dieterrorscaloricListFetchFailed
            }
        )
        // The error is both kept in state and sent once as an event.
        _eventChannel.send(DietConfigurationEvent.MakeError(result.exception))
    }

    private suspend fun handleCaloricListFetchSuccess(result: List<NetworkDietVariantDetails>) {
        // Clears a message left by an earlier failed fetch.
        setErrorMessage(errorMessage = null)

        _state.update { state ->
            state.copy(
                caloricVariantsList = result,
                selectedDietValue = caloricVariantsMapper.getDefaultSelectedItems(
                    caloricVariants = result,
                    args = orderStore.uiState.value.dietConfigurationFragmentArgs
                )
            )
        }
        getCalendarConfiguration(false)
    }

    fun toolbarLeftActionClicked() {
        viewModelScope.launch {
            _eventChannel.send(DietConfigurationEvent.NavigateUp)
        }
    }

    private fun setErrorMessage(
        @StringRes errorMessage: Int?,
    ) {
        _state.update { state ->
            state.copy(
                errorMessage = errorMessage
            )
        }
    }

    private fun setProgressVisibility(isVisible: Boolean) {
        _state.update { state ->
            state.copy(
                isLoading = isVisible
            )
        }
    }
}
