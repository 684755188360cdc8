package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.feature.adddietowner.ui.model.AddDietOwnerArgs
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadiet.ui.ChooseADietProvider
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigNextStepButtonContext
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

@HiltViewModel
internal class DietConfigurationViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val orderStore: OrderStore,
    private val chooseADietProvider: ChooseADietProvider,
    private val dietConfigurationFeature: DietConfigurationFeature,
) : ViewModel() {

    /**
     * Read once when the view model is created, so a later login or logout does not change the
     * exclusion section until a new instance exists.
     */
    private val hasSession: Boolean = appPreferences.hasSession()
    /**
     * Also captured once at construction; a changed company default is not seen by this instance.
     */
    private val defaultCompanyDeliveryAreaId: Long? = appPreferences.getCompanyStorage().defaultCompanyDeliveryAreaId
    private val _state = MutableStateFlow(DietConfigurationState())
    /**
     * A default Channel has no buffer, so each send suspends until the screen collects the event;
     * sends therefore run inside coroutines.
     */
    private val _eventChannel = Channel<DietConfigurationEvent>()

    // Takes the delivery area of the chosen delivery method (address or pickup point),
    // falls back to the company's default area; without any area nothing happens
    private suspend fun resolveDeliveryDays(
        args: DietConfigurationFragmentArgs,
        nextStepButtonContext: DietConfigNextStepButtonContext,
    ) {
        // The area from the chosen method takes priority, and the default area is used only when
        // that is null, for example when no address or pickup point was passed.
        val deliveryAreaId = when (_state.value.deliveryMethod) {
            DeliveryMethod.DELIVERY -> args.selectedDeliveryAddressData?.deliveryAreaId
            DeliveryMethod.PICKUP -> args.pickupPoint?.deliveryAreaId
        } ?: defaultCompanyDeliveryAreaId

        val deliveryAreaIdLong = deliveryAreaId ?: return

        // The currently selected days are captured before loading starts, so later toggles do not
        // affect this request.
        val selectedDays = _state.value.getSelectedDaysAsString()

        // Show loading indicator and fetch available delivery days for the selected area
        _state.update { it.copy(isLoading = true) }
        val result = chooseADietProvider.getDeliveryOrderDays(
            deliveryAreaId = deliveryAreaIdLong,
            deliveryDays = selectedDays,
        )
        // Loading is cleared before the result is inspected, so both the success and the error
        // path leave the indicator off.
        _state.update { it.copy(isLoading = false) }

        when (result) {
            is ChooseADietProvider.DeliveryOrderDaysResult.Success ->
                _state.value.resolveNavigation(args, result.data, nextStepButtonContext)
            is ChooseADietProvider.DeliveryOrderDaysResult.Error ->
                _eventChannel.send(DietConfigurationEvent.MakeError(result.exception))
        }
    }

    // Picks the "add to cart" label for a new order whose selected variant has menu
    // selection off and which has no additions; otherwise the feature decides
    private fun DietConfigurationState.getNextButtonText(): Int {
        // Requires the order store to be in the OrderDataState state; any other state makes this
        // cast throw.
        val orderData = orderStore.uiState.value as OrderStore.OrderDataState
        val path = orderData.dietConfigurationFragmentArgs?.orderPath
        // The null check stops a variant whose ID is null from matching when no variant is
        // selected.
        val networkVariantMenuSelectionEnabledEntity = networkDietVariantList.find {
            userActions.selectedDietVariantId != null && it.dietVariantId == userActions.selectedDietVariantId
        }
        val discountsAddition = orderPeriodsDiscountsAdditions?.discountsAdditions?.additions
        val menuSelectionEnabled = networkVariantMenuSelectionEnabledEntity?.menuSelectionEnabled

        return if (
            path == OrderPath.NEW_ORDER &&
             menuSelectionEnabled == false &&
             discountsAddition?.isEmpty() == true
        ) {
            R.string.cartaddToCart
        } else {
            dietConfigurationFeature.getNextButtonText(menuSelectionEnabled)
        }
    }

    // Toggles exclusion selection: adds or removes the exclusion ID from the set,
    // then syncs the updated exclusion groups back into the selected diet owner
    fun onExclusionClicked(exclusionId: Long) {
        val selectedExclusions = _state.value.userActions.selectedExclusions
        val updatedSelectedExclusions = if (selectedExclusions.contains(exclusionId)) {
            // Removing an unselected ID is impossible here because this branch runs only when the
            // ID is present.
            selectedExclusions.filter { it != exclusionId }
        } else {
            selectedExclusions.toMutableSet().apply { add(exclusionId) }
        }.toSet()
        _state.update {
            val updatedActions = it.userActions.copy(selectedExclusions = updatedSelectedExclusions)
            // Owners are matched by name, so every owner sharing the selected name receives the
            // same exclusion groups.
            val updatedDietOwnerList = it.dietOwnerList.map { dietOwner ->
                if (dietOwner.name == it.userActions.selectedDietOwnerName) {
                    dietOwner.copy(
                        exclusionGroups = it.companyExclusionsList.filter { updatedSelectedExclusions.contains(it.exclusionGroupId) }
                    )
                } else dietOwner
            }
            it.copy(userActions = updatedActions, dietOwnerList = updatedDietOwnerList)
        }
    }

    // Selects a diet owner from the dropdown: replaces current exclusions with
    // the owner's predefined exclusion groups, or clears them if none defined
    fun dietOwnerSpinnerItemSelected(newSelectedDietOwner: UiDietOwner?) {
        // A null selection, as from an empty dropdown, leaves the state unchanged.
        newSelectedDietOwner?.let { dietOwner ->
            if (_state.value.userActions.selectedDietOwnerName != dietOwner.name) {
                _state.update {
                    it.copy(
                        userActions = it.userActions.copy(
                            selectedDietOwnerName = dietOwner.name,
                            selectedExclusions = (dietOwner.exclusionGroups?.map { it.exclusionGroupId } ?: emptyList()).toSet()
                        )
                    )
                }
            }
        }
    }

    // Navigates to the Add Diet Owner screen, passing the existing owner list
    fun onAddDietOwnerClicked() {
        viewModelScope.launch {
            // The list is read when the coroutine runs, so owners added just before the click are
            // included.
            val dietOwnerList = _state.value.dietOwnerList
            _eventChannel.send(
                DietConfigurationEvent.NavigateToAddDietOwner(
                    AddDietOwnerArgs(dietOwnerList)
                )
            )
        }
    }

    // Called when AddDietOwner screen returns a new owner: inserts at the top of
    // the list and immediately selects it (exclusions default to empty)
    fun onDietOwnerAdded(dietOwner: UiDietOwner?) {
        if (dietOwner == null) return
        val currentList = _state.value.dietOwnerList.toMutableList().apply {
            // Index 0 puts the newest owner first; an existing owner with the same name is not
            // replaced.
            add(0, dietOwner)
        }
        _state.update {
            it.copy(
                userActions = it.userActions.copy(
                    selectedDietOwnerName = dietOwner.name,
                    selectedExclusions = emptySet(),
                ),
                dietOwnerList = currentList,
            )
        }
    }

    // Exclusion section is hidden entirely when logged in;
    // when anonymous, visibility depends on the company's exclusionsOnWWWEnabled flag
    private fun exclusionSectionVisible(): Boolean {
        return when {
            hasSession -> false
            else -> appPreferences.getCompanyStorage().exclusionsOnWWWEnabled == true
        }
    }

    // Stores free-text exclusions field
    fun onExclusionsTextChanged(exclusions: String) {
        // Only the text is stored; it is not merged with the selected exclusion IDs.
        _state.update { it.copy(userActions = it.userActions.copy(exclusions = exclusions)) }
    }

    companion object
}
