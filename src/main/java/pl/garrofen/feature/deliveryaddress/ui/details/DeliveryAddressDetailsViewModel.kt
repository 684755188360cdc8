/*
 * Holds the state of a configurable delivery-address form and turns user actions into state
 * updates and one-off screen events. The form fields are built from the company's form
 * configuration in app preferences and kept as an immutable list in a StateFlow. The item handlers
 * rebuild that list by matching items on dictionaryItemId or nameField and copying them. Network
 * work (delivery areas, area places, geocoding, add, edit and delete) runs in viewModelScope
 * through the two providers, with each request bracketed by RenderProgressBar events on a buffered
 * channel. Validation happens per input through the validator and for the whole form in
 * validateDynamicForm, which writes error markers back into the items.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.data.DeliveryAddressFormFields
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaPlacesItem
import pl.garrofen.feature.deliveryaddress.ui.adapter.AutoCompleteFieldType
import pl.garrofen.feature.deliveryaddress.ui.adapter.ComboBoxError
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem
import pl.garrofen.feature.deliveryaddress.ui.adapter.TextInputAutocompleteError
import pl.garrofen.feature.deliveryaddress.ui.adapter.TextInputError
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputValidator
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.PopulateInputsHelper
import pl.garrofen.utils.ResourceFromStringHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import pl.garrofen.utils.validator.FormValidation

/**
 * Form visibility flags and info texts are copied from appPreferences.companyStorage once, when
 * _uiState is created. The form field configuration and the bottom info texts are read again each
 * time createUiItems or verifyAndDisplayBottomInfo runs.
 */
class DeliveryAddressDetailsViewModel @Inject constructor(
    internal val appPreferences: AppPreferences,
    private val deliveryAddressDetailsProvider: DeliveryAddressDetailsProvider,
    private val deliveryAreasProvider: DeliveryAreasProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * One-off commands for the screen, sent through eventChannel rather than stored in UiState, so
     * that each one is consumed once by whoever collects eventsFlow.
     */
    sealed class DeliveryAddressDetailsEvent {
        /**
         * Forwards every emission of validator.validations unchanged, so the screen always
         * receives the validator's latest list of per-input results.
         */
        data class RenderValidations(val data: List<FormValidation<DeliveryAddressInputs>>) :
            DeliveryAddressDetailsEvent()

        /**
         * On provider failures this follows RenderProgressBar(false). When geocoding fails it is
         * sent alone, because geocodeAddress shows no progress bar.
         */
        data class ShowError(val exception: ApiException) : DeliveryAddressDetailsEvent()
        /**
         * Only EDIT success fills data, with the provider's result.data. ADD and DELETE send it as
         * null.
         */
        data class CompleteDeliveryAddressStateChange(
            val data: String? = null,
            val mode: DeliveryAddressContentMode
        ) :
            DeliveryAddressDetailsEvent()

        /**
         * Sent as true when each provider call starts, and as false before that call's result
         * event, on both the error and the success path.
         */
        data class RenderProgressBar(val isVisible: Boolean) : DeliveryAddressDetailsEvent()
        data class RenderBottomInfoTimes(val infoDeliveryHours: String) :
            DeliveryAddressDetailsEvent()

        data class RenderBottomInfoPlace(val infoDeliveryPlace: String) :
            DeliveryAddressDetailsEvent()

        /**
         * Coordinates may be null. The event is sent after geocoding succeeds, and from
         * createUiItems when an existing address is edited with manual location enabled.
         */
        data class RenderMarker(val latitude: Double?, val longitude: Double?) :
            DeliveryAddressDetailsEvent()

        /**
         * Asks the screen to run a places lookup for a street field instead of calling a provider
         * here. countryCode falls back to DEFAULT_COUNTRY when the field has no country.
         */
        data class SetupPlacesClientListeners(
            val item: DeliveryAddressFormItem.TextInputAutocomplete,
            val typeOfPlaces: TypeFilter,
            val countryCode: String
        ) : DeliveryAddressDetailsEvent()

        /**
         * Sent only after the delivery area list loads successfully.
         */
        object SetInputsFromArgs : DeliveryAddressDetailsEvent()
        /**
         * Sent only after the whole-form validation in handleBasicAddressValidation passes and the
         * layout has switched to details.
         */
        object DisableButtonIfArgsEqualsInputs : DeliveryAddressDetailsEvent()
    }

    /**
     * Fields with defaults change during the session. The show flags and info texts have no
     * defaults and are filled from companyStorage when the state is first created.
     */
    data class UiState(
        val items: List<DeliveryAddressFormItem> = emptyList(),
        val basicLayoutEnabled: Boolean = false,
        val detailsLayoutVisible: Boolean = false,
        val deliveryHoursList: List<UiDeliveryHour> = emptyList(),
        val selectedDeliveryHours: UiDeliveryHour? = null,
        val markerCoordinates: LatLng? = null,
        val manualDeliveryAddressLocation: Boolean = false,
        val isMapMarkerDraggable: Boolean = false,
        val shouldDisplayMapInfoInEditMode: Boolean = false,

        val showStaircaseOnAddressForm: Boolean,
        val showFloorOnAddressForm: Boolean,
        val showStaircaseCodeOnAddressForm: Boolean,
        val showGateCodeOnAddressForm: Boolean,
        val showNoteOnAddressForm: Boolean,
        val showPlaceOfDeliveryOnAddressForm: Boolean,
        val showDeliveryHoursOnAddressForm: Boolean,
        val infoDeliveryHours: String,
        val infoDeliveryPlace: String,

        ) {
        /**
         * True when no item of any of the three kinds has an error. An empty items list also gives
         * true, since all() on an empty list returns true.
         */
        val areAllErrorsNull: Boolean
            get() {
                val autoCompleteErrors =
                    items.filterIsInstance<DeliveryAddressFormItem.TextInputAutocomplete>()
                        .all { it.error == null }
                val textInputErrors = items.filterIsInstance<DeliveryAddressFormItem.TextInput>()
                    .all { it.error == null }
                val comboBoxErrors = items.filterIsInstance<DeliveryAddressFormItem.ComboBox>()
                    .all { it.error == null }
                return autoCompleteErrors && textInputErrors && comboBoxErrors
            }
    }

    /**
     * Null info texts become empty strings, so the non-null infoDeliveryHours and
     * infoDeliveryPlace always hold a value.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            showStaircaseOnAddressForm = appPreferences.companyStorage.showStaircaseOnAddressForm,
            showFloorOnAddressForm = appPreferences.companyStorage.showFloorOnAddressForm,
            showStaircaseCodeOnAddressForm = appPreferences.companyStorage.showStaircaseCodeOnAddressForm,
            showGateCodeOnAddressForm = appPreferences.companyStorage.showGateCodeOnAddressForm,
            showNoteOnAddressForm = appPreferences.companyStorage.showNoteOnAddressForm,
            showPlaceOfDeliveryOnAddressForm = appPreferences.companyStorage.showPlaceOfDeliveryOnAddressForm,
            showDeliveryHoursOnAddressForm = appPreferences.companyStorage.showDeliveryHoursOnAddressForm,
            infoDeliveryHours = appPreferences.companyStorage.companyInfo.infoDeliveryHours ?: EMPTY_STRING,
            infoDeliveryPlace = appPreferences.companyStorage.companyInfo.infoDeliveryPlace ?: EMPTY_STRING
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Event channel is BUFFERED, so events queue up in order until collected. When two sends
     * happen with no collector in between (for example RenderProgressBar(false) followed by
     * ShowError), both are delivered.
     */
    internal val eventChannel = Channel<DeliveryAddressDetailsEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to one collector only. With several collectors, the events
     * are split between them rather than repeated.
     */
    val eventsFlow: Flow<DeliveryAddressDetailsEvent> = eventChannel.receiveAsFlow()

    /**
     * Pending debounced lookup shared by the city and street fields. Starting either lookup
     * cancels whichever is pending, so only the latest keystroke in any autocomplete field leads
     * to a lookup. Cancelling stops a job only while it is still in its delay:
     * getDeliveryAreaPlaces starts its own coroutine, which the cancel does not reach.
     */
    private var placesJob: Job? = null

    /**
     * manualDeliveryAddressLocation decides whether handleBasicAddressValidation geocodes the
     * address and whether createUiItems renders the saved marker.
     */
    init {
        _uiState.update { currentState ->
            currentState.copy(
                manualDeliveryAddressLocation = appPreferences.companyStorage.manualDeliveryAddressLocation
            )
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. This property therefore
     * sits before the second init block, so the validator exists by the time that block collects
     * from it.
     */
    private val validator = DeliveryAddressInputValidator(DeliveryAddressModel(), viewModelScope)

    init {
        // The collection lasts as long as viewModelScope. Each validation result is queued on the
        // buffered channel even while no screen is collecting.
        viewModelScope.launch {
            validator.validations.collect { validations ->
                eventChannel.send(DeliveryAddressDetailsEvent.RenderValidations(validations))
            }
        }
    }

    fun getDeliveryAreaList() {
        viewModelScope.launch {
            eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAreasProvider.getDeliveryAreaList()) {
                is DeliveryAreasProvider.DeliveryAreaListResult.Error -> {
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryAddressDetailsEvent.ShowError(result.exception))
                }
                is DeliveryAreasProvider.DeliveryAreaListResult.Success -> {
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    // SetInputsFromArgs is sent before the areas are merged into state.
                    eventChannel.send(DeliveryAddressDetailsEvent.SetInputsFromArgs)
                    // Returns early on an empty list. It changes nothing if createUiItems has not
                    // yet filled items, because it only maps over existing items.
                    addDeliveryAreas(result.data)
                }
            }
        }
    }

    /**
     * query.first is the dictionaryItemId of the field that asked, and query.second is its text.
     * Only the text goes to the provider; the id routes the result back to the field in
     * updateDeliveryAreaPlaces.
     */
    private fun getDeliveryAreaPlaces(query: Pair<Long, String>) {
        viewModelScope.launch {
            eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAddressDetailsProvider.getDeliveryAreaPlacesList(
                query.second
            )) {
                is DeliveryAddressDetailsProvider.DeliveryAreaPlaceListResult.Error -> {
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryAddressDetailsEvent.ShowError(result.exception))
                }
                is DeliveryAddressDetailsProvider.DeliveryAreaPlaceListResult.Success -> {
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    updateDeliveryAreaPlaces(result.data, query.first)
                }
            }
        }
    }

    /**
     * Each outcome is logged to analytics before the progress bar is hidden. Success ends with a
     * completion event in ADD mode.
     */
    fun addDeliveryAddress(request: UiDeliveryAddressRequest) {
        viewModelScope.launch {
            eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAddressDetailsProvider.addDeliveryAddress(request)) {
                is DeliveryAddressDetailsProvider.AddDeliveryAddressResult.Error -> {
                    logAddressEvent(FirebaseEventsResult.ERROR, FirebaseEvents.ADDRESS_ADD.value)
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryAddressDetailsEvent.ShowError(result.exception))
                }
                is DeliveryAddressDetailsProvider.AddDeliveryAddressResult.Success -> {
                    logAddressEvent(FirebaseEventsResult.OK, FirebaseEvents.ADDRESS_ADD.value)
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(
                        DeliveryAddressDetailsEvent.CompleteDeliveryAddressStateChange(mode = DeliveryAddressContentMode.ADD)
                    )
                }
            }
        }
    }

    /**
     * Same order as addDeliveryAddress, but the completion event carries the provider's result
     * data in EDIT mode.
     */
    fun editDeliveryAddress(request: UiDeliveryAddressRequest) {
        viewModelScope.launch {
            eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAddressDetailsProvider.editDeliveryAddress(request)) {
                is DeliveryAddressDetailsProvider.EditDeliveryAddressResult.Error -> {
                    logAddressEvent(FirebaseEventsResult.ERROR, FirebaseEvents.ADDRESS_UPDATE.value)
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryAddressDetailsEvent.ShowError(result.exception))
                }
                is DeliveryAddressDetailsProvider.EditDeliveryAddressResult.Success -> {
                    logAddressEvent(FirebaseEventsResult.OK, FirebaseEvents.ADDRESS_UPDATE.value)
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(
                        DeliveryAddressDetailsEvent.CompleteDeliveryAddressStateChange(
                            data = result.data,
                            mode = DeliveryAddressContentMode.EDIT
                        )
                    )
                }
            }
        }
    }

    /**
     * Same order as addDeliveryAddress, with a REMOVE analytics event and a completion event in
     * DELETE mode.
     */
    fun deleteDeliveryAddress(id: Long) {
        viewModelScope.launch {
            eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAddressDetailsProvider.deleteDeliveryAddress(id)) {
                is DeliveryAddressDetailsProvider.DeleteDeliveryAddressResult.Error -> {
                    logAddressEvent(FirebaseEventsResult.ERROR, FirebaseEvents.ADDRESS_REMOVE.value)
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryAddressDetailsEvent.ShowError(result.exception))
                }
                is DeliveryAddressDetailsProvider.DeleteDeliveryAddressResult.Success -> {
                    logAddressEvent(FirebaseEventsResult.OK, FirebaseEvents.ADDRESS_REMOVE.value)
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(
                        DeliveryAddressDetailsEvent.CompleteDeliveryAddressStateChange(mode = DeliveryAddressContentMode.DELETE)
                    )
                }
            }
        }
    }

    /**
     * Every autocomplete field receives the full area list as deliveryAreas, but only the city
     * field receives it as currentSuggestions. For example, with areas [A, B] and items [city,
     * street, text input], the city gets deliveryAreas [A, B] and suggestions [A, B]. The street
     * gets deliveryAreas [A, B] and suggestions []. The text input is unchanged.
     */
    private fun addDeliveryAreas(deliveryAreas: List<UiDeliveryArea>) {
        if (deliveryAreas.isEmpty()) return
        val currentList = uiState.value.items
        val updatedItems = currentList.map { item ->
            when (item) {
                is DeliveryAddressFormItem.TextInputAutocomplete -> {
                    val cityDeliveryAreas =
                        if (item.nameField == AutoCompleteFieldType.CITY.type) deliveryAreas else emptyList()
                    item.copy(
                        deliveryAreas = deliveryAreas,
                        currentSuggestions = cityDeliveryAreas
                    )
                }
                else -> item
            }
        }.toMutableList()
        _uiState.update { currentState -> currentState.copy(items = updatedItems) }
    }

    /**
     * Validation results do not come back from this call. They arrive later as RenderValidations
     * events through the collector started in init.
     */
    fun onInputFinished(key: DeliveryAddressInputs, text: String) =
        validator.validateInput(key, text)

    /**
     * Switches back to editing the basic fields and locks the map marker. The items' isEnabled
     * flags are not touched here; handleBasicLayout sets those.
     */
    fun handleChangeDeliveryAddress() {
        _uiState.update { currentState ->
            currentState.copy(
                basicLayoutEnabled = true,
                detailsLayoutVisible = false,
                isMapMarkerDraggable = false
            )
        }
    }

    /**
     * The when has no else branch, so it compiles only because these three cases cover every
     * DeliveryAddressFormItem. A new item kind must be added here too.
     */
    fun handleBasicLayout(basicLayoutEnabled: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                items = currentState.items.map { item ->
                    when (item) {
                        is DeliveryAddressFormItem.TextInput -> item.copy(isEnabled = basicLayoutEnabled)
                        is DeliveryAddressFormItem.ComboBox -> item.copy(isEnabled = basicLayoutEnabled)
                        is DeliveryAddressFormItem.TextInputAutocomplete -> item.copy(
                            isEnabled = basicLayoutEnabled
                        )
                    }
                }
            )
        }
    }

    /**
     * globalSelect is the placeholder option that createUiItems puts first in every combo box, and
     * here it means "nothing chosen". If the form is invalid, the error-marked items are already
     * in state and nothing else happens. If it is valid, geocoding, when enabled, is awaited
     * before the layout switch. A geocoding error does not stop the switch.
     */
    fun handleBasicAddressValidation(globalSelect: String) {
        viewModelScope.launch {
            val isDynamicFormValid = validateDynamicForm(globalSelect)
            if (isDynamicFormValid) {
                if (uiState.value.manualDeliveryAddressLocation) {
                   geocodeAddress(selectOption = globalSelect)
                }
                _uiState.update { currentState ->
                    currentState.copy(
                        basicLayoutEnabled = false,
                        detailsLayoutVisible = true,
                        shouldDisplayMapInfoInEditMode = true
                    )
                }
                eventChannel.send(DeliveryAddressDetailsEvent.DisableButtonIfArgsEqualsInputs)
            }
        }
    }

    /**
     * The address model is built from the current items. markerCoordinates in state is not set
     * here; only updateMarkerCoordinates sets it.
     */
    private suspend fun geocodeAddress(
        selectOption: String
    ) {
        val addressModel = getAddressModel(selectOption = selectOption)
        when (val result = deliveryAddressDetailsProvider.geocodeAddress(addressModel)) {
            is DeliveryAddressDetailsProvider.GeocodeAddressResult.Error -> {
                eventChannel.send(DeliveryAddressDetailsEvent.ShowError(result.exception))
            }

            is DeliveryAddressDetailsProvider.GeocodeAddressResult.Success -> {
                _uiState.update { it.copy(isMapMarkerDraggable = true) }
                eventChannel.send(
                    DeliveryAddressDetailsEvent.RenderMarker(
                        result.data.latitude,
                        result.data.longitude
                    )
                )
            }
        }
    }

    /**
     * Passing null clears the selection. The delivery hours list is left as it is.
     */
    fun handleDeliveryHoursSelected(item: UiDeliveryHour?) {
        _uiState.update { currentState ->
            currentState.copy(
                selectedDeliveryHours = item
            )
        }
    }

    /**
     * item.first holds the fetched names and item.second the field they belong to. They are stored
     * in cityFromPlaces of the field with the same dictionaryItemId.
     */
    fun handleFetchedStreets(item: Pair<List<String>, DeliveryAddressFormItem.TextInputAutocomplete>) {
        val currentList = uiState.value.items
        val updatedItems = currentList.map { currentItem ->
            if (currentItem is DeliveryAddressFormItem.TextInputAutocomplete &&
                currentItem.dictionaryItemId == item.second.dictionaryItemId
            ) {
                currentItem.copy(cityFromPlaces = item.first)
            } else {
                currentItem
            }
        }.toMutableList()
        _uiState.update { currentState ->
            currentState.copy(
                items = updatedItems
            )
        }
    }

    /**
     * The incoming item's selection is compared with the placeholder. For a real option, for
     * example "2", the option is stored and any error is cleared. For the placeholder, the current
     * error is kept. The stored selection becomes the placeholder too, unless the incoming item
     * has an error, in which case the previous selection stays.
     */
    fun handleComboBoxChange(item: DeliveryAddressFormItem.ComboBox, globalSelect: String) {
        val currentList = uiState.value.items
        val updatedItems = currentList.map { currentItem ->
            if (currentItem is DeliveryAddressFormItem.ComboBox &&
                currentItem.dictionaryItemId == item.dictionaryItemId
            ) {
                currentItem.copy(
                    selectedOption = if (item.error != null && item.selectedOption == globalSelect) {
                        currentItem.selectedOption
                    } else {
                        item.selectedOption
                    },
                    error = if (item.selectedOption == globalSelect) currentItem.error else null
                )
            } else {
                currentItem
            }
        }.toMutableList()

        _uiState.update { currentState ->
            currentState.copy(
                items = updatedItems
            )
        }
    }

    /**
     * Each text change clears the field's error, so a validation error stays visible only until
     * the user types again.
     */
    fun handleTextInputTextChange(item: DeliveryAddressFormItem.TextInput) {
        val currentList = uiState.value.items
        val updatedItems = currentList.map { currentItem ->
            if (currentItem is DeliveryAddressFormItem.TextInput &&
                currentItem.dictionaryItemId == item.dictionaryItemId
            ) {
                currentItem.copy(
                    inputText = item.inputText,
                    error = null,
                )
            } else {
                currentItem
            }
        }.toMutableList()
        _uiState.update { currentState ->
            currentState.copy(
                items = updatedItems
            )
        }
    }

    /**
     * The typed text is synced into state first, then the field type decides whether a lookup
     * runs. A city field looks up places for any non-blank text. A street field needs more than
     * two characters and a typesOfPlaces value, so "Ma" clears the fetched list while "Mai" starts
     * a lookup. Fields of any other nameField are only synced.
     */
    fun handleTextInputAutocompleteTextChange(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        checkAndUpdateAutocompleteItems(item)
        val inputText = item.inputText
        val nameField = item.nameField
        when (nameField) {
            AutoCompleteFieldType.CITY.type -> {
                if (!inputText.isNullOrBlank()) {
                    fetchAutocompleteCityText(item)
                } else {
                    clearFetchedItems(item)
                }
            }

            AutoCompleteFieldType.STREET.type -> {
                val typesOfPlaces = item.typesOfPlaces
                if (!inputText.isNullOrBlank() && inputText.length > 2 && typesOfPlaces != null) {
                    fetchStreetText(item, typesOfPlaces)
                } else {
                    clearFetchedItems(item)
                }
            }
        }
    }

    /**
     * Returns without touching state when the field is missing or its text is unchanged, so
     * repeated callbacks with the same text cost nothing. A real change to the city text also
     * empties deliveryHoursList. validateTextInputAutocomplete then flags the city with
     * SelectFromList until a place is picked again through handleDeliveryAreaCitySelected.
     */
    private fun checkAndUpdateAutocompleteItems(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        val currentList = uiState.value.items
        val currentItem =
            currentList.filterIsInstance<DeliveryAddressFormItem.TextInputAutocomplete>()
                .firstOrNull { it.dictionaryItemId == item.dictionaryItemId } ?: return
        if (currentItem.inputText == item.inputText) return
        val updatedItems = updateTargetAutocompleteItem(
            oldItems = currentList,
            dictionaryItemId = item.dictionaryItemId,
            newValue = item.inputText ?: EMPTY_STRING
        )
        if (currentList != updatedItems) {
            if (item.nameField == AutoCompleteFieldType.CITY.type) {
                _uiState.update { currentState ->
                    currentState.copy(
                        items = updatedItems,
                        deliveryHoursList = emptyList()
                    )
                }
            } else {
                _uiState.update { currentState ->
                    currentState.copy(
                        items = updatedItems
                    )
                }
            }
        }
    }

    /**
     * Debounce: each keystroke cancels the pending job, so the place lookup runs only after 500 ms
     * without another change.
     */
    private fun fetchAutocompleteCityText(
        item: DeliveryAddressFormItem.TextInputAutocomplete
    ) {
        placesJob?.cancel()
        placesJob = viewModelScope.launch {
            delay(500)
            getAreaPlacesList(item)
        }
    }

    /**
     * Uses the item as it was captured when the keystroke happened. A null text skips the lookup.
     */
    private fun getAreaPlacesList(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        val inputText = item.inputText ?: return
        val dictionaryItemId = item.dictionaryItemId
        getDeliveryAreaPlaces(Pair(dictionaryItemId, inputText))
    }

    /**
     * Same debounce as the city lookup. Instead of calling a provider, it sends an event so the
     * screen runs the places query.
     */
    private fun fetchStreetText(
        item: DeliveryAddressFormItem.TextInputAutocomplete,
        typesOfPlaces: String
    ) {
        placesJob?.cancel()
        placesJob = viewModelScope.launch {
            delay(AUTOCOMPLETE_DELAY_MS)
            // Address fields search for addresses, everything else for cities
            val typeOfPlaces =
                if (typesOfPlaces == ADDRESS_TYPE) TypeFilter.ADDRESS else TypeFilter.CITIES
            eventChannel.send(
                DeliveryAddressDetailsEvent.SetupPlacesClientListeners(
                    item = item,
                    typeOfPlaces = typeOfPlaces,
                    countryCode = item.country ?: DEFAULT_COUNTRY
                )
            )
        }
    }

    /**
     * Only cityFromPlaces is emptied. suggestionsFromDeliveryArea and the other suggestion lists
     * keep their contents.
     */
    private fun clearFetchedItems(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        val currentList = uiState.value.items
        val updatedItems = currentList.map { currentItem ->
            if (currentItem is DeliveryAddressFormItem.TextInputAutocomplete &&
                currentItem.dictionaryItemId == item.dictionaryItemId
            ) {
                currentItem.copy(cityFromPlaces = emptyList())
            } else {
                currentItem
            }
        }.toMutableList()

        _uiState.update { currentState ->
            currentState.copy(
                items = updatedItems
            )
        }
    }

    /**
     * The area ids are stored first. updateDeliveryHoursSpinner then reads the items again, so it
     * works on the list that already contains those ids.
     */
    fun handleDeliveryAreaCitySelected(item: NetworkDeliveryAreaPlacesItem) {
        updateDeliveryAreaIds(item.deliveryAreaId, item.deliveryAreaPlaceId)
        updateDeliveryHoursSpinner(item)
    }

    /**
     * Applies to every autocomplete field whose nameField is the city type, whatever its
     * dictionaryItemId.
     */
    private fun updateDeliveryAreaIds(deliveryAreaId: Long, deliveryAreaPlaceId: Long) {
        val currentList = _uiState.value.items

        val updatedItems = currentList.map { item ->
            if (item is DeliveryAddressFormItem.TextInputAutocomplete &&
                item.nameField == AutoCompleteFieldType.CITY.type
            ) {
                item.copy(
                    selectedDeliveryAreaId = deliveryAreaId,
                    selectedDeliveryAreaPlaceId = deliveryAreaPlaceId
                )
            } else {
                item
            }
        }.toMutableList()

        _uiState.update { currentState ->
            currentState.copy(
                items = updatedItems
            )
        }
    }

    /**
     * Works on the first city field only. The chosen place is matched against that field's
     * deliveryAreas on name, area id and place id together. If nothing matches, the hours list
     * becomes empty and the city later fails validation with SelectFromList.
     */
    private fun updateDeliveryHoursSpinner(item: NetworkDeliveryAreaPlacesItem) {
        val currentItem = uiState.value.items
            .filterIsInstance<DeliveryAddressFormItem.TextInputAutocomplete>()
            .firstOrNull { it.nameField == AutoCompleteFieldType.CITY.type }
            ?: return

        val selectedArea = currentItem.deliveryAreas.firstOrNull { area ->
            area.name == item.name &&
                    area.deliveryAreaId == item.deliveryAreaId &&
                    area.deliveryAreaPlaceId == item.deliveryAreaPlaceId
        }

        // Writes the picked place name into the city field and clears its error. Because the
        // stored text then equals the name, a later text-change call carrying that same name stops
        // in checkAndUpdateAutocompleteItems before it can clear deliveryHoursList.
        val updatedItems = updateTargetAutocompleteItem(
            oldItems = uiState.value.items,
            dictionaryItemId = currentItem.dictionaryItemId,
            newValue = item.name
        )

        // The previous selection is kept if an hour with the same deliveryHourId exists in the new
        // area. For example, with selected id 7, hours [3, 7] keep 7 and hours [3, 5] pick 3.
        // Empty hours or no matched area give null.
        _uiState.update { currentState ->
            currentState.copy(
                items = updatedItems,
                deliveryHoursList = selectedArea?.deliveryHourList ?: emptyList(),
                selectedDeliveryHours = selectedArea?.deliveryHourList?.let { hours ->
                    currentState.selectedDeliveryHours?.let { selected ->
                        hours.find { it.deliveryHourId == selected.deliveryHourId }
                    } ?: hours.firstOrNull()
                }
            )
        }
    }

    /**
     * Returns a new list and leaves state alone. Callers decide how to write the list back,
     * optionally with other fields.
     */
    private fun updateTargetAutocompleteItem(
        oldItems: List<DeliveryAddressFormItem>,
        dictionaryItemId: Long,
        newValue: String
    ) = oldItems.map { item ->
        if (item is DeliveryAddressFormItem.TextInputAutocomplete &&
            item.dictionaryItemId == dictionaryItemId
        ) {
            item.copy(inputText = newValue, error = null)
        } else {
            item
        }
    }.toMutableList()

    /**
     * The result goes to the field that started the query, matched by dictionaryItemId. If that
     * field no longer exists, the items stay the same.
     */
    private fun updateDeliveryAreaPlaces(
        places: List<NetworkDeliveryAreaPlacesItem>,
        dictionaryItemId: Long
    ) {
        val currentList = uiState.value.items

        val updatedItems = currentList.map { item ->
            if (item is DeliveryAddressFormItem.TextInputAutocomplete &&
                item.dictionaryItemId == dictionaryItemId
            ) {
                item.copy(suggestionsFromDeliveryArea = places)
            } else {
                item
            }
        }.toMutableList()

        _uiState.update { currentState ->
            currentState.copy(
                items = updatedItems
            )
        }
    }

    /**
     * Both coordinates are required. When either one is null the call is ignored and the previous
     * marker position stays.
     */
    fun updateMarkerCoordinates(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        _uiState.update { currentState ->
            currentState.copy(
                markerCoordinates = LatLng(latitude, longitude)
            )
        }
    }

    /**
     * Starts from a new model on every call and passes each item's value to update under that
     * item's nameField, in list order. Combo boxes go through handleSelection, so a placeholder
     * choice becomes an empty string.
     */
    fun getAddressModel(selectOption: String): DeliveryAddressModel {
        return DeliveryAddressModel().apply {
            uiState.value.items.forEach { item ->
                update(
                    field = item.nameField,
                    input = when (item) {
                        is DeliveryAddressFormItem.ComboBox ->
                            handleSelection(item.selectedOption, selectOption)

                        is DeliveryAddressFormItem.TextInput -> item.inputText
                        is DeliveryAddressFormItem.TextInputAutocomplete -> item.inputText
                    }
                )
            }
        }
    }

    /**
     * With placeholder P and options [P, "yes"], selecting P gives "" and selecting "yes" gives
     * "yes". A null or blank selection also gives "".
     */
    private fun handleSelection(selectedOption: String?, selectOption: String): String? {
        return when {
            selectedOption.isNullOrBlank() -> EMPTY_STRING
            selectedOption == selectOption -> EMPTY_STRING
            else -> selectedOption
        }
    }

    /**
     * Replaces the hours list and the selection together in a single state update.
     */
    fun setDeliveryHours(
        deliveryHourList: List<UiDeliveryHour>,
        selectedHours: UiDeliveryHour?
    ) {
        _uiState.update { currentState ->
            currentState.copy(
                deliveryHoursList = deliveryHourList,
                selectedDeliveryHours = selectedHours
            )
        }
    }

    /**
     * ADD opens the editable basic layout and EDIT shows the details layout. Any other mode, such
     * as DELETE, leaves state unchanged.
     */
    fun activateUiMode(mode: DeliveryAddressContentMode) {
        when (mode) {
            DeliveryAddressContentMode.ADD -> _uiState.update { currentState ->
                currentState.copy(
                    basicLayoutEnabled = true,
                    detailsLayoutVisible = false
                )
            }

            DeliveryAddressContentMode.EDIT -> _uiState.update { currentState ->
                currentState.copy(
                    basicLayoutEnabled = false,
                    detailsLayoutVisible = true
                )
            }

            else -> {}
        }
    }

    /**
     * Reads the company info from preferences at call time, not from UiState. Each text is sent
     * only when it is non-blank, so an empty text produces no event.
     */
    fun verifyAndDisplayBottomInfo() {
        viewModelScope.launch {
            val infoHours = appPreferences.companyStorage.companyInfo.infoDeliveryHours
            if (!infoHours.isNullOrBlank()) {
                eventChannel.send(DeliveryAddressDetailsEvent.RenderBottomInfoTimes(appPreferences.companyStorage.companyInfo.infoDeliveryHours ?: EMPTY_STRING))
            }

            val infoPlace = appPreferences.companyStorage.companyInfo.infoDeliveryPlace
            if (!infoPlace.isNullOrBlank()) {
                eventChannel.send(DeliveryAddressDetailsEvent.RenderBottomInfoPlace(appPreferences.companyStorage.companyInfo.infoDeliveryPlace ?: EMPTY_STRING))
            }
        }
    }

    /**
     * Items are copied into a mutable list. Each validate helper replaces an invalid entry at its
     * index with a copy that carries an error, and the list is written to state only when
     * something failed.
     */
    private fun validateDynamicForm(globalSelect: String): Boolean {
        var isFormValid = true
        val updatedItems = _uiState.value.items.map { item ->
            when (item) {
                is DeliveryAddressFormItem.ComboBox -> item.copy()
                is DeliveryAddressFormItem.TextInput -> item.copy()
                is DeliveryAddressFormItem.TextInputAutocomplete -> item.copy()
            }
        }.toMutableList()
        // The validate call comes before && isFormValid, so every item is checked even after an
        // earlier failure and all errors appear at once. With the operands swapped,
        // short-circuiting would skip every item after the first failure.
        updatedItems.forEachIndexed { index, item ->
            isFormValid = when (item) {
                is DeliveryAddressFormItem.ComboBox ->
                    validateComboBox(item, globalSelect, updatedItems, index) && isFormValid

                is DeliveryAddressFormItem.TextInput ->
                    validateTextInput(item, updatedItems, index) && isFormValid

                is DeliveryAddressFormItem.TextInputAutocomplete ->
                    validateTextInputAutocomplete(item, updatedItems, index) && isFormValid
            }
        }
        if (!isFormValid) {
            _uiState.update { it.copy(items = updatedItems) }
        }
        return isFormValid
    }

    /**
     * Fails only when the combo box is required and still shows the placeholder globalSelect.
     */
    private fun validateComboBox(
        item: DeliveryAddressFormItem.ComboBox,
        globalSelect: String,
        items: MutableList<DeliveryAddressFormItem>,
        index: Int
    ): Boolean {
        return if (item.required && item.selectedOption == globalSelect) {
            items[index] = item.copy(error = ComboBoxError.Required)
            false
        } else {
            true
        }
    }

    /**
     * An empty required field reports Required before anything else. Otherwise a pattern mismatch
     * reports InvalidInput. An empty optional field passes, because isFieldEmpty needs required
     * and the pattern check skips blank text.
     */
    private fun validateTextInput(
        item: DeliveryAddressFormItem.TextInput,
        items: MutableList<DeliveryAddressFormItem>,
        index: Int
    ): Boolean {
        val validationPattern = item.validationPattern
        val inputText = item.inputText ?: EMPTY_STRING

        return if (isFieldEmpty(item) || isValidationPatternMismatch(
                validationPattern,
                inputText
            )
        ) {
            items[index] = item.copy(
                error = if (isFieldEmpty(item)) {
                    TextInputError.Required
                } else {
                    TextInputError.InvalidInput
                }
            )
            false
        } else {
            true
        }
    }

    /**
     * Besides Required and InvalidInput, a city field fails with SelectFromList while
     * deliveryHoursList is empty. That happens when its text was typed or changed without a
     * matching place being picked.
     */
    private fun validateTextInputAutocomplete(
        item: DeliveryAddressFormItem.TextInputAutocomplete,
        items: MutableList<DeliveryAddressFormItem>,
        index: Int
    ): Boolean {
        val validationPattern = item.validationPattern
        val inputText = item.inputText ?: EMPTY_STRING

        return if (isFieldEmpty(item) || isValidationPatternMismatch(
                validationPattern,
                inputText
            ) ||
            (item.nameField == AutoCompleteFieldType.CITY.type &&
                    uiState.value.deliveryHoursList.isEmpty())
        ) {
            items[index] = item.copy(
                error = when {
                    isFieldEmpty(item) -> TextInputAutocompleteError.Required
                    isValidationPatternMismatch(validationPattern, inputText) ->
                        TextInputAutocompleteError.InvalidInput

                    else -> TextInputAutocompleteError.SelectFromList
                }
            )
            false
        } else {
            true
        }
    }

    /**
     * Combo boxes never count as empty here; validateComboBox checks them against the placeholder
     * instead.
     */
    private fun isFieldEmpty(item: DeliveryAddressFormItem): Boolean {
        return when (item) {
            is DeliveryAddressFormItem.TextInput -> item.required &&
                    item.inputText.isNullOrBlank()

            is DeliveryAddressFormItem.TextInputAutocomplete -> item.required &&
                    item.inputText.isNullOrBlank()

            else -> false
        }
    }

    /**
     * Regex.matches requires the whole text to match. With pattern "[0-9]+", "123" passes and
     * "12a" fails. A blank pattern or blank text never counts as a mismatch, and a pattern with
     * invalid regex syntax makes the Regex constructor throw.
     */
    private fun isValidationPatternMismatch(
        validationPattern: String?,
        inputText: String?
    ): Boolean {
        return !validationPattern.isNullOrBlank() &&
                !inputText.isNullOrBlank() &&
                !Regex(validationPattern).matches(inputText)
    }

    /**
     * Fields are built in sortOrder order. A typeField matching none of the three constants is
     * skipped. When an existing address is edited, the inputs are filled and disabled, and the
     * saved marker may be sent before the items reach state.
     */
    fun createUiItems(editedAddress: UiDeliveryAddress?, globalSelect: String) {
        viewModelScope.launch {
            val formFieldsSorted =
                appPreferences.companyStorage.deliveryAddressForm.fields.sortedBy { it.sortOrder }

            var items = mutableListOf<DeliveryAddressFormItem>()
            formFieldsSorted.forEach { field ->
                when (field.typeField) {
                    TEXT_INPUT_AUTOCOMPLETE -> items.add(createTextInputAutocompleteField(field))
                    TEXT_INPUT -> items.add(createTextInputField(field))
                    COMBO_BOX -> {
                        val formattedSelectionOptions =
                            field.selectionOptions?.split("|")?.toMutableList()
                        formattedSelectionOptions?.add(0, globalSelect)
                        val uiItem = createComboBoxField(field, formattedSelectionOptions)
                        items.add(uiItem)
                    }
                }
            }
            if (editedAddress != null) {
                items = populateDynamicInputs(items, editedAddress).toMutableList()
                if (uiState.value.manualDeliveryAddressLocation) {
                    eventChannel.send(DeliveryAddressDetailsEvent.RenderMarker(
                        latitude = editedAddress.latitude,
                        longitude = editedAddress.longitude
                    ))
                }
            }

            _uiState.update { currentState ->
                currentState.copy(
                    items = items
                )
            }
            // This must run after the items are in state, because updateDeliveryAreaIds maps over
            // _uiState's items and would find none before the update.
            if (editedAddress != null) {
                updateDeliveryAreaIds(editedAddress.areaId, editedAddress.areaPlaceId)
            }
        }
    }

    /**
     * The label key is resolved through ResourceFromStringHelper. The text starts empty rather
     * than null.
     */
    private fun createTextInputField(field: DeliveryAddressFormFields) =
        DeliveryAddressFormItem.TextInput(
            labelTitle = ResourceFromStringHelper.getResourceFromStringKey(field.label),
            dictionaryItemId = field.dictionaryItemId,
            dictionaryItemCode = field.dictionaryItemCode,
            country = field.country,
            companyId = field.companyId,
            nameField = field.nameField,
            typeField = field.typeField,
            required = field.required,
            validationPattern = field.validationPattern,
            typesOfPlaces = field.typesOfPlaces,
            selectionOptions = field.selectionOptions,
            sortOrder = field.sortOrder,
            published = field.published,
            inputText = EMPTY_STRING
        )

    /**
     * Suggestion lists start empty and area ids null. addDeliveryAreas, the place lookups and
     * updateDeliveryAreaIds fill them later.
     */
    private fun createTextInputAutocompleteField(field: DeliveryAddressFormFields) =
        DeliveryAddressFormItem.TextInputAutocomplete(
            labelTitle = ResourceFromStringHelper.getResourceFromStringKey(field.label),
            dictionaryItemId = field.dictionaryItemId,
            dictionaryItemCode = field.dictionaryItemCode,
            country = field.country,
            companyId = field.companyId,
            nameField = field.nameField,
            typeField = field.typeField,
            required = field.required,
            validationPattern = field.validationPattern,
            typesOfPlaces = field.typesOfPlaces,
            selectionOptions = field.selectionOptions,
            sortOrder = field.sortOrder,
            published = field.published,
            deliveryAreas = emptyList(),
            currentSuggestions = emptyList(),
            suggestionsFromDeliveryArea = emptyList(),
            cityFromPlaces = emptyList(),
            inputText = EMPTY_STRING,
            selectedDeliveryAreaId = null,
            selectedDeliveryAreaPlaceId = null
        )

    /**
     * The selection starts at the first option, which is the placeholder, so a required combo box
     * fails validation until the user changes it. first() cannot throw for options from
     * createUiItems, since those always hold the placeholder.
     */
    private fun createComboBoxField(
        field: DeliveryAddressFormFields,
        selectionOptions: MutableList<String>?
    ) =
        DeliveryAddressFormItem.ComboBox(
            labelTitle = ResourceFromStringHelper.getResourceFromStringKey(field.label),
            dictionaryItemId = field.dictionaryItemId,
            dictionaryItemCode = field.dictionaryItemCode,
            country = field.country,
            companyId = field.companyId,
            nameField = field.nameField,
            typeField = field.typeField,
            required = field.required,
            validationPattern = field.validationPattern,
            selectionOptions = selectionOptions ?: emptyList(),
            typesOfPlaces = field.typesOfPlaces,
            sortOrder = field.sortOrder,
            published = field.published,
            selectedOption = selectionOptions?.first()
        )

    /**
     * Every field gets the saved value for its nameField from PopulateInputsHelper and is
     * disabled. Combo boxes take that value as selectedOption.
     */
    private fun populateDynamicInputs(
        uiItems: List<DeliveryAddressFormItem>,
        address: UiDeliveryAddress,
    ): List<DeliveryAddressFormItem> {
        return uiItems.map { item ->
            when (val uiItem = item) {
                is DeliveryAddressFormItem.TextInputAutocomplete ->
                    uiItem.copy(
                        inputText =
                        PopulateInputsHelper.getAddressFieldValue(uiItem.nameField, address),
                        isEnabled = false
                    )

                is DeliveryAddressFormItem.TextInput -> uiItem.copy(
                    inputText =
                    PopulateInputsHelper.getAddressFieldValue(uiItem.nameField, address),
                    isEnabled = false
                )

                is DeliveryAddressFormItem.ComboBox -> uiItem.copy(
                    selectedOption =
                    PopulateInputsHelper.getAddressFieldValue(uiItem.nameField, address),
                    isEnabled = false
                )
            }
        }
    }

    /**
     * The event name is sent with one bundle entry whose key is "result" and whose value is the
     * enum constant's name.
     */
    private fun logAddressEvent(result: FirebaseEventsResult, event: String) {
        firebaseAnalytics.logEvent(
            event,
            bundleOf(BUNDLE_RESULT to result.name)
        )
    }

    /**
     * Logs both a page view event and a view content event for the address form page type.
     */
    fun logAddressFormEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ADDRESS_FORM)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ADDRESS_FORM)
    }

    /**
     * The three type strings are compared exactly with each field's typeField in createUiItems;
     * any other value creates no item.
     */
    companion object {
        private const val TEXT_INPUT_AUTOCOMPLETE = "TEXT_INPUT_AUTOCOMPLETE"
        private const val TEXT_INPUT = "TEXT_INPUT"
        private const val COMBO_BOX = "COMBOBOX"
        private const val EMPTY_STRING = ""
        private const val AUTOCOMPLETE_DELAY_MS = 500L
        private const val DEFAULT_COUNTRY = "DEFAULT"
        private const val ADDRESS_TYPE = "address"
        private const val BUNDLE_RESULT = "result"
    }
}
