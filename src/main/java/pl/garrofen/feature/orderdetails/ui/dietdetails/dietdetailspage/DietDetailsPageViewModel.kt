/*
 * Builds the display items for one diet day's detail page from arguments in the saved state, and
 * passes user taps on to the screen as one-off events. The item list and a viewport flag live in a
 * state flow exposed read-only as uiState, while taps go through a conflated channel exposed as
 * eventsFlow. The list stays empty until buildDelegates runs with a non-null context and arguments
 * are present.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.delegates.cardtextview.UiCardTextView
import pl.garrofen.base.ui.adapter.delegates.daypickuppoint.UiDayPickupPoint
import pl.garrofen.base.ui.adapter.delegates.sectiondescription.UiSectionDescription
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature

@HiltViewModel
class DietDetailsPageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
    appPreferences: AppPreferences
) : ViewModel() {
    /**
     * Read once under "DIET_DAY_KEY"; when it is absent this is null and buildDelegates does
     * nothing.
     */
    val args: UiAddressAndAdditions? =
        savedStateHandle.get<UiAddressAndAdditions>("DIET_DAY_KEY")
    /**
     * The flag starts as true, and the list starts empty until buildDelegates fills it.
     */
    private val _state = MutableStateFlow(DietDetailsPageState(outOfViewPort = true))
    val uiState = _state.asStateFlow()

    /**
     * A conflated channel keeps only the latest unread event, so if two taps arrive before the
     * screen collects, only the second is delivered; send never suspends on it.
     */
    private val _eventChannel = Channel<DietDetailsPageEvent>(Channel.CONFLATED)

    val eventsFlow = _eventChannel.receiveAsFlow()

    /**
     * The items are added in a fixed order: diet section header, diet name card, one card per
     * addition, delivery section header, then either the address or the pickup point.
     */
    fun buildDelegates(context: Context?) {
        viewModelScope.launch {
            if (args != null && context != null) {

                val delegatesList = mutableListOf<BaseDelegateItem>()
                delegatesList.add(
                    UiSectionDescription(
                        id = 0,
                        sectionName = context.getString(R.string.dietdietAndAdditions)
                    )
                )
                // Both flags are passed as true, so the name text is asked to include the
                // skip-lunch and menu-type details along with the variant and calorie name.
                delegatesList.add(
                    UiCardTextView(
                        id = 0,
                        value = dietInfoHelperFeature.getDietName(
                            context = context,
                            dietName = args.dietName,
                            showSkipLunchInformation = true,
                            dietVariantName = args.dietVariantName,
                            showMenuTypeInformation = true,
                            caloriesDisplayName = args.caloriesDisplayName,
                            menuType = args.menuType
                        )
                    )
                )
                // Addition ids come from their position, so additions ["A", "B"] become cards with
                // ids 0 and 1, counted separately from the header and diet card ids.
                delegatesList.addAll(args.additions.mapIndexed { index, addition ->
                    UiCardTextView(id = index, value = addition)
                })
                delegatesList.add(
                    UiSectionDescription(
                        id = 1,
                        sectionName = context.getString(R.string.deliverymethod)
                    )
                )
                // For DELIVERY the stored address is added directly as an item; for PICKUP the
                // pickup point is added only when it is non-null, otherwise the list ends at the
                // delivery header.
                when (args.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> delegatesList.add(args.address)
                    DeliveryMethod.PICKUP -> {
                        args.pickupPoint?.let { delegatesList.add(it) }
                    }
                }
                // The list is copied with toList, so the state holds a snapshot rather than the
                // builder list.
                _state.update { it.copy(delegatesList = delegatesList.toList()) }
            }
        }
    }


    fun changeDeliveryAddressClicked() {
        viewModelScope.launch {
            _eventChannel.send(
                element = DietDetailsPageEvent.ChangeDeliveryAddressClicked
            )
        }
    }

    fun cancelDeliveryClicked() {
        viewModelScope.launch {
            _eventChannel.send(
                element = DietDetailsPageEvent.CancelDeliveryClicked
            )
        }
    }

    /**
     * The state is updated directly, with no coroutine, so the new flag is visible as soon as this
     * returns.
     */
    fun setOutOfViewPort(outOfViewPort: Boolean) {
        _state.update { it.copy(outOfViewPort = outOfViewPort) }
    }

    fun pickupPointNameClicked(pickupPoint: UiDayPickupPoint) {
        viewModelScope.launch {
            // Converts the tapped day pickup point into the model the pickup point details screen
            // takes.
            val uiPickupPoint = PickupPointMapper.mapToUiPickupPoint(pickupPoint)
            _eventChannel.send(
                element = DietDetailsPageEvent.NavigateToPickupPointDetails(
                    args = uiPickupPoint
                )
            )
        }
    }

    /**
     * Only outOfViewPort has no default, so every new state must set it.
     */
    data class DietDetailsPageState(
        val delegatesList: List<BaseDelegateItem> = emptyList(),
        val outOfViewPort: Boolean
    )

    /**
     * These are the one-off events sent through eventsFlow; only the navigation event carries
     * data.
     */
    sealed class DietDetailsPageEvent {
        data class NavigateToPickupPointDetails(
            val args: UiPickupPoint
        ) : DietDetailsPageEvent()

        object ChangeDeliveryAddressClicked : DietDetailsPageEvent()
        object CancelDeliveryClicked : DietDetailsPageEvent()
    }
}
