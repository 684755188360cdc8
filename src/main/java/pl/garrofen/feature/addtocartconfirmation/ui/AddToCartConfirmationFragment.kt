/*
 * Shows a confirmation screen for a diet just added to the shopping cart, with its image,
 * description, prices, order period and additions, all taken from the view model's UI state.
 * onViewCreated first styles the views and attaches the additions adapter. It then collects
 * uiState and eventsFlow on the view lifecycle scope, so collection ends when the view is
 * destroyed. Each state that carries a cart item re-renders every field. Button clicks go to the
 * view model, which answers through events that either open the order summary or finish the host
 * activity.
 */
package pl.garrofen.feature.addtocartconfirmation.ui

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentAddToCartConfirmationBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.addtocartconfirmation.ui.adapter.AdditionsListAdapter
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.utils.AppDateUtils

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AddToCartConfirmationFragment : Hilt_AddToCartConfirmationFragment() {

    private val binding by viewBinding(FragmentAddToCartConfirmationBinding::inflate)
    private val viewModel: AddToCartConfirmationViewModel by viewModels()

    /**
     * Hilt injects this before onViewCreated, and both styleViews and the lazy adapter read it, so
     * neither may run earlier.
     */
    @Inject
    lateinit var styleProvider: StyleProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Built lazily on first use in setupRecyclerView, after injection; it gets the view model's
     * formatting functions as references instead of the view model itself.
     */
    private val additionsListAdapter by lazy {
        AdditionsListAdapter(
            styleProvider,
            viewModel::formatCurrency,
            viewModel::getNumberOfDays
        )
    }

    /**
     * Styling and adapter setup happen before the state collection starts, so the first rendered
     * state already lands on styled views and an attached adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        styleViews()
        setupRecyclerView()
        observeUiState()
        observeEvents()
        setupListeners()
    }

    private fun styleViews() = with(binding) {
        styleProvider.styleDrawableWithMainColor(selectedCheckmark)
        styleProvider.styleTextViewWithMainColor(discountedPrice)
        styleProvider.styleButtonColor(goToCartButton)
        continueShoppingButton.setTextColor(styleProvider.mainColor)
        continueShoppingButton.strokeColor = ColorStateList.valueOf(
            styleProvider.mainColor
        )
    }

    private fun setupRecyclerView() {
        binding.additionsRecycler.adapter = additionsListAdapter
    }

    private fun observeUiState() {
        // A state whose shoppingCartDiet is null is skipped, so the views keep whatever was last
        // rendered.
        viewModel.uiState.onEach { uiState ->
            uiState.shoppingCartDiet?.let {
                setupUiData(shoppingCartDiet = it, currentLocale = uiState.locale)

                updateAdditionsRecycler(
                    shoppingCartDiet = it
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                AddToCartConfirmationViewModel.AddToCartConfirmationEvent.NavigateToOrderSummary -> {
                    navigateToOrderSummary()
                }
                // The host activity receives result code 2222 before finishing; if the fragment is
                // detached and activity is null, the event is ignored.
                AddToCartConfirmationViewModel.AddToCartConfirmationEvent.FinishActivity -> {
                    activity?.let {
                        it.setResult(2222)
                        it.finish()
                    }
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupListeners() = with(binding) {
        goToCartButton.setOnClickListener { viewModel.navigateToOrderSummary() }
        continueShoppingButton.setOnClickListener { viewModel.finishActivity() }
    }

    private fun setupUiData(
        shoppingCartDiet: ShoppingCartData,
        currentLocale: Locale
    ) = with(binding) {
        Glide.with(dietImage)
            .load(shoppingCartDiet.dietImage)
            .placeholder(R.drawable.placeholder_news_list)
            .error(R.drawable.placeholder_news_list)
            .into(dietImage)

        // Each meal becomes "countx name" when it has more than one dish, else just its name, so
        // meals A with 2 dishes and B with 1 give "2x A, B". The result is null when blank or when
        // meal selection is disabled, which selects the no-meals format below.
        val mealsText = shoppingCartDiet.dietVariantMeals
            .map { it.name to it.numberOfDishes }
            .joinToString(", ") { (name, count) ->
                if (count > 1) "${count}x $name" else name
            }
            .takeIf { it.isNotBlank() && shoppingCartDiet.mealsSelectionEnabled }

        // For ALA_CARTE only the diet name is shown; otherwise name "Keto", variant "Standard",
        // meals "2x A, B" and calories "2000 kcal" give "Keto, Standard (2x A, B), 2000 kcal".
        dietName.text = if (shoppingCartDiet.menuType == "ALA_CARTE") {
            shoppingCartDiet.dietName
        } else {
            mealsText?.let {
                DESCRIPTION_FORMATTER_MEALS.format(
                    shoppingCartDiet.dietName,
                    shoppingCartDiet.dietVariantName,
                    mealsText,
                    shoppingCartDiet.caloriesDisplayName
                )
            } ?: DESCRIPTION_FORMATTER_NO_MEALS.format(
                shoppingCartDiet.dietName,
                shoppingCartDiet.dietVariantName,
                shoppingCartDiet.caloriesDisplayName
            )
        }

        discountedPrice.text = viewModel.formatCurrency(shoppingCartDiet.discountPrice)

        // The per-day line is hidden for ORDER_PERIOD_PRICE and for ALA_CARTE, but its text is
        // still set so a later state can just make it visible.
        textDaysAndPrice.isVisible = shoppingCartDiet.pricingModel != PricingModel.ORDER_PERIOD_PRICE
                && shoppingCartDiet.menuType != "ALA_CARTE"
        textDaysAndPrice.text = getString(
            R.string.dietnumberOfDaysAndPrice,
            shoppingCartDiet.numberOfDays.toString(),
            viewModel.formatCurrency(shoppingCartDiet.priceInRange)
        )

        // The struck-through old total shows only when it exceeds the discounted price: total 300
        // with discount 270 shows it, equal prices hide it.
        oldPrice.isVisible = shoppingCartDiet.totalPrice > shoppingCartDiet.discountPrice
        oldPrice.text = Spanny(viewModel.formatCurrency(shoppingCartDiet.totalPrice)).apply {
            setSpan(StrikethroughSpan(), 0, toString().length, 0)
        }

        // The struck-through undiscounted daily price appears only when the ranged price is lower
        // and pricing is per day or per meal.
        normalDailyPrice.isVisible =
            (shoppingCartDiet.priceInRange < shoppingCartDiet.pricePerDayWithoutDiscounts
                    && (shoppingCartDiet.pricingModel == PricingModel.DAILY_PRICE
                    || shoppingCartDiet.pricingModel == PricingModel.MEAL_PRICE))

        normalDailyPrice.text = Spanny(
            viewModel.formatCurrency(shoppingCartDiet.pricePerDayWithoutDiscounts)
        ).apply {
            setSpan(StrikethroughSpan(), 0, toString().length, 0)
        }


        // Both dates are formatted with the state's locale and joined with " - "; toString turns
        // the result into plain text before it is appended inside the bold span.
        val formattedDate = Spanny(
            AppDateUtils.formatStringDateWithLocale(
                shoppingCartDiet.fromDateAsString,
                currentLocale
            )
        )
            .append(" - ")
            .append(
                AppDateUtils.formatStringDateWithLocale(
                    shoppingCartDiet.toDateAsString,
                    currentLocale
                )
            )
            .toString()

        // The label and colon stay in normal weight; only the date range is bold.
        orderPeriod.text = Spanny(getString(R.string.orderorderPeriod)).append(": ")
            .inSpans(StyleSpan(Typeface.BOLD)) { append(formattedDate) }
    }

    private fun updateAdditionsRecycler(
        shoppingCartDiet: ShoppingCartData
    ) {
        // The recycler is hidden when there are no additions, yet the adapter still receives the
        // empty list so old rows do not linger.
        binding.additionsRecycler.isVisible = shoppingCartDiet.additions.isNotEmpty()
        additionsListAdapter.updateItems(
            shoppingCartDiet.additions
        )
    }

    private fun navigateToOrderSummary() {
        findNavController().safeNavigate(
            AddToCartConfirmationFragmentDirections.actionAddToCartConfirmationFragmentToOrderSummaryFragment()
        )
    }

    /**
     * The meals format has four slots, with the meals in parentheses; the no-meals format has
     * three.
     */
    companion object {
        private const val DESCRIPTION_FORMATTER_MEALS = "%s, %s (%s), %s"
        private const val DESCRIPTION_FORMATTER_NO_MEALS = "%s, %s, %s"
    }
}
