/*
 * Renders the heading above the meal choices, stating how many meals may be picked. On bind it
 * tints the info icon with the main style colour. It then picks one of two strings: a single count
 * when min equals max, otherwise a min-to-max range.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemChooseCaloricMealHeadingBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricMealHeading
import pl.garrofen.utils.getString

class ChooseCaloricMealHeadingDelegate(
    private val styleProvider: StyleProvider
) : AdapterDelegate<UiChooseCaloricItem> {

    override fun isForViewType(item: UiChooseCaloricItem): Boolean = item is UiChooseCaloricMealHeading

    override fun onCreateViewHolder(parent: ViewGroup): HeadingViewHolder {
        val binding = ItemChooseCaloricMealHeadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HeadingViewHolder(binding)
    }

    /**
     * The unchecked casts rely on the manager passing only UiChooseCaloricMealHeading items and
     * HeadingViewHolder instances.
     */
    override fun onBindViewHolder(item: UiChooseCaloricItem, holder: RecyclerView.ViewHolder) {
        item as UiChooseCaloricMealHeading
        val binding = (holder as HeadingViewHolder).binding
        styleProvider.styleDrawableWithMainColor(binding.infoImage)
        // For example, min 3 and max 3 use the single-count string with 3, while min 2 and max 5
        // use the range string with 2 and 5.
        binding.text.text = if (item.min == item.max) {
            binding.root.getString(R.string.mealerrorsminAndMaxMeals, item.min)
        } else {
            binding.root.getString(R.string.mealerrorsminAndMaxMealsRange, item.min, item.max)
        }
    }

    inner class HeadingViewHolder(val binding: ItemChooseCaloricMealHeadingBinding) : RecyclerView.ViewHolder(binding.root)
}
