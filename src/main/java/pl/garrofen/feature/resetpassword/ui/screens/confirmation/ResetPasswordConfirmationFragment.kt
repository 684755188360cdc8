/*
 * Shows the last screen of a password reset: a message that depends on whether the reset went by
 * e-mail or SMS, and a button that closes the activity. Toolbar and button colours come from
 * deep-link data when the navigation arguments carry it, and otherwise from the stored company
 * style. The view model takes the arguments and publishes the mode, which the fragment observes to
 * pick the message.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import pl.garrofen.R
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentResetPasswordConfirmationBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.login.ui.model.DeepLinkData
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.getColor
import pl.garrofen.utils.toColorOrNull

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ResetPasswordConfirmationFragment : Hilt_ResetPasswordConfirmationFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * onCreateView returns this binding's root, so the layout always comes from this binding.
     */
    private val binding by viewBinding(FragmentResetPasswordConfirmationBinding::inflate)

    private val viewModel: ResetPasswordConfirmationViewModel by viewModels()

    private var customBackgroundColor by Delegates.notNull<Int>()

    private val args: ResetPasswordConfirmationFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Deep-link colour wins over the stored company colour, which wins over the app default.
        // A missing or unparseable deep-link colour falls back to the next source.
        customBackgroundColor = args.deepLinkData?.deepLinkBackgroundColor?.toColorOrNull()
            ?: appPreferences.companyStorage.backgroundColor
                ?: getColor(R.color.appMainColor)

        // Views are styled first. The mode observer is then attached, and only after that is the
        // view model handed the arguments, which sets the mode and logs analytics.
        setupViews()
        observeViewModel()
        viewModel.onViewCreated(args)
    }

    private fun observeViewModel() = with(viewModel) {
        observeBy(screenMode, ::setDescriptionLabel)
    }

    /**
     * The when is exhaustive over EMAIL and PHONE, so adding a mode value will not compile until
     * it is handled here.
     */
    private fun setDescriptionLabel(mode: ResetPasswordMode) {
        val confirmationText = when (mode) {
            ResetPasswordMode.EMAIL -> R.string.passwordsetNewPasswordMessage
            ResetPasswordMode.PHONE -> R.string.passwordsetNewPasswordMessageSMS
        }
        binding.description.setText(confirmationText)
    }

    private fun setupViews() {
        setupToolbar()
        setupButton()

        binding.loginButton.setOnClickListener {
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        // Finishes the hosting activity instead of navigating within the fragment graph.
        requireActivity().finish()
    }

    private fun setupToolbar() {
        // Any deep-link data, even without a colour, skips the style provider. The icon is tinted
        // only when the colour string parses.
        if (args.deepLinkData != null) {
            val color = args.deepLinkData?.deepLinkBackgroundColor?.toColorOrNull()
            color?.let { binding.toolbar.leftActionIcon.setColorFilter(it) }
        } else {
            styleProvider.styleToolbar(binding.toolbar)
        }

        binding.toolbar.setOnLeftActionClick {
            requireActivity().onBackPressed()
        }
    }

    private fun setupButton() {
        val deepLinkData = args.deepLinkData
        // Deep-link data replaces the company style entirely, so a missing deep-link colour keeps
        // the layout default rather than falling back to stored values.
        if (deepLinkData != null) {
            styleButton(deepLinkData)
        } else {
            val appPreferencesData = appPreferences.companyStorage
            styleButton(appPreferencesData)
        }
    }

    /**
     * Colours arrive as strings; a null or unparseable value leaves that attribute unchanged.
     */
    private fun styleButton(deepLinkData: DeepLinkData) = with(binding.loginButton) {
        deepLinkData.deepLinkBackgroundColor?.toColorOrNull()?.let { setBackgroundColor(it) }
        deepLinkData.deepLinkFontColor?.toColorOrNull()?.let { setTextColor(it) }
    }

    /**
     * Stored colours are already ints and are applied as they are; null leaves that attribute
     * unchanged.
     */
    private fun styleButton(appPreferencesData: CompanyStorage) = with(binding.loginButton) {
        appPreferencesData.backgroundColor?.let { setBackgroundColor(it) }
        appPreferencesData.fontColor?.let { setTextColor(it) }
    }
}
