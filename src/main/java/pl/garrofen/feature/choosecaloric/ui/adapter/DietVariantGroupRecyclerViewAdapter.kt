/*
 * Lists diet variants through ListAdapter, which compares lists with DietVariantListDiffCallback.
 * Each holder is inflated from the variant item layout without attaching and gets the same click
 * callback, and then it binds the item at its position.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant

class DietVariantGroupRecyclerViewAdapter(
    private val onDietVariantClicked: (UiDietVariant) -> Unit
) : ListAdapter<UiDietVariant, DietVariantViewHolder>(DietVariantListDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietVariantViewHolder =
        DietVariantViewHolder(
            ItemDietVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDietVariantClicked
        )

    override fun onBindViewHolder(holder: DietVariantViewHolder, position: Int) = holder.bind(getItem(position))
}
