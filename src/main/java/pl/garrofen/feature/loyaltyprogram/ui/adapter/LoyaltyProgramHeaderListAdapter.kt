/*
 * Renders the single loyalty header card from UiLoyaltyProgramHeader items. When pay-by-points is
 * enabled, the balance is shown together with its currency value, and a line with the
 * points-to-currency rate appears. The card also shows or hides the rewards and referrals buttons
 * and routes clicks on all three buttons to callbacks given to the constructor. StyleProvider
 * styling is applied after each bind. Items are diffed by id and by equality.
 */
package pl.garrofen.feature.loyaltyprogram.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemLoyaltyProgramHeaderBinding
import pl.garrofen.feature.common.loyalty.LoyaltyPointsMathConst
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyProgramHeader
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getString

/**
 * The currency amount on the rate line, so that line pairs payByPointsExchangeRate points with an
 * amount of 1 in the formatted currency.
 */
private const val EXCHANGE_RATE_AMOUNT = 1

class LoyaltyProgramHeaderListAdapter(
        private val styleProvider: StyleProvider,
        private val appPreferences: AppPreferences,
        private val onRewardsClicked: () -> Unit,
        private val onReferralsClicked: () -> Unit,
        private val onRegulationsClicked: () -> Unit
) : ListAdapter<UiLoyaltyProgramHeader, LoyaltyProgramHeaderListAdapter.LoyaltyProgramViewHolder>(
        DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyProgramViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemLoyaltyProgramHeaderBinding.inflate(layoutInflater, parent, false)
        return LoyaltyProgramViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyProgramViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.apply {
            points.pointsAndAmount.apply {
                // The pay-by-points branch and the exchange-rate line both use the
                // loyaltyProgrampointsExchangeRate resource, so they format a points figure and a
                // currency figure the same way.
                text = if (item.isPayByPointsEnabled) {
                    // The balance is divided by the rate to scale 2 with the shared rounding mode.
                    // For example, 1234 points at rate 100 gives 12.34. At rate 3, 5 points gives
                    // 1.666…, which is rounded to two decimals by ROUNDING_MODE. A rate of 0 makes
                    // BigDecimal.divide throw ArithmeticException.
                    val pointsInCurrency = BigDecimal(item.points)
                            .divide(
                                    BigDecimal(item.payByPointsExchangeRate),
                                    2,
                                    LoyaltyPointsMathConst.ROUNDING_MODE
                            )
                    root.getString(
                            R.string.loyaltyProgrampointsExchangeRate,
                            formatWithGroupSeparators(item.points, appPreferences),
                            formatCurrency(pointsInCurrency, appPreferences)
                    )
                } else {
                    root.getString(
                            R.string.loyaltyProgrampointsAbbreviation,
                            formatWithGroupSeparators(item.points, appPreferences)
                    )
                }
            }
            // The text is set even when the line is hidden, and visibility follows the same flag
            // as the balance branch.
            points.pointsExchangeRate.apply {
                text = root.getString(
                        R.string.loyaltyProgrampointsExchangeRate,
                        formatWithGroupSeparators(item.payByPointsExchangeRate, appPreferences),
                        formatCurrency(EXCHANGE_RATE_AMOUNT, appPreferences, false)
                )
                isVisible = item.isPayByPointsEnabled
            }
            // Both flags are written on every bind, in either direction, so a recycled holder
            // never keeps the visibility of a previous item.
            buttons.apply {
                rewards.isVisible = item.isRewardsButtonVisible
                referrals.isVisible = item.isReferralsButtonVisible
            }
            // Listeners are attached again on every bind. Each one only calls the constructor
            // callback, so replacing it has no side effect.
            buttons.rewards.setOnClickListener {
                onRewardsClicked()
            }
            buttons.referrals.setOnClickListener {
                onReferralsClicked()
            }
            buttons.regulations.setOnClickListener {
                onRegulationsClicked()
            }
        }
        // Styling runs after the content is set, on every bind, and StyleProvider controls the
        // text colour of the balance and the look of all three buttons.
        styleViews(holder.binding)
    }

    private fun styleViews(view: ItemLoyaltyProgramHeaderBinding) {
        with(styleProvider) {
            styleTextViewWithMainColor(view.points.pointsAndAmount)
            styleCardRowButton(view.buttons.rewards)
            styleCardRowButton(view.buttons.referrals)
            styleCardRowButton(view.buttons.regulations)
        }
    }

    companion object {
        /**
         * The header is matched by id. Any change to a field of an equal-id header still rebinds
         * the card through the equality check.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiLoyaltyProgramHeader>() {
            override fun areItemsTheSame(
                    oldItem: UiLoyaltyProgramHeader,
                    newItem: UiLoyaltyProgramHeader
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                    oldItem: UiLoyaltyProgramHeader,
                    newItem: UiLoyaltyProgramHeader
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Keeps the header binding, so onBindViewHolder and styleViews can reach the nested points and
     * buttons views.
     */
    class LoyaltyProgramViewHolder(val binding: ItemLoyaltyProgramHeaderBinding) :
            RecyclerView.ViewHolder(binding.root)
}
