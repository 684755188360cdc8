/*
 * Shows a UiAdditionCounter as one RecyclerView row with a day label and a plus/minus counter.
 * TypeBoundAdapterDelegate is given the item class and a factory that inflates the row binding
 * into an AdditionCounterViewHolder. bind fills the label and counter, then calls styleViews,
 * which colours the views by the item's enabled state. Taps go to the optional
 * AdditionCounterDelegateEvents listener, and the counter value changes only when a new item is
 * bound.
 */
package pl.garrofen.base.ui.adapter.delegates.additioncounter

import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import pl.garrofen.R
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAdditionCounterBinding
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils

class AdditionCounterDelegate(
    private val styleProvider: StyleProvider,
    private val additionCounterDelegateEvents: AdditionCounterDelegateEvents?,
    private val appPreferences: AppPreferences,
    private val resources: Resources
) : TypeBoundAdapterDelegate<UiAdditionCounter, AdditionCounterDelegate.AdditionCounterViewHolder>(
    UiAdditionCounter::class,
    { layoutInflater, parent ->
        AdditionCounterViewHolder(ItemAdditionCounterBinding.inflate(layoutInflater, parent, false))
    }
) {
    override fun bind(item: UiAdditionCounter, holder: AdditionCounterViewHolder) {
        holder.binding.apply {
            // Falls back to the company's locale when the configuration provides none
            val locale: Locale = ConfigurationCompat.getLocales(resources.configuration)[0]
                ?: appPreferences.companyStorage.localizationSettings.locale

            dayInfo.text = if (item.dayAsString == null) {
                item.dateName.get(root.context)
            } else {
                // The pattern gives the full weekday name, then the day and month name in the
                // chosen locale, for example "Monday, 3 June" in English.
                AppDateUtils.formatStringDateWithLocale(item.dayAsString, locale, "EEEE, d MMMM")
            }
            counterView.apply {
                // A null maxMultiplier means no upper limit, so the cap becomes Int.MAX_VALUE.
                maxValue = item.maxMultiplier ?: Int.MAX_VALUE
                number = item.multiplier
                // INVISIBLE hides the number but keeps its space, so the row layout stays the same
                // size.
                setNumberTextVisibility(if (item.dayAsString == null) View.INVISIBLE else View.VISIBLE)
                // Listeners are set again on each bind so that a recycled holder reports the item
                // it now shows; with a null listener, taps do nothing.
                setOnDecrementListener { additionCounterDelegateEvents?.onMultiplierDecrement(item) }
                setOnIncrementListener { additionCounterDelegateEvents?.onMultiplierIncrement(item) }
                // A disabled item blocks both buttons together.
                isDecrementBlock = item.isEnabled.not()
                isIncrementBlock = item.isEnabled.not()
            }
            styleViews(this, item)
        }
    }

    private fun styleViews(binding: ItemAdditionCounterBinding, item: UiAdditionCounter) = with(binding) {
        // Both branches set every colour, so a recycled row never keeps the previous item's
        // colours.
        if (item.isEnabled) {
            counterView.apply {
                setIncrementIconColor(styleProvider.getMainColor())
                setDecrementIconColor(styleProvider.getMainColor())
            }
            dayInfo.setTextColor(binding.root.resources.getColor(R.color.defaultTextColor))
        } else {
            counterView.apply {
                setDecrementIconColor(ContextCompat.getColor(binding.root.context, R.color.disabledViewTextColor))
                setIncrementIconColor(ContextCompat.getColor(binding.root.context, R.color.disabledViewTextColor))
            }
            dayInfo.setTextColor(binding.root.resources.getColor(R.color.disabledViewTextColor))
        }
    }

    class AdditionCounterViewHolder(val binding: ItemAdditionCounterBinding) : RecyclerView.ViewHolder(binding.root)

    interface AdditionCounterDelegateEvents {
        fun onMultiplierIncrement(item: UiAdditionCounter)
        fun onMultiplierDecrement(item: UiAdditionCounter)
    }
}
