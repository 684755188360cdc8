/*
 * Drives an address form whose fields are built from company preferences: it checks the entered
 * address against delivery zones, then adds, edits or deletes the saved address. Screen input
 * arrives through public handlers that rebuild the immutable UiState held in _uiState. One-off
 * instructions, such as progress, errors, marker placement and place lookups, go to the screen
 * through eventChannel. The usual path runs onScreenStarted, then the text and combo handlers,
 * then handleValidation, then optional marker moves through checkNewLocation, and finally
 * handleAddressSave. The save step prefers marker data, then zone validation data, then the edited
 * address.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import com.google.android.libraries.places.api.model.TypeFilter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.base.ui.data.DeliveryAddressFormFields
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature
import pl.garrofen.feature.common.deliveryaddress.mapper.DeliveryAddressRequestUiMapper
import pl.garrofen.feature.deliveryaddress.ui.adapter.ComboBoxError
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem
import pl.garrofen.feature.deliveryaddress.ui.adapter.TextInputAutocompleteError
import pl.garrofen.feature.deliveryaddress.ui.adapter.TextInputError
import pl.garrofen.feature.deliveryaddress.ui.details.DeliveryAddressDetailsProvider
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputValidator
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode.Adding
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode.Editing
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.MarkerCoordinates
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.UiDeliveryZonedAddressArea
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.PopulateInputsHelper
import pl.garrofen.utils.ResourceFromStringHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import pl.garrofen.utils.validator.FormValidation

/**
 * Holds all form state for the screen. Every state change goes through _uiState.update with
 * copies, so collectors of uiState always see a whole, consistent snapshot.
 */
class DeliveryZonedAddressDetailsViewModel @Inject constructor(
    internal val appPreferences: AppPreferences,
    private val deliveryTypeFeature: DeliveryTypeFeature,
    private val deliveryAddressDetailsProvider: DeliveryAddressDetailsProvider,
    private val deliveryZonedAddressDetailsProvider: DeliveryZonedAddressDetailsProvider,
    private val addressRequestMapper: DeliveryAddressRequestUiMapper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * Immutable snapshot that the screen renders. The show* flags have no defaults, so any
     * construction must supply them; here they are read once from companyStorage when the view
     * model is created.
     */
    data class UiState(
        val items: List<DeliveryAddressFormItem> = emptyList(),
        val deliveryHours: List<UiDeliveryHour> = emptyList(),
        val selectedDeliveryHour: UiDeliveryHour? = null,
        val markerPositionData: UiDeliveryZonedAddressArea? = null,
        val manualDeliveryAddressLocation: Boolean = false,
        val isMapMarkerDraggable: Boolean = false,
        val basicLayoutEnabled: Boolean = false,
        val detailsLayoutVisible: Boolean = false,
        val deliveryPlaceInfo: String = "",
        val deliveryTimeInfo: String = "",
        val mode: DeliveryZonedAddressDetailsMode = Adding,
        val shouldDisplayMapInfoInEditMode: Boolean = false,
        val showStaircaseOnAddressForm: Boolean,
        val showFloorOnAddressForm: Boolean,
        val showStaircaseCodeOnAddressForm: Boolean,
        val showGateCodeOnAddressForm: Boolean,
        val showNoteOnAddressForm: Boolean,
        val showPlaceOfDeliveryOnAddressForm: Boolean,
        val showDeliveryHoursOnAddressForm: Boolean
    ) {
        /**
         * True only when no text, autocomplete or combo item carries an error. An empty items list
         * also gives true, because all on an empty list is true.
         */
        val areAllErrorsNull: Boolean
            get() {
                val autocompleteItemsFilter = items.filterIsInstance<DeliveryAddressFormItem.TextInputAutocomplete>()
                val textItemsFilter = items.filterIsInstance<DeliveryAddressFormItem.TextInput>()
                val comboboxItemsFilter = items.filterIsInstance<DeliveryAddressFormItem.ComboBox>()

                return autocompleteItemsFilter.all { it.error == null }
                        && textItemsFilter.all { it.error == null }
                        && comboboxItemsFilter.all { it.error == null }
            }
    }

    /**
     * The show* flags are copied from companyStorage at construction, so later changes to those
     * preferences do not reach this state.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            showStaircaseOnAddressForm = appPreferences.companyStorage.showStaircaseOnAddressForm,
            showFloorOnAddressForm = appPreferences.companyStorage.showFloorOnAddressForm,
            showStaircaseCodeOnAddressForm = appPreferences.companyStorage.showStaircaseCodeOnAddressForm,
            showGateCodeOnAddressForm = appPreferences.companyStorage.showGateCodeOnAddressForm,
            showNoteOnAddressForm = appPreferences.companyStorage.showNoteOnAddressForm,
            showPlaceOfDeliveryOnAddressForm = appPreferences.companyStorage.showPlaceOfDeliveryOnAddressForm,
            showDeliveryHoursOnAddressForm = appPreferences.companyStorage.showDeliveryHoursOnAddressForm
        )
    )
    /**
     * Read-only view for the screen. Handlers in this class often read uiState.value first and
     * then write through _uiState.update.
     */
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With a BUFFERED channel, events the collector has not yet taken are kept in order.
     * Back-to-back sends, such as hiding the progress bar and then reporting an error, all
     * reach the screen.
     */
    internal val eventChannel = Channel<DeliveryZonedAddressDetailsEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, so every event is delivered once
     * rather than replayed.
     */
    val eventsFlow: Flow<DeliveryZonedAddressDetailsEvent> = eventChannel.receiveAsFlow()

    /**
     * Per-field validator built on a fresh DeliveryAddressModel and viewModelScope. Its results
     * reach the screen only through the collector started in init.
     */
    private val validator = DeliveryAddressInputValidator(
        DeliveryAddressModel(),
        viewModelScope
    )

    /**
     * The manual-location flag is read from preferences here. Later steps check it before sending
     * RenderMarker, both after validation and when editing starts.
     */
    init {
        _uiState.update { state ->
            state.copy(
                manualDeliveryAddressLocation = appPreferences.companyStorage.manualDeliveryAddressLocation
            )
        }

        // Forwards every validation list from the validator as a RenderValidations event. The
        // collector lives as long as viewModelScope.
        viewModelScope.launch {
            validator.validations.collect {
                eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderValidations(it))
            }
        }
    }

    /**
     * Constants for form field types, place-type keys and autocomplete timing. The typeField
     * values picked in createUiItems must match these strings exactly, or the field is dropped.
     */
    private companion object {
        const val EMPTY_STRING = ""
        const val TEXT_INPUT_AUTOCOMPLETE = "TEXT_INPUT_AUTOCOMPLETE"
        const val TEXT_INPUT = "TEXT_INPUT"
        const val COMBO_BOX = "COMBOBOX"
        const val TYPE_OF_PLACE_ADDRESS = "address"
        const val TYPE_OF_PLACE_CITY = "cities"
        /**
         * Used with <=, so a lookup needs at least three characters. For example, "Wa" clears
         * suggestions while "War" schedules a fetch.
         */
        const val AUTOCOMPLETE_MIN_FETCH_TEXT_LENGTH = 2
        const val AUTOCOMPLETE_DELAY_MS = 500L
        const val DEFAULT_COUNTRY = "DEFAULT"
    }

    /**
     * One-off instructions for the screen, delivered through eventsFlow. Completion and error
     * events are always sent after a RenderProgressBar(false), so the spinner is hidden first.
     */
    sealed class DeliveryZonedAddressDetailsEvent {
        data class RenderProgressBar(val isVisible: Boolean) : DeliveryZonedAddressDetailsEvent()
        data class CompleteAddAddress(@StringRes val messageId: Int) : DeliveryZonedAddressDetailsEvent()
        data class CompleteDeleteAddress(@StringRes val messageId: Int) : DeliveryZonedAddressDetailsEvent()
        data class CompleteEditAddress(val message: String) : DeliveryZonedAddressDetailsEvent()
        data class RenderAddressStateChangeError(val error: Throwable) : DeliveryZonedAddressDetailsEvent()
        data class SetupPlacesClientListeners(
            val item: DeliveryAddressFormItem.TextInputAutocomplete,
            val typeOfPlaces: TypeFilter,
            val countryCode: String,
        ) : DeliveryZonedAddressDetailsEvent()
        data class RenderValidationError(val error: Throwable) : DeliveryZonedAddressDetailsEvent()
        data class RenderValidations(val validations: List<FormValidation<DeliveryAddressInputs>>) : DeliveryZonedAddressDetailsEvent()
        object RenderNewMarkerLocationError : DeliveryZonedAddressDetailsEvent()
        data class RenderMarker(
            val latitude: Double?,
            val longitude: Double?,
        ) : DeliveryZonedAddressDetailsEvent()
        object NavigateBack : DeliveryZonedAddressDetailsEvent()
        /**
         * hourIndex and placeIndex let the screen preselect the edited address's hour and place.
         * placeIndex is never negative, but hourIndex is -1 when no hour matches.
         */
        data class SelectDelivery(val hourIndex: Int, val placeIndex: Int, val address: UiDeliveryAddress) : DeliveryZonedAddressDetailsEvent()
    }

    /**
     * Last successful zone validation result. getDeliveryAreaIds, getLatLng and getRegionId read
     * it as the second choice after markerPositionData.
     */
    val addressValidation: MutableStateFlow<UiDeliveryZonedAddressArea?> = MutableStateFlow(null)
    /**
     * Shows progress, then asks the zoned provider to check the whole address model. On Error it
     * hides progress and reports the exception. On Success with data it hands off to
     * handleValidationResult; with null data nothing more is sent.
     */
    private fun validateAddress(model: DeliveryAddressModel) {
        viewModelScope.launch {
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryZonedAddressDetailsProvider.validateAddress(model)) {
                is DeliveryZonedAddressDetailsProvider.AddressValidationResult.Error -> {
                    viewModelScope.launch {
                        eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
                        eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderValidationError(result.exception))
                    }
                }
                is DeliveryZonedAddressDetailsProvider.AddressValidationResult.Success -> {
                    result.data?.let { handleValidationResult(it) }
                }
            }
        }
    }

    /**
     * Applies a zone match. It stores the result for the save step, hides progress, locks every
     * form item, lets the map marker be dragged and shows the details layout. It then refreshes
     * the delivery hours from the matched area.
     */
    private fun handleValidationResult(data: UiDeliveryZonedAddressArea) {
        viewModelScope.launch {
            addressValidation.value = data
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
            _uiState.update { state ->
                state.copy(
                    items = state.items.map { item ->
                        when (item) {
                            is DeliveryAddressFormItem.ComboBox -> item.copy(isEnabled = false)
                            is DeliveryAddressFormItem.TextInput -> item.copy(isEnabled = false)
                            is DeliveryAddressFormItem.TextInputAutocomplete -> item.copy(isEnabled = false)
                        }
                    },
                    isMapMarkerDraggable = true,
                    basicLayoutEnabled = false,
                    detailsLayoutVisible = true,
                    shouldDisplayMapInfoInEditMode = true
                )
            }
            updateDeliveryHours(data.deliveryHours)
            // The marker is only placed from validation data when the company allows manual
            // location adjustment.
            if (uiState.value.manualDeliveryAddressLocation) {
                eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderMarker(data.latitude, data.longitude))
            }
        }
    }

    /**
     * Sends the save request for a new address. Both branches hide progress before the outcome
     * event, so the screen never keeps a spinner after a result.
     */
    private fun addDeliveryAddress(request: UiDeliveryAddressRequest) {
        viewModelScope.launch {
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAddressDetailsProvider.addDeliveryAddress(request)) {
                is DeliveryAddressDetailsProvider.AddDeliveryAddressResult.Error -> {
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderAddressStateChangeError(result.exception))
                }
                is DeliveryAddressDetailsProvider.AddDeliveryAddressResult.Success -> {
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.CompleteAddAddress(R.string.addressdeliveryAddressAdded))
                }
            }
        }
    }

    /**
     * Edit flow mirrors add. A non-empty message from the provider is shown through
     * CompleteEditAddress, while an empty one makes the screen simply navigate back.
     */
    private fun editDeliveryAddress(request: UiDeliveryAddressRequest) {
        viewModelScope.launch {
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAddressDetailsProvider.editDeliveryAddress(request)) {
                is DeliveryAddressDetailsProvider.EditDeliveryAddressResult.Error -> {
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderAddressStateChangeError(result.exception))
                }
                is DeliveryAddressDetailsProvider.EditDeliveryAddressResult.Success -> {
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
                    if(result.data.isNotEmpty()) {
                        eventChannel.send(DeliveryZonedAddressDetailsEvent.CompleteEditAddress(result.data))
                    } else {
                        eventChannel.send(DeliveryZonedAddressDetailsEvent.NavigateBack)
                    }
                }
            }
        }
    }

    /**
     * Deletes the address with the given id. It uses the same progress-then-result event order as
     * add and edit.
     */
    fun deleteDeliveryAddress(id: Long) {
        viewModelScope.launch {
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(true))
            when (val result = deliveryAddressDetailsProvider.deleteDeliveryAddress(id)) {
                is DeliveryAddressDetailsProvider.DeleteDeliveryAddressResult.Error -> {
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderAddressStateChangeError(result.exception))
                }
                is DeliveryAddressDetailsProvider.DeleteDeliveryAddressResult.Success -> {
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.CompleteDeleteAddress(R.string.addressdeleteDeliveryAddressSuccess))
                }
            }
        }
    }

    /**
     * Re-checks the zone after the user drags the marker. Success replaces markerPositionData,
     * which then takes priority over validation data when saving, and refreshes the hours. Error
     * only reports, keeping the previous marker data.
     */
    fun checkNewLocation(markerPosition: Marker) {
        viewModelScope.launch {
            val position = markerPosition.position
            when (val result = deliveryZonedAddressDetailsProvider.checkNewMarkerLocation(MarkerCoordinates(position.latitude, position.longitude))) {
                is DeliveryZonedAddressDetailsProvider.MarkerLocationResult.Error -> {
                    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderNewMarkerLocationError)
                }
                is DeliveryZonedAddressDetailsProvider.MarkerLocationResult.Success -> {
                    _uiState.update { state -> state.copy(markerPositionData = result.data) }
                    updateDeliveryHours(result.data.deliveryHours)
                }
            }
        }
    }

    /**
     * Sets up the screen for the given mode. Fields are built first, and in Editing they are
     * filled from the address and its hour list is loaded. Preselection and marker events are then
     * sent, progress is hidden, and the layout flags are switched for the mode.
     */
    fun onScreenStarted(mode: DeliveryZonedAddressDetailsMode, selectOption: String) {
        when (mode) {
            Adding -> createUiItems(
                editedAddress = null,
                selectOption = selectOption
            )

            is Editing -> {
                createUiItems(
                    editedAddress = mode.address,
                    selectOption = selectOption
                )
                // Passing the address's own deliveryHourId makes that hour selected when the hour
                // list differs from the current state.
                updateDeliveryHours(
                    deliveryHoursList = mode.address.deliveryHoursList,
                    deliveryHourId = mode.address.deliveryHourId
                )
                viewModelScope.launch {
                    // indexOfFirst gives -1 when the saved hour id is not in the address's hour
                    // list.
                    val hourIndex = mode.address.deliveryHoursList.indexOfFirst { it.deliveryHourId == mode.address.deliveryHourId }
                    val placeIndex = getSelectedDeliveryPlaceIndex(mode.address)
                    eventChannel.send(
                        DeliveryZonedAddressDetailsEvent.SelectDelivery(
                            hourIndex = hourIndex,
                            placeIndex = placeIndex,
                            address = mode.address
                        )
                    )
                    if (uiState.value.manualDeliveryAddressLocation) {
                        eventChannel.send(
                            DeliveryZonedAddressDetailsEvent.RenderMarker(
                                mode.address.latitude,
                                mode.address.longitude
                            )
                        )
                    }
                }

            }
        }

        // Hides any progress that may still be showing whenever the screen starts, in either mode.
        viewModelScope.launch {
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
        }

        // Adding starts with the editable basic layout. Editing starts with the details layout,
        // because its inputs were already disabled by populateDynamicInputs. Missing company info
        // texts become EMPTY_STRING.
        _uiState.update { state ->
            state.copy(
                basicLayoutEnabled = mode is Adding,
                detailsLayoutVisible = mode is Editing,
                deliveryPlaceInfo = appPreferences.companyStorage.companyInfo.infoDeliveryPlace ?: EMPTY_STRING,
                deliveryTimeInfo = appPreferences.companyStorage.companyInfo.infoDeliveryHours ?: EMPTY_STRING,
                mode = mode
            )
        }
    }

    /**
     * Finds the address's place among the feature's delivery types and falls back to the first
     * one. For example, if deliveryPlace is not in the list, indexOfFirst gives -1 and the result
     * is 0.
     */
    private fun getSelectedDeliveryPlaceIndex(address: UiDeliveryAddress): Int {
        return deliveryTypeFeature.deliveryTypes.indexOfFirst { it == address.deliveryPlace }.takeIf {
            it != -1
        } ?: 0
    }

    /**
     * Replaces the hour list and picks the selection: keep it if the list is unchanged, else the
     * entry matching the requested or current id, else the first entry. For example, with selected
     * id 2 and a new list [3, 2], entry 2 stays selected; with new list [3], entry 3 is picked;
     * with an empty list the selection becomes null.
     */
    fun updateDeliveryHours(
        deliveryHoursList: List<UiDeliveryHour>,
        deliveryHourId: Long? = null
    ) {
        val currentDeliveryHours = uiState.value.deliveryHours
        // An explicit id wins over the current selection. Without either, the match step finds
        // nothing and falls through to the first entry.
        val overriddenDeliveryHourId = deliveryHourId ?: uiState.value.selectedDeliveryHour?.deliveryHourId
        // Comparison uses list equality, which is element-wise for data classes, so an equal list
        // with new instances counts as unchanged.
        val deliveryHoursChanged = currentDeliveryHours != deliveryHoursList
        _uiState.update { state ->
            state.copy(
                deliveryHours = deliveryHoursList,
                selectedDeliveryHour = when {
                    // When the list is the same, the current selection is kept even if a different
                    // deliveryHourId was passed in.
                    !deliveryHoursChanged -> state.selectedDeliveryHour
                    // The matching entry from the new list becomes the selected hour.
                    deliveryHoursList.any { it.deliveryHourId == overriddenDeliveryHourId } -> {
                        deliveryHoursList.first { it.deliveryHourId == overriddenDeliveryHourId }
                    }
                    else -> deliveryHoursList.firstOrNull()
                }
            )
        }
    }

    /**
     * Checks a single field as it is finished. The result comes back asynchronously through the
     * validator's flow, which init forwards as RenderValidations.
     */
    fun onInputFinished(key: DeliveryAddressInputs, text: String) {
        validator.validateInput(key, text)
    }

    /**
     * Local form checks run first and mark errors in state. Only a form that passes is turned into
     * a model and sent for zone validation.
     */
    fun handleValidation(selectOption: String) {
        if(!validateDynamicForm(selectOption)) {
            return
        }

        val inputModel = getAddressModel(selectOption)
        validateAddress(inputModel)
    }

    /**
     * Builds a fresh model by writing each item's value under its nameField, in item order. If two
     * items share a nameField, the later one's value is kept, according to how update stores it.
     */
    fun getAddressModel(selectOption: String): DeliveryAddressModel {
        val model = DeliveryAddressModel()

        uiState.value.items.forEach { item ->
            when (item) {
                is DeliveryAddressFormItem.ComboBox -> {
                    model.update(
                        item.nameField,
                        handleSelection(item.selectedOption, selectOption)
                    )
                }
                is DeliveryAddressFormItem.TextInput -> model.update(
                    item.nameField,
                    item.inputText
                )
                is DeliveryAddressFormItem.TextInputAutocomplete -> model.update(
                    item.nameField,
                    item.inputText
                )
            }
        }

        return model
    }

    // The placeholder option counts as no selection.
    private fun handleSelection(
        selectedOption: String?,
        selectOption: String
    ): String? {
        // For example, with placeholder "Select", a combo still on "Select", or blank or null,
        // yields EMPTY_STRING, while "Flat" is passed through.
        return if (selectedOption.isNullOrBlank() || selectedOption == selectOption) {
            EMPTY_STRING
        } else {
            selectedOption
        }
    }

    /**
     * Builds the save request from the checked model, the chosen place and hour, and area data. It
     * then adds or edits depending on the current mode.
     */
    fun handleAddressSave(
        inputModel: DeliveryAddressModel,
        place: DeliveryType,
        hour: UiDeliveryHour?
    ) {
        // Without a selected hour nothing is saved and no event is sent.
        if (hour == null) return
        // Silently stops when no area ids exist. That only happens in Adding before any validation
        // or marker check has succeeded.
        val (deliveryAreaId, deliveryAreaPlaceId) = getDeliveryAreaIds() ?: return
        // Coordinates may be null in Adding when neither a marker check nor a validation has
        // produced data.
        val (latitude, longitude) = getLatLng()
        val regionId = getRegionId()

        val request = addressRequestMapper.mapFromNetwork(
            inputModel,
            DeliveryAddressRequestUiMapper.Args(
                addressId = uiState.value.mode.addressId,
                deliveryHour = hour,
                deliveryPlace = place,
                deliveryAreaId = deliveryAreaId,
                deliveryAreaPlaceId = deliveryAreaPlaceId,
                regionId = regionId,
                latitude = latitude,
                longitude = longitude
            )
        )

        // addressId in the request also comes from the mode, so an Editing save targets the edited
        // address.
        when (uiState.value.mode) {
            Adding -> addDeliveryAddress(request)
            is Editing -> editDeliveryAddress(request)
        }
    }

    /**
     * Area ids in priority order: marker check result, then zone validation result, then, in
     * Editing only, the stored address. Adding with neither result gives null.
     */
    private fun getDeliveryAreaIds(): Pair<Long, Long>? {
        val markerData = uiState.value.markerPositionData
        val validationData = addressValidation.value
        return when (val mode = uiState.value.mode) {
            Adding -> markerData?.let { Pair(it.deliveryAreaId, it.deliveryAreaPlaceId) }
                ?: validationData?.let { Pair(it.deliveryAreaId, it.deliveryAreaPlaceId) }

            is Editing -> markerData?.let { Pair(it.deliveryAreaId, it.deliveryAreaPlaceId) }
                ?: validationData?.let { Pair(it.deliveryAreaId, it.deliveryAreaPlaceId) }
                ?: Pair(mode.address.areaId, mode.address.areaPlaceId)
        }
    }

    /**
     * Same priority as getDeliveryAreaIds. The pair is taken whole from the first source present,
     * so a marker result with null coordinates still wins over validation coordinates.
     */
    private fun getLatLng(): Pair<Double?, Double?> {
        val markerData = uiState.value.markerPositionData
        val validationData = addressValidation.value
        return when (val mode = uiState.value.mode) {
            Adding -> markerData?.let { Pair(it.latitude, it.longitude) }
                ?: validationData?.let { Pair(it.latitude, it.longitude) }
                ?: Pair(null, null)

            is Editing -> markerData?.let { Pair(it.latitude, it.longitude) }
                ?: validationData?.let { Pair(it.latitude, it.longitude) }
                ?: Pair(mode.address.latitude, mode.address.longitude)
        }
    }

    /**
     * Unlike the other two getters, this falls through on a null regionId and not just a missing
     * source. A marker result without regionId therefore lets the validation or edited address
     * regionId be used.
     */
    private fun getRegionId(): Long? {
        val markerData = uiState.value.markerPositionData
        val validationData = addressValidation.value
        return markerData?.regionId ?: validationData?.let { it.regionId }
        ?: when (val mode = uiState.value.mode) {
            Adding -> null
            is Editing -> mode.address.regionId
        }
    }

    /**
     * Merges the combo item sent by the screen into the stored one with the same dictionaryItemId.
     * A real option replaces the selection and clears the error. If the incoming selection is the
     * placeholder, the stored error is kept, and the stored selection is also kept when the
     * incoming item carries an error. Other items are untouched.
     */
    fun handleComboBoxChange(item: DeliveryAddressFormItem.ComboBox, selectOption: String) {
        val comboBoxes = uiState.value.items.map {
            if(it is DeliveryAddressFormItem.ComboBox && it.dictionaryItemId == item.dictionaryItemId) {
                it.copy(
                    selectedOption = if (item.error != null && item.selectedOption == selectOption) it.selectedOption else item.selectedOption,
                    error = if (item.selectedOption == selectOption) it.error else null
                )
            } else it
        }.toMutableList()

        _uiState.update { state -> state.copy(items = comboBoxes) }
    }

    /**
     * Stores the typed text for the matching text input and clears its error, so a previous
     * Required or InvalidInput goes away as soon as the user types.
     */
    fun handleTextInputTextChange(item: DeliveryAddressFormItem.TextInput) {
        val textInputs = uiState.value.items.map {
            if(it is DeliveryAddressFormItem.TextInput && it.dictionaryItemId == item.dictionaryItemId) {
                it.copy(
                    inputText = item.inputText,
                    error = null
                )
            } else it
        }.toMutableList()

        _uiState.update { state -> state.copy(items = textInputs) }
    }

    /**
     * Stores the text, then decides on lookups. Fields without typesOfPlaces never fetch
     * suggestions, and text of three characters or fewer clears the suggestion list instead of
     * fetching.
     */
    fun handleTextInputAutocompleteTextChange(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        checkAndUpdateAutocompleteItems(item)
        val inputText = item.inputText
        val typeOfPlace = item.typesOfPlaces ?: return

        // For example, "ab" gives length 2, so handleCitiesFetched receives an empty list and the
        // field's cityFromPlaces is emptied.
        if (inputText.isNullOrBlank() || inputText.length <= AUTOCOMPLETE_MIN_FETCH_TEXT_LENGTH) {
            handleCitiesFetched(Pair(emptyList(), item))
            return
        }

        fetchCityText(item, typeOfPlace)
    }

    /**
     * Updates the stored autocomplete text and clears its error, but only when the text actually
     * changed. The return inside let leaves the whole function, so an unchanged text or an unknown
     * id writes nothing.
     */
    private fun checkAndUpdateAutocompleteItems(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        val items = uiState.value.items
        val autocompleteItems = items.filterIsInstance<DeliveryAddressFormItem.TextInputAutocomplete>()

        autocompleteItems.find { it.dictionaryItemId == item.dictionaryItemId }?.let {

            if (it.inputText == item.inputText) return
            val updatedItems = items.map { itemState ->
                if (itemState is DeliveryAddressFormItem.TextInputAutocomplete &&
                    itemState.dictionaryItemId == item.dictionaryItemId
                ) {
                    itemState.copy(inputText = item.inputText, error = null)
                } else itemState
            }.toMutableList()

            _uiState.update { state -> state.copy(items = updatedItems) }
        }
    }

    /**
     * Pending debounced lookup. Each new keystroke cancels it before starting a new one.
     */
    private var placesJob: Job? = null

    // Debounces typing before asking the screen to query places.
    private fun fetchCityText(
        item: DeliveryAddressFormItem.TextInputAutocomplete,
        typesOfPlace: String
    ) {
        // Cancelling during delay stops the previous coroutine before it sends, so rapid typing
        // yields a single SetupPlacesClientListeners event for the last text after 500 ms of
        // quiet.
        placesJob?.cancel()
        placesJob = viewModelScope.launch {
            delay(AUTOCOMPLETE_DELAY_MS)
            // Only the "cities" key maps to CITIES; "address" and any other value fall back to
            // ADDRESS.
            val typeFilter = when (typesOfPlace) {
                TYPE_OF_PLACE_CITY -> TypeFilter.CITIES
                TYPE_OF_PLACE_ADDRESS -> TypeFilter.ADDRESS
                else -> TypeFilter.ADDRESS
            }
            // The screen runs the actual places query with this filter. A field with no country
            // uses DEFAULT_COUNTRY as the code.
            eventChannel.send(
                DeliveryZonedAddressDetailsEvent.SetupPlacesClientListeners(
                    item = item,
                    typeOfPlaces = typeFilter,
                    countryCode = item.country ?: DEFAULT_COUNTRY
                )
            )
        }
    }

    /**
     * Stores suggestions for the autocomplete item identified by the pair's second element. Only
     * dictionaryItemId is used from that item, so its other fields do not overwrite the stored
     * state.
     */
    fun handleCitiesFetched(item: Pair<List<String>, DeliveryAddressFormItem.TextInputAutocomplete>) {
        val items = uiState.value.items
        val updatedItems = items.map { itemState ->
            if (itemState is DeliveryAddressFormItem.TextInputAutocomplete &&
                itemState.dictionaryItemId == item.second.dictionaryItemId
            ) {
                itemState.copy(cityFromPlaces = item.first)
            } else itemState
        }.toMutableList()

        _uiState.update { state -> state.copy(items = updatedItems) }
    }

    /**
     * Reverses handleValidationResult for the layout and inputs: the basic layout and every item
     * become editable again and marker dragging stops. addressValidation and markerPositionData
     * are left as they are.
     */
    fun onChangeAddressClicked() {
        _uiState.update { state ->
            state.copy(
                basicLayoutEnabled = true,
                detailsLayoutVisible = false
            )
        }
        val updatedItems = uiState.value.items.map { item ->
            when (item) {
                is DeliveryAddressFormItem.ComboBox -> item.copy(
                    isEnabled = true
                )
                is DeliveryAddressFormItem.TextInput -> item.copy(
                    isEnabled = true
                )
                is DeliveryAddressFormItem.TextInputAutocomplete -> item.copy(
                    isEnabled = true
                )
            }
        }.toMutableList()
        _uiState.update { state ->
            state.copy(
                items = updatedItems,
                isMapMarkerDraggable = false
            )
        }
    }

    /**
     * Checks every item against required, placeholder and pattern rules, writing errors into a
     * copied list. State is replaced only when something failed; a fully valid form leaves state
     * as it is and returns true.
     */
    fun validateDynamicForm(globalSelect: String): Boolean {
        val items = _uiState.value.items.map { item ->
            when (item) {
                is DeliveryAddressFormItem.ComboBox -> item.copy()
                is DeliveryAddressFormItem.TextInput -> item.copy()
                is DeliveryAddressFormItem.TextInputAutocomplete -> item.copy()
            }
        }.toMutableList()

        // Starts valid and becomes false once any item fails.
        var newFormState = true

        for (index in items.indices) {
            when (val item = items[index]) {
                is DeliveryAddressFormItem.ComboBox -> {
                    // The validator call comes before && newFormState so it runs for every item
                    // even after an earlier failure; each invalid field thus gets its own error.
                    newFormState = validateComboBox(
                        item = item,
                        globalSelect = globalSelect,
                        items = items,
                        index = index
                    ) && newFormState
                }
                is DeliveryAddressFormItem.TextInput -> {
                    newFormState = validateTextInput(
                        item = item,
                        items = items,
                        index = index
                    ) && newFormState
                }
                is DeliveryAddressFormItem.TextInputAutocomplete -> {
                    newFormState = validateTextInputAutocomplete(
                        item = item,
                        items = items,
                        index = index
                    ) && newFormState
                }
            }
        }

        // When the result is true no item was changed in the copy, so no update is needed.
        if(!newFormState) {
            _uiState.update { state ->
                state.copy(
                    items = items
                )
            }
        }

        return newFormState
    }

    /**
     * A required combo fails while it still shows the placeholder passed as globalSelect, and gets
     * ComboBoxError.Required in the copied list.
     */
    private fun validateComboBox(
        item: DeliveryAddressFormItem.ComboBox,
        globalSelect: String,
        items: MutableList<DeliveryAddressFormItem>,
        index: Int,
    ): Boolean {
        return if (item.required && item.selectedOption == globalSelect) {
            items[index] = item.copy(error = ComboBoxError.Required)
            false
        } else true
    }

    /**
     * Required takes precedence over a pattern error. For example, a required blank field gets
     * Required, while "12a" against pattern "[0-9]+" gets InvalidInput.
     */
    private fun validateTextInput(
        item: DeliveryAddressFormItem.TextInput,
        items: MutableList<DeliveryAddressFormItem>,
        index: Int,
    ): Boolean {
        val validationPattern = item.validationPattern
        val inputText = item.inputText ?: ""
        return if (isFieldEmpty(item) || isValidationPatternMismatch(validationPattern, inputText)) {
            items[index] = item.copy(
                error = if (isFieldEmpty(item)) {
                    TextInputError.Required
                } else {
                    TextInputError.InvalidInput
                }
            )
            false
        } else true
    }

    /**
     * Same rules as validateTextInput, using the autocomplete error types. Required is checked
     * before InvalidInput.
     */
    private fun validateTextInputAutocomplete(
        item: DeliveryAddressFormItem.TextInputAutocomplete,
        items: MutableList<DeliveryAddressFormItem>,
        index: Int,
    ): Boolean {
        val validationPattern = item.validationPattern
        val inputText = item.inputText ?: ""
        return if (isFieldEmpty(item) || isValidationPatternMismatch(validationPattern, inputText)) {
            items[index] = item.copy(
                error = when {
                    isFieldEmpty(item) -> TextInputAutocompleteError.Required
                    isValidationPatternMismatch(validationPattern, inputText) -> TextInputAutocompleteError.InvalidInput
                    else -> TextInputAutocompleteError.SelectFromList
                }
            )
            false
        } else true
    }

    /**
     * A field counts as empty only when it is required and its text is null or blank. Combo boxes
     * are never empty here; validateComboBox handles them.
     */
    private fun isFieldEmpty(item: DeliveryAddressFormItem): Boolean {
        return when (item) {
            is DeliveryAddressFormItem.TextInput -> item.required && item.inputText.isNullOrBlank()
            is DeliveryAddressFormItem.TextInputAutocomplete -> item.required && item.inputText.isNullOrBlank()
            else -> false
        }
    }

    /**
     * A blank pattern or blank text never counts as a mismatch, so optional empty fields pass.
     * matches needs the whole text to fit the pattern, not just a part of it.
     */
    private fun isValidationPatternMismatch(validationPattern: String?, inputText: String): Boolean {
        return !validationPattern.isNullOrBlank() && inputText.isNotBlank() && !inputText.matches(
            validationPattern.toRegex()
        )
    }

    /**
     * Builds form items from the preferences field list in sortOrder. Fields with an unknown
     * typeField are dropped. In Editing the items are filled from the address and disabled before
     * being stored.
     */
    private fun createUiItems(editedAddress: UiDeliveryAddress?, selectOption: String) {
        val items = appPreferences.companyStorage.deliveryAddressForm.fields
            .sortedBy { it.sortOrder }
            .mapNotNull { uiItem ->
                when (uiItem.typeField) {
                    TEXT_INPUT_AUTOCOMPLETE -> createTextInputAutocompleteField(uiItem)
                    // Options come from a "|" separated string with the placeholder put first. For
                    // example, "House|Flat" becomes [placeholder, House, Flat]. A null string
                    // gives null options.
                    COMBO_BOX -> createComboBoxField(uiItem, uiItem.selectionOptions?.split("|")?.toMutableList()?.apply {
                        add(0, selectOption)
                    })
                    TEXT_INPUT -> createTextInputField(uiItem)
                    else -> null
                }
            }.let { initialItems ->
                editedAddress?.let { address ->
                    populateDynamicInputs(initialItems, address).toMutableList()
                } ?: initialItems
            }

        _uiState.update { state -> state.copy(items = items) }
    }

    /**
     * New text inputs start with EMPTY_STRING as text and no error. The label is resolved from the
     * field's label key.
     */
    private fun createTextInputField(field: DeliveryAddressFormFields): DeliveryAddressFormItem.TextInput {
        return DeliveryAddressFormItem.TextInput(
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
    }

    /**
     * Autocomplete items start with empty suggestion and area lists and no selected area ids.
     */
    private fun createTextInputAutocompleteField(field: DeliveryAddressFormFields): DeliveryAddressFormItem.TextInputAutocomplete {
        return DeliveryAddressFormItem.TextInputAutocomplete(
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
            cityFromPlaces = emptyList(),
            suggestionsFromDeliveryArea = emptyList(),
            deliveryAreas = emptyList(),
            currentSuggestions = emptyList(),
            inputText = EMPTY_STRING,
            selectedDeliveryAreaId = null,
            selectedDeliveryAreaPlaceId = null
        )
    }

    /**
     * selectedOption starts at the first option, which is the placeholder added in createUiItems.
     * Null options give an empty option list and a null selection.
     */
    private fun createComboBoxField(field: DeliveryAddressFormFields, options: MutableList<String>?): DeliveryAddressFormItem.ComboBox {
        return DeliveryAddressFormItem.ComboBox(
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
            selectionOptions = options ?: emptyList(),
            sortOrder = field.sortOrder,
            published = field.published,
            selectedOption = options?.first(),
        )
    }

    /**
     * Fills each item from the address by its nameField and disables it, so the edited address
     * shows read-only until onChangeAddressClicked enables the items.
     */
    private fun populateDynamicInputs(
        uiItems: List<DeliveryAddressFormItem>,
        address: UiDeliveryAddress
    ): List<DeliveryAddressFormItem> {
        return uiItems.map { item ->
            when (item) {
                is DeliveryAddressFormItem.TextInputAutocomplete -> {
                    item.copy(
                        inputText = PopulateInputsHelper.getAddressFieldValue(item.nameField, address),
                        isEnabled = false
                    )
                }
                is DeliveryAddressFormItem.TextInput -> {
                    item.copy(
                        inputText = PopulateInputsHelper.getAddressFieldValue(item.nameField, address),
                        isEnabled = false
                    )
                }
                is DeliveryAddressFormItem.ComboBox -> {
                    item.copy(
                        selectedOption = PopulateInputsHelper.getAddressFieldValue(item.nameField, address),
                        isEnabled = false
                    )
                }
            }
        }
    }

    /**
     * Logs both a page view and a view content event for the address form page.
     */
    fun logAddressFormEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ADDRESS_FORM)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ADDRESS_FORM)
    }
}
