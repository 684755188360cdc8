/*
 * Binds one portion-size row of an à la carte dish: the name, the price for the current delivery
 * method, optional macro details and a +/- counter. The counter shows selectedCount, and taps send
 * the whole item to the adapter's callbacks. The holder never changes the count itself, so the
 * number changes only when the adapter rebinds with a new item.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.content.Context
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPortionSizeCounterBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDishPortionSize
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

class AlaCarteCounterViewHolder(
    private val context: Context,
    private val binding: ItemPortionSizeCounterBinding,
    private val styleProvider: StyleProvider,
    private val alaCarteSelectionFeature: AlaCarteSelectionFeature,
    private val onDecrementMeal: (meal: AlaCarteDishPortionSize) -> Unit,
    private val onIncrementMeal: (meal: AlaCarteDishPortionSize) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: AlaCarteDishPortionSize) = with(item) {
        // INVISIBLE, unlike GONE, keeps the title's space in the layout.
        binding.portionName.visibility = if (!displayTitle) INVISIBLE else VISIBLE
        binding.portionName.setText(name)

        binding.priceText.setText(
            when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> formattedPrice
                DeliveryMethod.PICKUP -> formattedPickupPrice
            }
        )
        // The macro text is cleared when no macros are available. The section shows only when the
        // row is expanded and macros exist, so an expanded row without macros stays GONE.
        binding.expandableContent.setText(if (macroAvailable) toSpanny(itemView.context) else "")
        binding.expandableLayout.visibility = if (expanded && macroAvailable) VISIBLE else GONE

        styleProvider.styleTextViewWithMainColor(binding.priceText)

        // setup counter
        with(binding.mealCounterView) {
            // The view's own range is set wide. maxCount, the real upper bound, shows only through
            // the increment icon color below.
            minValue = 0
            maxValue = Int.MAX_VALUE
            number = selectedCount
            // handle decrement
            val isPortionDecrementable = selectedCount > 0
            // The listener is attached even at zero. The disabled color only changes how the icon
            // looks, and the tap still reaches onDecrementMeal.
            setOnDecrementListener { onDecrementMeal(item) }
            if (isPortionDecrementable) {
                setDecrementIconColor(styleProvider.mainColor)
            } else {
                setDecrementIconColor(ContextCompat.getColor(binding.root.context, R.color.disabledViewTextColor))
            }
            // handle increment
            val isPortionIncrementable = selectedCount < maxCount
            setOnIncrementListener { onIncrementMeal(item) }
            if (isPortionIncrementable) {
                setIncrementIconColor(styleProvider.mainColor)
            } else {
                setIncrementIconColor(ContextCompat.getColor(binding.root.context, R.color.disabledViewTextColor))
            }
        }
    }
}
