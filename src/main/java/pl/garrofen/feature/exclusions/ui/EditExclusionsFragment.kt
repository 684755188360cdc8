/*
 * Lets the user edit the exclusions text of the user passed in the navigation arguments and save
 * it through the view model. The input starts with that user's current value, and a text watcher
 * enables saving only while the text differs from it. Save disables the button, hides the keyboard
 * and sends the user id and text to the view model. The view model's update state is observed:
 * progress shows the spinner, success logs an event, shows a toast and finishes the activity, and
 * error logs, reports the cause and re-enables saving.
 */
package pl.garrofen.feature.exclusions.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentEditExclusionsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.getInputText
import pl.garrofen.utils.requireEditText
import pl.garrofen.utils.setInputText

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class EditExclusionsFragment : Hilt_EditExclusionsFragment(), ViewLifecycleOwner {

    private val binding by viewBinding(FragmentEditExclusionsBinding::inflate)
    /**
     * Lazy, so the arguments are parsed on first use; requireArguments throws if the fragment was
     * created without any.
     */
    private val args by lazy { EditExclusionsFragmentArgs.fromBundle(requireArguments()) }
    @Inject lateinit var styleProvider: StyleProvider
    @Inject lateinit var editExclusionsFeature: EditExclusionsFeature
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var webViewHelperFeature: WebViewHelperFeature

    private val viewModel by viewModels<EditExclusionsViewModel>()
    @Inject lateinit var errorHandler: ErrorHandler
    /**
     * Baseline the watcher compares against; it stays null when the user has no exclusion, and
     * null never equals any text, including empty.
     */
    private var oldExclusions: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watcher is installed before the initial text is submitted, so the save state is kept
        // in step with the input from the start.
        setupSaveButton()
        setupToolbar()
        setupBottomInfo()
        styleViews()
        submitExclusionsFromArgs()
        observeExclusionsUpdateState()
        viewModel.logExclusionsEvents()
    }

    private fun observeExclusionsUpdateState() {
        viewModel.exclusionsUpdateState.observeBy {
            renderExclusionsUpdateState(it)
        }
    }

    private fun submitExclusionsFromArgs() {
        // The baseline is stored before the input is filled, so a watcher call caused by the fill
        // compares against the loaded value.
        oldExclusions = args.user.exclusion
        binding.exclusionsInput.setInputText(oldExclusions ?: "")
    }

    private fun renderExclusionsUpdateState(state: FetchState<Unit>) {
        when (state) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                logExclusionsUpdateEvent(FirebaseEventsResult.OK)
                makeSuccessSnackBarAndNavigateUp()
            }
            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                logExclusionsUpdateEvent(FirebaseEventsResult.ERROR)
                errorHandler.makeError(state.cause)
                // Saving was disabled on click, so only this path turns it back on; success needs
                // no re-enable because the activity finishes.
                binding.save.isEnabled = true
            }
        }
    }

    private fun logExclusionsUpdateEvent(result: FirebaseEventsResult) {
        val params = bundleOf(
            "result" to result.name
        )
        // The result parameter is the enum constant's name, such as "OK" or "ERROR".
        firebaseAnalytics.logEvent(FirebaseEvents.EXCLUSIONS_UPDATE.value, params)
    }

    private fun setupSaveButton() {
        binding.exclusionsInput.requireEditText().addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Typing "a" then "ab" then deleting back to "a", with a baseline of "a", ends
                // with saving disabled again.
                binding.save.isEnabled = oldExclusions != s.toString()
            }
        })
        binding.save.setOnClickListener {
            // Disabled at once so repeated taps cannot start another save while one is in flight.
            binding.save.isEnabled = false
            hideSoftKeyboard()
            // The id always comes from the arguments; only the text is taken from the input.
            viewModel.onSaveClicked(UiExclusions(args.user.id, binding.exclusionsInput.getInputText()))
        }
    }

    private fun makeSuccessSnackBarAndNavigateUp() {
        val myToast = Toast.makeText(requireContext(), editExclusionsFeature.flavorConfirmationText, Toast.LENGTH_SHORT)
        myToast.show()
        // Finishes the whole host activity rather than popping only this fragment.
        requireActivity().finish()
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            requireActivity().onBackPressed()
        }
    }

    private fun setupBottomInfo() {
        // Hidden by default, and shown only when the company's exclusions info is non-blank; the
        // elvis fallback just satisfies the nullable type.
        binding.bottomInfo.isVisible = false
        if (!appPreferences.companyStorage.companyInfo.infoExclusions.isNullOrBlank()) {
            binding.bottomInfo.setContentCenter(appPreferences.companyStorage.companyInfo.infoExclusions ?: "")
            binding.bottomInfo.isVisible = true
            webViewHelperFeature.setBottomInfoBackground(binding.bottomInfo)
            binding.bottomInfo.stopLoading()
        }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleButtonColorState(binding.save)
        styleProvider.styleProgressBar(binding.progressBar)
    }
}
