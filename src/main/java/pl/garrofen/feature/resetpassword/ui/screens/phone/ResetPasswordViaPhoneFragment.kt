/*
 * Drives a reset-password screen where the user picks a calling code, types a phone number and
 * presses next, while ResetPasswordViaPhoneViewModel holds the logic and exposes state.
 * onViewCreated first resolves the screen's accent colour, then styles the toolbar and button,
 * subscribes to the view model's streams, and only then tells the view model the view exists. The
 * calling code FetchState switches between a progress bar, the content and an error view. Phone
 * text reaches the view model through a watcher, and its two navigation streams lead to either
 * catering selection or confirmation, both forwarding the deep link data.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import pl.garrofen.R
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentResetPasswordViaPhoneBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.callingcode.CallingCodeAdapter
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.feature.common.extensions.selectSpinnerItemByValue
import pl.garrofen.feature.common.extensions.submitError
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.login.ui.model.DeepLinkData
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.adapter.arrayItemSelectedListener
import pl.garrofen.utils.getColor
import pl.garrofen.utils.toColorOrNull

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ResetPasswordViaPhoneFragment : Hilt_ResetPasswordViaPhoneFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentResetPasswordViaPhoneBinding::inflate)

    private val viewModel: ResetPasswordViaPhoneViewModel by viewModels()

    /**
     * Set once in onViewCreated before any reader runs; Delegates.notNull throws
     * IllegalStateException if it is read earlier, so every use must come after that assignment.
     */
    private var customBackgroundColor by Delegates.notNull<Int>()

    private val args: ResetPasswordViaPhoneFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Precedence: a deep link's colour wins, then the stored company colour, then the app's
        // main colour. A missing or malformed deep link colour falls through to the next option,
        // as styleButton also tolerates a bad value.
        customBackgroundColor = args.deepLinkData?.let { it.deepLinkBackgroundColor?.toColorOrNull() }
            ?: appPreferences.companyStorage.backgroundColor
            ?: getColor(R.color.appMainColor)

        // Views are styled and observers registered before the view model is notified, so the
        // states it produces in response have a renderer in place.
        setupViews()
        observeViewModel()
        viewModel.logRecoverPasswordEvents()
        viewModel.onViewCreated(requireContext())
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Attached after super restores the view hierarchy, so text the framework puts back into
        // the field does not fire this watcher; only later edits reach the view model. A new
        // EditText comes with each view, so watchers do not pile up on one field.
        binding.phoneNumberInput.requireEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                viewModel.onPhoneInputChanged(editable.toString())
            }
        })
    }

    private fun observeViewModel() = with(viewModel) {
        observeBy(callingCodesFetchState, ::renderCallingCodesFetchState)
        // Enabled state and colour move together: enabled uses the resolved accent colour,
        // disabled uses disabledViewBackgroundColor. This replaces whatever background setupButton
        // applied, so after the first emission the button's background follows
        // customBackgroundColor rather than the styleButton rules.
        observeBy(isButtonEnabled) {
            binding.nextButton.isEnabled = it

            if (it) {
                binding.nextButton.styleBackgroundColor(customBackgroundColor)
            } else {
                binding.nextButton.styleBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.disabledViewBackgroundColor
                    )
                )
            }
        }

        observeBy(isButtonLoading) { binding.nextButton.setLoading(it) }
        // Each message from the view model is shown as the input's error through submitError.
        observeBy(phoneInputErrorMessage, binding.phoneNumberInput::submitError)
        observeBy(showErrorDialog, ::showErrorDialog)
        observeBy(navigateToCateringList, this@ResetPasswordViaPhoneFragment::navigateToCateringList)
        observeBy(navigateToResetPasswordConfirmation) { navigateToResetPasswordConfirmation() }
    }

    private fun renderCallingCodesFetchState(
        state: FetchState<ResetPasswordViaPhoneViewModel.CallingCodeSuccessData>
    ) = with(binding) {
        // Progress hides the content, Success shows it and rebuilds the spinner. Error hides only
        // the progress bar and shows the error view, leaving content visibility as the previous
        // state set it.
        when (state) {
            is FetchState.Progress -> {
                progressBar.isVisible = true
                contentScrollView.isVisible = false
            }
            is FetchState.Success -> {
                contentScrollView.isVisible = true
                progressBar.isVisible = false
                setupCallingCodesSpinner(state.result.callingCodes, state.result.selected)
            }
            is FetchState.Error -> {
                progressBar.isVisible = false
                errorView.isVisible = true
                errorView.setMessage(
                    R.string.globalerrorsdataFetchFailed,
                    ErrorViewIcon.ERROR
                )
                errorHandler.makeError(state.cause)
            }
        }
    }

    /**
     * The dialog gets the resolved accent colour so it matches the button and toolbar.
     */
    private fun showErrorDialog(message: RString) = AppDialog.closeOnlyPopup(
        requireContext(),
        getString(R.string.globalattention),
        message.get(requireContext()),
        customBackgroundColor
    )

    /**
     * The keyboard is hidden before leaving so it does not stay open over the next screen. The
     * list is turned into an array because the navigation arguments take an array, and the deep
     * link data goes along so later screens can keep the same styling.
     */
    private fun navigateToCateringList(userCaterings: List<UiUserCatering>) {
        hideSoftKeyboard()

        findNavController().safeNavigate(
            ResetPasswordViaPhoneFragmentDirections.actionResetPasswordViaPhoneFragmentToResetPasswordSelectCateringFragment(
                ResetPasswordMode.PHONE,
                userCaterings.toTypedArray(),
                args.deepLinkData
            )
        )
    }

    private fun navigateToResetPasswordConfirmation() {
        hideSoftKeyboard()

        findNavController().safeNavigate(
            ResetPasswordViaPhoneFragmentDirections.actionResetPasswordViaPhoneFragmentToResetPasswordConfirmationFragment(
                ResetPasswordMode.PHONE,
                args.deepLinkData
            )
        )
    }

    private fun setupViews() {
        setupToolbar()
        setupButton()
        binding.nextButton.setOnClickListener { viewModel.onNextButtonClicked() }
    }

    /**
     * Called on every Success, so each emission installs a fresh adapter and listener and then
     * reselects the given code; user picks go back through viewModel::onCallingCodeSelected.
     */
    private fun setupCallingCodesSpinner(
        callingCodes: List<UiCallingCode>,
        selectedCallingCode: UiCallingCode,
    ) {
        with(binding.callingCodeSpinner) {
            adapter = CallingCodeAdapter(requireContext(), callingCodes)
            onItemSelectedListener = arrayItemSelectedListener(viewModel::onCallingCodeSelected)
            selectSpinnerItemByValue(selectedCallingCode)
        }
    }

    private fun setupToolbar() {
        // With a deep link carrying a valid colour only the back icon is tinted; otherwise the
        // shared toolbar style applies.
        args.deepLinkData?.let { deepLinkData ->
            deepLinkData.deepLinkBackgroundColor?.toColorOrNull()?.let { binding.toolbar.leftActionIcon.setColorFilter(it) }
        } ?: styleProvider.styleToolbar(binding.toolbar)

        // Back is delegated to the activity, so it follows the same path as the system back
        // button.
        binding.toolbar.setOnLeftActionClick { requireActivity().onBackPressed() }
    }

    /**
     * When deep link data is present, company colours are ignored entirely, even for a colour the
     * link lacks. For example, a link with only a font colour leaves the button's default
     * background here, until the isButtonEnabled observer applies customBackgroundColor, which
     * falls back to the company colour.
     */
    private fun setupButton() {
        args.deepLinkData?.let { deeplinkData ->
            styleButton(deeplinkData)
        } ?: styleButton(appPreferences.companyStorage)
    }

    /**
     * Each colour is applied only if it parses; a missing or malformed value leaves that attribute
     * unchanged rather than failing.
     */
    private fun styleButton(deepLinkData: DeepLinkData) {
        binding.nextButton.also { button ->
            deepLinkData.deepLinkBackgroundColor?.toColorOrNull()?.let { button.styleBackgroundColor(it) }
            deepLinkData.deepLinkFontColor?.toColorOrNull()?.let { button.styleTextColor(it) }
        }
    }

    /**
     * Stored company colours are already ints, so no parsing is needed; a null entry leaves that
     * attribute at the layout default.
     */
    private fun styleButton(companyStorage: CompanyStorage) {
        binding.nextButton.also { button ->
            companyStorage.backgroundColor?.let { button.styleBackgroundColor(it) }
            companyStorage.fontColor?.let { button.styleTextColor(it) }
        }
    }
}
