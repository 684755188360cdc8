/*
 * Shows an order's diets as a RecyclerView list that is not paged. Each list submitted to the
 * adapter is diffed against the previous one using the callback below. Each row reports taps with
 * the diet's order id. Prices are formatted according to the app preferences.
 */
package pl.garrofen.feature.orders.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.databinding.ItemDietBinding
import pl.garrofen.feature.orders.ui.list.model.UiDiet
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class DietsListAdapter(
    private val onItemClicked: (orderId: Long) -> Unit,
    private val appPreferences: AppPreferences,
) : ListAdapter<UiDiet, DietsListAdapter.DietsViewHolder>(DIETS_DIFF_CALLBACK) {

    class DietsViewHolder(val binding: ItemDietBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietsViewHolder =
        DietsViewHolder(
            binding = ItemDietBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: DietsViewHolder, position: Int) {
        val dietsPreview = getItem(position)

        /**
         * The dietdisplayName format gets name, variant and calorie label in that order, so the
         * resource's placeholders must follow the same order.
         */
        holder.binding.displayName.text = holder.binding.root.context.getString(
            R.string.dietdisplayName,
            dietsPreview.name,
            dietsPreview.dietVariant,
            dietsPreview.caloriesDisplayName
        )
        holder.binding.numberOfDaysAndPrice.text =
            holder.binding.root.context.getString(
                R.string.dietnumberOfDaysAndPrice,
                dietsPreview.numberOfDays,
                dietsPreview.pricePerDay.formatCurrency(appPreferences)
            )
        /**
         * The tap passes the order id, not the diet id, so every diet of one order reports the
         * same value.
         */
        holder.binding.root.setOnClickListener { onItemClicked(dietsPreview.orderId) }
    }

    companion object {
        private val DIETS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiDiet>() {
            // Rows are matched by dietId, so a diet whose fields change keeps its row and is only
            // rebound, instead of being removed and inserted.
            override fun areItemsTheSame(
                oldItem: UiDiet,
                newItem: UiDiet
            ): Boolean = oldItem.dietId == newItem.dietId

            override fun areContentsTheSame(
                oldItem: UiDiet,
                newItem: UiDiet
            ): Boolean = oldItem == newItem
        }
    }
}
