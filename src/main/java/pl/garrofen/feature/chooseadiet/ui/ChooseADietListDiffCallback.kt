/*
 * Tells ListAdapter how to diff diets: an equal dietId marks the same row, and full equality
 * decides whether that row is rebound.
 */
package pl.garrofen.feature.chooseadiet.ui

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet

class ChooseADietListDiffCallback : DiffUtil.ItemCallback<UiChoseADiet>() {

    override fun areItemsTheSame(oldItem: UiChoseADiet, newItem: UiChoseADiet): Boolean = oldItem.dietId == newItem.dietId

    override fun areContentsTheSame(oldItem: UiChoseADiet, newItem: UiChoseADiet): Boolean = oldItem == newItem
}
