/*
 * Runs the add and edit screen for a zoned delivery address. The screen has a RecyclerView of
 * dynamic address fields, a details section of static building inputs, spinners for delivery place
 * and hour, and an optional map with a draggable marker. The view model's uiState flow is
 * collected to render lists, visibility and the map. Its eventsFlow is collected to run one-off
 * actions: showing errors, placing the marker, querying Places autocomplete and navigating. User
 * input goes back to the view model through callbacks wired in setupRecyclerView, setupForm and
 * setupListeners, while a DeliveryZonedAddressFormManager owns the static inputs. In editing mode,
 * static input edits, spinner selections and state emissions rebuild an address from the inputs,
 * and saving is allowed only when it differs from the navigation argument.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.lokalise.sdk.LokaliseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentDeliveryZonedAddressDetailsBinding
import pl.garrofen.databinding.ItemComboboxItemBinding
import pl.garrofen.databinding.ItemTextInputAutocompleteBinding
import pl.garrofen.databinding.ItemTextInputBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature
import pl.garrofen.feature.common.extensions.bitmapDescriptorFromVector
import pl.garrofen.feature.common.extensions.getInputText
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeature
import pl.garrofen.feature.deliveryaddress.ui.CustomSupportMapFragment
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressComboBoxViewHolder
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressListAdapter
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressTextInputAutocompleteViewHolder
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressTextInputViewHolder
import pl.garrofen.feature.deliveryaddress.ui.adapter.TextInputAutoCompleteType
import pl.garrofen.feature.deliveryaddress.ui.details.adapter.SpinnerDeliveryHourAdapter
import pl.garrofen.feature.deliveryaddress.ui.details.adapter.SpinnerDeliveryTypesAdapter
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsViewModel.DeliveryZonedAddressDetailsEvent
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.connectInputEndToStartOfGuideline
import pl.garrofen.utils.connectInputStartToEndOfGuideline
import pl.garrofen.utils.connectInputToEndOfParent
import pl.garrofen.utils.connectInputToStartOfParent
import pl.garrofen.utils.connectToTopOfParent
import pl.garrofen.utils.WebViewHelperFeature
import timber.log.Timber

/**
 * Hilt injects the fields below before onViewCreated runs. onViewCreated fixes the setup order,
 * onDestroyView drops the map reference, and onDestroy clears the form manager.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
internal class DeliveryZonedAddressDetailsFragment :
    Hilt_DeliveryZonedAddressDetailsFragment(),
    ViewLifecycleOwner {

    /**
     * Reads the chosen delivery hour from the times spinner, gates the delivery-time info by
     * flavour, adjusts the times spinner views and supplies the drag-marker hint text.
     */
    @Inject
    lateinit var deliveryAddressFeature: DeliveryAddressFeature

    /**
     * Supplies the list behind the place spinner. It is read only when deliveryPlacesAdapter is
     * first created.
     */
    @Inject
    lateinit var deliveryTypeFeature: DeliveryTypeFeature

    /**
     * Used only to build the autocomplete view holders in setupRecyclerView.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Shows the required-fields message, address state change errors and the outside-delivery-area
     * message.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Used only in styleViews, to give the delivery time, delivery place and map info views their
     * background.
     */
    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * The mode decides Adding versus Editing. Editing also carries the stored address that
     * disableButtonIfArgsEqualsInputs and getDeliveryAddressFromInput compare against.
     */
    private val deliveryZonedAddressArgs by navArgs<DeliveryZonedAddressDetailsFragmentArgs>()

    /**
     * Assigned in setupRecyclerView. That must run before observeUiState, because every state
     * emission calls submitList on it.
     */
    private lateinit var recyclerViewAdapter: DeliveryAddressListAdapter
    /**
     * Lazy because requireContext needs an attached fragment. It is first touched in
     * setupSpinnerAdapters.
     */
    private val deliveryPlacesAdapter by lazy {
        SpinnerDeliveryTypesAdapter(requireContext(), deliveryTypeFeature.deliveryTypes)
    }
    /**
     * Receives state.deliveryHours again on every uiState emission.
     */
    private val deliveryTimesAdapter by lazy {
        SpinnerDeliveryHourAdapter(requireContext())
    }

    /**
     * Created with the fragment, so it outlives view recreation. init is called from setupForm on
     * every onViewCreated, and clear only in onDestroy.
     */
    private val formManager = DeliveryZonedAddressFormManager()
    /**
     * Holds the GoogleMap delivered to renderMarker. Nulling it in onDestroyView keeps it from
     * referencing a destroyed view.
     */
    private var map: GoogleMap? = null
    internal val binding by viewBinding(FragmentDeliveryZonedAddressDetailsBinding::inflate)
    /**
     * Scoped to this fragment through viewModels, so state survives view recreation but not the
     * fragment.
     */
    internal val viewModel: DeliveryZonedAddressDetailsViewModel by viewModels()

    /**
     * Created on the first autocomplete request. Places.createClient needs the Places SDK to be
     * initialised by then.
     */
    private val placesClient by lazy {
        Places.createClient(requireContext())
    }

    /**
     * Reading binding here inflates the layout through the viewBinding delegate.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters. The adapters and form manager must exist before the collectors deliver
        // anything, and both collectors start before onScreenStarted, so whatever it emits has a
        // handler.
        binding.apply {
            setupRecyclerView()
            setupSpinnerAdapters()
            setupForm()
            observeUiState()
            observeEvents()
            styleViews()
            setupToolbar()
            setupListeners()
            setupInputListeners()
            setupSpinnerHeaders()
            // The select placeholder comes from LokaliseResources, so the view model can recognise
            // an unchosen option by its localised text.
            viewModel.logAddressFormEvents()
            viewModel.onScreenStarted(
                deliveryZonedAddressArgs.mode,
                LokaliseResources(requireContext()).getString(
                    R.string.globalselect,
                ),
            )
            // Reads uiState.value once, at this point. Later changes to the show flags do not
            // re-run these visibility and constraint changes, since this is the only caller.
            setupStaticInputsVisibility()
            // Runs last, so feature-specific changes to the delivery-times views override the
            // visibility just set by handleDeliveryHoursVisibility.
            setupFeatureSpecifics()
        }
    }

    /**
     * Drops the map before the view goes. A later renderMarker callback assigns it again.
     */
    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cleared here rather than in onDestroyView because the manager is created once per
        // fragment and survives view recreation.
        formManager.clear()
        super.onDestroy()
    }

    /**
     * Each emission rebuilds the list, hours, button states, info views and map from the full
     * state, so the order of emissions does not matter, only the latest one.
     */
    private fun observeUiState() = with(viewModel) {
        uiState
            .onEach { state ->
                recyclerViewAdapter.submitList(state.items)
                // The adapter must hold the new hours before setSelection below. Otherwise the
                // index could point past the old list.
                deliveryTimesAdapter.submitList(state.deliveryHours)
                // Finds the selected hour by id. With hours of ids 10, 20 and 30 and a selected id
                // of 20, the position is 1. A null selection or an unknown id gives -1, which
                // leaves the spinner where it is.
                val deliveryHourPos =
                    state.deliveryHours.indexOfFirst { it.deliveryHourId == state.selectedDeliveryHour?.deliveryHourId }
                if (deliveryHourPos != -1) {
                    binding.detailsLayout.deliveryTimesSpinner.setSelection(deliveryHourPos)
                }

                // In editing mode this sets the save button's enabled state, so every emission
                // re-evaluates whether the inputs differ from the stored address.
                disableButtonIfArgsEqualsInputs()

                // The validate button works only while no dynamic field has an error. The flags
                // below switch between the basic layout and the details layout.
                binding.validateBasicAddressButton.isEnabled = state.areAllErrorsNull
                binding.validateBasicAddressButton.isVisible = state.basicLayoutEnabled
                binding.changeDeliveryAddress.root.isVisible = state.detailsLayoutVisible
                binding.detailsLayout.root.isVisible = state.detailsLayoutVisible
                binding.saveAddressButton.isVisible = state.detailsLayoutVisible
                // Shown only when the text is non-blank, the hours section is enabled and the
                // current flavour allows it. All three must hold.
                binding.detailsLayout.deliveryTimeInfo.apply {
                    isVisible =
                        state.deliveryTimeInfo.isNotBlank() &&
                            state.showDeliveryHoursOnAddressForm &&
                            deliveryAddressFeature.getDeliveryTimeInfoFlavorVisibility()
                    setContentCenter(state.deliveryTimeInfo)
                    stopLoading()
                }
                // Needs non-blank text and the place-of-delivery section enabled. Content is set
                // even while hidden, so it is ready when shown.
                binding.detailsLayout.deliveryPlaceInfo.apply {
                    isVisible = state.deliveryPlaceInfo.isNotBlank() && state.showPlaceOfDeliveryOnAddressForm
                    setContentCenter(state.deliveryPlaceInfo)
                    stopLoading()
                }
                // Called on every emission, so map visibility follows the latest state and the
                // touch listener is attached again each time the map is shown.
                handleMapInit(state.detailsLayoutVisible)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Runs each one-shot event from the view model. Unlike uiState, these are not replayed from a
     * single snapshot, so each event is handled exactly as it arrives.
     */
    private fun observeEvents() = with(viewModel) {
        eventsFlow
            .onEach { event ->
                when (event) {
                    is DeliveryZonedAddressDetailsEvent.RenderProgressBar -> renderProgressBar(event.isVisible)
                    is DeliveryZonedAddressDetailsEvent.RenderValidations -> formManager.showInputsErrors(
                        requireContext(),
                        event.validations,
                    )
                    is DeliveryZonedAddressDetailsEvent.SelectDelivery -> renderSelectDelivery(
                        event.hourIndex,
                        event.placeIndex,
                        event.address,
                    )
                    is DeliveryZonedAddressDetailsEvent.RenderMarker -> renderMarker(event.latitude, event.longitude)
                    is DeliveryZonedAddressDetailsEvent.CompleteAddAddress -> completeAddAddress(event.messageId)
                    is DeliveryZonedAddressDetailsEvent.CompleteEditAddress -> completeEditAddress(event.message)
                    is DeliveryZonedAddressDetailsEvent.CompleteDeleteAddress -> completeDeleteAddress(event.messageId)
                    is DeliveryZonedAddressDetailsEvent.RenderValidationError -> renderValidationError(event.error)
                    is DeliveryZonedAddressDetailsEvent.RenderAddressStateChangeError -> {
                        // Goes through errorHandler directly, while validation errors use a
                        // close-only dialog.
                        renderAddressStateChangeError(
                            event.error,
                        )
                    }
                    // Fires after a dragged marker lands outside a delivery area. The handler also
                    // locks saving and resets the hours.
                    DeliveryZonedAddressDetailsEvent.RenderNewMarkerLocationError -> {
                        renderNewMarkerLocationError()
                    }
                    is DeliveryZonedAddressDetailsEvent.SetupPlacesClientListeners -> {
                        // The view model chooses when to query and with which place type and
                        // country. The fragment only runs the Places request, because it owns the
                        // client.
                        setupPlacesClientListeners(event.item, event.typeOfPlaces, event.countryCode)
                    }
                    DeliveryZonedAddressDetailsEvent.NavigateBack -> {
                        findNavController().navigateUp()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Styles every static input, both buttons, the spinners with their headers and icons, and the
     * three info panels with the app's main colour and backgrounds.
     */
    private fun styleViews() = with(binding) {
        listOf(
            detailsLayout.staircaseInput,
            detailsLayout.floorInput,
            detailsLayout.staircaseCodeInput,
            detailsLayout.gateCodeInput,
            detailsLayout.additionalInformationInput,
        ).forEach { styleProvider.styleTextInputLayout(it) }

        styleProvider.styleToolbar(toolbar)
        styleProvider.styleButtonColorState(validateBasicAddressButton)
        styleProvider.styleButtonColorState(saveAddressButton)
        styleProvider.styleProgressBar(progressBar.innerProgressBar)
        styleProvider.styleTextViewWithMainColor(changeDeliveryAddress.changeAddressTextView)
        styleProvider.styleDrawableWithMainColor(changeDeliveryAddress.changeAddressImageView)
        styleProvider.styleTextViewWithMainColor(detailsLayout.deliveryTimesSpinnerHeader)
        styleProvider.styleTextViewWithMainColor(detailsLayout.deliveryPlacesSpinnerHeader)
        styleProvider.styleSpinnerWhiteBackground(detailsLayout.deliveryPlacesSpinner)
        styleProvider.styleSpinnerWhiteBackground(detailsLayout.deliveryTimesSpinner)
        styleProvider.styleDrawableWithMainColor(detailsLayout.deliveryTimesSpinnerIcon)
        styleProvider.styleDrawableWithMainColor(detailsLayout.deliveryPlacesSpinnerIcon)
        webViewHelperFeature.setBottomInfoBackground(detailsLayout.deliveryTimeInfo)
        webViewHelperFeature.setBottomInfoBackground(detailsLayout.deliveryPlaceInfo)
        webViewHelperFeature.setBottomInfoBackground(mapInfo)
    }

    /**
     * Builds one view holder factory per form item type. Each receives the parent ViewGroup as it
     * and inflates into it without attaching. Each holder reports edits back to the matching view
     * model handler.
     */
    private fun setupRecyclerView() = with(binding) {
        recyclerViewAdapter =
            DeliveryAddressListAdapter(
                { DeliveryAddressTextInputViewHolder(requireContext(), ItemTextInputBinding.inflate(LayoutInflater.from(it.context), it, false), styleProvider) { item -> viewModel.handleTextInputTextChange(item) } },
                {
                    // Uses the zoned-address autocomplete type. The final callback is a no-op
                    // here, since autocomplete results come through the SetupPlacesClientListeners
                    // event instead.
                    DeliveryAddressTextInputAutocompleteViewHolder(
                        requireContext(),
                        ItemTextInputAutocompleteBinding.inflate(LayoutInflater.from(it.context), it, false),
                        appPreferences,
                        styleProvider,
                        { item -> viewModel.handleTextInputAutocompleteTextChange(item) },
                        TextInputAutoCompleteType.DELIVERY_ZONED_ADDRESS,
                        {},
                    )
                },
                { DeliveryAddressComboBoxViewHolder(requireContext(), ItemComboboxItemBinding.inflate(LayoutInflater.from(it.context), it, false), styleProvider) { item -> viewModel.handleComboBoxChange(item, LokaliseResources(requireContext()).getString(R.string.globalselect)) } },
            )
        // Without an item animator, the changes from the submitList call on every state emission
        // are applied without animation.
        recyclerView.adapter = recyclerViewAdapter
        recyclerView.itemAnimator = null
    }

    /**
     * Touching the lazy adapters here creates them, so deliveryTypeFeature must be injected by
     * now.
     */
    private fun setupSpinnerAdapters() = with(binding) {
        detailsLayout.deliveryPlacesSpinner.adapter = deliveryPlacesAdapter
        detailsLayout.deliveryTimesSpinner.adapter = deliveryTimesAdapter
    }

    /**
     * Maps every DeliveryAddressInputs constant to its layout. Because the when is used as an
     * exhaustive expression over the enum, a new constant will not compile until it is mapped. The
     * manager reports finished inputs to viewModel.onInputFinished.
     */
    private fun setupForm() {
        formManager.init(
            DeliveryAddressInputs.values().associateWith { input ->
                with(binding) {
                    when (input) {
                        DeliveryAddressInputs.STAIRCASE -> detailsLayout.staircaseInput
                        DeliveryAddressInputs.FLOOR -> detailsLayout.floorInput
                        DeliveryAddressInputs.STAIRCASE_CODE -> detailsLayout.staircaseCodeInput
                        DeliveryAddressInputs.GATE_CODE -> detailsLayout.gateCodeInput
                        DeliveryAddressInputs.ADDITIONAL_INFORMATION -> detailsLayout.additionalInformationInput
                    }
                }
            },
            viewModel::onInputFinished,
        )
    }

    /**
     * Title and both icons come from the mode. In Adding, left does nothing and right navigates
     * up. In Editing, left navigates up and right asks to confirm deletion.
     */
    private fun setupToolbar() = with(binding) {
        toolbar.apply {
            setToolbarTitle(deliveryZonedAddressArgs.mode.toolbarTitle)
            setLeftActionIcon(deliveryZonedAddressArgs.mode.leftToolbarIcon)
            setRightActionIconAndSetVisible(deliveryZonedAddressArgs.mode.rightToolbarIcon)
            setOnLeftActionClick {
                when (deliveryZonedAddressArgs.mode) {
                    is DeliveryZonedAddressDetailsMode.Adding -> {}
                    is DeliveryZonedAddressDetailsMode.Editing -> {
                        findNavController().navigateUp()
                    }
                }
            }
            setOnRightActionClick {
                (deliveryZonedAddressArgs.mode).let { mode ->
                    when (mode) {
                        // Adding is matched by equality, not by is, so it is compared as a single
                        // object instance.
                        DeliveryZonedAddressDetailsMode.Adding -> {
                            findNavController().navigateUp()
                        }
                        is DeliveryZonedAddressDetailsMode.Editing -> {
                            showConfirmDeleteDialog()
                        }
                    }
                }
            }
        }
    }

    /**
     * The validate button hands the select placeholder to the view model. The save button checks
     * everything before saving, and the change-address row delegates to the view model.
     */
    private fun setupListeners() = with(binding) {
        val selectOption = requireContext().getString(R.string.globalselect)
        validateBasicAddressButton.setOnClickListener {
            hideSoftKeyboard()
            viewModel.handleValidation(selectOption)
        }
        // Saving needs a valid dynamic form, a valid static form and an hour whose id is not the
        // empty placeholder. The && short-circuits, so the static form is checked only after the
        // dynamic form passes. A null hour passes the last check.
        saveAddressButton.setOnClickListener {
            hideSoftKeyboard()
            val deliveryHour =
                deliveryAddressFeature.getUiDeliveryHour(detailsLayout.deliveryTimesSpinner, viewModel.uiState.value.deliveryHours)
            if (viewModel.validateDynamicForm(LokaliseResources(requireContext()).getString(R.string.globalselect)) &&
                formManager.isStaticFormValid() &&
                deliveryHour?.deliveryHourId != EMPTY_DELIVERY_HOUR_ID
            ) {
                // Only reached when all three checks pass. Otherwise the generic fill-all-fields
                // error is shown and nothing is sent.
                prepareDataAndSaveAddress(selectOption, deliveryHour)
            } else {
                errorHandler.makeError(R.string.globalerrorsfillAllRequiredFields)
            }
        }
        changeDeliveryAddress.root.setOnClickListener {
            viewModel.onChangeAddressClicked()
        }
    }

    /**
     * Expects the place spinner to hold a selected DeliveryType. The cast is unchecked here,
     * unlike in getDeliveryAddressFromInput.
     */
    private fun prepareDataAndSaveAddress(selectOption: String, deliveryHour: UiDeliveryHour?) {
        val place = binding.detailsLayout.deliveryPlacesSpinner.selectedItem as DeliveryType
        // When the marker has been moved, its administrative areas replace the form's values field
        // by field. A null field in the marker data keeps the form's value.
        val coordinatesData = viewModel.uiState.value.markerPositionData

        val addressModel =
            viewModel.getAddressModel(selectOption).let {
                it.copy(
                    administrativeAreaLevel1 = coordinatesData?.administrativeAreaLevel1 ?: it.administrativeAreaLevel1,
                    administrativeAreaLevel2 = coordinatesData?.administrativeAreaLevel2 ?: it.administrativeAreaLevel2,
                    administrativeAreaLevel3 = coordinatesData?.administrativeAreaLevel3 ?: it.administrativeAreaLevel3,
                )
            }
        // The static building inputs and the place name overwrite the view model's address. The
        // hour and place are also passed separately to handleAddressSave.
        val deliveryAddressInputModel = formManager.getInputModel()
        viewModel.handleAddressSave(
            addressModel.copy(
                staircase = deliveryAddressInputModel.staircase,
                floor = deliveryAddressInputModel.floor,
                staircaseCode = deliveryAddressInputModel.staircaseCode,
                gateCode = deliveryAddressInputModel.gateCode,
                deliveryType = place.name,
                additionalInformation = deliveryAddressInputModel.additionalInformation,
            ),
            place,
            deliveryHour,
        )
    }

    /**
     * Every static text input and both spinners re-run the change check. Programmatic setSelection
     * calls, such as in renderSelectDelivery, also fire the spinner listeners.
     */
    private fun setupInputListeners() = with(binding) {
        listOf(
            detailsLayout.staircaseInput,
            detailsLayout.floorInput,
            detailsLayout.staircaseCodeInput,
            detailsLayout.gateCodeInput,
            detailsLayout.additionalInformationInput,
        ).onEach { layout ->
            layout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
                override fun afterTextChanged(s: Editable?) {
                    disableButtonIfArgsEqualsInputs()
                }
            })
        }
        // Both branches run the same check, so clearing the selection also updates the save
        // button.
        detailsLayout.deliveryTimesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                disableButtonIfArgsEqualsInputs()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                disableButtonIfArgsEqualsInputs()
            }
        }
        detailsLayout.deliveryPlacesSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                disableButtonIfArgsEqualsInputs()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                disableButtonIfArgsEqualsInputs()
            }
        }
    }

    /**
     * Wraps each spinner label in the required template, marking both selections as mandatory.
     */
    private fun setupSpinnerHeaders() = with(binding.detailsLayout) {
        deliveryPlacesSpinnerHeader.text =
            getString(R.string.required_template, requireContext().getString(R.string.addressplaceOfDelivery))
        deliveryTimesSpinnerHeader.text =
            getString(R.string.required_template, requireContext().getString(R.string.addresspreferredDeliveryHours))
    }

    /**
     * Hands the delivery-times views to the feature, which may restyle or hide them for the
     * current flavour.
     */
    private fun setupFeatureSpecifics() = with(binding.detailsLayout) {
        deliveryAddressFeature.handleDeliveryTimesSpinnerUi(
            deliveryTimesDivider,
            deliveryTimesSpinnerIcon,
            deliveryTimesSpinnerHeader,
            deliveryTimesSpinner,
            deliveryTimeInfo,
        )
    }

    /**
     * These sections depend only on flags in the current state, so they are applied once, not from
     * the uiState collector.
     */
    private fun setupStaticInputsVisibility() {
        handleBuildingDataInputsVisibility()
        handleDeliveryHoursVisibility()
        handleDeliveryPlaceVisibility()
        handleAdditionalInfoVisibility()
    }

    /**
     * Hides each building input by its flag, then re-anchors the visible ones so they fill the
     * row.
     */
    private fun handleBuildingDataInputsVisibility() = with(binding.detailsLayout) {
        staircaseInput.isVisible = viewModel.uiState.value.showStaircaseOnAddressForm
        floorInput.isVisible = viewModel.uiState.value.showFloorOnAddressForm
        staircaseCodeInput.isVisible = viewModel.uiState.value.showStaircaseCodeOnAddressForm
        gateCodeInput.isVisible = viewModel.uiState.value.showGateCodeOnAddressForm
        handleBuildingDataInputsLayoutChanges()
    }

    /**
     * The four flags give 16 combinations. Each branch below matches one distinct combination, so
     * at most one runs. The other six combinations (none shown, all shown, and the pairs staircase
     * with floor, staircase code with gate code, staircase with gate code, and floor with
     * staircase code) keep the inflated constraints. For example, staircase alone stretches
     * staircaseInput to the parent's end.
     */
    private fun handleBuildingDataInputsLayoutChanges() = with(binding.detailsLayout) {
        if ((
                viewModel.uiState.value.showStaircaseOnAddressForm && !
                    viewModel.uiState.value.showFloorOnAddressForm && !
                    viewModel.uiState.value.showStaircaseCodeOnAddressForm && !
                    viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            staircaseInput.connectInputToEndOfParent(buildingInputs)
        }
        if ((
                !viewModel.uiState.value.showStaircaseOnAddressForm && viewModel.uiState.value.showFloorOnAddressForm && !
                    viewModel.uiState.value.showStaircaseCodeOnAddressForm && !
                    viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            // Floor alone: the floor input takes the start of the row, since nothing sits before
            // it.
            floorInput.connectInputToStartOfParent(buildingInputs)
        }
        if ((
                !viewModel.uiState.value.showStaircaseOnAddressForm && !
                    viewModel.uiState.value.showFloorOnAddressForm && viewModel.uiState.value.showStaircaseCodeOnAddressForm && !
                    viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            // Staircase code alone: it is stretched to the parent's end.
            staircaseCodeInput.connectInputToEndOfParent(buildingInputs)
        }
        if ((
                !viewModel.uiState.value.showStaircaseOnAddressForm && !
                    viewModel.uiState.value.showFloorOnAddressForm && !
                    viewModel.uiState.value.showStaircaseCodeOnAddressForm && viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            // Gate code alone: it is anchored to the parent's start.
            gateCodeInput.connectInputToStartOfParent(buildingInputs)
        }
        if ((
                viewModel.uiState.value.showStaircaseOnAddressForm && viewModel.uiState.value.showFloorOnAddressForm && viewModel.uiState.value.showStaircaseCodeOnAddressForm && !
                    viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            // Staircase, floor and staircase code shown, gate hidden: staircase code extends to
            // the parent's end in place of the gate code.
            staircaseCodeInput.connectInputToEndOfParent(buildingInputs)
        }
        if ((
                viewModel.uiState.value.showStaircaseOnAddressForm && viewModel.uiState.value.showFloorOnAddressForm && !
                    viewModel.uiState.value.showStaircaseCodeOnAddressForm && viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            // Staircase, floor and gate code shown, staircase code hidden: gate code starts at the
            // parent's start.
            gateCodeInput.connectInputToStartOfParent(buildingInputs)
        }
        // With floor hidden, the staircase input is stretched to the end of the parent.
        if ((
                viewModel.uiState.value.showStaircaseOnAddressForm && !
                    viewModel.uiState.value.showFloorOnAddressForm && viewModel.uiState.value.showStaircaseCodeOnAddressForm && viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            staircaseInput.connectInputToEndOfParent(buildingInputs)
        }
        // With staircase hidden, the floor input is anchored to the start of the parent.
        if ((
                !viewModel.uiState.value.showStaircaseOnAddressForm && viewModel.uiState.value.showFloorOnAddressForm && viewModel.uiState.value.showStaircaseCodeOnAddressForm && viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            floorInput.connectInputToStartOfParent(buildingInputs)
        }
        if ((
                viewModel.uiState.value.showStaircaseOnAddressForm && !
                    viewModel.uiState.value.showFloorOnAddressForm && viewModel.uiState.value.showStaircaseCodeOnAddressForm && !
                    viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            // Staircase and staircase code only: staircase code moves to the top of the parent,
            // spanning from the guideline to the parent's end beside the staircase input.
            staircaseCodeInput.connectInputStartToEndOfGuideline(guideline, buildingInputs)
            staircaseCodeInput.connectInputToEndOfParent(buildingInputs)
            staircaseCodeInput.connectToTopOfParent(buildingInputs)
        }
        if ((
                !viewModel.uiState.value.showStaircaseOnAddressForm && viewModel.uiState.value.showFloorOnAddressForm && !
                    viewModel.uiState.value.showStaircaseCodeOnAddressForm && viewModel.uiState.value.showGateCodeOnAddressForm
                )
        ) {
            // Floor and gate code only: gate code moves to the top, spanning from the parent's
            // start to the guideline beside the floor input.
            gateCodeInput.connectInputToStartOfParent(buildingInputs)
            gateCodeInput.connectToTopOfParent(buildingInputs)
            gateCodeInput.connectInputEndToStartOfGuideline(guideline, buildingInputs)
        }
    }

    /**
     * The header, spinner, icon and divider follow the same flag. The info view also needs
     * non-blank text.
     */
    private fun handleDeliveryHoursVisibility() = with(binding.detailsLayout) {
        deliveryTimesSpinnerHeader.isVisible = viewModel.uiState.value.showDeliveryHoursOnAddressForm
        deliveryTimesSpinner.isVisible = viewModel.uiState.value.showDeliveryHoursOnAddressForm
        deliveryTimesSpinnerIcon.isVisible = viewModel.uiState.value.showDeliveryHoursOnAddressForm
        deliveryTimesDivider.isVisible = viewModel.uiState.value.showDeliveryHoursOnAddressForm
        deliveryTimeInfo.isVisible =
            viewModel.uiState.value.showDeliveryHoursOnAddressForm &&
                viewModel.uiState.value.deliveryTimeInfo.isNotBlank()
    }

    /**
     * The same pattern for the place of delivery: four views follow the flag, and the info view
     * also needs text.
     */
    private fun handleDeliveryPlaceVisibility() = with(binding.detailsLayout) {
        deliveryPlacesSpinnerHeader.isVisible = viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        deliveryPlacesSpinner.isVisible = viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        deliveryPlacesSpinnerIcon.isVisible = viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        deliveryPlacesDivider.isVisible = viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        deliveryPlaceInfo.isVisible =
            viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm &&
                viewModel.uiState.value.deliveryPlaceInfo.isNotBlank()
    }

    /**
     * The note input is the only static input toggled alone, outside the building row.
     */
    private fun handleAdditionalInfoVisibility() {
        binding.detailsLayout.additionalInformationInput.isVisible = viewModel.uiState.value.showNoteOnAddressForm
    }

    /**
     * The map shows only when manual location is enabled and the details layout is visible. If the
     * map fragment is absent, only the info view below is updated.
     */
    private fun handleMapInit(detailsLayoutVisible: Boolean) {
        childFragmentManager.findFragmentById(R.id.map)?.let { fragment ->
            val map = fragment as CustomSupportMapFragment
            map.view?.isVisible = viewModel.uiState.value.manualDeliveryAddressLocation && detailsLayoutVisible
            if (viewModel.uiState.value.manualDeliveryAddressLocation && detailsLayoutVisible) {
                // On each qualifying emission this registers a touch callback that stops
                // nestedScrollView from intercepting touches, so drags reach the map.
                map.getMapAsync {
                    childFragmentManager.findFragmentById(R.id.map).let { mapFragment ->
                        val customMapFragment = mapFragment as CustomSupportMapFragment?
                        // Keeps the scroll view from stealing touch events while the map is dragged
                        customMapFragment?.setOnTouchListener(object : CustomSupportMapFragment.OnTouchListener {
                            override fun onTouch() {
                                binding.nestedScrollView.requestDisallowInterceptTouchEvent(true)
                            }
                        })
                    }
                }
            }
        }
        // The drag hint shows with manual location and visible details, always in Adding, and in
        // Editing only when shouldDisplayMapInfoInEditMode is set.
        binding.mapInfo.apply {
            isVisible =
                viewModel.uiState.value.manualDeliveryAddressLocation &&
                (
                    deliveryZonedAddressArgs.mode == DeliveryZonedAddressDetailsMode.Adding ||
                        (
                            deliveryZonedAddressArgs.mode is DeliveryZonedAddressDetailsMode.Editing &&
                                viewModel.uiState.value.shouldDisplayMapInfoInEditMode
                        )
                ) && detailsLayoutVisible
            setContentCenter(context.getString(deliveryAddressFeature.getDragAddressMarkerInfo()))
            stopLoading()
        }
    }

    /**
     * While loading, the progress bar is shown and saving is disabled. When loading ends, the
     * scroll view is made visible. It is never hidden here.
     */
    private fun renderProgressBar(isProgressBarVisible: Boolean) = binding.apply {
        progressBar.root.visibility = if (isProgressBarVisible) View.VISIBLE else View.GONE
        saveAddressButton.isEnabled = !isProgressBarVisible
        if (!isProgressBarVisible) {
            nestedScrollView.visibility = View.VISIBLE
        }
    }

    /**
     * The indices come from the view model. The setSelection calls fire the spinner listeners, so
     * the save button is re-evaluated, and the static inputs are filled from the address.
     */
    private fun renderSelectDelivery(hourIndex: Int, placeIndex: Int, address: UiDeliveryAddress) {
        binding.detailsLayout.deliveryTimesSpinner.setSelection(hourIndex)
        binding.detailsLayout.deliveryPlacesSpinner.setSelection(placeIndex)
        formManager.populateStaticInputs(address)
    }

    /**
     * Does nothing unless both coordinates are present. Otherwise it waits for the map, keeps a
     * reference to it, and replaces the marker, drag listener and camera position in that order.
     */
    private fun renderMarker(latitude: Double?, longitude: Double?) {
        if (latitude != null && longitude != null) {
            val fragment = childFragmentManager.findFragmentById(R.id.map) as CustomSupportMapFragment?
            val icon = bitmapDescriptorFromVector(requireContext(), R.drawable.ic_pin, styleProvider.getMainColor())
            fragment?.getMapAsync { googleMap ->
                this.map = googleMap

                googleMap.run {
                    LatLng(latitude, longitude).let { position ->
                        clearAndAddMarker(googleMap, position, icon)
                        setupMarkerDragListener(googleMap)
                        moveCameraToMarker(googleMap, position)
                    }
                }
            }
        }
    }

    /**
     * clear removes every marker first, so each call leaves exactly one. Draggability follows the
     * current state.
     */
    private fun clearAndAddMarker(googleMap: GoogleMap, position: LatLng, icon: BitmapDescriptor?) {
        googleMap.clear()
        googleMap.addMarker(
            MarkerOptions()
                .position(position)
                .draggable(viewModel.uiState.value.isMapMarkerDraggable)
                .icon(icon),
        )
    }

    /**
     * Only the end of a drag matters. The new position goes to the view model, which may reply
     * with RenderNewMarkerLocationError.
     */
    private fun setupMarkerDragListener(googleMap: GoogleMap) {
        googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
            }

            override fun onMarkerDrag(marker: Marker) {}

            override fun onMarkerDragEnd(markerPosition: Marker) {
                viewModel.checkNewLocation(markerPosition)
            }
        })
    }

    /**
     * Jumps without animation to the marker at DEFAULT_ZOOM.
     */
    private fun moveCameraToMarker(googleMap: GoogleMap, position: LatLng) {
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(position, DEFAULT_ZOOM),
        )
    }

    /**
     * Navigates up, then shows the Snackbar with the given string resource on this fragment's
     * view.
     */
    private fun completeAddAddress(messageId: Int) {
        findNavController().navigateUp()
        Snackbar.make(requireView(), messageId, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Joins the localised prefix and the message with one space, for example "prefix Street 1",
     * and shows it as a long Toast after navigating up.
     */
    private fun completeEditAddress(message: String) {
        val notificationText =
            "${LokaliseResources(requireContext()).getString(R.string.addressaddressNotificationMessage)} $message"
        findNavController().navigateUp()
        Toast.makeText(requireContext(), notificationText, Toast.LENGTH_LONG).show()
    }

    private fun completeDeleteAddress(messageId: Int) {
        findNavController().navigateUp()
        Snackbar.make(requireView(), messageId, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Converts the throwable into readable text and shows it in a dialog that can only be closed.
     */
    private fun renderValidationError(error: Throwable) {
        showErrorMessageDialog(resolveErrorMessage(requireContext(), error))
    }

    private fun renderAddressStateChangeError(error: Throwable) {
        errorHandler.makeError(error)
    }

    /**
     * Disables saving and replaces the hours with a single entry. That entry carries
     * EMPTY_DELIVERY_HOUR_ID and the hours label as its text, so the save check rejects it until
     * real hours arrive.
     */
    private fun renderNewMarkerLocationError() {
        errorHandler.makeError(requireContext().getString(R.string.addresserrorsoutsideDeliveryArea))
        binding.saveAddressButton.isEnabled = false
        viewModel.updateDeliveryHours(
            listOf(
                UiDeliveryHour(
                    deliveryHourId = EMPTY_DELIVERY_HOUR_ID,
                    deliveryHours = requireContext().getString(R.string.addresspreferredDeliveryHours),
                    deliveryDay = null,
                ),
            ),
        )
    }

    /**
     * Runs a Places autocomplete query for the field's text, limited to the country and place
     * type. On success, the primary texts are de-duplicated in order, so A, A, B becomes A, B. The
     * list is paired with the item and returned to the view model. Failures are only logged.
     */
    private fun setupPlacesClientListeners(
        item: DeliveryAddressFormItem.TextInputAutocomplete,
        typeOfPlaces: TypeFilter,
        countryCode: String,
    ) {
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setQuery(item.inputText)
                .setCountry(countryCode)
                .setTypeFilter(typeOfPlaces)
                .build()
        val task = placesClient.findAutocompletePredictions(request)
        task
            .addOnSuccessListener { response ->
                val cities = response.autocompletePredictions.map { it.getPrimaryText(null).toString() }.distinct()
                viewModel.handleCitiesFetched(cities to item)
            }
            .addOnFailureListener { exception ->
                Timber.e(exception)
            }
    }

    /**
     * Acts only in Editing. The button is enabled only when a rebuilt address exists and differs
     * in content from the stored one. A null rebuild leaves it disabled.
     */
    private fun disableButtonIfArgsEqualsInputs() {
        (deliveryZonedAddressArgs.mode as? DeliveryZonedAddressDetailsMode.Editing)?.let { mode ->
            binding.saveAddressButton.isEnabled = getDeliveryAddressFromInput()?.isContentTheSame(mode.address) == false
        }
    }

    /**
     * Returns null outside Editing or when no DeliveryType is selected. Coordinates come from the
     * moved marker first, then the address validation, then the stored address. Area ids and the
     * formatted address prefer the validation result, and the show flags come from the current
     * state.
     */
    private fun getDeliveryAddressFromInput(): UiDeliveryAddress? {
        val selectOption = requireContext().getString(R.string.globalselect)
        val addressModel = viewModel.getAddressModel(selectOption)
        val address = (deliveryZonedAddressArgs.mode as? DeliveryZonedAddressDetailsMode.Editing)?.address ?: return null
        val addressValidation = viewModel.addressValidation.value
        val selectedPlaceOfDelivery =
            binding.detailsLayout.deliveryPlacesSpinner.selectedItem as? DeliveryType ?: return null
        val deliveryHour =
            deliveryAddressFeature.getUiDeliveryHour(binding.detailsLayout.deliveryTimesSpinner, viewModel.uiState.value.deliveryHours)
        return binding.detailsLayout.run {
            with(address) {
                UiDeliveryAddress(
                    id = address.id,
                    areaId = addressValidation?.deliveryAreaId ?: address.areaId,
                    areaPlaceId = addressValidation?.deliveryAreaPlaceId ?: address.areaPlaceId,
                    regionId = addressValidation?.regionId ?: address.regionId,
                    street = addressModel.street.orEmpty(),
                    buildingNumber = addressModel.buildingNumber.orEmpty(),
                    apartmentNumber = addressModel.apartmentNumber.orEmpty(),
                    postcode = addressModel.postcode.orEmpty(),
                    city = addressModel.city.orEmpty(),
                    staircase = staircaseInput.getInputText(),
                    floor = floorInput.getInputText(),
                    staircaseCode = staircaseCodeInput.getInputText(),
                    gateCode = gateCodeInput.getInputText(),
                    deliveryTimes = deliveryHour?.deliveryHours.orEmpty(),
                    deliveryPlace = selectedPlaceOfDelivery,
                    additionalInformation = additionalInformationInput.getInputText(),
                    deliveryHourId = deliveryHour?.deliveryHourId ?: EMPTY_DELIVERY_HOUR_ID,
                    deliveryHoursList = listOfNotNull(deliveryHour),
                    deliveryDay = deliveryHour?.deliveryDay,
                    latitude = viewModel.uiState.value.markerPositionData?.latitude ?: addressValidation?.latitude ?: address.latitude,
                    longitude = viewModel.uiState.value.markerPositionData?.longitude ?: addressValidation?.longitude ?: address.longitude,
                    administrativeAreaLevel1 = addressModel.administrativeAreaLevel1.orEmpty(),
                    administrativeAreaLevel2 = addressModel.administrativeAreaLevel2.orEmpty(),
                    administrativeAreaLevel3 = addressModel.administrativeAreaLevel3.orEmpty(),
                    subLocality = addressModel.subLocality.orEmpty(),
                    addressLine1 = addressModel.addressLine1.orEmpty(),
                    addressLine2 = addressModel.addressLine2.orEmpty(),
                    addressLine3 = addressModel.addressLine3.orEmpty(),
                    addressLine4 = addressModel.addressLine4.orEmpty(),
                    country = addressModel.country.orEmpty(),
                    formattedAddress = addressValidation?.formattedAddress ?: address.formattedAddress,
                    showStaircaseOnAddressForm = viewModel.uiState.value.showStaircaseOnAddressForm,
                    showFloorOnAddressForm = viewModel.uiState.value.showFloorOnAddressForm,
                    showStaircaseCodeOnAddressForm = viewModel.uiState.value.showStaircaseCodeOnAddressForm,
                    showGateCodeOnAddressForm = viewModel.uiState.value.showGateCodeOnAddressForm,
                    showNoteOnAddressForm = viewModel.uiState.value.showNoteOnAddressForm,
                    showPlaceOfDeliveryOnAddressForm = viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm,
                    showDeliveryHoursOnAddressForm = viewModel.uiState.value.showDeliveryHoursOnAddressForm,
                )
            }
        }
    }

    /**
     * Shows a close-only dialog with no title, in the main colour.
     */
    private fun showErrorMessageDialog(message: String) {
        AppDialog.closeOnlyPopup(
            requireContext(),
            null,
            message,
            styleProvider.getMainColor(),
        )
    }

    /**
     * Deletes only when the state's mode carries an address id. Cancel just closes the dialog.
     */
    private fun showConfirmDeleteDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.addressdeleteAddress)
            .setMessage(R.string.addressdeliveryAddressDeleteConfirmation)
            .setPositiveButton(R.string.globaldelete) { _, _ ->
                viewModel.uiState.value.mode.addressId?.let { viewModel.deleteDeliveryAddress(it) }
            }
            .setNegativeButton(R.string.globalcancel) { _, _ ->
            }
            .create().let { alertDialog ->
                alertDialog.show()
                // Styling is applied after show, when the dialog's buttons exist.
                styleProvider.styleAlertDialog(alertDialog)
            }
    }

    companion object {
        /**
         * Zoom level used for every camera move to the marker.
         */
        private const val DEFAULT_ZOOM = 15f
        /**
         * Marks a missing delivery hour. The save check rejects it, and it is also used for the
         * placeholder hour and the rebuilt address when no hour is chosen.
         */
        private const val EMPTY_DELIVERY_HOUR_ID = -1L
    }
}
