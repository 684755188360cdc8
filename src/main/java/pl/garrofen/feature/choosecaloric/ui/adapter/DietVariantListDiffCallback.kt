/*
 * Lets DiffUtil match diet variants by dietVariantId and treat one as unchanged only when the old
 * and new objects are equal.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant

class DietVariantListDiffCallback : DiffUtil.ItemCallback<UiDietVariant>() {
    override fun areItemsTheSame(oldItem: UiDietVariant, newItem: UiDietVariant): Boolean =
        oldItem.dietVariantId == newItem.dietVariantId

    override fun areContentsTheSame(oldItem: UiDietVariant, newItem: UiDietVariant): Boolean =
        oldItem == newItem
}
