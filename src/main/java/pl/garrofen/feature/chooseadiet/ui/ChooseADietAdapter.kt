/*
 * Shows diets in a RecyclerView, using one of two row layouts chosen by the view mode fixed at
 * construction. getItemViewType maps that mode to a view type, onCreateViewHolder inflates the
 * matching binding and holder, and onBindViewHolder hands each item to that holder. Items are
 * diffed by ChooseADietListDiffCallback, so lists arrive through submitList.
 */
package pl.garrofen.feature.chooseadiet.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietDescriptionGridItemBinding
import pl.garrofen.databinding.ItemDietDescriptionListItemBinding
import pl.garrofen.feature.chooseadiet.ChooseADietFeature
import pl.garrofen.feature.chooseadiet.ui.delegates.ChooseADietGridViewHolder
import pl.garrofen.feature.chooseadiet.ui.delegates.ChooseADietListViewHolder
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

/**
 * Each layout receives only one of the two extra callbacks: grid rows get onDietDetailsClicked,
 * and list rows get onMenuButtonClicked.
 */
class ChooseADietAdapter(private val styleProvider: StyleProvider,
                         private val onClickListener: EventClickListener,
                         private val onMenuButtonClicked: (Long) -> Unit,
                         private val chooseADietFeature: ChooseADietFeature,
                         private val layoutType: RecyclerItemsViewMode,
                         private val onDietDetailsClicked: (UiChoseADiet) -> Unit)
    : ListAdapter<UiChoseADiet, RecyclerView.ViewHolder>(ChooseADietListDiffCallback()) {

    companion object {

        /**
         * Private view type codes; onCreateViewHolder throws on any other value.
         */
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_LIST = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        VIEW_TYPE_GRID -> {
            ChooseADietGridViewHolder(
                    ItemDietDescriptionGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    styleProvider, onClickListener, onDietDetailsClicked, chooseADietFeature)
        }
        VIEW_TYPE_LIST -> {
            ChooseADietListViewHolder(
                    ItemDietDescriptionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    styleProvider, onClickListener, onMenuButtonClicked, chooseADietFeature)
        }
        else -> {
            throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uiChoseADiet = getItem(position)

        // Only the two holder types created above can reach this point; any other holder would be
        // left unbound.
        when (holder) {
            is ChooseADietGridViewHolder -> holder.bind(uiChoseADiet)
            is ChooseADietListViewHolder -> holder.bind(uiChoseADiet)
        }
    }

    /**
     * Every position gets the same type because layoutType never changes, so switching between
     * grid and list needs a new adapter.
     */
    override fun getItemViewType(position: Int): Int = when (layoutType) {
        RecyclerItemsViewMode.GRID -> VIEW_TYPE_GRID
        RecyclerItemsViewMode.LIST -> VIEW_TYPE_LIST
    }

    /**
     * Implemented by the host to react to item taps with the diet's id and name; it is passed
     * unchanged to both holder kinds.
     */
    interface EventClickListener {

        fun onEventClicked(dietId: Long, dietName: String)
    }
}
