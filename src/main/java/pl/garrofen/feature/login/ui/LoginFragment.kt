/*
 * Runs the first login step. It resolves a dynamic link from the activity intent, reports the
 * result to the view model, and waits for cachedViewData before building the screen. The screen is
 * built either from the link's colors, logo, first name and login, or from stored company and user
 * data. The login field is a LoginInputLayout added at runtime; its text reaches the view model
 * through a text watcher and comes back through uiState. The next button sends the entered login
 * to the view model, whose streams then open the password step, a catering list, consents or the
 * home activity. customBackgroundColor is assigned in initView and read by later setup steps, so
 * those steps must run after that assignment.
 */
package pl.garrofen.feature.login.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.span.ClickableSpan
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentLoginBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.getInputText
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.extensions.requireEditText
import pl.garrofen.feature.common.extensions.setInputText
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.login.LoginFeature
import pl.garrofen.feature.login.ui.model.DeepLinkData
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.reminders.MealsAlarmManager
import pl.garrofen.feature.reminders.RemindersUtils
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AnalyticsUserPropertyName
import pl.garrofen.utils.getColor
import pl.garrofen.utils.setCursorDrawableColor
import pl.garrofen.utils.toColorOrNull
import pl.garrofen.utils.encryption.AES
import pl.garrofen.utils.validator.ConsentsValidator
import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LoginFragment : Hilt_LoginFragment(), ViewLifecycleOwner {

    @Inject lateinit var loginFeature: LoginFeature
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var remindersUtils: RemindersUtils
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentLoginBinding::inflate)
    /**
     * viewModels() scopes the view model to this fragment instance, so its streams outlive a
     * recreated view as long as the fragment itself lives.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * Built on first access with requireContext(); that first access is in initView, when the
     * fragment is attached.
     */
    private val mealsAlarmManager: MealsAlarmManager by lazy { MealsAlarmManager(requireContext()) }

    /**
     * Delegates.notNull throws IllegalStateException if read before assignment; initView assigns
     * it before setResetPassword, styleProvider.setMainColor or any error dialog can read it.
     */
    private var customBackgroundColor by Delegates.notNull<Int>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated by the viewBinding delegate, so this only returns its root.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showLayout(show = false) // Shown again once the cached view data arrives
        loginViewModel.logLoginEvents()
        // initView runs again on each emission; collection is bound to the view lifecycle scope,
        // so it stops when the view is destroyed.
        loginViewModel.cachedViewData
            .onEach { cachedViewData ->
                initView(
                    deepLinkData = cachedViewData.deepLinkData
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Whether the lookup succeeds or fails, each branch ends with one onDeeplinkResolved call,
        // and null means there is no usable deep link.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(requireActivity().intent)
            .addOnSuccessListener { pendingDynamicLinkData ->
                Timber.d("getDynamicLink: link found")
                // Link data is encrypted in the "p" query parameter. Spaces in that value are
                // turned back into '+' before AES.decrypt. The decrypted text gets a leading '?'
                // so that Uri.parse reads it as a query string: for example, login=a&firstName=b
                // becomes ?login=a&firstName=b, and getQueryParameter("login") then returns a.
                val deepLink = pendingDynamicLinkData?.link
                    ?.let { link ->
                        val encryptedLinkData =
                            link.getQueryParameter("p")?.replace(" ", "+")
                        val encryptedLink = encryptedLinkData?.let { Uri.parse(it) }
                        val decryptedDataWithQuestionMark =
                            AES.decrypt(encryptedLink.toString())?.let { Uri.parse(it) }
                        val decryptedData = "?$decryptedDataWithQuestionMark"
                        Uri.parse(decryptedData)
                    }

                if (deepLink != null) {
                    val logo =
                        deepLink.getQueryParameter(
                            "logo"
                        )
                    val fontColor =
                        deepLink.getQueryParameter(
                            "fontColor"
                        )
                    val backgroundColor =
                        deepLink.getQueryParameter(
                            "backgroundColor"
                        )
                    val login =
                        deepLink.getQueryParameter("login")
                    val password =
                        deepLink.getQueryParameter("password")
                    val firstName =
                        deepLink.getQueryParameter(
                            "firstName"
                        )

                    // Missing firstName, login and password default to empty strings, while logo
                    // and both colors stay nullable; the completeness check below tests them in
                    // those two ways.
                    val deepLinkData = DeepLinkData(
                        deepLinkBackgroundColor = backgroundColor,
                        deepLinkFontColor = fontColor,
                        deepLinkFirstName = firstName ?: "",
                        deepLinkLogin = login ?: "",
                        deepLinkPassword = password ?: "",
                        deepLinkLogo = logo
                    )

                    // Incomplete deep link data is treated as no deep link
                    if (
                        deepLinkData.deepLinkBackgroundColor == null ||
                        deepLinkData.deepLinkFontColor == null ||
                        deepLinkData.deepLinkFirstName.isEmpty() ||
                        deepLinkData.deepLinkLogin.isEmpty() ||
                        deepLinkData.deepLinkLogo == null
                    ) {
                        // Password is not part of the check, so a link without one still counts as
                        // complete and carries an empty password.
                        loginViewModel.onDeeplinkResolved(deepLinkData = null)
                    } else {
                        loginViewModel.onDeeplinkResolved(deepLinkData = deepLinkData)
                    }
                } else {
                    Timber.d("getDynamicLink: no link found")
                    loginViewModel.onDeeplinkResolved(deepLinkData = null)
                }
            }
            .addOnFailureListener { e ->
                Timber.e(e, "getDynamicLink:onFailure")
                loginViewModel.onDeeplinkResolved(deepLinkData = null)
            }
    }

    /**
     * Builds the whole screen from either deep link data or stored preferences, then attaches
     * listeners and observers; each call adds another login input and another set of observers.
     */
    private fun initView(deepLinkData: DeepLinkData?) {
        showLayout(show = true)
        if (deepLinkData != null) {
            // The link's background hex string is used when toColorOrNull parses it, otherwise
            // appMainColor. customBackgroundColor is therefore never null here, and the login
            // input always gets the themed context.
            customBackgroundColor = deepLinkData.deepLinkBackgroundColor?.toColorOrNull()
                ?: getColor(R.color.appMainColor)
            createLoginInput(backgroundColor = customBackgroundColor)
            setDeepLinkData(deepLinkData)
        } else {
            // customBackgroundColor falls back to appMainColor, but createLoginInput receives the
            // raw stored color, which may be null. When it is null, the input keeps the plain
            // context and the appMainColor tint.
            customBackgroundColor =
                appPreferences.companyStorage.backgroundColor
                    ?: getColor(R.color.appMainColor)
            createLoginInput(backgroundColor = appPreferences.companyStorage.backgroundColor)
            setSharedPreferencesData()
            // Login state is watched only in this branch, so a deep-linked start never jumps
            // straight to fetching user panel data.
            observeIsLoggedIn()
        }
        styleProvider.setMainColor(customBackgroundColor)
        // Meal reminders are scheduled from the current remindersUtils values on every initView
        // call.
        mealsAlarmManager.createRateMealsReminders(remindersUtils.rateMealsReminder)
        mealsAlarmManager.createEatMealsReminders(remindersUtils.eatMealsReminders)
        setAppVersion()
        setupPlaceFirstOrder()
        setResetPassword(deepLinkData)
        setupListeners()
        setupWidgetsOnFocusListener()
        // Many caterings
        observeManyCateringsFetchState()
        // Check single catering
        observeOneCateringFetchState()
        observeViewModel()
        observeCompaniesFetchState()
    }

    /**
     * A non-null color wraps the context in StartActivityThemeGray and tints the user icon with
     * that color. A null color keeps the fragment context and the appMainColor state list, and the
     * !! requires that resource to resolve.
     */
    private fun createLoginInput(@ColorInt backgroundColor: Int?) {
        val context = backgroundColor?.let {
            ContextThemeWrapper(requireContext(), R.style.StartActivityThemeGray)
        } ?: requireContext()
        val colorStateList = backgroundColor?.let {
            ColorStateList.valueOf(backgroundColor)
        } ?: ContextCompat.getColorStateList(requireContext(), R.color.appMainColor)!!
        val loginInputLayout = LoginInputLayout(context).apply {
            // Inside the outer apply, loginInputLayout resolves to the new LoginInputLayout's own
            // inner layout, not the local val being declared, which is not yet in scope.
            loginInputLayout.apply {
                hint = getString(loginFeature.loginInputHint).uppercase()
                setStartIconDrawable(R.drawable.ic_user)
                setStartIconTintList(colorStateList)
            }
            // Pressing Enter clicks the next button, so submitting from the keyboard runs the same
            // validation as tapping it; key-up and other keys return false and are left to the
            // field.
            loginInputLayout.requireEditText().setOnKeyListener { _, keyCode, event ->
                when {
                    event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER -> {
                        this@LoginFragment.binding.nextButton.callOnClick()
                        true
                    }
                    else -> false
                }
            }
        }
        // The input must be in the wrapper before getLoginInput can find it by id, and the later
        // setup steps in initView depend on that lookup.
        binding.loginInputWrapper.addView(loginInputLayout)

        setupLoginInputChangeListener(loginInputLayout)
        observeUiState(loginInputLayout)
    }

    private fun setupLoginInputChangeListener(loginInputLayout: LoginInputLayout) {
        loginInputLayout.loginInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // NOOP
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOOP
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Only non-blank text that differs from the state's loginInputText is pushed.
                // Clearing the field therefore leaves the last non-blank login in uiState.
                if (text != loginViewModel.uiState.value.loginInputText &&
                    !text.isNullOrBlank()
                ) {
                    loginViewModel.updateLoginInputState(text.toString())
                }
            }
        })
    }

    private fun observeUiState(loginInputLayout: LoginInputLayout) {
        loginViewModel.uiState
            .onEach {
                // setText moves the cursor, so its end offset is saved first and restored
                // afterwards. -1 means the field had no selection, and in that case nothing is
                // restored.
                val cursorPos = loginInputLayout.loginInputEditText.selectionEnd
                loginInputLayout.loginInputEditText.setText(it.loginInputText)
                if (cursorPos != -1) {
                    loginInputLayout.loginInputEditText.setSelection(cursorPos)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setDeepLinkData(deepLinkData: DeepLinkData) {
        setLogo(deepLinkData)
        setLoginData(deepLinkData)
        setupInputs(deepLinkData)
        styleButton(deepLinkData)
        // The greeting is the userwelcome string, a space, the first name and "!"; for first name
        // Anna it reads "<userwelcome> Anna!".
        binding.clientName.setText(
            Spanny(requireContext().getString(R.string.userwelcome))
                .append(" ")
                .append(deepLinkData.deepLinkFirstName)
                .append("!")
        )
    }

    private fun setSharedPreferencesData() {
        // The greeting is shown only for a non-empty stored first name; otherwise the view is
        // hidden, not left blank.
        if (appPreferences.userProfile.firstName.isNotEmpty()) {
            binding.clientName.setText(
                Spanny(requireContext().getString(R.string.userwelcome))
                    .append(" ")
                    .append(appPreferences.userProfile.firstName)
                    .append("!")
            )
            binding.clientName.visibility = View.VISIBLE
        } else {
            binding.clientName.visibility = View.GONE
        }
        setupInputs(appPreferences.companyStorage)
        // A logo is loaded only when one is stored; otherwise the layout's default image stays.
        appPreferences.userProfile.logo?.let {
            setLogo(it)
        }
        styleButton(appPreferences.companyStorage)
    }

    /**
     * Glide ties the request to the logo view and scales the image with centerInside; this
     * overload does nothing for a null logo URL.
     */
    private fun setLogo(deepLinkData: DeepLinkData) {
        deepLinkData.deepLinkLogo?.let { logoUrl ->
            Glide.with(binding.logo)
                .load(logoUrl)
                .centerInside()
                .into(binding.logo)
        }
    }

    private fun setLogo(appPreferencesData: String) {
        Glide.with(binding.logo)
            .load(appPreferencesData)
            .centerInside()
            .into(binding.logo)
    }

    private fun styleButton(deepLinkData: DeepLinkData) {
        binding.nextButton.apply {
            // Hex strings that toColorOrNull cannot parse are skipped, so the button keeps its
            // current background or text color.
            deepLinkData.deepLinkBackgroundColor?.let { hexBackgroundColor ->
                hexBackgroundColor
                    .toColorOrNull()
                    ?.let { color -> styleBackgroundColor(color) }
            }
            deepLinkData.deepLinkFontColor?.let { hexFontColor ->
                hexFontColor
                    .toColorOrNull()
                    ?.let { color -> styleTextColor(color) }
            }
        }
    }

    private fun styleButton(appPreferencesData: CompanyStorage) {
        binding.nextButton.apply {
            // Stored colors are already ints, so each one is applied whenever it is non-null.
            appPreferencesData.backgroundColor
                ?.let { color -> styleBackgroundColor(color) }
            appPreferencesData.fontColor
                ?.let { color -> styleTextColor(color) }
        }
    }

    private fun setLoginData(deepLinkData: DeepLinkData) {
        // The completeness check in onViewCreated guarantees this login is non-empty.
        getLoginInput().setInputText(deepLinkData.deepLinkLogin)
    }

    private fun observeOneCateringFetchState() {
        // The pair holds the matched catering, which may be null, and the deep link data, which is
        // forwarded to the password step.
        observeBy(loginViewModel.navigateToPasswordInput) {
            navigateToPasswordInputFragment(it.first, it.second)
        }
    }

    private fun observeManyCateringsFetchState() {
        // The pair holds the caterings to choose from and the deep link data.
        observeBy(loginViewModel.navigateToCateringList) {
            navigateToChooseCateringFragment(it.first, it.second)
        }
    }

    private fun observeIsLoggedIn() {
        // True hides the form and starts the user panel fetch; false hands control back to the
        // view model through onUserNotLoggedIn.
        loginViewModel.isLoggedIn
            .onEach { isLoggedIn ->
                if (isLoggedIn) {
                    hideLayoutAndFetchUserPanelData()
                } else {
                    loginViewModel.onUserNotLoggedIn()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeCompaniesFetchState() {
        observeBy(loginViewModel.userPanelFetchState, ::renderUserPanelFetchState)
    }

    private fun renderUserPanelFetchState(value: FetchState<UiUserPanel>) {
        // Progress locks the button and shows loading. Success and Error unlock it, and any other
        // state is ignored.
        when (value) {
            is FetchState.Progress -> {
                setButtonEnabled(isEnabled = false)
                Timber.d("Notification: progress")
            }
            is FetchState.Success -> {
                setButtonEnabled(isEnabled = true)
                Timber.d("Notification: success")
                value.result
                    .let { userPanel ->
                        logUserProperties(userPanel.company.companyName, userPanel.city)
                        // Notification topics and the home screen are reached only when the
                        // required agreements are selected; otherwise the user goes to the
                        // consents screen first.
                        if (ConsentsValidator.requiredAgreementsSelected(appPreferences)) {
                            subscribeToCompanyNotificationTopic()
                            subscribeToMarketingTopic()
                            navigateToHomeActivity()
                        } else {
                            navigateToConsentsFragment()
                        }
                    }
            }
            is FetchState.Error -> {
                setButtonEnabled(isEnabled = true)
                // hideLayoutAndFetchUserPanelData hid this layout, so an error makes the form
                // usable again.
                binding.parentLayout.isVisible = true
                errorHandler.makeError(value.cause)
                Timber.e("Notification: error:: ${value.cause}")
            }
            else -> Unit
        }
    }

    private fun logUserProperties(catering: String?, city: String?) {
        // Catering name and city from the fetched user panel are stored as analytics user
        // properties.
        firebaseAnalytics.setUserProperty(AnalyticsUserPropertyName.CATERING.value, catering)
        firebaseAnalytics.setUserProperty(AnalyticsUserPropertyName.CITY.value, city)
    }

    private fun hideLayoutAndFetchUserPanelData() {
        // The form stays hidden while the panel loads, until renderUserPanelFetchState either
        // leaves the screen or shows it again on error.
        binding.parentLayout.isGone = true
        loginViewModel.onLoggedIn()
    }

    private fun setupPlaceFirstOrder() {
        binding.placeFirstOrderOrderGroup.isGone = true
        binding.placeFirstOrderOrder.isGone = true
        // Visibility of the first-order entry is decided by whether its fixed address is
        // non-blank; a tap opens that address through openBrowser.
        binding.placeFirstOrderOrderGroup.isVisible = "https://order.shop.example/".isNotBlank()
        binding.placeFirstOrderOrder.setOnClickListener { openBrowser("https://order.shop.example/") }
    }

    private fun openBrowser(launchOrder: String) {
        // An ACTION_VIEW intent lets whichever installed app handles the URI open the page.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(launchOrder))
        startActivity(intent)
    }

    private fun setResetPassword(deepLinkData: DeepLinkData?) {
        // A transparent highlight hides the tap flash, and LinkMovementMethod is needed for the
        // ClickableSpan to receive taps at all.
        binding.resetPasswordLabel.highlightColor = Color.TRANSPARENT
        binding.resetPasswordLabel.setLinkTextColor(customBackgroundColor)
        binding.resetPasswordLabel.movementMethod = LinkMovementMethod.getInstance()

        binding.resetPasswordLabel.text = SpannedString(
            SpannableStringBuilder().apply {
                append(getString(R.string.passwordforgotPassword))
                append(" ")
                // Kotlin evaluates arguments left to right, so length is read before the recover
                // text is appended, and append returns the builder whose length is the new end.
                // For example, a 10-character prompt plus the space gives start 11, and a
                // 7-character link text gives end 18.
                setSpan(
                    ClickableSpan(underlined = true, onClick = {
                        navigateToResetPassword(deepLinkData)
                    }),
                    length,
                    append(getString(R.string.passwordrecoverPassword)).length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        )
    }

    private fun setupListeners() {
        // The keyboard is hidden first so that it does not cover the error or the next screen.
        binding.nextButton.setOnClickListener {
            hideSoftKeyboard(view = requireView())
            validateInput()
        }
    }

    /**
     * Searches the whole fragment view by id on every call, so it only works after
     * createLoginInput has added the input.
     */
    private fun getLoginInput() = requireView().findViewById<TextInputLayout>(R.id.loginInput)

    private fun validateInput() {
        if (getLoginInput().getInputText().isNullOrBlank()) {
            setInputError(getLoginInput())
        } else {
            // The text is passed untrimmed; the !! follows the null-or-blank check just above.
            loginViewModel.onNextButtonClicked(getLoginInput().getInputText()!!)
        }
    }

    private fun setInputError(input: TextInputLayout) {
        input.apply {
            error = getString(R.string.globalerrorsinputRequired)
            isErrorEnabled = true
        }
    }

    /**
     * Despite the name, this attaches a text watcher: any error set by validateInput is cleared
     * after the next edit.
     */
    private fun setupWidgetsOnFocusListener() {
        getLoginInput().requireEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                clearInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun clearInputError() {
        getLoginInput().apply {
            error = ""
            isErrorEnabled = false
        }
    }

    private fun setupInputs(deepLinkData: DeepLinkData?) {
        // The link's background hex is used when it parses, otherwise appMainColor; it becomes the
        // field's highlight color once text is entered.
        val color = deepLinkData?.deepLinkBackgroundColor?.toColorOrNull()
            ?: ContextCompat.getColor(requireContext(), R.color.appMainColor)
        val errorColor = ContextCompat.getColor(requireContext(), R.color.error)
        val textBlankColor = ContextCompat.getColor(requireContext(), R.color.textColorLight)
        setInputAttrs(getLoginInput(), errorColor, textBlankColor, color)
    }

    private fun setupInputs(appPreferencesData: CompanyStorage) {
        // The stored background color, or appMainColor, is the field's highlight color once text
        // is entered.
        val color = appPreferencesData.backgroundColor
            ?: ContextCompat.getColor(requireContext(), R.color.appMainColor)
        val errorColor = ContextCompat.getColor(requireContext(), R.color.error)
        val textBlankColor = ContextCompat.getColor(requireContext(), R.color.textColorLight)
        setInputAttrs(getLoginInput(), errorColor, textBlankColor, color)
    }

    /**
     * Sets the starting look: the cursor always uses the entered color, while the hint and box
     * stroke begin in the blank color.
     */
    private fun setInputAttrs(
        textInputLayout: TextInputLayout,
        @ColorInt errorColor: Int,
        @ColorInt textBlankColor: Int,
        @ColorInt textEnteredColor: Int
    ) {
        textInputLayout.setErrorTextColor(ColorStateList.valueOf(errorColor))
        textInputLayout.editText?.setCursorDrawableColor(textEnteredColor)
        textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(textBlankColor))
        textInputLayout.hintTextColor = ColorStateList.valueOf(textBlankColor)
        textInputLayout.setBoxStrokeColor(textBlankColor)

        // After each edit, the hint and stroke switch to the entered color when there is non-blank
        // text, and back to the blank color when the field is empty or whitespace only.
        textInputLayout.requireEditText().addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(textBlankColor))
                    textInputLayout.hintTextColor = ColorStateList.valueOf(textBlankColor)
                    textInputLayout.setBoxStrokeColor(textBlankColor)
                } else {
                    textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(textEnteredColor))
                    textInputLayout.hintTextColor = ColorStateList.valueOf(textEnteredColor)
                    textInputLayout.setBoxStrokeColor(textEnteredColor)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        // The button shows its loading state exactly while it is disabled.
        binding.nextButton.setLoading(!isEnabled)
        binding.nextButton.isEnabled = isEnabled
    }

    private fun showError(message: RString) {
        val text = message.get(requireContext())
        // The resolved message is compared with the connection error string. A match goes to
        // errorHandler; any other text shows the login-not-found popup, with its button in
        // customBackgroundColor.
        when (text) {
            requireContext().getString(R.string.globalerrorsconnection) ->
                errorHandler.makeError(text)
            else -> {
                AppDialog.closeOnlyPopup(
                    context = requireContext(),
                    title = getString(R.string.globalattention),
                    message = requireContext().getString(R.string.userloginNotFound),
                    buttonBackgroundColor = customBackgroundColor
                )
            }
        }
    }

    private fun observeViewModel() {
        // isButtonLoading drives the loading indicator separately from setButtonEnabled, so the
        // two can change the button independently.
        observeBy(loginViewModel.isButtonLoading) { binding.nextButton.setLoading(it) }
        observeBy(loginViewModel.showError, ::showError)
        observeBy(loginViewModel.shouldReloadActivity, ::reloadActivity)
    }

    private fun navigateToHomeActivity() {
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToHomeActivity()
        )
        // Finishing the hosting activity after navigating means Back does not return to the login
        // screen.
        requireActivity().finish()
    }

    private fun navigateToConsentsFragment() {
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToConsentsFragment()
        )
    }

    private fun navigateToChooseCateringFragment(
        userCaterings: List<UiUserCatering>,
        deepLinkData: DeepLinkData?
    ) {
        // The current login text and deep link data travel with the catering list to the next
        // step.
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToLoginChooseCateringFragment(
                userCaterings.toTypedArray(),
                getLoginInput().getInputText(),
                deepLinkData
            )
        )
    }

    private fun navigateToPasswordInputFragment(
        userCatering: UiUserCatering?,
        deepLinkData: DeepLinkData?
    ) {
        // Only the catering's endpointUrl, which is null when no catering was passed, is
        // forwarded, together with the current login text.
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToLoginPasswordFragment(
                userCatering?.endpointUrl,
                getLoginInput().getInputText(),
                deepLinkData
            )
        )
    }

    private fun subscribeToCompanyNotificationTopic() {
        // The topic name is the company code held by the view model.
        FirebaseMessaging.getInstance().subscribeToTopic(loginViewModel.getCompanyCode())
    }

    private fun subscribeToMarketingTopic() {
        // On each successful login, the marketing topic is subscribed or unsubscribed to match the
        // stored agreement.
        if (appPreferences.companyStorage.marketingAgreement) {
            FirebaseMessaging.getInstance().subscribeToTopic("marketing")
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("marketing")
        }
    }

    private fun setAppVersion() {
        // The label is "V" followed by a fixed version string.
        binding.appVersion.setText(
            Spanny("V").append("3.1.3")
        )
    }

    private fun navigateToResetPassword(deepLinkData: DeepLinkData?) {
        findNavController().safeNavigate(
            LoginFragmentDirections.actionLoginFragmentToResetPasswordActivity(deepLinkData)
        )
    }

    private fun reloadActivity(shouldReload: Boolean) {
        // The activity is finished and restarted with its own intent, and the zero animations hide
        // the transition; a false value does nothing.
        if (shouldReload) {
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, 0)
            requireActivity().startActivity(requireActivity().intent)
        }
    }

    private fun showLayout(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden root takes no space while the view waits for
        // cached data.
        binding.root.visibility = if (show) View.VISIBLE else View.GONE
    }
}
