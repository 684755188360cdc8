/*
 * Supplies the meal rows of a diet variant to a RecyclerView. Each holder is built with the style
 * provider, a Long-keyed selection callback, separate increment and decrement callbacks that take
 * the whole UiDietVariantMeal, and a BigDecimal-to-text formatter, while the rows come from the
 * list last given to updateItems.
 */
package pl.garrofen.feature.dietconfiguration.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemVariantMealBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.dietconfiguration.ui.delegates.DietVariantMealViewHolder

class MealListAdapter(
    private val styleProvider: StyleProvider,
    private val onDietVariantMealSelected: (Long) -> Unit,
    private val onIncrementClicked: (UiDietVariantMeal) -> Unit,
    private val onDecrementClicked: (UiDietVariantMeal) -> Unit,
    private val formatCurrency: (BigDecimal) -> String,
) : RecyclerView.Adapter<DietVariantMealViewHolder>() {

    private var itemsList = listOf<UiDietVariantMeal>()

    fun updateItems(list: List<UiDietVariantMeal>) {
        itemsList = list
        // Rebinds every visible row, so a new list that differs in a single meal still redraws all
        // rows.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietVariantMealViewHolder {
        val binding = ItemVariantMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DietVariantMealViewHolder(
            binding,
            styleProvider,
            onDietVariantMealSelected,
            onIncrementClicked,
            onDecrementClicked,
            formatCurrency,
        )
    }

    override fun onBindViewHolder(holder: DietVariantMealViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): UiDietVariantMeal = itemsList[position]

    override fun getItemCount(): Int = itemsList.size
}
