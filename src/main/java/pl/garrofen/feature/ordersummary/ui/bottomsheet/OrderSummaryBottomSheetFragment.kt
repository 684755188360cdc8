/*
 * Shows a full-height bottom-sheet dialog that lists the order value, delivery cost, deposits,
 * discounts, loyalty points and the amount to pay. onViewCreated sets the static headers,
 * listeners and styling first. It then collects two view-model flows in the view lifecycle scope.
 * Each uiState emission rebinds every cost row through setupUiData, and each event from the event
 * flow navigates to the regulations screen through the parent fragment. Money goes through
 * viewModel.formatCurrency, while fractional percentages are multiplied by 100 and rounded half up
 * to whole numbers.
 */
package pl.garrofen.feature.ordersummary.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentOrderSummaryBottomSheetBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.ordersummary.network.model.DiscountType
import pl.garrofen.feature.ordersummary.ui.OrderSummaryFragmentDirections
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiRefCodeData
import pl.garrofen.feature.ordersummary.ui.model.UiSummaryBottomSheetData
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.formatWithGroupSeparators

@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class OrderSummaryBottomSheetFragment : Hilt_OrderSummaryBottomSheetFragment() {
    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    private val binding by viewBinding(FragmentOrderSummaryBottomSheetBinding::inflate)

    /**
     * viewModels() scopes the view model to this fragment, so it lives as long as the sheet does.
     */
    private val viewModel: OrderSummaryBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is resized in the show listener, when the dialog's design_bottom_sheet
        // container can be looked up. The cast holds because BottomSheetDialogFragment creates a
        // BottomSheetDialog.
        dialog.setOnShowListener { di ->
            setupFullHeight(di as BottomSheetDialog)
        }
        return dialog
    }

    @Suppress("MissingSuperCall")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Headers, listeners and styling are set before the flows start, so the first emission
        // lands on views that are already prepared. Both collections stop with the view lifecycle.
        setupSectionHeaders()
        setupListeners()
        styleViews()
        observeUiState()
        observeEvents()

        // Sets the regulations link text and the icon, which updateLoyaltyPoints never touches.
        // That method only changes the points text and the section's visibility.
        setupLoyaltyPointsView()
    }

    /**
     * Each label is wrapped by the textWithColon format string, so the colon comes from one
     * resource.
     */
    private fun setupSectionHeaders() = with(binding) {
        orderValueTitle.text = getString(R.string.textWithColon, getString(R.string.orderorderValue))
        deliveryCostTitle.text = getString(R.string.textWithColon, getString(R.string.deliverycost))
        userDiscountTitle.text = getString(R.string.textWithColon, getString(R.string.discountindividualDiscount))
        discountTitle.text = getString(R.string.textWithColon, getString(R.string.discountdiscount))
        depositTitle.text = getString(R.string.textWithColon, getString(R.string.orderdeposit))
        paymentDueTitle.text = getString(R.string.textWithColon, getString(R.string.ordertoPay))
    }

    /**
     * MATCH_PARENT height plus STATE_EXPANDED makes the sheet fill the screen and open fully
     * instead of at a peek height. If the container is not found, the dialog keeps its default
     * layout.
     */
    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val parent = bottomSheetDialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
        if (parent != null) {
            val behavior = BottomSheetBehavior.from<FrameLayout?>(parent)
            val layoutParams: ViewGroup.LayoutParams? = parent.getLayoutParams()
            if (layoutParams != null) {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The params are assigned back so the changed height is applied to the container.
            parent.setLayoutParams(layoutParams)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    private fun setupListeners() = with(binding) {
        // The regulations click only informs the view model, which answers through eventFlow, and
        // observeEvents handles that event.
        toolbar.setOnRightActionClick {
            dismiss()
        }
        loyaltyProgramRegulations.setOnClickListener {
            viewModel.onLoyaltyProgramRegulationsClicked()
        }
    }

    private fun styleViews() = with(binding) {
        // The main colour is applied to the value fields and the link, while the row titles keep
        // their layout styling.
        styleProvider.styleToolbar(toolbar)

        styleProvider.styleTextViewWithMainColor(orderValue)
        styleProvider.styleTextViewWithMainColor(deliveryCost)
        styleProvider.styleTextViewWithMainColor(discount)
        styleProvider.styleTextViewWithMainColor(deposit)
        styleProvider.styleTextViewWithMainColor(paymentDue)

        styleProvider.styleDrawableWithMainColor(loyaltyPointsIcon)
        styleProvider.styleTextViewWithMainColor(loyaltyPointsAmount)
        styleProvider.styleTextViewWithMainColor(loyaltyProgramRegulations)
        styleProvider.styleTextViewWithMainColor(userDiscount)
    }

    private fun observeUiState() {
        viewModel.uiState
            .onEach {
                // Each emission carries the data, the locale for grouping the points and the
                // loyalty flag together, so a single call redraws the whole sheet.
                setupUiData(it.data, it.locale, it.isLoyaltyProgramEnabled)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is OrderSummaryBottomSheetViewModel.OrderSummaryBottomSheetEvent.NavigateToLoyaltyProgramRegulations -> {
                    navigateToLoyaltyProgramRegulations(event.html, event.isPdf)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null data returns early and leaves the rows as they were last drawn. Each non-null
     * emission rewrites every row, and the subsections decide their own visibility.
     */
    private fun setupUiData(
        data: UiSummaryBottomSheetData?,
        locale: Locale,
        isLoyaltyProgramEnabled: Boolean
    ) = with(binding) {
        if (data == null) return@with
        val paymentDueWithoutDiscount = data.paymentDueWithoutDiscount
        // The struck-through old total is shown only when a pre-discount amount exists. When it is
        // null the view is hidden and its text is left unchanged.
        oldTotalPrice.isVisible = paymentDueWithoutDiscount != null
        oldTotalPrice.apply {
            paymentDueWithoutDiscount?.let {
                val priceText = viewModel.formatCurrency(paymentDueWithoutDiscount)
                val spannable = Spanny(priceText)
                // The strikethrough span covers the whole formatted string, currency symbol
                // included.
                spannable.setSpan(StrikethroughSpan(), 0, priceText.length, 0)
                text = spannable
            }
        }

        orderValue.text = viewModel.formatCurrency(data.orderValue)
        deliveryCost.text = viewModel.formatCurrency(data.deliveryCost)
        paymentDue.text = viewModel.formatCurrency(data.paymentDue)

        updateLoyaltyPoints(data.loyaltyPoints, locale, isLoyaltyProgramEnabled)
        setupDepositsCost(data.depositsCost)
        setupDiscount(data)
        setupUserDiscount(data)
    }

    private fun setupDepositsCost(depositsCost: BigDecimal) = with(binding) {
        // Deposits are shown only when they are strictly positive. The text is still written for
        // zero, but the section stays hidden.
        depositSection.isVisible = depositsCost > BigDecimal.ZERO
        deposit.text = viewModel.formatCurrency(depositsCost)
    }

    private fun setupDiscount(data: UiSummaryBottomSheetData) = with(binding) {
        val discountCode = data.uiDiscountCodeData
        val refCodeData = data.refCodeData

        // A referral discount counts only when the code is non-blank and the percent is above
        // zero. A missing refCodeData is treated as 0.0.
        val hasActiveRefDiscount = !refCodeData?.refCode.isNullOrBlank() && (refCodeData?.referenceDiscountPercent ?: 0.0) > 0

        // The section appears for a code discount different from BigDecimal.ZERO or for an active
        // referral. Either one alone is enough.
        val isVisible = (discountCode?.discount != null && discountCode.discount != BigDecimal.ZERO) || hasActiveRefDiscount
        discountSection.isVisible = isVisible

        // The label itself is built by take from the code's discount type, falling back to the
        // referral data.
        discountCode.take(discountCode?.discountType, refCodeData).apply {
            discount.text = this
        }
    }

    /**
     * With no discount type, take shows the referral percent, for example 0.1 as "10" in the
     * percent template, or a formatted zero. With a type, the amount types show currency and
     * PERCENT_DISCOUNT shows the discount times 100.
     */
    private fun UiDiscountCode?.take(discountType: DiscountType?, refCodeData: UiRefCodeData?): String {
        return if (discountType == null) {
            if (!refCodeData?.refCode.isNullOrBlank() && (refCodeData?.referenceDiscountPercent ?: 0.0) > 0.0) {
                // The percent goes through toString() into BigDecimal so the decimal form of the
                // Double is used, e.g. 0.1 becomes 10 rather than a long binary expansion;
                // a fraction left in the result, e.g. from 0.155, is rounded half up.
                val percentDec = refCodeData?.let {
                    BigDecimal(it.referenceDiscountPercent.toString())
                        .multiply(BigDecimal(100))
                        .setScale(0, RoundingMode.HALF_UP)
                } ?: BigDecimal.ZERO
                getString(R.string.percent_discount_template, percentDec.toString())
            } else {
                // A zero at the default price scale formats like a real amount, so this label
                // matches the other rows.
                viewModel.formatCurrency(BigDecimal.ZERO.defaultPriceScale())
            }
        } else {
            when (discountType) {
                DiscountType.FIXED_AMOUNT,
                DiscountType.AMOUNT_DISCOUNT,
                    -> {
                    // A missing discount object or amount falls back to a zero at the default
                    // price scale.
                    viewModel.formatCurrency(this?.discount ?: BigDecimal.ZERO.defaultPriceScale())
                }

                DiscountType.PERCENT_DISCOUNT -> {
                    // Values like 0.15 become "15"; a product that still has a fractional part,
                    // e.g. 12.5 from 0.125, is rounded half up.
                    val percentDec = this?.discount?.multiply(BigDecimal(100))?.setScale(0, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
                    getString(R.string.percent_discount_template, percentDec.toString())
                }
            }
        }
    }

    private fun setupUserDiscount(data: UiSummaryBottomSheetData) = with(binding) {
        // The section is shown if either kind of user discount exists. Both blocks below write the
        // same view, so when both are present the percent form, written last, wins.
        userDiscountSection.isVisible = data.userDiscount != null || data.userPercentDiscount != null

        data.userDiscount?.apply {
            // A null amount is shown as zero rather than hiding the row, because visibility was
            // already decided above.
            val userDiscount = (userDiscountAmountValue ?: BigDecimal.ZERO).defaultPriceScale()
            binding.userDiscount.text = viewModel.formatCurrency(userDiscount)
        }

        data.userPercentDiscount?.apply {
            val userDiscount = userDiscountValue.defaultPriceScale()
            val discountPercent = userDiscountPercent
            // The result looks like the formatted amount followed by " (10%)" for a percent of
            // 0.1. toPlainString keeps the rounded value out of exponent notation.
            binding.userDiscount.text = Spanny()
                .append(viewModel.formatCurrency(userDiscount))
                .append(" (")
                .append(discountPercent?.multiply(BigDecimal(100))?.setScale(0, RoundingMode.HALF_UP)?.toPlainString())
                .append("%)")
        }
    }

    private fun updateLoyaltyPoints(
        pointsAmount: Int,
        locale: Locale,
        isLoyaltyProgramEnabled: Boolean
    ) = with(binding) {
        // Points are shown only when the program is enabled and the amount is positive. The text
        // is still set when hidden, using locale-specific digit grouping.
        loyaltyProgram.isVisible = isLoyaltyProgramEnabled && pointsAmount > 0
        val formattedPointsAmount = formatWithGroupSeparators(pointsAmount, locale)
        loyaltyPointsAmount.text = getString(R.string.loyaltyProgramplusPointsAbbreviation, formattedPointsAmount)
    }

    private fun setupLoyaltyPointsView() = with(binding) {
        // The rewards icon is taken already tinted from styleProvider, so the later
        // styleDrawableWithMainColor call and this one both depend on the same main colour.
        loyaltyPointsIcon.setImageDrawable(styleProvider.styledDrawable(R.drawable.ic_rewards))

        val text = getString(R.string.loyaltyPrograminLoyaltyProgram)
        // The main colour and the underline make the regulations text look like a link.
        loyaltyProgramRegulations.apply {
            this.text = Spanny(
                text,
                ForegroundColorSpan(styleProvider.mainColor),
                UnderlineSpan()
            )
        }
    }

    private fun navigateToLoyaltyProgramRegulations(htmlContent: String, isPdf: Boolean) {
        // Navigation uses the parent's NavController because the action is defined from
        // OrderSummaryFragment. requireParentFragment throws IllegalStateException if the sheet
        // has no parent fragment.
        val parent = requireParentFragment()

        val action = OrderSummaryFragmentDirections.actionOrderSummaryFragmentToInformationClauseFragment(
            htmlContent,
            isPdf
        )

        parent.findNavController().safeNavigate(action)
    }

    companion object {
        /**
         * TAG is the fragment-manager tag, which lets the shown sheet be found by tag.
         */
        private const val TAG = "OrderSummaryBottomSheet_TAG"

        fun newInstance() = OrderSummaryBottomSheetFragment()

        /**
         * Each call creates a new instance and shows it under the same TAG.
         */
        fun showNewInstance(fragmentManager: FragmentManager) {
            newInstance().show(fragmentManager, TAG)
        }
    }
}
