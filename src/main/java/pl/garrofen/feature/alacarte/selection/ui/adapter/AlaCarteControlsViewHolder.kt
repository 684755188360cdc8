/*
 * Binds the control row above the à la carte meal list from one AlaCarteMealControls value. It
 * shows or hides the list/grid toggle and tints the icon of the active mode. The expand/collapse
 * button is shown only in list mode, and the filter icon changes with the filter state. Every tap
 * goes to a callback the adapter supplies, so the holder keeps no state of its own.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemControlsFilterBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

class AlaCarteControlsViewHolder(
    private val binding: ItemControlsFilterBinding,
    private val styleProvider: StyleProvider,
    private val onListViewClicked: () -> Unit,
    private val onGridViewClicked: () -> Unit,
    private val onExpandCollapseClicked: () -> Unit,
    private val onFilterClicked: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each bind sets every visibility and icon again, because a recycled holder may still show the
     * state of a previous row.
     */
    fun bind(controls: AlaCarteMealControls) = with(controls) {
        binding.buttonExpandCollapseAll.setOnClickListener { onExpandCollapseClicked() }
        if (!listGridHidden) {
            binding.buttonListView.visibility = VISIBLE
            binding.buttonGridView.visibility = VISIBLE
            binding.buttonListView.setOnClickListener { onListViewClicked() }
            binding.buttonGridView.setOnClickListener { onGridViewClicked() }
        } else {
            binding.buttonListView.visibility = GONE
            binding.buttonGridView.visibility = GONE
        }
        // The icon of the active mode gets the main color and the other gets the disabled color.
        // For example, GRID tints the grid button with the main color and the list button with the
        // disabled color.
        when (viewMode) {
            RecyclerItemsViewMode.LIST -> {
                styleProvider.styleDrawableWithColor(binding.buttonListView, styleProvider.mainColor)
                styleProvider.styleDrawableWithColor(binding.buttonGridView, styleProvider.disabledViewTextColor)
                binding.buttonExpandCollapseAll.visibility = VISIBLE
                binding.buttonExpandCollapseAll.setTextColor(styleProvider.mainColor)
            }
            RecyclerItemsViewMode.GRID -> {
                styleProvider.styleDrawableWithColor(binding.buttonListView, styleProvider.disabledViewTextColor)
                styleProvider.styleDrawableWithColor(binding.buttonGridView, styleProvider.mainColor)
                // Expand/collapse only works for the list layout, so it is hidden in grid mode and
                // its text color is left unchanged.
                binding.buttonExpandCollapseAll.visibility = GONE
            }
        }
        // A null drawable here would clear the button's image.
        val filterDrawable = if (filterOn) {
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_filter_on)
        } else {
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_filter_off)
        }
        binding.buttonFilter.setImageDrawable(filterDrawable)
        // The tint is applied after the new drawable is set, so the filter icon picked for this
        // bind gets the main color.
        styleProvider.styleDrawableWithMainColor(binding.buttonFilter)
        binding.buttonFilter.setOnClickListener { onFilterClicked() }
    }
}
