/*
 * Shows a read-only summary of a configured diet: image, name, description, variant line, prices,
 * order period, additions, loyalty points and a menu preview button. The view model feeds it
 * through two flows. Each uiState emission rebuilds every view through updateUi. Each eventsFlow
 * emission navigates to the menu preview, to an information clause screen, or back. Clicks are
 * only forwarded to the view model, so navigation happens solely in response to events. Both flows
 * are collected in the view lifecycle scope, so collection stops when the view is destroyed.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getString
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import pl.garrofen.databinding.FragmentDietConfigurationDetailsBinding

@AndroidEntryPoint(Fragment::class)
class DietConfigurationDetailsFragment :
    Hilt_DietConfigurationDetailsFragment(),
    ViewLifecycleOwner {
    /**
     * Hilt injects this field, and it supplies every main-color styling applied below, so the
     * field must be set before any view callback runs.
     */
    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * onCreateView returns this binding's root, so the layout comes from this delegate, not from
     * the inflater passed to onCreateView.
     */
    private val binding by viewBinding(FragmentDietConfigurationDetailsBinding::inflate)
    /**
     * Scoped to this fragment, so state and pending events survive view recreation while the
     * fragment lives.
     */
    private val viewModel by viewModels<DietConfigurationDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    /**
     * Listeners and the toolbar are wired once per view; the two observers then keep the view in
     * sync for as long as it exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupToolbar()
        observeUiState()
        observeEvents()
    }

    private fun setupListeners() {
        with(binding) {
            // Regulations clicks go to the view model, which answers with
            // NavigateToInformationClauseFragment when it wants the screen shown.
            loyaltyProgramRegulations.setOnClickListener {
                viewModel.onLoyaltyProgramRegulationsClicked()
            }
            navigateToMenuPreview.setOnClickListener {
                viewModel.navigateToMenuPreview()
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            styleProvider.styleToolbar(this)
            // The close action does not pop the stack itself; the view model answers with a
            // NavigateUp event.
            setOnRightActionClick { viewModel.closeButtonClicked() }
        }
    }

    private fun observeUiState() {
        // All five state fields are passed on every emission, so updateUi must be able to rebind
        // from scratch.
        viewModel.uiState.onEach { state ->
            updateUi(
                state.configDetails,
                state.currencyCode,
                state.locale,
                state.loyaltyProgramEnabled,
                state.customerAppMenuAvailable,
            )
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        // Each event is handled exactly as it arrives; nothing is queued here once the view is
        // gone.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is DietConfigurationDetailsViewModel.DietConfigurationDetailsEvent.NavigateToMenuPreview -> {
                    navigateToMenuPreview(event.dietId, event.dietVariantId)
                }

                is DietConfigurationDetailsViewModel.DietConfigurationDetailsEvent.NavigateToInformationClauseFragment -> {
                    with(event) {
                        navigateToInformationClauseFragment(isPdf, htmlContent)
                    }
                }

                DietConfigurationDetailsViewModel.DietConfigurationDetailsEvent.NavigateUp -> {
                    findNavController().navigateUp()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Every view's visibility and text are recomputed from the arguments on each call. Text is
     * still set on views that end up hidden.
     */
    private fun updateUi(
        dialogData: DietConfigDetails,
        currency: String,
        locale: Locale,
        loyaltyProgramEnabled: Boolean,
        isMenuButtonVisible: Boolean,
    ) = with(binding) {
        // The view is hidden for a blank URL, yet Glide is still asked to load it; failures show
        // the news placeholder. The corner radius dimension is truncated to whole pixels.
        dietImage.isVisible = dialogData.dietImage.isNotBlank()
        Glide.with(dietImage)
            .load(dialogData.dietImage)
            .placeholder(R.drawable.placeholder_news_list)
            .fitCenter()
            .error(R.drawable.placeholder_news_list)
            .apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(
                        root.context.resources.getDimension(R.dimen.image_corner_radius).toInt(),
                    ),
                ),
            )
            .into(dietImage)
        dietName.text = dialogData.dietName

        dietDescription.apply {
            isVisible = dialogData.dietDescription.isNotBlank()
            text = dialogData.dietDescription
        }
        // Meals appear only when some are selected and selection is enabled. Example: variant
        // "Standard", meals [Breakfast, Lunch] and value 1500 give "Standard (Breakfast, Lunch) -
        // 1500". Otherwise the line is "Standard - 1500".
        variantDetails.text =
            if (dialogData.selectedMeals.isNotEmpty() && dialogData.mealsSelectionEnabled) {
                String.format(
                    VARIANT_DETAILS_FORMATTER,
                    dialogData.dietVariantName,
                    dialogData.selectedMeals.joinToString(", "),
                    dialogData.selectedCaloricValue,
                )
            } else {
                String.format(
                    VARIANT_DETAILS_NO_MEALS_FORMATTER,
                    dialogData.dietVariantName,
                    dialogData.selectedCaloricValue,
                )
            }
        discountedPrice.apply {
            // The > check uses compareTo, so scale does not matter here. The != checks below use
            // BigDecimal.equals, which also compares scale, so they match only a zero whose scale
            // equals BigDecimal.ZERO.defaultPriceScale().
            isVisible = dialogData.discountedPrice > BigDecimal.ZERO.defaultPriceScale()
            text =
                dialogData.discountedPrice.formatCurrency(currency, locale = locale)
            styleProvider.styleTextViewWithMainColor(this)
        }
        // The struck-through normal price shows only beside a real, different discounted price.
        // Example: normal 100.00 and discounted 80.00 show 80.00 in the main color and 100.00
        // struck through. If the two are equal, only the discounted price shows.
        standardPrice.apply {
            isVisible =
                dialogData.discountedPrice != dialogData.normalPrice &&
                    dialogData.normalPrice != BigDecimal.ZERO.defaultPriceScale() &&
                    dialogData.discountedPrice != BigDecimal.ZERO.defaultPriceScale()
            text = Spanny(dialogData.normalPrice.formatCurrency(currency, locale = locale)).apply {
                setSpan(StrikethroughSpan(), 0, toString().length, 0)
            }
        }
        // Built as "<amount> <per-day label>" and shown whenever the price in range is not the
        // scaled zero.
        priceInRange.apply {
            isVisible = dialogData.priceInRange != BigDecimal.ZERO.defaultPriceScale()
            text =
                String.format(
                    PER_DAY_FORMATTER,
                    dialogData.priceInRange.formatCurrency(currency, locale = locale),
                    getString(R.string.globalperDay),
                )
            styleProvider.styleTextViewWithMainColor(this)
        }
        // Same pattern as the standard price: the plain per-day price is struck through only when
        // it differs from a non-zero price in range.
        pricePerDay.apply {
            isVisible =
                dialogData.pricePerDay != dialogData.priceInRange &&
                    dialogData.pricePerDay != BigDecimal.ZERO.defaultPriceScale() &&
                    dialogData.priceInRange != BigDecimal.ZERO.defaultPriceScale()
            text =
                Spanny(dialogData.pricePerDay.formatCurrency(currency, locale = locale)).apply {
                    setSpan(StrikethroughSpan(), 0, toString().length, 0)
                }
        }
        numberOfDays.apply {
            isVisible = dialogData.numberOfDays > 0
            text =
                Spanny(
                    String.format(
                        TEXT_WITH_COLON,
                        getString(R.string.ordernumberOfDays),
                        dialogData.numberOfDays.toString(),
                    ),
                ).apply {
                    // The bold span starts at the first occurrence of the day count in "<label>:
                    // <count>". Example: 14 days gives "<label>: 14", and both digits are bolded.
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf(dialogData.numberOfDays.toString()),
                        indexOf(dialogData.numberOfDays.toString()) +
                            dialogData.numberOfDays.toString().length,
                        0,
                    )
                }
        }
        fromToDate.apply {
            // Both dates must be present; the "from - to" text after the colon is bolded.
            isVisible = dialogData.fromDate.isNotBlank() && dialogData.toDate.isNotBlank()
            val dateText = "${dialogData.fromDate} - ${dialogData.toDate}"
            text =
                Spanny(
                    String.format(TEXT_WITH_COLON, getString(R.string.orderperiod), dateText),
                ).apply {
                    setSpan(StyleSpan(Typeface.BOLD), indexOf(dateText), indexOf(dateText) + dateText.length, 0)
                }
        }
        additionsPrice.apply {
            // Shown only for a positive amount. Both the bold and the color span cover the first
            // occurrence of the formatted amount after the label.
            isVisible = dialogData.additionsPrice > BigDecimal.ZERO.defaultPriceScale()
            val additionsText = dialogData.additionsPrice.formatCurrency(currency, locale = locale)
            text =
                Spanny(
                    String.format(
                        TEXT_WITH_COLON,
                        getString(R.string.additionadditions),
                        additionsText,
                    ),
                ).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf(additionsText),
                        indexOf(additionsText) + additionsText.length,
                        0,
                    )
                    setSpan(
                        ForegroundColorSpan(styleProvider.mainColor),
                        indexOf(additionsText),
                        indexOf(additionsText) + additionsText.length,
                        0,
                    )
                }
        }

        // The section needs the program enabled and at least one point. The points text is still
        // formatted with the locale's group separators when the section is hidden.
        loyaltyProgram.isVisible = loyaltyProgramEnabled && dialogData.loyaltyPoints > 0
        styleProvider.styleTextViewWithMainColor(loyaltyPointsAmount)
        loyaltyPointsAmount.text =
            loyaltyProgram.getString(
                R.string.loyaltyProgramplusPointsAbbreviation,
                dialogData.loyaltyPoints.formatWithGroupSeparators(locale),
            )

        loyaltyPointsIcon.setImageDrawable(styleProvider.styledDrawable(R.drawable.ic_rewards))
        // The regulations label is colored and underlined as link text; its click handler was set
        // in setupListeners.
        loyaltyProgramRegulations.text =
            Spanny(
                loyaltyProgram.getString(R.string.loyaltyPrograminLoyaltyProgram),
                ForegroundColorSpan(styleProvider.mainColor),
                UnderlineSpan(),
            )

        // Visibility follows the view model's menu availability flag, and the text and outline
        // take the main color.
        binding.navigateToMenuPreview.apply {
            isVisible = isMenuButtonVisible
            setTextColor(styleProvider.mainColor)
            strokeColor = ColorStateList.valueOf(styleProvider.mainColor)
        }
    }

    /**
     * A null variant id is passed through unchanged into the menu preview arguments.
     */
    private fun navigateToMenuPreview(
        dietId: Long,
        dietVariantId: Long?,
    ) = findNavController().safeNavigate(
        DietConfigurationDetailsFragmentDirections.actionDietConfigurationDetailsFragmentToMenuPreviewFragment(
            MenuPreviewFragmentArgs(dietId, dietVariantId),
        ),
    )

    /**
     * The generated action takes htmlContent before isPdf, the reverse of this method's parameter
     * order.
     */
    private fun navigateToInformationClauseFragment(
        isPdf: Boolean,
        htmlContent: String,
    ) = findNavController().safeNavigate(
        DietConfigurationDetailsFragmentDirections.actionDietConfigurationDetailsFragmentToInformationClauseFragment(
            htmlContent,
            isPdf,
        ),
    )

    companion object {
        // These patterns contain only %s, so String.format's default locale does not change their
        // output.
        private const val TEXT_WITH_COLON = "%s: %s"
        private const val PER_DAY_FORMATTER = "%s %s"
        private const val VARIANT_DETAILS_FORMATTER = "%s (%s) - %s"
        private const val VARIANT_DETAILS_NO_MEALS_FORMATTER = "%s - %s"
    }
}
