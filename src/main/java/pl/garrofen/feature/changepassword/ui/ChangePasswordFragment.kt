/*
 * Runs a password-change form whose three text inputs report every edit to the view model, which
 * answers with a list of per-input validations and a fetch state for the change request.
 * onViewCreated styles the views, wires the toolbar and confirm button, builds the input map and
 * its text watchers, and then subscribes to both streams. Validation lists set or clear each
 * layout's error and decide whether confirming is allowed. The fetch state drives the progress
 * bar, a success toast with navigation up, or error reporting.
 */
package pl.garrofen.feature.changepassword.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChangePasswordBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.changepassword.ui.validator.ChangePasswordInputs
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.extensions.toast
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.requireEditText
import pl.garrofen.utils.validator.FormValidation

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment(), ViewLifecycleOwner {

    private val binding: FragmentChangePasswordBinding by viewBinding(FragmentChangePasswordBinding::inflate)

    @Inject
    lateinit var styleProvider: StyleProvider
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    private val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Filled by mapInputs; reading it earlier throws, because the property is lateinit.
     */
    private lateinit var inputs: Map<ChangePasswordInputs, TextInputLayout>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleViews()
        setupToolbar()
        setupListeners()
        // Must run before setupInputsListeners and observeValidations, since both read the inputs
        // map.
        mapInputs()
        setupInputsListeners()
        observeValidations()
        observeChangePasswordFetchState()

        viewModel.logChangePasswordEvents()
    }

    private fun observeValidations() = observeBy(viewModel.validations, ::renderValidations)

    private fun observeChangePasswordFetchState() =
        observeBy(viewModel.changePasswordState, ::renderChangePasswordFetchState)

    private fun renderChangePasswordFetchState(status: FetchState<Unit>) {
        when (status) {
            is FetchState.Progress -> binding.progressBar.visibility = View.VISIBLE

            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                makeSuccessToastAndNavigateUp(R.string.passwordpasswordChanged)
            }

            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                // Re-enables the button that the click handler disabled, so the user can retry; on
                // Success it stays disabled because the fragment navigates away.
                binding.confirmButton.isEnabled = true
                errorHandler.makeError(status.cause)
            }
        }
    }

    private fun makeSuccessToastAndNavigateUp(
        @StringRes textRes: Int
    ) {
        // Navigates up first, then shows the toast.
        findNavController().navigateUpWithActivityHandling(this)
        toast(textRes)
    }

    private fun setupListeners() {
        binding.confirmButton.setOnClickListener {
            hideSoftKeyboard()
            // Disabling the button blocks repeated requests. It is enabled again only by an Error
            // state or by a new validation list that has no errors.
            binding.confirmButton.isEnabled = false
            viewModel.sendChangePasswordRequest()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            findNavController().navigateUpWithActivityHandling(this)
        }
    }

    private fun mapInputs() {
        // The when covers every enum constant, so each ChangePasswordInputs value gets exactly one
        // layout; adding a constant requires a new branch here.
        inputs = ChangePasswordInputs.values().associateWith { input ->
            when (input) {
                ChangePasswordInputs.OLD_PASSWORD -> binding.oldPasswordInput
                ChangePasswordInputs.NEW_PASSWORD -> binding.newPasswordInput
                ChangePasswordInputs.NEW_REPEAT_PASSWORD -> binding.newRepeatPasswordInput
            }
        }
    }

    private fun setupInputsListeners() {
        inputs.entries.forEach { (input, layout) ->
            layout.requireEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // This fires after every text change, so validation runs per keystroke rather
                    // than on focus loss.
                    viewModel.onInputFinished(input, s.toString())
                }
            })
        }
    }

    private fun showInputsErrors(validations: List<FormValidation<ChangePasswordInputs>>) {
        // A validation whose input has no layout in the map is skipped silently.
        validations.forEach { formValidation ->
            inputs[formValidation.input]?.let { layout ->
                val errorRes = formValidation.errorRes
                // A non-null errorRes shows that message; a null errorRes removes the error text
                // and turns the error area off.
                if (errorRes != null) {
                    layout.isErrorEnabled = true
                    layout.error = getString(errorRes)
                } else {
                    layout.error = null
                    layout.isErrorEnabled = false
                }
            }
        }
    }

    private fun renderValidations(validations: List<FormValidation<ChangePasswordInputs>>) {
        showInputsErrors(validations)
        // The button is enabled only when no validation carries an errorRes. For example,
        // [OLD_PASSWORD ok, NEW_PASSWORD error] leaves one item after filtering and disables the
        // button, while an empty list enables it.
        binding.confirmButton.isEnabled = validations.filter {
            it.errorRes != null
        }.isEmpty()
    }

    private fun styleViews() {
        with(binding) {
            styleProvider.styleToolbar(toolbar)
            styleProvider.styleButtonColorState(confirmButton)
            styleProvider.styleTextInputLayout(oldPasswordInput)
            styleProvider.styleTextInputLayout(newPasswordInput)
            styleProvider.styleTextInputLayout(newRepeatPasswordInput)
            // The description view gets its background from the web view helper rather than from
            // the style provider.
            webViewHelperFeature.setBottomInfoBackground(passwordDescription)
            styleProvider.styleProgressBar(progressBar)
        }
    }
}
