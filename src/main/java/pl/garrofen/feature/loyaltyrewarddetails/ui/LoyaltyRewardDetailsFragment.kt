/*
 * Shows one loyalty reward taken from the navigation arguments and lets the user order it after a
 * confirmation step. On view creation the fragment styles the toolbar and button, fills the views
 * from the reward, and then observes the view model's order state. A confirmed tap disables the
 * order button and calls orderReward with the reward id. Progress shows the spinner. Success hides
 * it and opens a dialog that navigates to the loyalty program screen. Error hides it, re-enables
 * the button and passes the cause to the error handler.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentLoyaltyRewardDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.loyalty.LoyaltyViewsUtils
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.loyaltyrewarddetails.network.model.UiLoyaltyRewardOrdered
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getDimenPixel

/**
 * The lateinit fields below are assigned by Hilt injection; reading one before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class LoyaltyRewardDetailsFragment :
    Hilt_LoyaltyRewardDetailsFragment(),
    ViewLifecycleOwner {
    private val binding by viewBinding(FragmentLoyaltyRewardDetailsBinding::inflate)
    private val viewModel: LoyaltyRewardDetailsViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var viewsUtils: LoyaltyViewsUtils

    /**
     * The reward is read once, on first use; requireArguments throws if the fragment was created
     * without an arguments bundle.
     */
    private val reward: UiLoyaltyReward by lazy {
        LoyaltyRewardDetailsFragmentArgs.fromBundle(requireArguments()).reward
    }

    /**
     * The returned view is always the binding root, so the views touched in onViewCreated are the
     * ones displayed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Views are filled before observing, so a state delivered when observation starts overrides
     * the enabled flag that fillViewsFromArgs just set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupButton()
        styleViews()
        fillViewsFromArgs()
        observeRewardsFetchState()
    }

    private fun observeRewardsFetchState() {
        viewModel.orderRewardFetchState.observeBy(::renderOrderRewardFetchState)
    }

    /**
     * The button is disabled when the order is confirmed, and only the Error branch enables it
     * again. After Success it stays disabled while the dialog is shown.
     */
    private fun renderOrderRewardFetchState(fetchState: FetchState<UiLoyaltyRewardOrdered>) = with(binding) {
        when (fetchState) {
            is FetchState.Progress -> {
                progressBar.visibility = View.VISIBLE
            }

            is FetchState.Success -> {
                progressBar.visibility = View.GONE
                showRewardOrderedDialog()
            }

            is FetchState.Error -> {
                progressBar.visibility = View.GONE
                // Re-enabling lets the user retry. The button could only be tapped if the points
                // check had already passed.
                makeOrder.isEnabled = true
                errorHandler.makeError(fetchState.cause)
            }
        }
    }

    private fun showRewardOrderedDialog() = AppDialog.makeConfirmationDialog(
        context = requireContext(),
        title = getString(R.string.loyaltyProgramconfirmRewardOrdersuccess),
        message = null,
        buttonTextColor = styleProvider.mainColor,
    ) {
        // Runs when the success dialog is confirmed, leaving this screen for the loyalty program
        // screen.
        navigateToLoyaltyProgram()
    }

    private fun fillViewsFromArgs() = with(binding) {
        Glide.with(image)
            .load(reward.imageUrl)
            .transform(
                CenterCrop(),
                RoundedCorners(getDimenPixel(R.dimen.image_corner_radius)),
            )
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(image)

        name.text = reward.name
        description.text = reward.description
        points.text = getString(
            R.string.loyaltyProgrampointsAbbreviation,
            reward.pointsForReward.formatWithGroupSeparators(appPreferences),
        )
        // Ordering needs at least the reward's cost. For example, 500 user points against a
        // 750-point reward leaves the button disabled, while exactly 750 enables it.
        makeOrder.isEnabled = reward.userPoints >= reward.pointsForReward

        viewsUtils.setPoints(
            progress = pointsProgress,
            userPoints = reward.userPoints,
            rewardPointsValue = reward.pointsForReward,
        )
    }

    private fun setupButton() {
        binding.makeOrder.setOnClickListener {
            showOrderRewardConfirmationDialog()
        }
    }

    // The confirm action is the fifth argument; the remaining optional ones keep their defaults.
    private fun showOrderRewardConfirmationDialog() = AppDialog.makeDialog(
        requireContext(),
        getString(R.string.loyaltyProgramorderReward),
        getString(R.string.loyaltyProgramorderRewardQuestion),
        styleProvider.mainColor,
        {
            // The button is disabled before the request starts, so a second tap cannot send a
            // duplicate order while the first is running.
            binding.makeOrder.isEnabled = false
            viewModel.orderReward(reward.id)
        },
    )

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            // Uses the activity's back handling rather than the nav controller, so whatever the
            // activity does on back applies here too.
            requireActivity().onBackPressed()
        }
    }

    private fun styleViews() = with(styleProvider) {
        styleToolbar(binding.toolbar)
        styleButtonColorState(binding.makeOrder)
    }

    private fun navigateToLoyaltyProgram() = findNavController().safeNavigate(
        LoyaltyRewardDetailsFragmentDirections.actionLoyaltyRewardDetailsFragmentToLoyaltyProgramFragment(),
    )
}
