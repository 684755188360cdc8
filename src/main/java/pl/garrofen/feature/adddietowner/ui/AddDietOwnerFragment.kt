/*
 * Lets the user enter a diet owner's name and exclusions, passes them to AddDietOwnerViewModel,
 * and mirrors the view model's state back into the views. onViewCreated wires the toolbar, the add
 * button and the name watcher, then subscribes to the view model. Each name edit and each add
 * click goes into the view model. Its observable values drive the exclusions section, the add
 * button's enabled state, the progress bar and error messages. When it emits a saved UiDietOwner,
 * the fragment posts that owner as a fragment result and navigates up, so the calling screen reads
 * it back with the companion keys.
 */
package pl.garrofen.feature.adddietowner.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentAddDietOwnerBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.getInputText
import pl.garrofen.utils.requireEditText

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AddDietOwnerFragment : Hilt_AddDietOwnerFragment(), ViewLifecycleOwner {

    /**
     * The binding is created through the viewBinding delegate, and onCreateView returns its root,
     * so no layout is inflated in onCreateView itself.
     */
    private val binding by viewBinding(FragmentAddDietOwnerBinding::inflate)
    private val viewModel: AddDietOwnerViewModel by viewModels()

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAddButton()
        observeUserNameInputTextChanges()
        styleViews()
        observeViewModel()
        // The hint is the localized person-name label with an asterisk appended via Spanny, which
        // marks the name as a required field.
        binding.userNameInput.hint = Spanny(requireContext().getString(R.string.exclusionpersonName)).append("*")
    }

    private fun observeViewModel() {
        observeBy(viewModel.isExclusionsSectionVisible) {
            binding.exclusionsGroup.isVisible = it
        }
        observeBy(viewModel.exclusionsInfo, this::setExclusionsInfoIfAvailable)
        observeBy(viewModel.isAddButtonEnabled) {
            binding.add.isEnabled = it
        }
        observeBy(viewModel.isProgressVisible) {
            binding.progressBar.isVisible = it
        }
        observeBy(viewModel.saveResultAndNavigateUp, this::saveResultAndNavigateUp)
        observeBy(viewModel.showErrorSnackBar, errorHandler::makeError)
    }

    /**
     * A null, empty or whitespace-only string hides the web view. Any other text is loaded
     * centered and the view is shown.
     */
    private fun setExclusionsInfoIfAvailable(info: String?) {
        if (info.isNullOrBlank()) {
            binding.exclusionsInfoWebView.isGone = true
        } else {
            binding.exclusionsInfoWebView.setContentCenter(info)
            binding.exclusionsInfoWebView.isVisible = true
        }
    }

    private fun saveResultAndNavigateUp(dietOwner: UiDietOwner) {
        // The result is set before navigateUp, so it is already stored when this screen leaves.
        // The receiver listens on RESULT_KEY and reads the owner under RESULT_DIET_OWNER_KEY.
        setFragmentResult(RESULT_KEY, bundleOf(RESULT_DIET_OWNER_KEY to dietOwner))
        findNavController().navigateUp()
    }

    private fun observeUserNameInputTextChanges() {
        (binding.userNameInput.requireEditText() as TextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only afterTextChanged reports to the view model, sending the field's whole current
            // text after every edit.
            override fun afterTextChanged(s: Editable?) {
                viewModel.userNameChanged(s.toString())
            }
        })
    }

    private fun setupAddButton() {
        binding.add.setOnClickListener {
            hideSoftKeyboard()
            // The click reads both fields' current text directly rather than relying on values
            // already pushed by the watcher. The keyboard is hidden first.
            viewModel.addUser(
                binding.userNameInput.getInputText(),
                binding.exclusionsInput.getInputText()
            )
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            findNavController().navigateUp()
        }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleButtonColorState(binding.add)
        styleProvider.styleTextInputLayout(binding.userNameInput)
        styleProvider.styleTextInputLayout(binding.exclusionsInput)
        webViewHelperFeature.setBottomInfoBackground(binding.exclusionsInfoWebView)
    }

    companion object {
        /**
         * Both keys must match the strings the receiving screen uses to read the result.
         */
        const val RESULT_KEY = "AddDietOwnerFragment_ResultKey"
        const val RESULT_DIET_OWNER_KEY = "AddDietOwnerFragment_ResultDietOwnerKey"
    }
}
