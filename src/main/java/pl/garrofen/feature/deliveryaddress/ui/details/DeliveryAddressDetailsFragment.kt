/*
 * Runs the screen for adding or editing a delivery address, and for deleting one that is being
 * edited. The mode is fixed by the navigation arguments: no address means ADD, and a passed
 * address means EDIT. onViewCreated builds the recycler adapter, the spinners and the input map,
 * then collects two view-model flows. uiState redraws the address rows, the layout visibility, the
 * map and the delivery-hour spinner on every emission, while eventsFlow drives one-off renders,
 * places lookups and navigation. User edits flow back to the view model through view-holder
 * callbacks, text watchers and spinner listeners. Save merges the view model's address model with
 * the fixed building inputs and spinners into a request that is sent as an add or an edit.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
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
import com.google.android.material.textfield.TextInputLayout
import com.lokalise.sdk.LokaliseResources
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentDeliveryAddressDetailsBinding
import pl.garrofen.databinding.ItemComboboxItemBinding
import pl.garrofen.databinding.ItemTextInputAutocompleteBinding
import pl.garrofen.databinding.ItemTextInputBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.deliveryaddress.DeliveryTypeFeature
import pl.garrofen.feature.common.extensions.bitmapDescriptorFromVector
import pl.garrofen.feature.common.extensions.getInputText
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.feature.common.extensions.selectSpinnerItemByValue
import pl.garrofen.feature.common.extensions.setInputText
import pl.garrofen.feature.common.extensions.toast
import pl.garrofen.feature.deliveryaddress.feature.DeliveryAddressFeature
import pl.garrofen.feature.deliveryaddress.ui.CustomSupportMapFragment
import pl.garrofen.feature.deliveryaddress.ui.adapter.AutoCompleteFieldType
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressComboBoxViewHolder
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressListAdapter
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressTextInputAutocompleteViewHolder
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressTextInputViewHolder
import pl.garrofen.feature.deliveryaddress.ui.adapter.TextInputAutoCompleteType
import pl.garrofen.feature.deliveryaddress.ui.details.adapter.SpinnerDeliveryHourAdapter
import pl.garrofen.feature.deliveryaddress.ui.details.adapter.SpinnerDeliveryTypesAdapter
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.connectInputEndToStartOfGuideline
import pl.garrofen.utils.connectInputStartToEndOfGuideline
import pl.garrofen.utils.connectInputToEndOfParent
import pl.garrofen.utils.connectInputToStartOfParent
import pl.garrofen.utils.connectToTopOfParent
import pl.garrofen.utils.validator.FormValidation
import timber.log.Timber
import javax.inject.Inject

/**
 * The form is split in two. The address rows (street, city and so on) are recycler items submitted
 * from the view model's state. The building inputs, the note input and the two spinners are fixed
 * views in deliveryAddressInputs. Both parts are read together when the form is turned into a
 * UiDeliveryAddress.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DeliveryAddressDetailsFragment : Hilt_DeliveryAddressDetailsFragment(), ViewLifecycleOwner {

    // region # DI
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Used here only to give the map info and the two bottom info views their background.
     */
    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    /**
     * Supplies the delivery-times spinner UI handling, the drag-marker hint string resource, and
     * the lookup that reads the selected UiDeliveryHour from the spinner and the state's hour
     * list.
     */
    @Inject
    lateinit var deliveryAddressFeature: DeliveryAddressFeature

    /**
     * Its deliveryTypes list is read once, when the place spinner adapter is first created.
     */
    @Inject
    lateinit var deliveryTypeFeature: DeliveryTypeFeature

    /**
     * Styles the views at setup and is also handed to each recycler view holder; its main colour
     * tints the map pin and the success dialog's button.
     */
    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * Shows the cause of an ApiException, and the generic unexpected-error text when save cannot
     * resolve a delivery area.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler
    // endregion

    // region # VIEW ELEMENTS
    internal val binding: FragmentDeliveryAddressDetailsBinding by viewBinding(FragmentDeliveryAddressDetailsBinding::inflate)
    /**
     * Holds one TextInputLayout for each DeliveryAddressInputs value; because the `when` in
     * setupInputs is exhaustive, every enum value has an entry. It is assigned in setupInputs, so
     * setupInputListeners and showInputsErrors must run after it, or lateinit access throws.
     */
    private lateinit var inputs: Map<DeliveryAddressInputs, TextInputLayout>
    // ENDREGION

    // region # FIELDS
    internal val viewModel: DeliveryAddressDetailsViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView, which onViewCreated runs before observeUiState starts
     * submitting lists to it.
     */
    private lateinit var recyclerViewAdapter: DeliveryAddressListAdapter

    /**
     * Set when getMapAsync hands over the map in renderMarker; cleared in onDestroyView so the
     * fragment keeps no map reference once its view is gone.
     */
    private var map: GoogleMap? = null
    /**
     * Checked first when a request is prepared; only when it is null is the area looked up from
     * the city row.
     */
    private var selectedDeliveryArea: UiDeliveryArea? = null

    /**
     * requireArguments throws if the fragment has no argument bundle; a null
     * selectedDeliveryAddress means a new address is being added.
     */
    private val deliveryAddressArgs by lazy {
        DeliveryAddressDetailsFragmentArgs.fromBundle(requireArguments()).selectedDeliveryAddress
    }

    /**
     * Computed once per fragment instance. Only ADD or EDIT come out of it; DELETE reaches this
     * class only as the mode of a completion event.
     */
    private val fragmentContentMode by lazy {
        if (deliveryAddressArgs == null) {
            DeliveryAddressContentMode.ADD
        } else {
            DeliveryAddressContentMode.EDIT
        }
    }

    /**
     * Built lazily on first access, which is setupSpinnersAdapter; requireContext needs the
     * fragment to be attached at that point.
     */
    private val deliveryPlacesSpinnerAdapter by lazy {
        var deliveryTypes = deliveryTypeFeature.deliveryTypes

        SpinnerDeliveryTypesAdapter(
            requireContext(),
            deliveryTypes
        )
    }

    /**
     * Seeded with DEFAULT_DELIVERY_TIME so the spinner has one item before any hour list arrives.
     * Each uiState emission, and setSpinnerSelectedItem, replaces its contents.
     */
    private val deliveryTimesSpinnerAdapter by lazy {
        SpinnerDeliveryHourAdapter(requireContext(), mutableListOf(DEFAULT_DELIVERY_TIME))
    }

    /**
     * Created on the first autocomplete lookup and reused for later ones; the Places SDK must
     * already be initialized for createClient to succeed.
     */
    private val placesClient by lazy { Places.createClient(requireContext()) }

    /**
     * Inflation happens in the viewBinding delegate, so this only returns the root of the binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The order matters. The adapter exists before the uiState collector submits to it, the inputs
     * map exists before listeners are added to it, and both spinners have adapters before
     * setupContentModeSpecifics selects items in them. setupStaticInputsVisibility reads
     * uiState.value only once, after the mode has been passed to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupSpinnersAdapter()
        setupInputs()
        observeUiState()
        observeEvents()
        // Called after both collectors are launched, so state or events that the view model
        // produces in response to the mode have a collector waiting for them.
        viewModel.activateUiMode(fragmentContentMode)
        styleViews()
        setupChangeDeliveryAddressListener()
        setupInputListeners()
        setupSaveButton()
        setupBottomInfo()
        setupValidateBasicAddressButton()
        // In EDIT mode this hands the address's own hour list to the view model before
        // setupContentModeSpecifics selects the matching spinner item.
        setupDeliveryHours()
        setupSpinnerHeaders()
        setupContentModeSpecifics()
        setupStaticInputsVisibility()
        setupFeatureSpecifics()
        // The delivery-area request is issued last, after every listener and collector is in
        // place.
        viewModel.getDeliveryAreaList()
    }

    /**
     * The map reference is dropped before the view is torn down; the map callbacks registered in
     * renderMarker hold their GoogleMap through the lambda, not through this field.
     */
    override fun onDestroyView() {
        map = null
        super.onDestroyView()
    }
    // endregion

    // region # OBSERVERS
    private fun observeUiState() {
        // Each emission redraws a whole slice of the screen. That includes handleMapInit, which
        // re-runs and re-registers the map touch listener every time, and the times spinner, whose
        // adapter is emptied and refilled.
        viewModel.uiState.onEach { uiState ->
            recyclerViewAdapter.submitList(uiState.items)
            viewModel.handleBasicLayout(uiState.basicLayoutEnabled)
            binding.validateBasicAddressButton.isVisible = uiState.basicLayoutEnabled
            // The validate button is clickable only when the state reports no field errors.
            binding.validateBasicAddressButton.isEnabled = uiState.areAllErrorsNull
            binding.changeDeliveryAddress.root.isVisible = uiState.detailsLayoutVisible
            binding.saveButton.isVisible = uiState.detailsLayoutVisible
            // One flag toggles the change-address row, the save button and the fixed inputs block
            // together, so they are always shown or hidden as a group.
            binding.deliveryAddressInputs.root.isGone = !uiState.detailsLayoutVisible
            handleMapInit(uiState.detailsLayoutVisible)
            deliveryTimesSpinnerAdapter.clear()
            deliveryTimesSpinnerAdapter.addAll(uiState.deliveryHoursList)
            // indexOf uses UiDeliveryHour equality. If the selected hour is not in the new list,
            // indexOf gives -1 and the spinner keeps whatever position the adapter leaves it at.
            uiState.selectedDeliveryHours?.let { selectedDeliveryHours ->
                val spinnerPosition = uiState.deliveryHoursList.indexOf(selectedDeliveryHours)
                if (spinnerPosition != -1) {
                    binding.deliveryAddressInputs.deliveryTimesSpinner.setSelection(spinnerPosition)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        // Each event type maps to exactly one renderer. For example, RenderMarker(52.2, 21.0) ends
        // in renderMarker, and SetupPlacesClientListeners starts a Places autocomplete lookup for
        // the row it carries.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.CompleteDeliveryAddressStateChange -> completeDeliveryAddressStateChange(
                    event.data,
                    event.mode
                )
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.RenderValidations -> renderValidations(
                    event.data
                )
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.DisableButtonIfArgsEqualsInputs -> checkAndDisableSaveButton()
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.RenderBottomInfoTimes -> renderBottomInfoTimes(
                    event.infoDeliveryHours
                )
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.RenderBottomInfoPlace -> renderBottomInfoPlace(
                    event.infoDeliveryPlace
                )
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.RenderMarker -> renderMarker(
                    event.latitude,
                    event.longitude
                )
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.RenderProgressBar -> renderProgressBar(
                    event.isVisible
                )
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.ShowError -> renderError(
                    event.exception
                )
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.SetInputsFromArgs -> setInputsTextFromArgs()
                is DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.SetupPlacesClientListeners -> setupPlacesClientListeners(
                    event.item,
                    event.typeOfPlaces,
                    event.countryCode
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
    // endregion

    // region # STYLES
    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleProgressBar(binding.progressBar)
        styleProvider.styleButtonColorState(binding.saveButton)
        styleProvider.styleTextInputLayout(binding.deliveryAddressInputs.staircaseInput)
        styleProvider.styleTextInputLayout(binding.deliveryAddressInputs.floorInput)
        styleProvider.styleTextInputLayout(binding.deliveryAddressInputs.staircaseCodeInput)
        styleProvider.styleTextInputLayout(binding.deliveryAddressInputs.gateCodeInput)
        styleProvider.styleTextInputLayout(binding.deliveryAddressInputs.additionalInformationInput)
        styleProvider.styleDrawableWithMainColor(binding.deliveryAddressInputs.deliveryTimesSpinnerIcon)
        styleProvider.styleDrawableWithMainColor(binding.deliveryAddressInputs.deliveryPlacesSpinnerIcon)
        styleProvider.styleTextViewWithMainColor(binding.deliveryAddressInputs.deliveryTimesSpinnerHeader)
        styleProvider.styleTextViewWithMainColor(binding.deliveryAddressInputs.deliveryPlacesSpinnerHeader)
        styleProvider.styleSpinnerWhiteBackground(binding.deliveryAddressInputs.deliveryPlacesSpinner)
        styleProvider.styleSpinnerWhiteBackground(binding.deliveryAddressInputs.deliveryTimesSpinner)
        styleProvider.styleButtonColorState(binding.validateBasicAddressButton)
        styleProvider.styleTextViewWithMainColor(binding.changeDeliveryAddress.changeAddressTextView)
        styleProvider.styleDrawableWithMainColor(binding.changeDeliveryAddress.changeAddressImageView)
        // The same background is re-applied to the bottom info views each time their text is
        // rendered.
        webViewHelperFeature.setBottomInfoBackground(binding.mapInfo)
    }
    // endregion

    // region # SETUP FRAGMENT
    private fun setupRecyclerView() {
        // Three view-holder factories, one for each row kind. Each holder reports edits to a
        // view-model handler. The combo-box handler also receives the localized "select"
        // placeholder, resolved through LokaliseResources on each change, so the view model can
        // tell a placeholder from a real choice.
        recyclerViewAdapter = DeliveryAddressListAdapter(
            textInputFactory = { parent ->
                DeliveryAddressTextInputViewHolder(
                    requireContext(),
                    ItemTextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    styleProvider,
                    { item -> viewModel.handleTextInputTextChange(item) }
                )
            },
            textInputAutocompleteFactory = { parent ->
                DeliveryAddressTextInputAutocompleteViewHolder(
                    requireContext(),
                    ItemTextInputAutocompleteBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    appPreferences,
                    styleProvider,
                    { item -> viewModel.handleTextInputAutocompleteTextChange(item) },
                    TextInputAutoCompleteType.DELIVERY_ADDRESS,
                    { place -> viewModel.handleDeliveryAreaCitySelected(place) }
                )
            },
            comboBoxFactory = { parent ->
                DeliveryAddressComboBoxViewHolder(
                    requireContext(),
                    ItemComboboxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    styleProvider,
                    { item -> viewModel.handleComboBoxChange(item, LokaliseResources(requireContext()).getString(R.string.globalselect)) }
                )
            }
        )
        binding.recyclerView.adapter = recyclerViewAdapter
        // With no item animator, the list resubmitted on every uiState emission updates its rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Must run before anything selects items in these spinners, in setSpinnerSelectedItem or in
     * the uiState collector.
     */
    private fun setupSpinnersAdapter() = binding.deliveryAddressInputs.apply {
        deliveryPlacesSpinner.adapter = deliveryPlacesSpinnerAdapter
        deliveryTimesSpinner.adapter = deliveryTimesSpinnerAdapter
    }

    private fun setupInputs() = binding.deliveryAddressInputs.run {
        // Builds the map over all enum values. The `when` has no else branch, so adding a
        // DeliveryAddressInputs value fails compilation until a layout is mapped for it.
        inputs = DeliveryAddressInputs.values().associateWith { input ->
            when (input) {
                DeliveryAddressInputs.STAIRCASE -> staircaseInput
                DeliveryAddressInputs.FLOOR -> floorInput
                DeliveryAddressInputs.STAIRCASE_CODE -> staircaseCodeInput
                DeliveryAddressInputs.GATE_CODE -> gateCodeInput
                DeliveryAddressInputs.ADDITIONAL_INFORMATION -> additionalInformationInput
            }
        }
    }

    /**
     * Clicking the change-address row is forwarded to the view model; this fragment changes no
     * view in response.
     */
    private fun setupChangeDeliveryAddressListener() {
        binding.changeDeliveryAddress.root.setOnClickListener {
            viewModel.handleChangeDeliveryAddress()
        }
    }

    private fun setupInputListeners() {
        // Every edit in a fixed input reports its type and the full new text to the view model. It
        // then re-evaluates the save button, which only has an effect in EDIT mode.
        inputs.forEach { (type, input) ->
            input.requireEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(text: Editable?) {
                    viewModel.onInputFinished(type, text.toString())
                    checkAndDisableSaveButton()
                }
            })
        }

        // Only re-evaluates the save button; the chosen place is read later from selectedItem in
        // getDeliveryAddressFromInput.
        binding.deliveryAddressInputs.deliveryPlacesSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    checkAndDisableSaveButton()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

        // Programmatic setSelection calls, such as the one in the uiState collector, also reach
        // this listener, so restored selections are reported to the view model as well.
        binding.deliveryAddressInputs.deliveryTimesSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    checkAndDisableSaveButton()
                    // The adapter holds only UiDeliveryHour items (the default seed or lists from
                    // state and args), which the cast relies on.
                    viewModel.handleDeliveryHoursSelected(deliveryTimesSpinnerAdapter.getItem(position) as UiDeliveryHour)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * The button is disabled at once so repeated taps do not send duplicate requests. If no
     * delivery area can be resolved, an error is shown and the click ends with the button still
     * disabled. It is enabled again only through renderValidations, checkAndDisableSaveButton or
     * renderProgressBar.
     */
    private fun setupSaveButton() {
        binding.saveButton.setOnClickListener {
            hideSoftKeyboard()
            binding.saveButton.isEnabled = false

            val deliveryRequest =
                prepareDeliveryAddressRequest() ?: return@setOnClickListener
            // fragmentContentMode is only ADD or EDIT, so the else branch is never taken here.
            when (fragmentContentMode) {
                DeliveryAddressContentMode.ADD -> viewModel.addDeliveryAddress(deliveryRequest)
                DeliveryAddressContentMode.EDIT -> viewModel.editDeliveryAddress(deliveryRequest)
                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Both bottom info views start hidden. The view model then decides whether
     * RenderBottomInfoTimes or RenderBottomInfoPlace events should fill and show them.
     */
    private fun setupBottomInfo() = binding.deliveryAddressInputs.run {
        bottomInfoDeliveryPlace.isGone = true
        bottomInfoDeliveryTimes.isGone = true
        viewModel.verifyAndDisplayBottomInfo()
    }

    /**
     * Passes the localized "select" placeholder so the view model can treat combo boxes still
     * showing it as unselected.
     */
    private fun setupValidateBasicAddressButton() {
        binding.validateBasicAddressButton.setOnClickListener {
            hideSoftKeyboard()
            val resources = LokaliseResources(requireContext())
            viewModel.handleBasicAddressValidation(resources.getString(R.string.globalselect))
        }
    }

    /**
     * Only has an effect in EDIT mode. The selected hour is the list entry whose deliveryHourId
     * equals the address's id, or null if none matches. For example, id 5 in a list with ids 3 and
     * 5 selects the entry with id 5.
     */
    private fun setupDeliveryHours() {
        deliveryAddressArgs?.let { deliveryAddress ->
            val deliveryHoursList = deliveryAddress.deliveryHoursList
            val selectedDeliveryHours =
                deliveryHoursList.find { it.deliveryHourId == deliveryAddress.deliveryHourId }
            viewModel.setDeliveryHours(deliveryHoursList, selectedDeliveryHours)
        }
    }

    /**
     * Both headers use the same required_template, filled with the localized field label.
     */
    private fun setupSpinnerHeaders() {
        binding.deliveryAddressInputs.deliveryTimesSpinnerHeader.text = getString(
            R.string.required_template,
            requireContext().getString(R.string.addresspreferredDeliveryHours)
        )
        binding.deliveryAddressInputs.deliveryPlacesSpinnerHeader.text = getString(
            R.string.required_template,
            requireContext().getString(R.string.addressplaceOfDelivery)
        )
    }

    /**
     * The else branch is never reached, because fragmentContentMode is only ADD or EDIT.
     */
    private fun setupContentModeSpecifics() {
        when (fragmentContentMode) {
            DeliveryAddressContentMode.ADD -> {
                setupAddDeliveryAddressToolbar()
                binding.saveButton.text = getString(R.string.globaladd)
            }
            DeliveryAddressContentMode.EDIT -> {
                setupEditDeliveryAddressToolbar()
                binding.saveButton.text = getString(R.string.globalsave)
                setSpinnerSelectedItem()
            }
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * In ADD mode the only toolbar action is a close icon on the right that leaves the screen.
     */
    private fun setupAddDeliveryAddressToolbar() = binding.toolbar.run {
        setToolbarTitle(getString(R.string.addressnewAddress))
        setRightActionIconAndSetVisible(R.drawable.ic_close)
        setOnRightActionClick { hideKeyboardAndNavigateUp() }
    }

    /**
     * EDIT mode gets a back action on the left and a delete action on the right. The delete action
     * asks for confirmation before anything is removed.
     */
    private fun setupEditDeliveryAddressToolbar() = binding.toolbar.run {
        setToolbarTitle(getString(R.string.addresseditAddress))
        setLeftActionIcon(R.drawable.ic_toolbar_back_filled)
        setOnLeftActionClick { hideKeyboardAndNavigateUp() }
        setRightActionIconAndSetVisible(R.drawable.ic_delete)
        setOnRightActionClick {
            openConfirmDeleteDialog()
            hideSoftKeyboard()
        }
    }

    /**
     * Fills the times adapter with the address's own hours, then selects an item by value using a
     * UiDeliveryHour built from the address's id, hours text and day. The next uiState emission
     * replaces this list again with the state's hours.
     */
    private fun setSpinnerSelectedItem() {
        deliveryAddressArgs?.let { deliveryAddress ->
            deliveryTimesSpinnerAdapter.clear()
            deliveryTimesSpinnerAdapter.addAll(deliveryAddress.deliveryHoursList)
            binding.deliveryAddressInputs.deliveryTimesSpinner.selectSpinnerItemByValue(
                UiDeliveryHour(
                    deliveryHourId = deliveryAddress.deliveryHourId,
                    deliveryHours = deliveryAddress.deliveryTimes,
                    deliveryDay = deliveryAddress.deliveryDay,
                )
            )
            binding.deliveryAddressInputs.deliveryPlacesSpinner.selectSpinnerItemByValue(
                deliveryAddress.deliveryPlace
            )
        }
    }

    /**
     * Lets the feature decide how the delivery-times spinner views behave, then has the view model
     * log its form events.
     */
    private fun setupFeatureSpecifics() {
        deliveryAddressFeature.handleDeliveryTimesSpinnerUi(
            deliveryTimesDivider = binding.deliveryAddressInputs.deliveryTimesDivider,
            deliveryTimesSpinnerIcon = binding.deliveryAddressInputs.deliveryTimesSpinnerIcon,
            deliveryTimesSpinnerHeader = binding.deliveryAddressInputs.deliveryTimesSpinnerHeader,
            deliveryTimesSpinner = binding.deliveryAddressInputs.deliveryTimesSpinner,
            deliveryTimeInfo = binding.deliveryAddressInputs.bottomInfoDeliveryTimes,
        )
        viewModel.logAddressFormEvents()
    }
    // endregion

    // region # SETUP INPUTS
    private fun setupStaticInputsVisibility() {
        // These visibilities are read from uiState.value once, at setup. Later state emissions do
        // not re-run them.
        handleBuildingDataInputsVisibility()
        handleDeliveryHoursVisibility()
        handleDeliveryPlaceVisibility()
        handleAdditionalInfoVisibility()
    }

    /**
     * The gate-code input uses isGone with the negated flag, which gives the same result as
     * isVisible with the flag.
     */
    private fun handleBuildingDataInputsVisibility() = binding.deliveryAddressInputs.apply {
        staircaseInput.isVisible =
            viewModel.uiState.value.showStaircaseOnAddressForm
        floorInput.isVisible = viewModel.uiState.value.showFloorOnAddressForm
        staircaseCodeInput.isVisible =
            viewModel.uiState.value.showStaircaseCodeOnAddressForm
        gateCodeInput.isGone = !viewModel.uiState.value.showGateCodeOnAddressForm
        handleBuildingDataInputsLayoutChanges()
    }

    /**
     * Every branch tests all four flags, so at most one branch runs. Ten of the sixteen
     * combinations re-anchor an input through the connect helpers; the other six (none, all four,
     * staircase+floor, code+gate, staircase+gate, floor+code) keep the layout's own constraints.
     * For example, staircase=true, floor=false, staircaseCode=true, gate=false runs only the
     * branch that ties staircaseCode to the guideline, the parent's end and the parent's top.
     */
    private fun handleBuildingDataInputsLayoutChanges() {
        val viewModelState = viewModel.uiState.value
        if (viewModelState.showStaircaseOnAddressForm && !viewModelState.showFloorOnAddressForm && !viewModelState.showStaircaseCodeOnAddressForm && !viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.staircaseInput.connectInputToEndOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        if (!viewModelState.showStaircaseOnAddressForm && viewModelState.showFloorOnAddressForm && !viewModelState.showStaircaseCodeOnAddressForm && !viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.floorInput.connectInputToStartOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        if (!viewModelState.showStaircaseOnAddressForm && !viewModelState.showFloorOnAddressForm && viewModelState.showStaircaseCodeOnAddressForm && !viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.staircaseCodeInput.connectInputToEndOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        if (!viewModelState.showStaircaseOnAddressForm && !viewModelState.showFloorOnAddressForm && !viewModelState.showStaircaseCodeOnAddressForm && viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.gateCodeInput.connectInputToStartOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        if (viewModelState.showStaircaseOnAddressForm && viewModelState.showFloorOnAddressForm && viewModelState.showStaircaseCodeOnAddressForm && !viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.staircaseCodeInput.connectInputToEndOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        if (viewModelState.showStaircaseOnAddressForm && viewModelState.showFloorOnAddressForm && !viewModelState.showStaircaseCodeOnAddressForm && viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.gateCodeInput.connectInputToStartOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        if (viewModelState.showStaircaseOnAddressForm && !viewModelState.showFloorOnAddressForm && viewModelState.showStaircaseCodeOnAddressForm && viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.staircaseInput.connectInputToEndOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        if (!viewModelState.showStaircaseOnAddressForm && viewModelState.showFloorOnAddressForm && viewModelState.showStaircaseCodeOnAddressForm && viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.floorInput.connectInputToStartOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        // The only combination (with its mirror below) where three constraints are changed for one
        // input instead of one.
        if (viewModelState.showStaircaseOnAddressForm && !viewModelState.showFloorOnAddressForm && viewModelState.showStaircaseCodeOnAddressForm && !viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.staircaseCodeInput.connectInputStartToEndOfGuideline(
                binding.deliveryAddressInputs.guideline,
                binding.deliveryAddressInputs.buildingInputs
            )
            binding.deliveryAddressInputs.staircaseCodeInput.connectInputToEndOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
            binding.deliveryAddressInputs.staircaseCodeInput.connectToTopOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
        }
        // Mirror of the branch above for floor and gate code: gateCode is tied to the parent's
        // start and top, and its end to the guideline.
        if (!viewModelState.showStaircaseOnAddressForm && viewModelState.showFloorOnAddressForm && !viewModelState.showStaircaseCodeOnAddressForm && viewModelState.showGateCodeOnAddressForm) {
            binding.deliveryAddressInputs.gateCodeInput.connectInputToStartOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
            binding.deliveryAddressInputs.gateCodeInput.connectToTopOfParent(
                binding.deliveryAddressInputs.buildingInputs
            )
            binding.deliveryAddressInputs.gateCodeInput.connectInputEndToStartOfGuideline(
                binding.deliveryAddressInputs.guideline,
                binding.deliveryAddressInputs.buildingInputs
            )
        }
    }

    /**
     * All four spinner views follow one flag. The bottom info also needs non-blank text; for
     * example, a true flag with infoDeliveryHours of "  " keeps it hidden.
     */
    private fun handleDeliveryHoursVisibility() = binding.deliveryAddressInputs.apply {
        deliveryTimesSpinnerHeader.isVisible =
            viewModel.uiState.value.showDeliveryHoursOnAddressForm
        deliveryTimesSpinner.isVisible =
            viewModel.uiState.value.showDeliveryHoursOnAddressForm
        deliveryTimesSpinnerIcon.isVisible =
            viewModel.uiState.value.showDeliveryHoursOnAddressForm
        deliveryTimesDivider.isVisible =
            viewModel.uiState.value.showDeliveryHoursOnAddressForm
        bottomInfoDeliveryTimes.isVisible =
            viewModel.uiState.value.showDeliveryHoursOnAddressForm && viewModel.uiState.value.infoDeliveryHours.isNotBlank()
    }

    /**
     * Same rule as for delivery hours: the four place views follow the flag, and the bottom info
     * also needs non-blank infoDeliveryPlace.
     */
    private fun handleDeliveryPlaceVisibility() = binding.deliveryAddressInputs.apply {
        deliveryPlacesSpinnerHeader.isVisible =
            viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        deliveryPlacesSpinner.isVisible =
            viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        deliveryPlacesSpinnerIcon.isVisible =
            viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        deliveryPlacesDivider.isVisible =
            viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm
        bottomInfoDeliveryPlace.isVisible =
            viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm && viewModel.uiState.value.infoDeliveryPlace.isNotBlank()
    }

    private fun handleAdditionalInfoVisibility() {
        binding.deliveryAddressInputs.additionalInformationInput.isVisible =
            viewModel.uiState.value.showNoteOnAddressForm
    }

    /**
     * Runs on every uiState emission. If the map child fragment or its view is not found, the safe
     * calls skip the map part, but the info strip below is still updated.
     */
    private fun handleMapInit(detailsLayoutVisible: Boolean) {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as CustomSupportMapFragment?
        val mapView = mapFragment?.view
        // The map is shown only when the address location is set manually and the details layout
        // is visible; otherwise it is hidden.
        if (viewModel.uiState.value.manualDeliveryAddressLocation && detailsLayoutVisible) {
            mapView?.isVisible = true
            mapFragment?.getMapAsync {
                // Looked up again inside the callback instead of reusing mapFragment, so it reads
                // whatever fragment holds R.id.map when the map becomes ready.
                val mapLayout =
                    childFragmentManager.findFragmentById(R.id.map) as CustomSupportMapFragment?
                // keep the scroll container from taking over gestures meant for the map
                mapLayout?.setOnTouchListener(object : CustomSupportMapFragment.OnTouchListener {
                    override fun onTouch() {
                        // Android clears this request at the start of each new gesture, so it has
                        // to be made again on every touch, not once.
                        binding.contentLayout.requestDisallowInterceptTouchEvent(true)
                    }
                })
            }
        } else {
            mapView?.isGone = true
        }

        binding.mapInfo.apply {
            // Shown only when all three hold: the location is set manually, the mode is ADD (or
            // EDIT with shouldDisplayMapInfoInEditMode), and the details layout is visible. For
            // example, EDIT with that flag false hides it even when the map is shown.
            isVisible =
                viewModel.uiState.value.manualDeliveryAddressLocation &&
                ((fragmentContentMode == DeliveryAddressContentMode.ADD) ||
                (fragmentContentMode == DeliveryAddressContentMode.EDIT && viewModel.uiState.value.shouldDisplayMapInfoInEditMode)) &&
                detailsLayoutVisible
            val text = context.getString(deliveryAddressFeature.getDragAddressMarkerInfo())
            setContentCenter(text)
            stopLoading()
        }
    }
    // endregion

    // region # RENDERERS
    private fun completeDeliveryAddressStateChange(
        data: String?,
        mode: DeliveryAddressContentMode
    ) {
        // ADD and DELETE always show a toast and leave the screen. EDIT leaves the screen only
        // when data is non-null; a null data keeps the user on the form.
        when (mode) {
            DeliveryAddressContentMode.ADD -> makeSuccessToastAndNavigateUp(R.string.addressdeliveryAddressAdded)
            DeliveryAddressContentMode.EDIT -> {
                data?.let {
                    makeSuccessDialogAndNavigateUp(it)
                }
            }
            DeliveryAddressContentMode.DELETE -> makeSuccessToastAndNavigateUp(R.string.addressdeleteDeliveryAddressSuccess)
            else -> {
                // nothing to do
            }
        }
    }

    /**
     * anyErrorsFound holds only the failing validations. In EDIT, the button also needs the form
     * to differ from the passed address; for example, a valid form with nothing changed stays
     * disabled.
     */
    private fun renderValidations(validations: List<FormValidation<DeliveryAddressInputs>>) {
        showInputsErrors(validations)
        val anyErrorsFound = validations.filter { it.errorRes != null }
        binding.saveButton.isEnabled = when (fragmentContentMode) {
            DeliveryAddressContentMode.ADD -> anyErrorsFound.isEmpty()
            DeliveryAddressContentMode.EDIT -> anyErrorsFound.isEmpty() && !getDeliveryAddressFromInput().isContentTheSame(
                deliveryAddressArgs
            )
            DeliveryAddressContentMode.DELETE -> false
        }
    }

    /**
     * Only has an effect in EDIT mode. It enables the button whenever the rebuilt form differs
     * from the passed address, without looking at validation errors. It rebuilds the whole
     * UiDeliveryAddress on each call, including on every keystroke.
     */
    private fun checkAndDisableSaveButton() {
        if (fragmentContentMode == DeliveryAddressContentMode.EDIT) binding.saveButton.isEnabled =
            !getDeliveryAddressFromInput().isContentTheSame(deliveryAddressArgs)
    }

    /**
     * A blank text hides the view. The text and background are set before loading stops, so the
     * strip is filled in before it is revealed.
     */
    private fun renderBottomInfoTimes(infoDeliveryHours: String) =
        binding.deliveryAddressInputs.bottomInfoDeliveryTimes.apply {
            setContentCenter(infoDeliveryHours)
            isVisible = infoDeliveryHours.isNotBlank()
            webViewHelperFeature.setBottomInfoBackground(this)
            stopLoading()
        }

    /**
     * Same steps as renderBottomInfoTimes, applied to the delivery-place strip.
     */
    private fun renderBottomInfoPlace(infoDeliveryPlace: String) =
        binding.deliveryAddressInputs.bottomInfoDeliveryPlace.apply {
            setContentCenter(infoDeliveryPlace)
            isVisible = infoDeliveryPlace.isNotBlank()
            webViewHelperFeature.setBottomInfoBackground(this)
            stopLoading()
        }

    /**
     * Does nothing unless both coordinates are present. The coordinates are stored in the view
     * model before the map is ready, so the form uses them even if the map fragment is missing.
     */
    private fun renderMarker(latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return

        viewModel.updateMarkerCoordinates(latitude, longitude)

        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as CustomSupportMapFragment?
        val markerIcon = bitmapDescriptorFromVector(
            requireContext(),
            R.drawable.ic_pin,
            styleProvider.getMainColor()
        )

        // Everything that needs the map runs only once it is ready. The icon is built beforehand
        // on the calling thread and captured by the callback.
        mapFragment?.getMapAsync { googleMap ->
            this.map = googleMap
            val position = LatLng(latitude, longitude)
            clearAndAddMarker(googleMap, position, markerIcon)
            setupMarkerDragListener(googleMap)
            moveCameraToMarker(googleMap, position)
        }
    }

    /**
     * clear() removes every earlier marker and overlay, so only one marker exists. Whether it can
     * be dragged is read from the state at the moment of rendering.
     */
    private fun clearAndAddMarker(map: GoogleMap, position: LatLng, icon: BitmapDescriptor?) {
        map.clear()
        map.addMarker(
            MarkerOptions()
                .position(position)
                .draggable(viewModel.uiState.value.isMapMarkerDraggable)
                .icon(icon)
        )
    }

    private fun setupMarkerDragListener(map: GoogleMap) {
        map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {
                // nothing to do
            }

            override fun onMarkerDrag(marker: Marker) {
                // nothing to do
            }

            // Only the final drop position is stored; drag start and intermediate moves are
            // ignored. The save button is then re-evaluated, because moved coordinates count as a
            // change in EDIT mode.
            override fun onMarkerDragEnd(markerPosition: Marker) {
                viewModel.updateMarkerCoordinates(
                    markerPosition.position.latitude,
                    markerPosition.position.longitude
                )
                checkAndDisableSaveButton()
            }
        })
    }

    private fun moveCameraToMarker(map: GoogleMap, position: LatLng) {
        // The camera jumps without animation to the marker at DEFAULT_ZOOM.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                position,
                DEFAULT_ZOOM
            )
        )
    }

    /**
     * While loading, save is neither clickable nor enabled. When loading ends, save is enabled
     * again regardless of validation or EDIT equality, and the content layout is shown; this
     * method never hides the content.
     */
    private fun renderProgressBar(isProgressBarVisible: Boolean) {
        binding.progressBar.isVisible = isProgressBarVisible
        binding.saveButton.isClickable = !isProgressBarVisible
        binding.saveButton.isEnabled = !isProgressBarVisible
        if (!isProgressBarVisible) binding.contentLayout.isVisible = true
    }

    private fun renderError(exception: ApiException) {
        // Only the cause reaches the error handler. An ApiException with no cause shows nothing.
        exception.cause?.let { errorHandler.makeError(it) }
    }

    /**
     * The view model builds the recycler rows from the passed address, or from null in ADD mode.
     * Only in EDIT mode are the five fixed inputs then filled from the address.
     */
    private fun setInputsTextFromArgs() {
        val selectString = requireContext().getString(R.string.globalselect)
        viewModel.createUiItems(deliveryAddressArgs, selectString)
        deliveryAddressArgs?.let { deliveryAddress ->
            binding.deliveryAddressInputs.staircaseInput.setInputText(deliveryAddress.staircase)
            binding.deliveryAddressInputs.floorInput.setInputText(deliveryAddress.floor)
            binding.deliveryAddressInputs.staircaseCodeInput.setInputText(deliveryAddress.staircaseCode)
            binding.deliveryAddressInputs.gateCodeInput.setInputText(deliveryAddress.gateCode)
            binding.deliveryAddressInputs.additionalInformationInput.setInputText(deliveryAddress.additionalInformation)
        }
    }

    /**
     * Predictions are limited to one country and one place type. Only each prediction's primary
     * text is kept, with duplicates removed, and it is paired with the row that asked so the view
     * model knows where the list belongs. For example, "Main St", "Main St" and "Mainz" become the
     * pair (["Main St", "Mainz"], item). A failed lookup is only logged, and the view model
     * receives nothing.
     */
    private fun setupPlacesClientListeners(
        item: DeliveryAddressFormItem.TextInputAutocomplete,
        typeOfPlaces: TypeFilter,
        countryCode: String
    ) {
        val findCurrentPlaceRequest = FindAutocompletePredictionsRequest.builder()
            .setQuery(item.inputText)
            .setCountry(countryCode)
            .setTypeFilter(typeOfPlaces)
            .build()

        val placeResponse = placesClient.findAutocompletePredictions(findCurrentPlaceRequest)
        placeResponse
            .addOnSuccessListener { result ->
                val placesList = result.autocompletePredictions.map { it.getPrimaryText(null).toString() }
                viewModel.handleFetchedStreets(placesList.distinct() to item)
            }
            .addOnFailureListener { error ->
                Timber.e(error)
            }
    }
    // endregion

    // region # ACTIONS
    private fun showInputsErrors(validations: List<FormValidation<DeliveryAddressInputs>>) {
        // Validations for inputs with no mapped layout are skipped. A non-null errorRes turns the
        // error on and shows its text; a null one clears the text and then turns error display
        // off.
        validations.forEach { validation ->
            val input = inputs[validation.input]
            input?.let {
                validation.errorRes?.let { res ->
                    it.isErrorEnabled = true
                    it.error = getString(res)
                }
                    ?: run {
                        it.error = null
                        it.isErrorEnabled = false
                    }
            }
        }
    }

    /**
     * The area comes from selectedDeliveryArea, then from the city row; if neither yields one, an
     * error is shown and null is returned. A missing delivery hour is sent as -1, and regionId is
     * always sent as null.
     */
    private fun prepareDeliveryAddressRequest(): UiDeliveryAddressRequest? {
        val deliveryAddress = getDeliveryAddressFromInput()
        val deliveryArea = selectedDeliveryArea ?: getEnteredDeliveryArea() ?: run {
            val errorMessage = getString(R.string.globalerrorsunexpected)
            errorHandler.makeError(errorMessage)
            return null
        }
        return UiDeliveryAddressRequest(
            id = deliveryAddress.id,
            deliveryAreaId = deliveryArea.deliveryAreaId,
            deliveryAreaPlaceId = deliveryArea.deliveryAreaPlaceId,
            deliveryHourId = deliveryAddressFeature.getUiDeliveryHour(
                deliveryTimesSpinner = binding.deliveryAddressInputs.deliveryTimesSpinner,
                deliveryHoursList = viewModel.uiState.value.deliveryHoursList
            )?.deliveryHourId ?: -1L,
            regionId = null,
            street = deliveryAddress.street,
            buildingNumber = deliveryAddress.buildingNumber,
            apartmentNumber = deliveryAddress.apartmentNumber,
            postcode = deliveryAddress.postcode,
            city = deliveryAddress.city,
            staircase = deliveryAddress.staircase,
            floor = deliveryAddress.floor,
            staircaseCode = deliveryAddress.staircaseCode,
            gateCode = deliveryAddress.gateCode,
            deliveryTimes = deliveryAddress.deliveryTimes,
            deliveryPlace = deliveryAddress.deliveryPlace,
            additionalInformation = deliveryAddress.additionalInformation,
            administrativeAreaLevel1 = deliveryAddress.administrativeAreaLevel1,
            administrativeAreaLevel2 = deliveryAddress.administrativeAreaLevel2,
            administrativeAreaLevel3 = deliveryAddress.administrativeAreaLevel3,
            subLocality = deliveryAddress.subLocality,
            addressLine1 = deliveryAddress.addressLine1,
            addressLine2 = deliveryAddress.addressLine2,
            addressLine3 = deliveryAddress.addressLine3,
            addressLine4 = deliveryAddress.addressLine4,
            country = deliveryAddress.country,
            latitude = deliveryAddress.latitude,
            longitude = deliveryAddress.longitude,
        )
    }

    /**
     * Takes the first autocomplete row whose nameField equals the CITY type. The area must match
     * both the selected id and the place id; for example, selected 7/3 matches an entry 7/3 but
     * not 7/4. It returns null when the row, its area list or either selected id is missing.
     */
    private fun getEnteredDeliveryArea(): UiDeliveryArea? {
        val deliveryArea = viewModel.uiState.value.items.filterIsInstance<DeliveryAddressFormItem.TextInputAutocomplete>()
            .find { it.nameField == AutoCompleteFieldType.CITY.type }

        val id = deliveryArea?.selectedDeliveryAreaId
        val placeId = deliveryArea?.selectedDeliveryAreaPlaceId
        val areaList = deliveryArea?.deliveryAreas ?: return null
        return areaList.find {
            id != null && it.deliveryAreaId == id && placeId != null && it.deliveryAreaPlaceId == placeId
        }
    }

    /**
     * Merges four sources into one address: the view model's address model (null fields become
     * ""), the fixed inputs and spinners, the marker coordinates, and the passed address's ids (0
     * in ADD mode). Marker coordinates win over the passed ones; in ADD mode with no marker both
     * stay null. deliveryHoursList holds just the selected hour, or is empty.
     */
    private fun getDeliveryAddressFromInput(): UiDeliveryAddress {
        val selectString = requireContext().getString(R.string.globalselect)
        val addressData = viewModel.getAddressModel(selectString)
        val selectedDeliveryTime = deliveryAddressFeature.getUiDeliveryHour(
            deliveryTimesSpinner = binding.deliveryAddressInputs.deliveryTimesSpinner,
            deliveryHoursList = viewModel.uiState.value.deliveryHoursList
        )
        return binding.deliveryAddressInputs.run {
            UiDeliveryAddress(
                id = deliveryAddressArgs?.id ?: 0L,
                areaId = deliveryAddressArgs?.areaId ?: 0L,
                areaPlaceId = deliveryAddressArgs?.areaPlaceId ?: 0L,
                regionId = deliveryAddressArgs?.regionId ?: 0L,
                street = addressData.street ?: "",
                buildingNumber = addressData.buildingNumber ?: "",
                apartmentNumber = addressData.apartmentNumber ?: "",
                postcode = addressData.postcode ?: "",
                city = addressData.city ?: "",
                staircase = staircaseInput.getInputText(),
                floor = floorInput.getInputText(),
                staircaseCode = staircaseCodeInput.getInputText(),
                gateCode = gateCodeInput.getInputText(),
                deliveryTimes = selectedDeliveryTime?.deliveryHours ?: "",
                deliveryPlace = deliveryPlacesSpinner.selectedItem as DeliveryType,
                additionalInformation = additionalInformationInput.getInputText(),
                deliveryHourId = selectedDeliveryTime?.deliveryHourId ?: -1L,
                deliveryHoursList = listOfNotNull(selectedDeliveryTime),
                deliveryDay = selectedDeliveryTime?.deliveryDay,
                latitude = viewModel.uiState.value.markerCoordinates?.latitude
                    ?: deliveryAddressArgs?.latitude,
                longitude = viewModel.uiState.value.markerCoordinates?.longitude
                    ?: deliveryAddressArgs?.longitude,
                administrativeAreaLevel1 = addressData.administrativeAreaLevel1 ?: "",
                administrativeAreaLevel2 = addressData.administrativeAreaLevel2 ?: "",
                administrativeAreaLevel3 = addressData.administrativeAreaLevel3 ?: "",
                subLocality = addressData.subLocality ?: "",
                addressLine1 = addressData.addressLine1 ?: "",
                addressLine2 = addressData.addressLine2 ?: "",
                addressLine3 = addressData.addressLine3 ?: "",
                addressLine4 = addressData.addressLine4 ?: "",
                country = addressData.country ?: "",
                formattedAddress = deliveryAddressArgs?.formattedAddress ?: "",

                showStaircaseOnAddressForm = viewModel.uiState.value.showStaircaseOnAddressForm,
                showFloorOnAddressForm = viewModel.uiState.value.showFloorOnAddressForm,
                showStaircaseCodeOnAddressForm = viewModel.uiState.value.showStaircaseCodeOnAddressForm,
                showGateCodeOnAddressForm = viewModel.uiState.value.showGateCodeOnAddressForm,
                showNoteOnAddressForm = viewModel.uiState.value.showNoteOnAddressForm,
                showPlaceOfDeliveryOnAddressForm = viewModel.uiState.value.showPlaceOfDeliveryOnAddressForm,
                showDeliveryHoursOnAddressForm = viewModel.uiState.value.showDeliveryHoursOnAddressForm
            )
        }
    }

    /**
     * Only reachable from the EDIT toolbar, where the passed address exists, so its id can be read
     * for deletion. The dialog is styled after show(), because an AlertDialog's buttons exist only
     * once it is shown.
     */
    private fun openConfirmDeleteDialog() {
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.addressdeleteAddress)
            .setMessage(R.string.addressdeliveryAddressDeleteConfirmation)
            .setPositiveButton(R.string.globaldelete) { _, _ ->
                viewModel.deleteDeliveryAddress(deliveryAddressArgs!!.id)
            }
            .setNegativeButton(R.string.globalcancel, null)
            .create()
        alertDialog.show()
        styleProvider.styleAlertDialog(alertDialog)
    }

    /**
     * The dialog appears only for a non-empty date. Its message is the localized notice, a space,
     * then the date. The screen is left either way, right after the dialog is requested.
     */
    private fun makeSuccessDialogAndNavigateUp(date: String) {
        if (date.isNotEmpty()) {
            AppDialog.makeConfirmationDialog(
                context = requireContext(),
                title = requireContext().getString(R.string.addresschangeDeliveryAddress),
                message = Spanny(requireContext().getText(R.string.addressaddressNotificationMessage))
                    .append(" ")
                    .append(date).toString(),
                buttonTextColor = styleProvider.getMainColor(),
                onDismiss = {}
            )
        }
        findNavController().navigateUp()
    }

    /**
     * Navigation happens first; the toast is still shown through the fragment's context
     * afterwards.
     */
    private fun makeSuccessToastAndNavigateUp(@StringRes textRes: Int) {
        findNavController().navigateUp()
        toast(textRes)
    }

    /**
     * Internal, so it can be reached outside this class; the keyboard is hidden before leaving so
     * it does not stay open over the previous screen.
     */
    internal fun hideKeyboardAndNavigateUp() {
        hideSoftKeyboard()
        findNavController().navigateUp()
    }
    // endregion

    companion object {
        /**
         * Zoom level for moveCameraToMarker.
         */
        private const val DEFAULT_ZOOM = 15f
        private const val EMPTY_DELIVERY_HOUR = -1L
        /**
         * Placeholder hour with id 0, empty hours text and no day, used only to seed the times
         * adapter.
         */
        private val DEFAULT_DELIVERY_TIME = UiDeliveryHour(0L, "", null)
    }
}
