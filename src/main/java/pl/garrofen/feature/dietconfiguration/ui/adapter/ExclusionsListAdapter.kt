/*
 * Supplies exclusion rows to a RecyclerView. Besides the style provider and the Long-keyed click
 * callback, each holder also receives a function that turns a BigDecimal into text, so the
 * currency formatting is chosen by whoever builds the adapter rather than by the rows.
 */
package pl.garrofen.feature.dietconfiguration.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemExclusionBinding
import pl.garrofen.feature.dietconfiguration.ui.delegates.ExclusionViewHolder
import pl.garrofen.feature.dietconfiguration.ui.model.UiExclusion

class ExclusionsListAdapter(
    private val styleProvider: StyleProvider,
    private val onExclusionClicked: (Long) -> Unit,
    private val formatCurrency: (BigDecimal) -> String,
) : RecyclerView.Adapter<ExclusionViewHolder>() {

    /**
     * Replaced wholesale and never edited in place, so the adapter holds whatever list instance
     * the caller last passed.
     */
    private var itemsList = listOf<UiExclusion>()

    fun updateItems(list: List<UiExclusion>) {
        itemsList = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusionViewHolder {
        val binding = ItemExclusionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExclusionViewHolder(
            binding,
            styleProvider,
            onExclusionClicked,
            formatCurrency,
        )
    }

    override fun onBindViewHolder(holder: ExclusionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): UiExclusion = itemsList[position]

    /**
     * An empty list gives zero rows, so no holder is created or bound.
     */
    override fun getItemCount(): Int = itemsList.size
}
