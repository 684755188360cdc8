/*
 * Renders a loyalty-points row as a tinted icon beside a line of text. The text starts with the
 * points amount in the black font and main colour, followed by a tappable phrase. Points are
 * formatted with group separators using AppPreferences. A tap on the phrase is forwarded to the
 * onLoyaltyProgramRegulationsClicked callback supplied by the creator, so the delegate itself
 * performs no action beyond calling it.
 */
package pl.garrofen.feature.selectdeliverydays.ui.adapter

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
import pl.garrofen.databinding.ItemDeliveryDaysLoyaltyPointsBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDeliveryDaysLoyaltyPoints
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDeliveryDaysItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CustomTypefaceSpan
import pl.garrofen.utils.formatWithGroupSeparators
import pl.garrofen.utils.getFont
import pl.garrofen.utils.getString

class DeliveryDaysLoyaltyPointsDelegate(
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider,
    private val onLoyaltyProgramRegulationsClicked: () -> Unit
) : AdapterDelegate<UiSelectDeliveryDaysItem> {

    override fun isForViewType(item: UiSelectDeliveryDaysItem): Boolean {
        return item is UiDeliveryDaysLoyaltyPoints
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding =
            ItemDeliveryDaysLoyaltyPointsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiSelectDeliveryDaysItem, holder: RecyclerView.ViewHolder) {
        item as UiDeliveryDaysLoyaltyPoints
        with((holder as ViewHolder).binding) {
            loyaltyPointsIcon.imageTintList = ColorStateList.valueOf(styleProvider.mainColor)
            // Without LinkMovementMethod the TextView does not dispatch touches to the
            // ClickableSpan below, so the phrase would be shown but never react to taps.
            loyaltyPointsText.movementMethod = LinkMovementMethod.getInstance()
            // Spanny applies the listed spans only to the first string. The single space appended
            // next is left unstyled, and the second phrase gets its own click and colour spans.
            loyaltyPointsText.text = Spanny(
                root.getString(R.string.loyaltyProgramplusPointsAbbreviation, item.points.formatWithGroupSeparators(appPreferences)),
                ForegroundColorSpan(styleProvider.mainColor),
                CustomTypefaceSpan(
                    root.getFont(R.font.black)
                )
            )
                .append(" ")
                .append(
                    root.getString(R.string.loyaltyPrograminLoyaltyProgram),
                    ClickableSpan(true) {
                        // The callback belongs to the delegate, not to the item, so every bound
                        // row triggers the same action.
                        onLoyaltyProgramRegulationsClicked.invoke()
                    },
                    ForegroundColorSpan(styleProvider.mainColor),
                )
        }
    }

    inner class ViewHolder(
        val binding: ItemDeliveryDaysLoyaltyPointsBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
