/*
 * Shows the user's caterings in the reset-password flow and sends each tap to the view model. When
 * the view is created, the fragment sets up the toolbar and list, subscribes to the view model's
 * streams, and then passes the navigation args to the view model. The navigation event carries a
 * ResetPasswordMode. That mode, together with the deep-link data from the args, opens the
 * confirmation screen.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentResetPasswordSelectCateringBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode
import pl.garrofen.feature.resetpassword.ui.screens.selectcatering.adapter.UserCateringAdapter
import pl.garrofen.utils.toColorOrNull

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ResetPasswordSelectCateringFragment : Hilt_ResetPasswordSelectCateringFragment(), ViewLifecycleOwner {
    private val viewModel: ResetPasswordSelectCateringViewModel by viewModels()
    private val args: ResetPasswordSelectCateringFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentResetPasswordSelectCateringBinding::inflate)
    /**
     * Lazy creation keeps one adapter per fragment instance, bound to
     * viewModel::onCateringClicked, so list taps go straight to the view model.
     */
    private val userCateringsAdapter by lazy { UserCateringAdapter(viewModel::onCateringClicked) }

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeViewModel()
        // This runs after observeViewModel so that every observer is already registered when the
        // view model receives the args.
        viewModel.onViewCreated(args)
    }

    private fun observeViewModel() {
        observeBy(viewModel.userCaterings, userCateringsAdapter::submitList)
        observeBy(viewModel.showErrorSnackbar, errorHandler::makeError)
        // Progress bar visibility follows the loading flag directly, with no debounce.
        observeBy(viewModel.isLoading) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }
        observeBy(viewModel.navigateToResetPasswordConfirmation, ::navigateToResetPasswordConfirmation)
    }

    /**
     * args.deepLinkData is forwarded unchanged, even when null, so the confirmation screen gets
     * the same deep-link context this screen got.
     */
    private fun navigateToResetPasswordConfirmation(resetPasswordMode: ResetPasswordMode) {
        findNavController().safeNavigate(
            ResetPasswordSelectCateringFragmentDirections
                .actionResetPasswordSelectCateringFragmentToResetPasswordConfirmationFragment(
                    resetPasswordMode,
                    args.deepLinkData
                )
        )
    }

    private fun setupViews() {
        setupToolbar()

        setupCateringsRecycler()
    }

    private fun setupCateringsRecycler() {
        binding.userCateringsRecycler.adapter = userCateringsAdapter
    }

    private fun setupToolbar() {
        // The elvis branch runs whenever this whole chain yields null, which includes the case
        // where no deep-link data was passed at all.
        args.deepLinkData?.let {
            // A missing or malformed deep-link colour falls back to the provider styling.
            it.deepLinkBackgroundColor?.toColorOrNull()?.let { color ->
                binding.toolbar.leftActionIcon.setColorFilter(color)
            }
        } ?: run {
            styleProvider.styleToolbar(binding.toolbar)
        }
        // The left action delegates to the activity's back handling instead of popping the nav
        // controller directly.
        binding.toolbar.setOnLeftActionClick {
            requireActivity().onBackPressed()
        }
    }
}
