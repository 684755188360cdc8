/*
 * Binds the loyalty-points row of the order summary, accepting only UiOrderSummaryLoyaltyPoints
 * items. It tints the icon with the style's main color and builds one spanned sentence from the
 * formatted point count and a tappable trailing phrase. Tapping that phrase calls the
 * constructor's onLoyaltyProgramRegulationsClicked. The delegate keeps no per-row state, so each
 * bind rebuilds the whole text from the item.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.span.ClickableSpan
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderSummaryLoyaltyPointsBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryLoyaltyPoints
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CustomTypefaceSpan
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getFont
import pl.garrofen.utils.getString

class OrderSummaryLoyaltyPointsDelegate(
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider,
    private val onLoyaltyProgramRegulationsClicked: () -> Unit
) : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiOrderSummaryLoyaltyPoints
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemOrderSummaryLoyaltyPointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        val loyaltyPoints = item as UiOrderSummaryLoyaltyPoints
        val binding = (holder as ViewHolder).binding

        // ColorStateList.valueOf gives the icon the same tint in every view state.
        binding.loyaltyPointsIcon.imageTintList = ColorStateList.valueOf(styleProvider.mainColor)

        // A TextView passes taps on to clickable spans only when it uses LinkMovementMethod, so
        // without this line the trailing phrase would not respond.
        binding.loyaltyPointsText.movementMethod = LinkMovementMethod.getInstance()
        // The first segment puts the point count, grouped according to appPreferences, into a
        // format string and gives it the main color and the black font. After a space, the
        // appended segment gets the click span and the main color, but keeps the default font.
        binding.loyaltyPointsText.text = Spanny(
            binding.root.getString(
                R.string.loyaltyProgramplusPointsAbbreviation,
                loyaltyPoints.points.formatWithGroupSeparators(
                    appPreferences
                )
            ), ForegroundColorSpan(styleProvider.mainColor),
                CustomTypefaceSpan(binding.root.getFont(R.font.black))
        ).append(" ").append(
            binding.root.getString(R.string.loyaltyPrograminLoyaltyProgram),
            ClickableSpan(true) {
                onLoyaltyProgramRegulationsClicked.invoke()
            },
            ForegroundColorSpan(styleProvider.mainColor)
        )
    }

    inner class ViewHolder(
        val binding: ItemOrderSummaryLoyaltyPointsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
