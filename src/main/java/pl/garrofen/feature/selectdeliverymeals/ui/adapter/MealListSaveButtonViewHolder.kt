/*
 * Binds the save row: it styles the button through StyleProvider and sends taps to the
 * onSaveButtonClicked callback, setting the listener again on each bind.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuMealsSaveButtonBinding

class MealListSaveButtonViewHolder(
    private val binding: ItemMenuMealsSaveButtonBinding,
    private val styleProvider: StyleProvider,
    private val onSaveButtonClicked: () -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        styleProvider.styleButtonColor(binding.saveButton)
        binding.saveButton.setOnClickListener {
            onSaveButtonClicked.invoke()
        }
    }
}
