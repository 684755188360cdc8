/*
 * Drives the password step of login: it reads the login, catering endpoint and optional deep-link
 * data from navigation arguments, then styles the inputs, toolbar, button and reset-password link.
 * Colors come from the deep link when one is present, or else from the stored company style. The
 * password field is a PasswordInputLayout built in code and added to a wrapper. On submit, a
 * non-blank password goes to the view model's login. A successful loginState logs an analytics
 * event and calls onLoggedIn, and the rendered userPanelFetchState then routes to home or to
 * consents.
 */
package pl.garrofen.feature.login.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bugfender.sdk.Bugfender
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.span.ClickableSpan
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentLoginPasswordBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.getInputText
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.feature.common.extensions.setInputText
import pl.garrofen.feature.common.extensions.showKeyboard
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.login.ui.model.DeepLinkData
import pl.garrofen.feature.login.ui.model.LoginPasswordViewModel
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AnalyticsUserPropertyName
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.hideSoftKeyboard
import pl.garrofen.utils.setCursorDrawableColor
import pl.garrofen.utils.toColorOrNull
import pl.garrofen.utils.validator.ConsentsValidator
import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LoginPasswordFragment : Hilt_LoginPasswordFragment(), ViewLifecycleOwner {

    /**
     * The view binding delegate supplies the layout whose root onCreateView returns.
     */
    private val binding by viewBinding(FragmentLoginPasswordBinding::inflate)

    /**
     * Scoped to this fragment, so the login and user panel states survive configuration changes
     * together with it.
     */
    private val loginPasswordViewModel: LoginPasswordViewModel by viewModels()

    /**
     * Set in onViewCreated; it is used as the display hint and as the login argument, and reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var login: String

    private val args: LoginPasswordFragmentArgs by navArgs()

    /**
     * When this is null, every styling method falls back to appPreferences.companyStorage or to
     * the StyleProvider.
     */
    private var deepLinkData: DeepLinkData? = null

    /**
     * Passed unchanged to the view model's login call.
     */
    private var userCateringEndpoint: String? = null

    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject lateinit var errorHandler: ErrorHandler

    @Inject lateinit var appPreferences: AppPreferences

    @Inject lateinit var styleProvider: StyleProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are copied into fields before initView, because every styling step branches on
        // deepLinkData.
        login = args.userLogin
        userCateringEndpoint = args.userCateringEndpoint
        deepLinkData = args.deepLinkData
        initView()
    }

    private fun initView() {
        // setInput must come first, because it adds the PasswordInputLayout that the listeners and
        // getPasswordInput look up by id.
        setInput()
        setResetPassword()
        setupToolbar()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        observeIsLoggedIn()
        observeLoginFetchState()
        observeCompaniesFetchState()
    }

    private fun observeIsLoggedIn() {
        // A true value hides the form and hands off to the user panel flow; false is ignored.
        observeBy(loginPasswordViewModel.isLoggedIn) { isLoggedIn ->
            if (isLoggedIn) {
                hideLayoutAndFetchUserPanelData()
            }
        }
    }

    private fun observeCompaniesFetchState() {
        observeBy(loginPasswordViewModel.userPanelFetchState, ::renderUserPanelFetchState)
    }

    private fun hideLayoutAndFetchUserPanelData() {
        // The whole form stays hidden while the user panel loads; only the error branch of
        // renderUserPanelFetchState makes it visible again.
        binding.parentLayout.visibility = View.GONE
        loginPasswordViewModel.onLoggedIn()
    }

    private fun observeLoginFetchState() {
        observeBy(loginPasswordViewModel.loginState, ::renderLoginFetchState)
    }

    // region: render login fetch state
    private fun renderLoginFetchState(fetchState: FetchState<Unit>) {
        when (fetchState) {
            is FetchState.Progress -> {
                binding.logInButton.setLoading(true)
            }

            is FetchState.Success -> {
                // The button is left in its loading state here; renderUserPanelFetchState clears
                // it once the panel result arrives.
                logLoginEvent()
                loginPasswordViewModel.onLoggedIn()
                Bugfender.i(this.javaClass.simpleName, "Success login!")
            }

            is FetchState.Error -> {
                binding.logInButton.setLoading(false)
                // On failure, the button is re-enabled so the user can retry, and the cause goes
                // both to the error handler and to a Bugfender issue.
                errorHandler.makeError(fetchState.cause)
                Bugfender.sendIssue(this.javaClass.simpleName, fetchState.cause.toString())
            }
        }
    }

    // region: render fetchUserPanel fetch state
    private fun renderUserPanelFetchState(fetchState: FetchState<UiUserPanel>) {
        when (fetchState) {
            is FetchState.Progress -> {
                binding.logInButton.setLoading(true)
                Timber.d("Notification: progress")
            }

            is FetchState.Success -> {
                binding.logInButton.setLoading(false)
                // The company name and the possibly null city become analytics user properties
                // before any navigation happens.
                logUserProperties(fetchState.result.company.companyName, fetchState.result.city)
                // If the required agreements are missing, no topic subscription happens and the
                // user is sent to the consents screen instead of home.
                if (ConsentsValidator.requiredAgreementsSelected(appPreferences)) {
                    subscribeToCompanyNotificationTopic()
                    subscribeToMarketingTopic()
                    navigateToHomeActivity()
                    Timber.d("Notification: success")
                } else {
                    navigateToConsentsFragment()
                }
            }

            is FetchState.Error -> {
                binding.logInButton.setLoading(false)
                // This undoes the GONE set in hideLayoutAndFetchUserPanelData, so the password
                // form can be used again.
                binding.parentLayout.visibility = View.VISIBLE
                errorHandler.makeError(fetchState.cause)
                Timber.e("Notification: error:: ${fetchState.cause}")
            }
        }
    }
    // endregion

    private fun logUserProperties(catering: String, city: String?) {
        firebaseAnalytics.setUserProperty(AnalyticsUserPropertyName.CATERING.value, catering)
        firebaseAnalytics.setUserProperty(AnalyticsUserPropertyName.CITY.value, city)
    }

    private fun logLoginEvent() {
        // The bundle stays empty, so the login event carries no parameters.
        Bundle().apply {
            firebaseAnalytics.logEvent(FirebaseEvents.LOGIN.value, this)
        }
    }

    private fun setInput() {
        binding.loginDisplay.apply {
            // The login is shown as the hint of the display field, not as editable text.
            hint = login
            setDefaultHintTextColor(
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
            )
        }

        // A deep link takes precedence over the stored company style. A null or malformed
        // deep-link background color falls back to appMainColor. Only this branch pre-fills the
        // password.
        deepLinkData?.let { deepLinkData ->
            val color = deepLinkData.deepLinkBackgroundColor?.toColorOrNull()
                ?: ContextCompat.getColor(requireContext(), R.color.appMainColor)
            styleLogin(color)
            stylePassword(color)
            setupInputs(deepLinkData)
            setPasswordData(deepLinkData)
            styleButton(deepLinkData)
        } ?: run {
            appPreferences.companyStorage.apply {
                styleLogin(backgroundColor)
                stylePassword(backgroundColor)
                setupInputs(this)
                styleButton(this)
            }
        }

        // Runs after stylePassword has added the password view, so the lookup finds it in either
        // branch.
        getPasswordInput().binding.passwordInput.requireEditText().showKeyboard()
    }

    /**
     * For example, a deepLinkBackgroundColor that toColorOrNull cannot parse leaves validColor at
     * appMainColor. typedColor becomes the blank-state color and validColor the entered-state
     * color.
     */
    private fun setupInputs(deepLinkData: DeepLinkData?) {
        val validColor = deepLinkData?.deepLinkBackgroundColor?.toColorOrNull() ?:
        ContextCompat.getColor(requireContext(), R.color.appMainColor)
        val errorColor = ContextCompat.getColor(requireContext(), R.color.error)
        val typedColor = ContextCompat.getColor(requireContext(), R.color.textColorLight)
        getPasswordInput().binding.passwordInput
            .setInputAttrs(errorColor, typedColor, validColor)
    }

    /**
     * Same mapping as the DeepLinkData overload, but backgroundColor is already an Int? and needs
     * no parsing.
     */
    private fun setupInputs(appPreferencesData: CompanyStorage) {
        val validColor = appPreferencesData.backgroundColor ?:
        ContextCompat.getColor(requireContext(), R.color.appMainColor)
        val errorColor = ContextCompat.getColor(requireContext(), R.color.error)
        val typedColor = ContextCompat.getColor(requireContext(), R.color.textColorLight)
        getPasswordInput().binding.passwordInput
            .setInputAttrs(errorColor, typedColor, validColor)
    }

    /**
     * Applies the blank colors at once, then adds a text listener that swaps hint and box stroke
     * colors between blank and entered on each change. Each call adds another listener.
     */
    private fun TextInputLayout.setInputAttrs(
        errorColor: Int,
        textBlankColor: Int,
        textEnteredColor: Int
    ) {
        this.apply {
            setErrorTextColor(ColorStateList.valueOf(errorColor))
            editText?.setCursorDrawableColor(textEnteredColor)
            setDefaultHintTextColor(ColorStateList.valueOf(textBlankColor))
            setHintTextColor(ColorStateList.valueOf(textBlankColor))
            setBoxStrokeColor(textBlankColor)
            requireEditText().addTextChangedListener(
                afterTextChanged = { text: Editable? ->
                    when {
                        // Whitespace-only text such as "   " counts as blank and keeps
                        // textBlankColor.
                        text.isNullOrBlank() -> {
                            setDefaultHintTextColor(ColorStateList.valueOf(textBlankColor))
                            setHintTextColor(ColorStateList.valueOf(textBlankColor))
                            setBoxStrokeColor(textBlankColor)
                        }
                        else -> {
                            setDefaultHintTextColor(ColorStateList.valueOf(textEnteredColor))
                            setHintTextColor(ColorStateList.valueOf(textEnteredColor))
                            setBoxStrokeColor(textEnteredColor)
                        }
                    }
                }
            )
        }
    }

    private fun setupListeners() {
        binding.logInButton.setOnClickListener {
            // Loading is shown before validation; validateInput turns it off again when the
            // password is blank.
            binding.logInButton.setLoading(true)
            validateInput()
            getPasswordInput().binding.passwordInput.requireEditText().hideSoftKeyboard()
        }

        getPasswordInput().binding.passwordInput.editText
            ?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.logInButton.setLoading(true)
                    validateInput()
                    getPasswordInput().binding.passwordInput
                        .requireEditText().hideSoftKeyboard()
                }
                false
            }

        setupWidgetsOnFocusListener()
    }

    private fun setupWidgetsOnFocusListener() {
        // Any edit to the password clears the "required" error set by validateInput.
        getPasswordInput().binding.passwordInput.requireEditText().addTextChangedListener(
            afterTextChanged = {
                clearInputError()
            }
        )
    }

    private fun clearInputError() {
        getPasswordInput().binding.passwordInput.apply {
            // The error text is cleared and the error is then disabled, which removes the space
            // the error line took up.
            error = ""
            isErrorEnabled = false
        }
    }

    private fun validateInput() {
        getPasswordInput().binding.passwordInput.getInputText().let { text ->
            when {
                // Blank or whitespace-only input is rejected. Any other text is sent exactly as
                // typed, so surrounding spaces are kept.
                text.isBlank() -> {
                    setInputError(getPasswordInput().binding.passwordInput)
                    binding.logInButton.setLoading(false)
                }
                else -> {
                    loginPasswordViewModel.login(
                        login,
                        text,
                        userCateringEndpoint
                    )
                }
            }
        }
    }

    private fun setInputError(input: TextInputLayout) {
        input.apply {
            // Shows the required-field message on the given layout; clearInputError removes it on
            // the next edit.
            error = getString(R.string.globalerrorsinputRequired)
            isErrorEnabled = true
        }
    }

    private fun setPasswordData(deepLinkData: DeepLinkData) {
        // A deep link without a password leaves the field empty.
        deepLinkData.deepLinkPassword?.let { password ->
            getPasswordInput().binding.passwordInput.setInputText(password)
        }
    }

    private fun styleLogin(overrideColor: Int?) {
        // A null override uses the appMainColor state list; the !! assumes that color resource
        // resolves.
        val iconColor = overrideColor?.let { color ->
            ColorStateList.valueOf(color)
        } ?: ContextCompat.getColorStateList(
            requireContext(), R.color.appMainColor
        )!!

        binding.loginDisplay.apply {
            setStartIconDrawable(R.drawable.ic_user)
            setStartIconTintList(iconColor)
        }
    }

    private fun stylePassword(overrideColor: Int?) {
        // A non-null override color builds the view under the StartActivityThemeGray theme; with
        // null, the fragment's own context is used.
        val context = overrideColor?.let {
            ContextThemeWrapper(
                requireContext(),
                R.style.StartActivityThemeGray
            )
        } ?: requireContext()

        val iconColor = overrideColor?.let { color ->
            ColorStateList.valueOf(color)
        } ?: ContextCompat.getColorStateList(
            requireContext(), R.color.appMainColor
        )!!

        // Built in code with a fixed id so that getPasswordInput can find it later. Inside apply,
        // binding resolves to this layout's own binding, not the fragment's.
        val passwordFragment = PasswordInputLayout(context).apply {
            id = R.id.passwordInputLayout

            binding.passwordInput.apply {
                setStartIconDrawable(R.drawable.ic_lock)
                setStartIconTintList(iconColor)
                // Locale.ROOT keeps the uppercasing independent of the device locale.
                setHint(requireContext().getString(R.string.passwordpassword).uppercase(Locale.ROOT))
            }
        }

        // A new view is added on each call, and setInput calls this once per onViewCreated.
        binding.passwordInputWrapper.addView(passwordFragment)
    }

    private fun styleButton(deepLinkData: DeepLinkData) {
        binding.logInButton.apply {
            // A missing or unparseable deep-link color leaves the button's default style; unlike
            // the inputs, there is no appMainColor fallback.
            deepLinkData.deepLinkBackgroundColor?.toColorOrNull()?.let { color ->
                styleBackgroundColor(color)
            }
            deepLinkData.deepLinkFontColor?.toColorOrNull()?.let { color ->
                styleTextColor(color)
            }
        }
    }

    private fun styleButton(appPreferencesData: CompanyStorage) {
        binding.logInButton.apply {
            // Stored company colors are applied only when present.
            appPreferencesData.backgroundColor?.let { color ->
                styleBackgroundColor(color)
            }
            appPreferencesData.fontColor?.let { color ->
                styleTextColor(color)
            }
        }
    }

    private fun setupToolbar() {
        // A null or invalid deepLinkBackgroundColor falls back to appMainColor here, just as it
        // does in setInput().
        deepLinkData?.let { deepLinkData ->
            deepLinkData.deepLinkBackgroundColor.let { color ->
                binding.toolbar.leftActionIcon.setColorFilter(
                    color?.toColorOrNull() ?: ContextCompat.getColor(requireContext(), R.color.appMainColor)
                )
            }
        } ?: run {
            // Without a deep link, toolbar styling is left to the injected StyleProvider.
            styleProvider.styleToolbar(binding.toolbar)
        }

        binding.toolbar.setOnLeftActionClick {
            // The left toolbar action behaves like the system back action.
            requireActivity().onBackPressed()
        }
    }

    private fun setResetPassword() {
        deepLinkData?.let {
                deepLinkData ->
            val linkColor = deepLinkData.deepLinkBackgroundColor?.toColorOrNull()
                ?: ContextCompat.getColor(requireContext(), R.color.appMainColor)
            // Link color follows the same choice as the other styles: deep-link color, stored
            // company color, or appMainColor.
            binding.resetPasswordLabel.setLinkTextColor(linkColor)
        } ?: run {
            val ds = appPreferences.companyStorage
            val linkColor =
                ds.backgroundColor ?: ContextCompat.getColor(requireContext(), R.color.appMainColor)
            binding.resetPasswordLabel.setLinkTextColor(linkColor)
        }

        // A transparent highlight stops a colored box from flashing over the link when it is
        // tapped.
        binding.resetPasswordLabel.highlightColor = Color.TRANSPARENT
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.resetPasswordLabel.movementMethod = LinkMovementMethod.getInstance()
        binding.resetPasswordLabel.text = SpannableStringBuilder().apply {
            append(getString(R.string.passwordforgotPassword))
            append(" ")
            // The arguments are evaluated left to right, so the start is the length before the
            // recover text is appended and the end is the length after. For example, a
            // 10-character forgot text plus a space gives start 11, and a 7-character recover text
            // gives end 18. Only the recover text is clickable.
            setSpan(
                ClickableSpan(true) { navigateToResetPassword() },
                length,
                this.append(getString(R.string.passwordrecoverPassword)).length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }.let {
            // The builder is wrapped in an immutable SpannedString before it is set as the label
            // text.
            SpannedString(it)
        }
    }

    private fun navigateToResetPassword() {
        // The deep-link data, possibly null, is passed on to the reset-password destination.
        LoginPasswordFragmentDirections.actionLoginPasswordFragmentToResetPasswordActivity(deepLinkData).also {
            findNavController().safeNavigate(it)
        }
    }

    private fun navigateToConsentsFragment() {
        LoginPasswordFragmentDirections.actionLoginPasswordFragmentToConsentsFragment().also {
            findNavController().safeNavigate(it)
        }
    }

    private fun navigateToHomeActivity() {
        LoginPasswordFragmentDirections.actionLoginPasswordFragmentToHomeActivity().also {
            findNavController().safeNavigate(it)
        }
        // The host activity is finished after navigating, so back from home does not return to
        // login.
        requireActivity().finish()
    }

    private fun subscribeToCompanyNotificationTopic() {
        // The topic name is whatever company code the view model returns.
        FirebaseMessaging.getInstance()
            .subscribeToTopic(loginPasswordViewModel.getCompanyCode())
    }

    private fun subscribeToMarketingTopic() {
        // Each successful login brings the marketing topic in line with the stored agreement,
        // either subscribing or unsubscribing.
        if (appPreferences.companyStorage.marketingAgreement) {
            FirebaseMessaging.getInstance().subscribeToTopic("marketing")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("marketing")
        }
    }

    /**
     * Looks up the PasswordInputLayout that stylePassword added to the wrapper under its fixed id.
     */
    private fun getPasswordInput(): PasswordInputLayout =
        binding.passwordInputWrapper.findViewById(R.id.passwordInputLayout)
}
