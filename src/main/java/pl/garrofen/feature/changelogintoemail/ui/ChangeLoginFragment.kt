/*
 * Drives a screen where the user replaces their login with an email address. ChangeLoginViewModel
 * holds the logic, while this fragment renders state and routes events. onViewCreated starts
 * collectors for one-off events and UI state, wires the toolbar and save button to view model
 * calls, and styles the views. It then hands the email from the navigation arguments to the view
 * model. Logout unsubscribes from the company messaging topic, clears panel storage through
 * UserPanelViewModel and restarts StartActivity in a fresh task.
 */
package pl.garrofen.feature.changelogintoemail.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChangeLoginBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.login.ui.StartActivity
import pl.garrofen.feature.mydiet.ui.home.UserPanelViewModel
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ChangeLoginFragment : Hilt_ChangeLoginFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentChangeLoginBinding::inflate)
    /**
     * Lazy so the arguments are read only once the fragment is in use; requireArguments throws if
     * the fragment was created without a bundle.
     */
    private val args by lazy { ChangeLoginFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: ChangeLoginViewModel by viewModels()
    /**
     * Scoped to this fragment and used only on logout, to read the company code and clear panel
     * storage.
     */
    private val userPanelViewModel: UserPanelViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collectors are launched before setupUi passes the argument email into the view model, so
        // the state it produces reaches observeUiState.
        observeEvents()
        observeUiState()
        setupListeners()
        styleViews()
        setupUi()
    }

    /**
     * Collection runs in the view lifecycle scope, so it is cancelled when the view is destroyed
     * and stops touching the binding.
     */
    private fun observeEvents() {
        viewModel
            .eventsFlow
            .onEach { event ->
                when (event) {
                    is ChangeLoginViewModel.ChangeLoginEvent.ShowError ->
                        showErrorMessageDialog(resolveErrorMessage(requireContext(), event.throwable))

                    ChangeLoginViewModel.ChangeLoginEvent.NavigateUp -> navigateUp()

                    // The topic unsubscribe runs first, reading the company code before the panel
                    // storage is cleared; StartActivity is opened last.
                    ChangeLoginViewModel.ChangeLoginEvent.Logout -> {
                        unsubscribeFromCompanyNotificationTopic()
                        userPanelViewModel.clearPreferencesPanelStorage()
                        closeCurrentAndOpenStartActivity()
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeUiState() {
        viewModel
            .uiState
            .onEach { state ->
                if (!state.userEmail.isNullOrBlank()) {
                    // A non-blank email in state fills the field with the email from the
                    // navigation arguments and enables saving, while a null or blank one leaves
                    // save disabled.
                    binding.userEmailLogin.setText(args.userEmail)
                    binding.saveButton.isEnabled = true
                } else {
                    binding.saveButton.isEnabled = false
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showErrorMessageDialog(message: String) {
        AppDialog
            .closeOnlyPopup(
                context = requireContext(),
                title = requireContext().getString(R.string.globalattention),
                message = message,
                buttonBackgroundColor = styleProvider.getMainColor(),
            )
    }

    private fun setupUi() {
        binding.newLoginText
            .setText(
                Spanny(requireContext().getString(R.string.usernewLogin))
                    .append(":"),
            )
        viewModel.setupUserEmail(args.userEmail)
    }

    private fun setupListeners() {
        binding.toolbar.setOnLeftActionClick { viewModel.navigateUp() }
        binding.saveButton.setOnClickListener { viewModel.changeLoginToEmail() }
    }

    private fun navigateUp() {
        findNavController().navigateUp()
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleButtonColorState(binding.saveButton)
        styleProvider.styleDisclaimer(binding.infoTextView)
    }

    private fun unsubscribeFromCompanyNotificationTopic() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(userPanelViewModel.getCompanyCode())
    }

    private fun closeCurrentAndOpenStartActivity() {
        val intent = Intent(requireContext(), StartActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK removes the activities of the current task, so Back
        // cannot return to this screen after logout.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        requireContext().startActivity(intent)
    }
}
