/*
 * Collects the user's email for password recovery. Text edits and button taps go to
 * ResetPasswordViaEmailViewModel, and its streams drive the next button's state, the error texts
 * and dialogs, and navigation to catering selection or confirmation. One accent colour is resolved
 * in onViewCreated and reused for the button, link, toolbar icon and dialogs, so it must be set
 * before views are set up or observed. The optional deep-link data from the navigation arguments
 * is passed on to every next screen.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import com.binaryfork.spanny.Spanny

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.properties.Delegates

import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.span.ClickableSpan
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentResetPasswordViaEmailBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.feature.common.extensions.submitError
import pl.garrofen.feature.login.ui.model.DeepLinkData
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.getColor
import pl.garrofen.utils.toColorOrNull

/**
 * Hilt injects appPreferences and styleProvider when the fragment attaches, so both are ready by
 * onViewCreated.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ResetPasswordViaEmailFragment : Hilt_ResetPasswordViaEmailFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentResetPasswordViaEmailBinding::inflate)
    private val viewModel: ResetPasswordViaEmailViewModel by viewModels()

    /**
     * Delegates.notNull throws if this is read before onViewCreated assigns it.
     */
    private var customBackgroundColor: Int by Delegates.notNull()

    private val args by navArgs<ResetPasswordViaEmailFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The deep-link colour, when deep-link data is present, wins over the stored company
        // colour, which wins over the app default. A missing or malformed deep-link colour falls
        // through to the next one, as styleButton skips a colour that does not parse.
        customBackgroundColor = args.deepLinkData?.let {
            it.deepLinkBackgroundColor?.toColorOrNull()
        } ?: appPreferences.companyStorage.backgroundColor ?: getColor(R.color.appMainColor)
        // Must run after customBackgroundColor is assigned, because the link colour and toolbar
        // tint read it.
        setupViews()
        observeViewModel()
        viewModel.logRecoverPasswordEvents()
        // Appends an asterisk to the localized email label.
        binding.emailInput.hint = Spanny(requireContext().getString(R.string.useremail)).append("*")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The framework restores the EditText's saved text before this callback, so that restored
        // text does not reach onEmailInputChanged; only later edits do. A new view gets a new
        // listener here each time.
        binding.emailInput.requireEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEmailInputChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun observeViewModel() {
        // Toggles isEnabled and also repaints the button, using a fixed disabled colour rather
        // than the accent colour while disabled.
        viewModel.isButtonEnabled.observeBy {
            binding.nextButton.isEnabled = it
            if (it) {
                binding.nextButton.styleBackgroundColor(customBackgroundColor)
            } else {
                binding.nextButton.styleBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.disabledViewBackgroundColor)
                )
            }
        }

        viewModel.isButtonLoading.observeBy {
            binding.nextButton.setLoading(it)
        }

        // Each emitted message goes straight to the input's error display through the method
        // reference.
        viewModel.emailInputErrorMessage.observeBy(binding.emailInput::submitError)

        viewModel.showErrorDialog.observeBy {
            showErrorDialog(it)
        }

        viewModel.navigateToCateringList.observeBy {
            navigateToCateringList(it)
        }

        viewModel.navigateToResetPasswordConfirmation.observeBy {
            navigateToResetPasswordConfirmation()
        }
    }

    /**
     * The RString is resolved against the current context only when the dialog is shown.
     */
    private fun showErrorDialog(message: RString) {
        AppDialog.closeOnlyPopup(
            context = requireContext(),
            title = getString(R.string.globalattention),
            message = message.get(requireContext()),
            buttonBackgroundColor = customBackgroundColor
        )
    }

    /**
     * The keyboard is hidden before leaving the screen, and the generated action takes the
     * caterings as an array.
     */
    private fun navigateToCateringList(userCaterings: List<UiUserCatering>) {
        hideSoftKeyboard()
        val action = ResetPasswordViaEmailFragmentDirections.actionResetPasswordViaEmailFragmentToResetPasswordSelectCateringFragment(
            ResetPasswordMode.EMAIL,
            userCaterings.toTypedArray(),
            args.deepLinkData
        )
        findNavController().safeNavigate(action)
    }

    private fun navigateToResetPasswordConfirmation() {
        hideSoftKeyboard()
        val action = ResetPasswordViaEmailFragmentDirections.actionResetPasswordViaEmailFragmentToResetPasswordConfirmationFragment(
            ResetPasswordMode.EMAIL,
            args.deepLinkData
        )
        findNavController().safeNavigate(action)
    }

    private fun setupViews() {
        setupToolbar()
        setupButton()
        setResetPasswordViaPhoneHint()
        binding.nextButton.setOnClickListener { viewModel.onNextButtonClicked() }
    }

    /**
     * LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight avoids
     * a coloured flash when the link is pressed.
     */
    private fun setResetPasswordViaPhoneHint() {
        with(binding) {
            resetPasswordViaPhoneHint.highlightColor = Color.TRANSPARENT
            resetPasswordViaPhoneHint.setLinkTextColor(customBackgroundColor)
            resetPasswordViaPhoneHint.movementMethod = LinkMovementMethod.getInstance()
            resetPasswordViaPhoneHint.text = buildSpannedString {
                append(getString(R.string.passwordrecoverBySMS))
                append(" ")
                // Only the second string is tappable, giving text such as "<recover by SMS> <enter
                // phone number>" with the second part underlined.
                inSpans(ClickableSpan(
                    underlined = true,
                    onClick = { navigateToResetPasswordViaPhone() }
                )) {
                    append(getString(R.string.passwordgivePhoneNumber))
                }
            }
        }
    }

    private fun navigateToResetPasswordViaPhone() {
        findNavController().safeNavigate(
            ResetPasswordViaEmailFragmentDirections.actionResetPasswordViaEmailFragmentToResetPasswordViaPhoneFragment(args.deepLinkData)
        )
    }

    /**
     * With deep-link data only the back icon is tinted. Otherwise StyleProvider styles the whole
     * toolbar.
     */
    private fun setupToolbar() {
        args.deepLinkData?.let {
            binding.toolbar.leftActionIcon.setColorFilter(customBackgroundColor)
        } ?: styleProvider.styleToolbar(binding.toolbar)
        binding.toolbar.setOnLeftActionClick {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Picks the overload by data source. The background set here is replaced whenever
     * isButtonEnabled emits, while the text colour stays.
     */
    private fun setupButton() {
        args.deepLinkData?.let { styleButton(it) } ?: styleButton(appPreferences.companyStorage)
    }

    /**
     * A null or unparseable colour string leaves that part of the button's style unchanged.
     */
    private fun styleButton(deepLinkData: DeepLinkData) {
        with(binding.nextButton) {
            deepLinkData.deepLinkBackgroundColor
                ?.toColorOrNull()
                ?.let { styleBackgroundColor(it) }
            deepLinkData.deepLinkFontColor
                ?.toColorOrNull()
                ?.let { styleTextColor(it) }
        }

    }

    /**
     * Stored colours are already ints and are applied without parsing. A null value leaves that
     * property unchanged.
     */
    private fun styleButton(appPreferencesData: CompanyStorage) {
        with(binding.nextButton) {
            appPreferencesData.backgroundColor
                ?.let { styleBackgroundColor(it) }
            appPreferencesData.fontColor
                ?.let { styleTextColor(it) }
        }
    }
}
