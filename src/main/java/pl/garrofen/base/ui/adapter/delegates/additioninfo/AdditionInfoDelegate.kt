/*
 * Renders a UiAdditionInfo row with an addition's name and price. bind sets the name, then picks
 * the price format from additionType: a per-day price for DIET and DIET_MULTIPLE, and a plain
 * price for CUSTOM_SCHEDULE and ORDER. Amounts are formatted by formatCurrency with
 * AppPreferences, and the price view is then styled with the main color from StyleProvider.
 */
package pl.garrofen.base.ui.adapter.delegates.additioninfo

import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAdditionInfoBinding
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class AdditionInfoDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences
) : TypeBoundAdapterDelegate<UiAdditionInfo, AdditionInfoDelegate.AdditionInfoViewHolder>(
    UiAdditionInfo::class,
    { layoutInflater, viewGroup ->
        val binding = ItemAdditionInfoBinding.inflate(layoutInflater, viewGroup, false)
        AdditionInfoViewHolder(binding)
    }
) {

    override fun bind(
        item: UiAdditionInfo,
        holder: AdditionInfoViewHolder
    ) {
        val binding = holder.binding
        binding.name.text = item.additionName

        // For any other addition type, this bind does not set the price text.
        when (item.additionType) {
            AdditionType.DIET ->
                displayPrice(binding, item, false)
            AdditionType.DIET_MULTIPLE ->
                displayPrice(binding, item, false)
            AdditionType.CUSTOM_SCHEDULE ->
                displayPrice(binding, item, true)
            AdditionType.ORDER ->
                displayPrice(binding, item, true)
            else -> {
                // do nothing
            }
        }

        styleViews(binding)
    }

    private fun displayPrice(
        binding: ItemAdditionInfoBinding,
        item: UiAdditionInfo,
        onlyPrice: Boolean
    ) {
        // When onlyPrice is true, the text is just the formatted amount.
        if (onlyPrice) {
            binding.price.text = item.price.formatCurrency(appPreferences)
        } else {
            // When onlyPrice is false, the text is the formatted amount, then " / ", then the
            // localized globalday string, built as a Spanny.
            binding.price.text = Spanny(item.price.formatCurrency(appPreferences))
                .append(" / ")
                .append(binding.root.context.getString(R.string.globalday))
        }
    }

    // Runs on every bind, so each recycled holder gets the main-color styling again.
    private fun styleViews(binding: ItemAdditionInfoBinding) {
        styleProvider.styleTextViewWithMainColor(binding.price)
    }

    class AdditionInfoViewHolder(
        val binding: ItemAdditionInfoBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
