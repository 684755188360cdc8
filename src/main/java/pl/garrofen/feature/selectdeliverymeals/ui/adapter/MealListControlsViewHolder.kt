/*
 * Binds the header row of the meal list that holds the list/grid toggle and the expand/collapse
 * button, passing each tap to a callback from the constructor. The SelectMealControls item decides
 * whether the toggles are shown and which mode is tinted as active.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectMealControlsBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

class MealListControlsViewHolder(
    private val binding: ItemSelectMealControlsBinding,
    private val styleProvider: StyleProvider,
    private val onListViewClicked: () -> Unit,
    private val onGridViewClicked: () -> Unit,
    private val onExpandCollapseClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(controls: SelectMealControls) {

        // This listener is set on every bind, whatever the mode; in GRID mode the button is only
        // hidden, not detached.
        binding.buttonExpandCollapseAll.setOnClickListener {
            onExpandCollapseClicked.invoke()
        }


        // When listGridHidden is true both toggles become GONE, and any listeners from an earlier
        // bind stay attached.
        if (controls.listGridHidden.not()) {
            binding.buttonListView.visibility = View.VISIBLE
            binding.buttonGridView.visibility = View.VISIBLE
            binding.buttonListView.setOnClickListener {
                onListViewClicked.invoke()
            }
            binding.buttonGridView.setOnClickListener {
                onGridViewClicked.invoke()
            }
        } else {
            binding.buttonListView.visibility = View.GONE
            binding.buttonGridView.visibility = View.GONE
        }

        // The active mode gets mainColor and the other gets disabledViewTextColor; for example,
        // GRID tints buttonGridView with mainColor and buttonListView as disabled.
        when (controls.viewMode) {
            RecyclerItemsViewMode.LIST -> {
                styleProvider.styleDrawableWithColor(binding.buttonListView, styleProvider.mainColor)
                styleProvider.styleDrawableWithColor(
                    binding.buttonGridView,
                    styleProvider.disabledViewTextColor
                )
                // Visibility is set back to VISIBLE here because a recycled holder may have been
                // bound in GRID mode, which hid the button.
                binding.buttonExpandCollapseAll.visibility = View.VISIBLE
                binding.buttonExpandCollapseAll.setTextColor(styleProvider.mainColor)
            }

            RecyclerItemsViewMode.GRID -> {
                styleProvider.styleDrawableWithColor(
                    binding.buttonListView,
                    styleProvider.disabledViewTextColor
                )
                styleProvider.styleDrawableWithColor(binding.buttonGridView, styleProvider.mainColor)
                binding.buttonExpandCollapseAll.visibility = View.GONE
            }
        }

    }
}
