/*
 * Shows a user profile for editing the email, the phone number with its calling code and optional
 * invoice data, and sends the changes through the view model. onViewCreated wires the inputs and
 * the calling-code spinner, then subscribes to three view-model streams: fetch, update and
 * validation. A successful fetch stores a snapshot in fetchedUserProfile and fills the fields.
 * Every text change is forwarded for validation and compared with that snapshot, and validation
 * results set error labels and gate the save button. A successful save logs an analytics event,
 * shows a toast and finishes the hosting activity.
 */
package pl.garrofen.feature.userdata.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentUserDataBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.callingcode.CallingCodeAdapter
import pl.garrofen.feature.common.callingcode.CallingCodesSorter
import pl.garrofen.feature.common.extensions.getInputText
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.feature.common.extensions.setInputText
import pl.garrofen.feature.common.extensions.toast
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.userprofile.network.model.UserType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiUpdateUserProfile
import pl.garrofen.feature.userdata.ui.model.UiUserProfile
import pl.garrofen.feature.userdata.ui.validator.UserProfileInputs
import pl.garrofen.feature.userdata.ui.validator.UserProfileModel
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.getLocale
import pl.garrofen.utils.adapter.arrayItemSelectedListener
import pl.garrofen.utils.validator.FormValidation

/**
 * Hilt-injected fragment whose save button is enabled only while the form differs from the fetched
 * snapshot and, after validation, has no errors.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class UserDataFragment : Hilt_UserDataFragment(), ViewLifecycleOwner {

    /**
     * The binding is inflated by the delegate and its root is returned from onCreateView, so every
     * view access below goes through it.
     */
    private val binding by viewBinding(FragmentUserDataBinding::inflate)
    private val viewModel: UserDataViewModel by viewModels()
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var userDataFeature: UserDataFeature
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject
    lateinit var styleProvider: StyleProvider
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Links each validated field key to its layout. It must be filled by mapInputs before
     * setupInputsListeners or showInputsErrors touch it.
     */
    private lateinit var inputs: Map<UserProfileInputs, TextInputLayout>
    /**
     * Snapshot of the last successfully fetched profile, in the same model that
     * getUserProfileFromInputs builds, so the two can be compared with !=. It stays null until a
     * fetch succeeds.
     */
    private var fetchedUserProfile: UserProfileModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * The order matters: inputs are mapped before listeners are attached, and the spinner gets its
     * adapter before the fetch stream is observed, so renderUserProfile can select a calling code.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapInputs()
        setupInputsListeners()
        setupToolbar()
        setupSaveButton()
        // The checkbox setup receives refreshValidations so that toggling invoice data can re-run
        // validation.
        userDataFeature.setupBillingCheckBox(
            billingCheckBox = binding.billingCheckBox,
            billingLayout = binding.billingLayout.root,
            refreshValidations = { refreshValidations() },
            isInvoiceDataFormEnabled = viewModel.isInvoiceDataFormEnabled()
        )
        setupCallingCodeSpinner()
        styleViews()
        observeUserProfileFetchState()
        observeUserProfileUpdateState()
        observeValidations()
        viewModel.sendMyDataEvents()
    }

    /**
     * The click lambda reads fetchedUserProfile when clicked, so the change-login screen receives
     * the latest fetched email, or null if none.
     */
    private fun setupChangeLoginButton(available: Boolean) = binding.basicUserDataLayout
        .buttonChangeLogin.run {
            if (available) {
                isVisible = true
                setOnClickListener {
                    findNavController().safeNavigate(
                        directions = UserDataFragmentDirections
                            .actionUserDataFragmentToChangeLoginFragment(fetchedUserProfile?.email)
                    )
                }
            } else {
                isVisible = false
            }
        }

    /**
     * Each observe function routes one view-model stream into its renderer through observeBy.
     */
    private fun observeUserProfileFetchState() =
        observeBy(viewModel.userProfileFetchState) { renderUserProfileFetchState(status = it) }

    private fun observeUserProfileUpdateState() =
        observeBy(viewModel.userProfileUpdateState) { renderUserProfileUpdateState(status = it) }

    private fun observeValidations() =
        observeBy(viewModel.validations) { renderValidations(validations = it) }

    /**
     * The profile layout becomes visible only in the success branch, so after an error only the
     * error view and the handler's reaction remain.
     */
    private fun renderUserProfileFetchState(status: FetchState<UiUserProfile>) = when (status) {
        is FetchState.Progress -> {
            binding.progressBar.isVisible = true
        }
        is FetchState.Success -> {
            binding.progressBar.isVisible = false
            val fetchedData = status.result
            // The snapshot is stored before the fields are filled, so the text-change callbacks
            // fired by renderUserProfile compare against the new data.
            fetchedUserProfile = mapUserProfile(fetchedData = fetchedData)
            renderUserProfile(userProfile = fetchedData)
            setupChangeLoginButton(available = fetchedData.changeLoginAvailable)
        }
        is FetchState.Error -> {
            binding.progressBar.isVisible = false
            binding.errorView.setMessage(
                messageRes = R.string.globalerrorsdataFetchFailed,
                messageType = ErrorViewIcon.ERROR
            )
            errorHandler.makeError(status.cause)
        }
    }

    /**
     * Progress only blocks clicks with isClickable. isEnabled was already cleared by the click
     * handler, and only the success branch sets it back.
     */
    private fun renderUserProfileUpdateState(status: FetchState<Unit>) = when (status) {
        is FetchState.Progress -> {
            binding.save.isClickable = false
            binding.progressBar.isVisible = true
        }
        is FetchState.Success -> {
            binding.progressBar.isVisible = false
            binding.save.isEnabled = true
            logUserDataUpdateEvent(FirebaseEventsResult.OK)
            makeSuccessToastAndNavigateUp()
        }
        is FetchState.Error -> {
            binding.save.isClickable = true
            binding.progressBar.isVisible = false
            logUserDataUpdateEvent(FirebaseEventsResult.ERROR)
        }
    }

    /**
     * The enum name goes under the key "result", so FirebaseEventsResult.OK is logged as "OK" with
     * the USER_DATA_UPDATE event name.
     */
    private fun logUserDataUpdateEvent(result: FirebaseEventsResult) {
        val bundle = bundleOf("result" to result.name)
        firebaseAnalytics.logEvent(FirebaseEvents.USER_DATA_UPDATE.value, bundle)
    }

    /**
     * Filling the inputs with setInputText fires their TextWatchers, so each field is validated
     * and compared with the snapshot as it is filled.
     */
    private fun renderUserProfile(userProfile: UiUserProfile) {
        binding.basicUserDataLayout.userLoginLabel.setText(
            Spanny(requireContext().getString(R.string.userusername)).append(": ")
        )
        binding.basicUserDataLayout.userLogin.setText(userProfile.login)
        binding.basicUserDataLayout.firstNameLabel.setText(
            Spanny(requireContext().getString(R.string.userfirstName)).append(": ")
        )
        binding.basicUserDataLayout.firstName.setText(userProfile.firstName)
        binding.basicUserDataLayout.lastNameLabel.setText(
            Spanny(requireContext().getString(R.string.userlastName)).append(": ")
        )
        binding.basicUserDataLayout.lastName.setText(userProfile.lastName)
        binding.basicUserDataLayout.emailInput.setInputText(text = userProfile.email)
        binding.basicUserDataLayout.phoneNumberInput.setInputText(text = userProfile.phone)
        // The company rows are only ever shown here. For other user types the group keeps the
        // visibility set by the layout.
        if (userProfile.userType == UserType.COMPANY) {
            binding.basicUserDataLayout.companyNameLabel.setText(
                Spanny(requireContext().getString(R.string.usercompanyName)).append(": ")
            )
            binding.basicUserDataLayout.companyName.setText(userProfile.companyName)
            binding.basicUserDataLayout.nipLabel.setText(
                Spanny(requireContext().getString(R.string.usernip)).append(": ")
            )
            binding.basicUserDataLayout.nip.setText(userProfile.nip)
            binding.basicUserDataLayout.companyGroup.isVisible = true
        }
        // The invoice form starts checked and visible only when the profile needs an invoice and
        // the feature flag allows it. If either is false, both stay off.
        binding.billingCheckBox.isChecked = userProfile.needsInvoice && viewModel.isInvoiceDataFormEnabled()
        binding.billingLayout.root.isVisible = userProfile.needsInvoice && viewModel.isInvoiceDataFormEnabled()
        binding.billingLayout.companyNameInput.setInputText(text = userProfile.invoiceCompanyName)
        binding.billingLayout.nipInput.setInputText(text = userProfile.invoiceNip)
        binding.billingLayout.addressInput.setInputText(text = userProfile.invoiceAddress)
        binding.billingLayout.cityInput.setInputText(text = userProfile.invoiceCity)
        binding.billingLayout.postcodeInput.setInputText(text = userProfile.invoicePostcode)
        // The spinner is selected last, after its adapter was set in setupCallingCodeSpinner. The
        // index comes from the same sorted list the adapter holds.
        val callingCodePosition = getPositionOfCountryCallingCode(userProfile.phonePrefix)
        binding.basicUserDataLayout.spinner.setSelection(callingCodePosition)
        binding.userDataLayout.isVisible = true
    }

    /**
     * Returns the index of the matching prefix, or 0 when no code matches. With sorted codes
     * ["+48", "+49"], prefix "+49" gives 1 and "+1" falls back to the first item, giving 0. An
     * empty list makes first() throw NoSuchElementException.
     */
    private fun getPositionOfCountryCallingCode(prefix: String): Int {
        val callingCodes = getSortedCallingCodes()
        val callingCode = callingCodes.find { it.countryCallingCode == prefix } ?: callingCodes.first()
        return callingCodes.indexOf(callingCode)
    }

    private fun getSortedCallingCodes(): List<UiCallingCode> {
        // Without a locale no codes are returned, which leaves both the adapter and the position
        // lookup with an empty list.
        val locale = getLocale(requireContext()) ?: return emptyList()
        return CallingCodesSorter.getSortedByLocale(
            callingCodes = appPreferences.companyStorage.countryCallingCodes,
            language = locale
        )
    }

    /**
     * The save button needs two conditions: no validation error and inputs that differ from the
     * snapshot. Example: all errorRes are null and the email was edited, so the button turns on.
     * If one field has an error, it stays off whatever changed.
     */
    private fun renderValidations(validations: List<FormValidation<UserProfileInputs>>) {
        showInputsErrors(validations = validations)
        val areAllInputsValid = validations.none { it.errorRes != null }
        val shouldSaveButtonBeEnabled = if (areAllInputsValid) {
            getUserProfileFromInputs() != fetchedUserProfile
        } else {
            false
        }
        binding.save.isEnabled = shouldSaveButtonBeEnabled
    }

    /**
     * Each validation sets or clears the error on its mapped layout. mapInputs covers every enum
     * value, so the lookup finds a layout for each key.
     */
    private fun showInputsErrors(validations: List<FormValidation<UserProfileInputs>>) {
        validations.forEach { validation ->
            inputs[validation.input]?.let { input ->
                validation.errorRes?.let { errorRes ->
                    input.isErrorEnabled = true
                    input.error = getString(errorRes)
                } ?: let {
                    input.error = null
                    input.isErrorEnabled = false
                }
            }
        }
    }

    private fun makeSuccessToastAndNavigateUp() {
        toast(R.string.globalerrorsupdateUserProfileSuccess)
        navigateUp()
    }

    /**
     * The button is disabled on click to avoid double submits. If no update profile can be built,
     * nothing is sent and the button stays disabled.
     */
    private fun setupSaveButton() = binding.save.setOnClickListener {
        hideSoftKeyboard()
        binding.save.isEnabled = false
        val profile = getUserProfileFromInput()
        if (profile != null) {
            viewModel.onSaveButtonClicked(userProfile = profile)
        }
    }

    /**
     * The selected item is cast with as, unlike the as? in getUserProfileFromInputs. Both branches
     * set checkIsNeedInvoice from the checkbox, so it is true in the first branch and false in the
     * second.
     */
    private fun getUserProfileFromInput(): UiUpdateUserProfile? {
        val callingCode = binding.basicUserDataLayout.spinner.selectedItem as UiCallingCode
        return if (binding.billingCheckBox.isChecked) {
            UiUpdateUserProfile(
                email = binding.basicUserDataLayout.emailInput.getInputText(),
                phoneNumber = binding.basicUserDataLayout.phoneNumberInput.getInputText(),
                phonePrefix = callingCode.countryCallingCode,
                companyName = binding.billingLayout.companyNameInput.getInputText(),
                nip = binding.billingLayout.nipInput.getInputText(),
                address = binding.billingLayout.addressInput.getInputText(),
                city = binding.billingLayout.cityInput.getInputText(),
                postcode = binding.billingLayout.postcodeInput.getInputText(),
                checkIsNeedInvoice = binding.billingCheckBox.isChecked
            )
        } else {
            // Without an invoice the previously fetched invoice data is sent unchanged
            fetchedUserProfile?.let {
                // Returns null when no profile was fetched. Missing invoice values from the
                // snapshot become empty strings.
                UiUpdateUserProfile(
                    email = binding.basicUserDataLayout.emailInput.getInputText(),
                    phoneNumber = binding.basicUserDataLayout.phoneNumberInput.getInputText(),
                    phonePrefix = callingCode.countryCallingCode,
                    companyName = it.invoiceCompanyName.orEmpty(),
                    nip = it.invoiceNip.orEmpty(),
                    address = it.invoiceAddress.orEmpty(),
                    city = it.invoiceCity.orEmpty(),
                    postcode = it.invoicePostcode.orEmpty(),
                    checkIsNeedInvoice = binding.billingCheckBox.isChecked
                )
            }
        }
    }

    /**
     * afterTextChanged also fires for programmatic text changes. refreshValidations and
     * renderUserProfile rely on that to trigger validation.
     */
    private fun setupInputsListeners() {
        inputs.forEach { (key, layout) ->
            layout.requireEditText().addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        // Validation is requested first, then the button is set by comparison
                        // alone. A later validation emission can still override the button through
                        // renderValidations.
                        viewModel.onInputFinished(key = key, text = s.toString())
                        enableButtonWhenInputsChanged()
                    }
                }
            )
        }
    }

    private fun setupCallingCodeSpinner() = binding.basicUserDataLayout.spinner.run {
        adapter = CallingCodeAdapter(
            context = requireContext(),
            callingCodes = getSortedCallingCodes()
        )
        // Changing the calling code re-runs the comparison, since the prefix is part of the
        // compared model.
        onItemSelectedListener = arrayItemSelectedListener { _: UiCallingCode -> enableButtonWhenInputsChanged() }
    }

    private fun enableButtonWhenInputsChanged() {
        // This writes isEnabled from the difference alone and ignores validation errors. Before
        // any fetch the snapshot is null, so any input model counts as different.
        binding.save.isEnabled = fetchedUserProfile != getUserProfileFromInputs()
    }

    /**
     * Builds the comparison model from what is currently on screen. The invoice fields are read
     * even when the invoice form is hidden, and the prefix is null when no spinner item is
     * selected.
     */
    private fun getUserProfileFromInputs(): UserProfileModel {
        val userEmail = binding.basicUserDataLayout.emailInput.getInputText()
        val userPhoneNumber = binding.basicUserDataLayout.phoneNumberInput.getInputText()
        val phonePrefix = (binding.basicUserDataLayout.spinner.selectedItem as? UiCallingCode)?.countryCallingCode
        val invoiceCompanyName = binding.billingLayout.companyNameInput.getInputText()
        val invoiceTaxNumber = binding.billingLayout.nipInput.getInputText()
        val invoiceAddress = binding.billingLayout.addressInput.getInputText()
        val invoiceCity = binding.billingLayout.cityInput.getInputText()
        val invoicePostcode = binding.billingLayout.postcodeInput.getInputText()
        val isNeedInvoice = binding.billingCheckBox.isChecked
        return UserProfileModel(
            email = userEmail,
            phone = userPhoneNumber,
            phonePrefix = phonePrefix,
            invoiceCompanyName = invoiceCompanyName,
            invoiceNip = invoiceTaxNumber,
            invoiceAddress = invoiceAddress,
            invoiceCity = invoiceCity,
            invoicePostcode = invoicePostcode,
            needsInvoice = isNeedInvoice
        )

    }

    // Re-setting the email text triggers the input listeners and so a new validation pass
    fun refreshValidations() = binding.basicUserDataLayout.emailInput.run {
        setInputText(text = getInputText())
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick { navigateUp() }
    }

    /**
     * Up navigation finishes the whole activity rather than popping a navigation back stack, so
     * this screen is expected to be its activity's content.
     */
    fun navigateUp() {
        requireActivity().finish()
    }

    /**
     * Copies the fields of the fetched profile that the form can edit into the comparison model.
     * Login, names and company data are not compared.
     */
    private fun mapUserProfile(fetchedData: UiUserProfile): UserProfileModel = UserProfileModel(
        email = fetchedData.email,
        phone = fetchedData.phone,
        phonePrefix = fetchedData.phonePrefix,
        invoiceCompanyName = fetchedData.invoiceCompanyName,
        invoiceNip = fetchedData.invoiceNip,
        invoiceAddress = fetchedData.invoiceAddress,
        invoiceCity = fetchedData.invoiceCity,
        invoicePostcode = fetchedData.invoicePostcode,
        needsInvoice = fetchedData.needsInvoice
    )

    private fun mapInputs() {
        // Because the when is used as a value, it must cover every enum value. Adding a
        // UserProfileInputs value fails to compile until it gets a layout here.
        inputs = UserProfileInputs.values().associateWith {
            when (it) {
                UserProfileInputs.EMAIL ->
                    binding.basicUserDataLayout.emailInput
                UserProfileInputs.PHONE ->
                    binding.basicUserDataLayout.phoneNumberInput
                UserProfileInputs.INVOICE_COMPANY_NAME ->
                    binding.billingLayout.companyNameInput
                UserProfileInputs.INVOICE_NIP ->
                    binding.billingLayout.nipInput
                UserProfileInputs.INVOICE_ADDRESS ->
                    binding.billingLayout.addressInput
                UserProfileInputs.INVOICE_CITY ->
                    binding.billingLayout.cityInput
                UserProfileInputs.INVOICE_POSTCODE ->
                    binding.billingLayout.postcodeInput
            }
        }
    }

    /**
     * Applies the provider's styling to the toolbar, every text input, the checkbox, the progress
     * bar and both buttons. New views need a matching call here to be styled the same way.
     */
    private fun styleViews() {
        styleProvider.styleToolbar(toolbar = binding.toolbar)
        styleProvider.styleTextInputLayout(textInputLayout = binding.billingLayout.companyNameInput)
        styleProvider.styleTextInputLayout(textInputLayout = binding.billingLayout.nipInput)
        styleProvider.styleTextInputLayout(textInputLayout = binding.billingLayout.addressInput)
        styleProvider.styleTextInputLayout(textInputLayout = binding.billingLayout.cityInput)
        styleProvider.styleTextInputLayout(textInputLayout = binding.billingLayout.postcodeInput)
        styleProvider.styleTextInputLayout(textInputLayout = binding.basicUserDataLayout.emailInput)
        styleProvider.styleTextInputLayout(textInputLayout = binding.basicUserDataLayout.phoneNumberInput)
        styleProvider.styleCheckBox(checkBox = binding.billingCheckBox)
        styleProvider.styleProgressBar(progressBar = binding.progressBar)
        styleProvider.styleButtonColorState(button = binding.save)
        styleProvider.styleButtonColorState(button = binding.basicUserDataLayout.buttonChangeLogin)
    }
}
