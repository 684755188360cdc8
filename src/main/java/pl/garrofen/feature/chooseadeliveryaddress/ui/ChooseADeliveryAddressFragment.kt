/*
 * Hosts a two-tab screen for choosing how an order is delivered, with a pager of child pages and a
 * tab strip whose positions map to DeliveryMethod ordinals. onViewCreated wires the toolbar, the
 * pager, the tab mediator, the state observer and the styling, then asks the view model to send
 * its page-view and order-address events. Page selection flows from the pager into
 * viewModel.onPageChanged. uiState flows back to force a page and hide the tabs when one method is
 * disabled. The mediator and the page callback are held in fields so onDestroyView can release
 * them along with the view.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChooseADeliveryAddressBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.adapter.ChooseADeliveryAddressPageAdapter
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.sharedpreferences.AppPreferences
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ChooseADeliveryAddressFragment : Hilt_ChooseADeliveryAddressFragment(), ViewLifecycleOwner {

    private val binding by viewBinding(FragmentChooseADeliveryAddressBinding::inflate)
    /**
     * Scoped to the fragment rather than its view, so state survives view recreation while uiState
     * is collected again for each new view.
     */
    private val viewModel: ChooseADeliveryAddressViewModel by viewModels()

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * These two fields are kept only so onDestroyView can detach and unregister them, and each new
     * view replaces them.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initToolbar()
        setupViewPager()
        setupTabMediator()
        observeUiState()
        styleViews()
        viewModel.sendPageViewOrderAddressEvent()
        viewModel.logOrderAddressEvents()
    }

    private fun observeUiState() {
        // Collected in the view lifecycle scope, so collection stops with the view; the check runs
        // on every emission and reapplies the page each time.
        viewModel.uiState
            .onEach { uiState ->
                with(binding) {
                    // Only one delivery method available: show its page and hide the tabs
                    if (uiState.deliveryEnabled.not() || uiState.pickupInPersonEnabled.not()) {
                        // Passing false jumps straight to the page index from state without
                        // animation.
                        viewPager.setCurrentItem(uiState.currentPage, false)
                        tabLayout.isVisible = false
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initToolbar() = with(binding) {
        toolbar.setOnLeftActionClick {
            findNavController().navigateUpWithActivityHandling(this@ChooseADeliveryAddressFragment)
        }
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // Child fragment manager plus the view lifecycle tie the page fragments to this view
            // rather than to the fragment.
            adapter = ChooseADeliveryAddressPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // With swiping off, pages change only through tab taps or setCurrentItem.
            isUserInputEnabled = false
            val newCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reports every selected index, including ones set from uiState, so the view
                    // model always sees the visible page.
                    viewModel.onPageChanged(position)
                }
            }
            registerOnPageChangeCallback(newCallback)
            pageChangeCallback = newCallback
        }
    }

    private fun setupTabMediator() {
        // A position matching neither ordinal gets no text or icon.
        tabMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                DeliveryMethod.DELIVERY.ordinal -> {
                    tab.text = getString(R.string.deliverydeliveryMethoddelivery)
                    tab.icon = styleProvider.styledDrawable(R.drawable.ic_delivery)
                }

                DeliveryMethod.PICKUP.ordinal -> {
                    tab.text = getString(R.string.deliverydeliveryMethodpickup)
                    // The pickup icon starts with the disabled tint, and the selection listener
                    // later replaces this tint with a color filter.
                    tab.icon = styleProvider.styledDrawable(R.drawable.ic_home, R.color.disabledViewBackgroundColor)
                }
            }
        }.apply { attach() }
        // Registered after attach, so only later selection changes retint the icons.
        setTabSelectedListener()
    }

    private fun styleViews() = with(styleProvider) {
        styleToolbar(binding.toolbar)
        // Unselected tab text uses the disabled text color, and the selected tab uses the main
        // color.
        binding.tabLayout.setTabTextColors(disabledViewTextColor, mainColor)
        binding.tabLayout.setSelectedTabIndicatorColor(mainColor)
    }

    private fun setTabSelectedListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val disabledViewBackgroundColor = styleProvider.disabledViewBackgroundColor
                // SRC_ATOP paints the color only over the icon's existing pixels, so its shape and
                // transparency are kept.
                tab?.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    disabledViewBackgroundColor,
                    BlendModeCompat.SRC_ATOP
                )
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val mainColor = styleProvider.mainColor
                tab?.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    mainColor,
                    BlendModeCompat.SRC_ATOP
                )
            }
        })
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the pager release its page fragments with this view.
        binding.viewPager.adapter = null
        tabMediator?.detach()
        tabMediator = null

        pageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }

        // The super call comes last, so the binding is still usable for the cleanup above.
        super.onDestroyView()
    }
}
