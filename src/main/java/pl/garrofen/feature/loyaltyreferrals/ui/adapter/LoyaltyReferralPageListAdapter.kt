/*
 * Binds each UiReferralsData item to a referral instruction page in a RecyclerView.
 * onBindViewHolder runs its steps in a fixed order: link and button, section visibility, section
 * numbering, divider placement, then styling. The numbering and divider steps read the indicators'
 * visibility after setSectionsVisibility has run, so they must come after it. Clicks are passed to
 * the constructor lambdas, and the adapter keeps no per-item state of its own.
 */
package pl.garrofen.feature.loyaltyreferrals.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemLoyaltyReferralsPageBinding
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferralsData
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getString

class LoyaltyReferralPageListAdapter(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val onReferralLinkClicked: (link: String) -> Unit,
    private val onGenerateLinkClicked: () -> Unit,
    private val onShareLinkClicked: (link: String) -> Unit,
) : ListAdapter<UiReferralsData, LoyaltyReferralPageListAdapter.LoyaltyReferralsPageViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items count as the same when their id matches. A change to any field that equality
         * compares then causes a rebind of that item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiReferralsData>() {
            override fun areItemsTheSame(oldItem: UiReferralsData, newItem: UiReferralsData): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UiReferralsData, newItem: UiReferralsData): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * The money side of the exchange-rate text is always this single unit, formatted as
         * currency, shown next to orderPointsExchangeRate.
         */
        private const val EXCHANGE_RATE_AMOUNT = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyReferralsPageViewHolder {
        val binding = ItemLoyaltyReferralsPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return LoyaltyReferralsPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyReferralsPageViewHolder, position: Int) {
        val uiReferralsData = getItem(position) ?: return

        val binding = holder.binding
        // Only partners get a link. For everyone else null is passed, so the link is hidden and
        // the button offers to generate a link.
        submitLink(binding, link = uiReferralsData.takeIf { it.isPartner }?.refLink)
        setSectionsVisibility(binding, uiReferralsData)
        renumberSections(binding)
        adjustDividersPosition(binding)
        styleViews(binding)
    }

    private fun setSectionsVisibility(binding: ItemLoyaltyReferralsPageBinding, data: UiReferralsData) {
        binding.referralsPlaceholder.isVisible = data.isReferrersPlaceholderVisible

        binding.instructionLayout.apply {
            val isDiscountSectionVisible = data.discountPercent > 0.0

            if (isDiscountSectionVisible) {
                secondSectionGroup.isVisible = true

                // discountPercent is taken as a fraction and shifted two places: 0.15 gives 15,
                // and 0.155 gives 15.5, which toInt truncates to 15.
                val percent = data.discountPercent.toBigDecimal().movePointRight(2).toInt()
                percentDiscount.text = root.getString(R.string.loyaltyProgramdiscountForReferrers, percent)
            } else {
                secondSectionGroup.isVisible = false
            }

            // The points section needs all three: the flag, a non-null rate and a rate whose
            // integer value is positive. A rate that truncates to 0 hides the section.
            val showPointsSection = data.isReferralOrderPointsEnabled && data.orderPointsExchangeRate != null
                && data.orderPointsExchangeRate.toInt() > 0
            if (showPointsSection) {
                thirdSectionGroup.isVisible = true
                pointsExchangeRate.text = root.getString(
                    R.string.loyaltyProgrammoneyToPointsExchangeRate,
                    EXCHANGE_RATE_AMOUNT.formatCurrency(appPreferences, false),
                    data.orderPointsExchangeRate.formatWithGroupSeparators(appPreferences),
                )
            } else {
                thirdSectionGroup.isVisible = false
            }
        }
    }

    /**
     * Numbers only the visible indicators, one after another. If the second section is hidden, the
     * first shows one and the third shows two. Three indicators keep the index within 0 to 2.
     */
    private fun renumberSections(
        binding: ItemLoyaltyReferralsPageBinding,
    ) {
        binding.instructionLayout.apply {
            listOf(
                firstSectionIndicator,
                secondSectionIndicator,
                thirdSectionIndicator,
            )
                .filter { it.isVisible }
                .forEachIndexed { index, textView ->
                    textView.text = when (index) {
                        0 -> root.getString(R.string.globaldigitOne)
                        1 -> root.getString(R.string.globaldigitTwo)
                        2 -> root.getString(R.string.globaldigitThree)
                        else -> error("Invalid section index $index")
                    }
                }
        }
    }

    private fun adjustDividersPosition(
        binding: ItemLoyaltyReferralsPageBinding,
    ) {
        // The cast assumes the divider sits directly in a ConstraintLayout; any other parent's
        // params would throw ClassCastException.
        fun ViewGroup.LayoutParams.connectBottomToViewTop(view: View) {
            (this as ConstraintLayout.LayoutParams).bottomToTop = view.id
        }

        binding.instructionLayout.apply {
            // Holders are recycled, so both dividers are made visible again before the cases below
            // decide which to hide.
            firstAndSecondSectionDivider.isVisible = true
            secondAndThirdSectionDivider.isVisible = true

            val isSecondSectionVisible = secondSectionIndicator.isVisible

            val isThirdSectionVisible = thirdSectionIndicator.isVisible

            // Hide dividers next to hidden sections and attach the first divider to the next visible indicator
            if (isSecondSectionVisible && !isThirdSectionVisible) {
                secondAndThirdSectionDivider.isVisible = false
            } else if (!isSecondSectionVisible && isThirdSectionVisible) {
                // With the second section hidden, the first divider is anchored to the third
                // indicator's top so that it still reaches the next visible section.
                firstAndSecondSectionDivider.layoutParams
                    .apply { connectBottomToViewTop(thirdSectionIndicator) }
                    .also { firstAndSecondSectionDivider.layoutParams = it }
            } else if (!isSecondSectionVisible && !isThirdSectionVisible) {
                firstAndSecondSectionDivider.isVisible = false
                secondAndThirdSectionDivider.isVisible = false
            } else if (isSecondSectionVisible && isThirdSectionVisible) {
                // Restores the anchor to the second indicator, because a recycled holder may still
                // carry the anchor to the third from an earlier bind.
                firstAndSecondSectionDivider.layoutParams
                    .apply { connectBottomToViewTop(secondSectionIndicator) }
                    .also { firstAndSecondSectionDivider.layoutParams = it }
            }
        }
    }

    /**
     * Setting the link and the button together keeps the label and the click action in agreement
     * for the same link value.
     */
    private fun submitLink(binding: ItemLoyaltyReferralsPageBinding, link: String?) {
        setupReferralLink(binding, link)
        setupGenerateAndShareLinkButton(binding, link)
    }

    private fun setupReferralLink(binding: ItemLoyaltyReferralsPageBinding, link: String?) {
        binding.instructionLayout.apply {
            referralLink.text = link
            referralLink.isVisible = link != null

            // No listener is set for a null link. An older listener may remain on the view, but
            // the view is hidden in that case.
            if (link != null) {
                referralLink.setOnClickListener {
                    onReferralLinkClicked.invoke(link)
                }
            }
        }
    }

    private fun setupGenerateAndShareLinkButton(binding: ItemLoyaltyReferralsPageBinding, link: String?) {
        binding.instructionLayout.apply {
            if (link != null) {
                generateAndShareLink.text = root.getString(R.string.globalshare)
            } else {
                generateAndShareLink.text = root.getString(R.string.loyaltyProgramreferrersgenerateButton)
            }

            // The listener is replaced on every bind and captures this bind's link, so a recycled
            // holder never acts on an earlier item's link.
            generateAndShareLink.setOnClickListener {
                if (link != null) {
                    onShareLinkClicked.invoke(link)
                } else {
                    onGenerateLinkClicked.invoke()
                }
            }
        }
    }

    /**
     * Styling is applied again on every bind, whatever the holder showed before.
     */
    private fun styleViews(binding: ItemLoyaltyReferralsPageBinding) {
        binding.instructionLayout.apply {
            styleProvider.styleButtonColor(generateAndShareLink)
            styleProvider.styleBackgroundTint(firstSectionIndicator)
            styleProvider.styleBackgroundTint(secondSectionIndicator)
            styleProvider.styleBackgroundTint(thirdSectionIndicator)
            styleProvider.styleTextViewWithMainColor(referralLink)
            styleProvider.styleTextViewWithMainColor(percentDiscount)
            styleProvider.styleTextViewWithMainColor(pointsExchangeRate)
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the views without looking them up.
     */
    class LoyaltyReferralsPageViewHolder(
        val binding: ItemLoyaltyReferralsPageBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
