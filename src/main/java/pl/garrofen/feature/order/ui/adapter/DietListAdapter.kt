/*
 * Shows diets either as list rows or as grid cells, chosen once for the whole adapter by the
 * layout mode given at construction. getItemViewType maps that mode to one of two private type
 * codes. onCreateViewHolder builds the matching holder with the callbacks it needs.
 * onBindViewHolder checks the holder's class to bind the item. updateItems replaces the list and
 * redraws everything.
 */
package pl.garrofen.feature.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemChooseADietBinding
import pl.garrofen.databinding.ItemDietDescriptionGridItemBinding
import pl.garrofen.feature.common.image.Image
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.order.ui.delegates.ChooseADietGridViewHolder
import pl.garrofen.feature.order.ui.delegates.ChooseADietViewHolder
import pl.garrofen.feature.order.ui.model.UiChooseADiet

/**
 * customerAppMenuAvailable and onNavigateToMenuPreviewClicked reach only list rows.
 * onDietDetailsClicked reaches only grid cells. onDietClicked and styleProvider go to both.
 */
class DietListAdapter(
    private val styleProvider: StyleProvider,
    private val onDietClicked: (Long, String, Image?, String, String?) -> Unit,
    private val onNavigateToMenuPreviewClicked: (dietId: Long) -> Unit,
    private val customerAppMenuAvailable: Boolean,
    private val layoutType: RecyclerItemsViewMode,
    private val onDietDetailsClicked: (UiChooseADiet) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemsList: List<UiChooseADiet> = emptyList()

    fun updateItems(list: List<UiChooseADiet>) {
        itemsList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType only ever comes from getItemViewType, so it is one of the two codes. Any other
        // value throws instead of producing a row.
        return when (viewType) {
            VIEW_TYPE_GRID -> ChooseADietGridViewHolder(
                ItemDietDescriptionGridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                styleProvider,
                onDietClicked,
                onDietDetailsClicked
            )

            VIEW_TYPE_LIST -> ChooseADietViewHolder(
                ItemChooseADietBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                styleProvider,
                onDietClicked,
                onNavigateToMenuPreviewClicked,
                customerAppMenuAvailable
            )

            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type because layoutType is fixed for the adapter's
        // lifetime. For example, GRID yields 1 for all rows, so only grid holders are ever
        // created.
        return when (layoutType) {
            RecyclerItemsViewMode.LIST -> VIEW_TYPE_LIST
            RecyclerItemsViewMode.GRID -> VIEW_TYPE_GRID
        }
    }

    override fun getItemCount() = itemsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding dispatches on the holder's class rather than on the view type. A holder of
        // neither class is left unbound.
        when (holder) {
            is ChooseADietGridViewHolder -> holder.bind(
                item
            )

            is ChooseADietViewHolder -> holder.bind(item)
        }
    }

    private fun getItem(position: Int): UiChooseADiet = itemsList[position]

    companion object {
        /**
         * The two codes only need to differ from each other. They are not tied to positions or to
         * the enum's order.
         */
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_LIST = 2
    }
}
