/*
 * Displays one diet-details page as a list of delegate rows that its view model builds, and passes
 * row clicks on to other code. The adapter sends clicks to the view model. The view model emits
 * events, which observeEvents turns into calls to the companion's shared listeners or into
 * navigation through the parent fragment's nav controller. UI state supplies both the list and a
 * flag that hides the whole page while it is paused. onViewCreated attaches the adapter and starts
 * both collectors, then asks the view model to build the delegates.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.dietdetailspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.base.ui.adapter.DelegatesAdapter
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentDietDetailsPageBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFeature
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsFragmentDirections
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.WebViewHelperFeature

// Single page of the diet details, showing the list of elements for one diet day.
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DietDetailsPageFragment : Hilt_DietDetailsPageFragment(), ViewLifecycleOwner {

    private val binding by viewBinding(FragmentDietDetailsPageBinding::inflate)

    companion object {
        // Arguments key under which newInstance stores this page's UiAddressAndAdditions.
        const val DIET_DATA_KEY = "DIET_DAY_KEY"
        // Listeners are kept statically and shared by all page instances
        private lateinit var onCancelDeliveryClickListener: () -> Unit
        private lateinit var onChangeDeliveryAddressClickListener: () -> Unit

        fun newInstance(
            dietData: UiAddressAndAdditions,
            cancelDeliveryClicked: () -> Unit,
            changeDeliveryAddressClicked: () -> Unit
        ): DietDetailsPageFragment {
            // Each call overwrites the shared listeners, so every existing page invokes the
            // callbacks passed to the most recent newInstance call. They are not in the arguments
            // bundle, so a page recreated without newInstance having run first ignores the clicks.
            onCancelDeliveryClickListener = cancelDeliveryClicked
            onChangeDeliveryAddressClickListener = changeDeliveryAddressClicked
            return DietDetailsPageFragment().apply {
                arguments = bundleOf(DIET_DATA_KEY to dietData)
            }
        }

        private fun notifyCancelDeliveryClicked() {
            // Calling a lateinit that was never set throws UninitializedPropertyAccessException,
            // so this check turns that case into a silent no-op.
            if (::onCancelDeliveryClickListener.isInitialized) onCancelDeliveryClickListener.invoke()
        }

        private fun notifyChangeDeliveryAddressClicked() {
            if (::onChangeDeliveryAddressClickListener.isInitialized) onChangeDeliveryAddressClickListener.invoke()
        }
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dietDetailsFeature: DietDetailsFeature

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var dietInfoHelperFeature: DietInfoHelperFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * The view model is scoped to this fragment, so each page instance gets its own view model and
     * its own state.
     */
    private val viewModel: DietDetailsPageViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        observeUiState()
        observeEvents()
        viewModel.buildDelegates(context)
    }

    /**
     * The adapter is created lazily on first access in initRecyclerView. By then injection has
     * happened and resources is available. Its click callbacks are method references bound to this
     * page's view model.
     */
    private val dietDetailsPageAdapter by lazy {
        DelegatesAdapter(
            styleProvider = styleProvider,
            onChangeDeliveryAddressClickListener = viewModel::changeDeliveryAddressClicked,
            onCancelDeliveryClickListener = viewModel::cancelDeliveryClicked,
            dietDetailsFeature = dietDetailsFeature,
            onPickupPointNameListener = viewModel::pickupPointNameClicked,
            resources = resources,
            appPreferences = appPreferences
        )
    }

    override fun onResume() {
        super.onResume()
        // The block runs only while the view lifecycle is resumed. It waits 50 ms, then asks the
        // root to lay out again. If the lifecycle leaves the resumed state first, the block
        // suspends instead of running.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(50)
            binding.root.requestLayout()
        }
        // Clearing the flag makes observeUiState show the root as VISIBLE again. The matching call
        // in onPause sets it, which hides the root as GONE.
        viewModel.setOutOfViewPort(false)
    }

    override fun onPause() {
        super.onPause()
        viewModel.setOutOfViewPort(true)
    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = dietDetailsPageAdapter
    }

    private fun observeUiState() {
        // Every emission resubmits the whole delegate list and resets visibility. Collection uses
        // the view lifecycle scope, so it stops when the view is destroyed and never touches a
        // stale binding.
        viewModel.uiState.onEach {
            dietDetailsPageAdapter.submitList(it.delegatesList)
            binding.root.visibility = if (!it.outOfViewPort) View.VISIBLE else View.GONE
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        // Both click events go to the companion's shared listeners. Whichever page raised the
        // event, the callbacks from the most recent newInstance call are the ones that run.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                DietDetailsPageViewModel.DietDetailsPageEvent.CancelDeliveryClicked -> {
                    notifyCancelDeliveryClicked()
                }
                DietDetailsPageViewModel.DietDetailsPageEvent.ChangeDeliveryAddressClicked -> {
                    notifyChangeDeliveryAddressClicked()
                }
                is DietDetailsPageViewModel.DietDetailsPageEvent.NavigateToPickupPointDetails -> {
                    navigateToPickupPointDetails(event.args)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateToPickupPointDetails(args: UiPickupPoint) {
        // The action comes from DietDetailsFragmentDirections, so navigation goes through the
        // parent fragment's controller. requireParentFragment throws IllegalStateException if this
        // page has no parent fragment.
        val nav = requireParentFragment().findNavController()
        val action =
            DietDetailsFragmentDirections.actionDietDetailsFragmentToPickupPointDetailsFragment(
                args
            )
        nav.safeNavigate(action)
    }
}
