/*
 * Shows a cart preview screen that styles its views through the injected StyleProvider, wires its
 * click listeners, and then collects two view-model flows for the lifetime of the view. Each
 * uiState emission refreshes the diet list, the loyalty points and the total price. Each eventFlow
 * emission drives navigation to the loyalty program regulations. The setup calls in onViewCreated
 * run in a fixed order, so the recycler adapter exists before the first state arrives.
 */
package pl.garrofen.feature.cartpreview.ui

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentCartPreviewBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.cartpreview.ui.adapter.CartPreviewDietListAdapter
import pl.garrofen.utils.formatWithGroupSeparators
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CartPreviewFragment : Hilt_CartPreviewFragment() {

    /**
     * Read by the lazy adapter and by every styling call, so it must be injected before
     * onViewCreated runs.
     */
    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentCartPreviewBinding::inflate)
    private val viewModel: CartPreviewViewModel by viewModels()
    /**
     * Lazy, so the adapter is built on its first use in setupRecyclerView, once styleProvider is
     * injected. Prices are formatted through a reference to the view model's formatCurrency.
     */
    private val cartPreviewDietListAdapter by lazy {
        CartPreviewDietListAdapter(
            styleProvider = styleProvider,
            formatCurrency = viewModel::formatCurrency
        )
    }

    /**
     * Returns the binding's root rather than inflating into container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleViews()
        setupLoyaltyPointsView()
        setupListeners()
        setupRecyclerView()
        // Both observers collect in viewLifecycleOwner.lifecycleScope, so collection stops when
        // the view is destroyed, not when the fragment is.
        observeUiState()
        observeEvents()
    }

    private fun styleViews() {
        styleProvider.styleBackgroundTint(binding.cartIcon.root)
        binding.cartIcon.icon.setImageDrawable(
            styleProvider.styledDrawable(
                iconRes = R.drawable.ic_cart,
                color = R.color.white
            )
        )
        styleProvider.styleDrawableWithMainColor(binding.close)
        styleProvider.styleTextViewWithMainColor(binding.cartPrice)
        styleProvider.styleButtonColor(binding.goToCartButton)
        styleProvider.styleTextViewWithMainColor(binding.loyaltyPointsAmount)
    }

    private fun setupLoyaltyPointsView() {
        binding.loyaltyPointsIcon.setImageDrawable(styleProvider.styledDrawable(R.drawable.ic_rewards))
        binding.loyaltyProgramRegulations.text = Spanny(
            getString(R.string.loyaltyPrograminLoyaltyProgram),
            ForegroundColorSpan(styleProvider.mainColor),
            UnderlineSpan()
        )
    }

    private fun setupListeners() {
        // Closes the host activity without setting a result, unlike goToCartButton below.
        binding.close.setOnClickListener { activity?.finish() }
        binding.goToCartButton.setOnClickListener {
            activity?.apply {
                // Result code telling the caller to open the cart
                setResult(2407)
                finish()
            }
        }
        // The click does not navigate directly: the view model answers with a
        // NavigateToLoyaltyProgramRegulations event, which observeEvents handles.
        binding.loyaltyProgramRegulations.setOnClickListener {
            viewModel.onLoyaltyProgramRegulationsClicked()
        }
    }

    private fun setupRecyclerView() {
        binding.dietsRecycler.adapter = cartPreviewDietListAdapter
    }

    private fun observeUiState() {
        // Each emission re-renders the whole state: list items, points and total price.
        viewModel.uiState.onEach { uiState ->
            cartPreviewDietListAdapter.updateItems(uiState.shoppingCartDiets)
            updateLoyaltyPoints(
                pointsAmount = uiState.loyaltyPoints,
                locale = uiState.locale,
                isLoyaltyProgramEnabled = uiState.isLoyaltyProgramEnabled
            )
            binding.cartPrice.text = uiState.totalPrice
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        // The when branch covers the single event type handled here and passes its html and isPdf
        // on.
        viewModel.eventFlow.onEach { cartPreviewEvent ->
            when (cartPreviewEvent) {
                is CartPreviewViewModel.CartPreviewEvent.NavigateToLoyaltyProgramRegulations -> {
                    navigateToLoyaltyProgramRegulations(
                        htmlContent = cartPreviewEvent.html,
                        isPdf = cartPreviewEvent.isPdf
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateLoyaltyPoints(
        pointsAmount: Int,
        locale: Locale,
        isLoyaltyProgramEnabled: Boolean,
    ) {
        // Shown only when the program is enabled and the points are positive. For example, enabled
        // with 0 points hides the section. The amount text below is still updated while hidden.
        binding.loyaltyProgram.isVisible = isLoyaltyProgramEnabled && pointsAmount > 0
        binding.loyaltyPointsAmount.text = getString(
            R.string.loyaltyProgramplusPointsAbbreviation,
            pointsAmount.formatWithGroupSeparators(locale = locale)
        )
    }

    /**
     * Opens the information clause destination, passing the HTML content and the PDF flag as
     * navigation arguments.
     */
    private fun navigateToLoyaltyProgramRegulations(htmlContent: String, isPdf: Boolean) {
        findNavController().safeNavigate(
            CartPreviewFragmentDirections.actionCartPreviewFragmentToInformationClauseFragment(
                htmlContent,
                isPdf
            )
        )
    }
}
