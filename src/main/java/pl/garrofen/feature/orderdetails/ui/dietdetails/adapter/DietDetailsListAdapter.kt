/*
 * Turns a list of diet detail items into RecyclerView rows of four kinds: action button, info,
 * diet state and saved online payment cards. getItemViewType maps each item's subtype to a view
 * type code. onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder
 * casts the item back to feed that holder. The click and selection callbacks from the constructor
 * are handed to holders when they are created, not when they are bound.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietDetailsActionButtonBinding
import pl.garrofen.databinding.ItemDietDetailsInfoBinding
import pl.garrofen.databinding.ItemOnlinePaymentOptionsBinding
import pl.garrofen.databinding.ItemOrderDietStateBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.delegates.DietDetailsActionButtonViewHolder
import pl.garrofen.feature.orderdetails.ui.dietdetails.delegates.DietDetailsInfoViewHolder
import pl.garrofen.feature.orderdetails.ui.dietdetails.delegates.OrderDietStateViewHolder
import pl.garrofen.feature.orderdetails.ui.dietdetails.delegates.OrderDietStripeCardsViewHolder
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.ActionButtonType
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsItem

/**
 * Items arrive through ListAdapter's submitList and are compared by DietDetailsDiffCallback, so
 * only changed rows are rebound; the one styleProvider is shared by every holder.
 */
class DietDetailsListAdapter(
    private val styleProvider: StyleProvider,
    private val onActionButtonClicked: (ActionButtonType) -> Unit,
    private val orderIdClicked: (Long) -> Unit,
    private val onlinePaymentSpinnerItemSelected: (String) -> Unit,
) : ListAdapter<DietDetailsItem, RecyclerView.ViewHolder>(DietDetailsDiffCallback()) {

    /**
     * Each code must be unique and must be handled in both getItemViewType and onCreateViewHolder;
     * a code missing from onCreateViewHolder falls into its error branch.
     */
    companion object {
        private const val ACTION_BUTTON = 0
        private const val DIET_DETAILS_INFO = 1
        private const val ORDER_DIET_STATE = 2
        private const val STRIPE_SAVED_CARDS = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            ACTION_BUTTON -> {
                // attachToRoot is false because RecyclerView adds the row view itself; the parent
                // is passed so that the layout params of the item layout take effect.
                val binding = ItemDietDetailsActionButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DietDetailsActionButtonViewHolder(
                    binding,
                    styleProvider,
                    onActionButtonClicked
                )
            }

            DIET_DETAILS_INFO -> {
                val binding = ItemDietDetailsInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                DietDetailsInfoViewHolder(
                    binding,
                    styleProvider,
                    orderIdClicked
                )
            }

            ORDER_DIET_STATE -> {
                val binding = ItemOrderDietStateBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // The diet state row gets no callback, so this adapter gives it no click or
                // selection handling.
                OrderDietStateViewHolder(
                    binding,
                    styleProvider
                )
            }

            STRIPE_SAVED_CARDS -> {
                val binding = ItemOnlinePaymentOptionsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OrderDietStripeCardsViewHolder(
                    binding,
                    styleProvider,
                    onlinePaymentSpinnerItemSelected
                )
            }

            else -> {
                // Reached only for a view type outside the four codes above, and throws
                // IllegalStateException.
                error("Unknown view type $viewType")
            }
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // With no else branch, this when only compiles if DietDetailsItem is sealed and all its
        // subtypes are listed, so a new subtype needs a code here. For example, a
        // UiStripeSavedCards item yields 3, which leads to an ItemOnlinePaymentOptionsBinding row
        // with the spinner callback.
        return when (getItem(position)) {
            is DietDetailsItem.UiActionButton -> ACTION_BUTTON
            is DietDetailsItem.UiDietDetailsInfo -> DIET_DETAILS_INFO
            is DietDetailsItem.UiOrderDietState -> ORDER_DIET_STATE
            is DietDetailsItem.UiStripeSavedCards -> STRIPE_SAVED_CARDS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder class was chosen from this position's view type, so the cast holds while the
        // two code tables stay in step; a holder of any other class is left unbound.
        when (holder) {
            is DietDetailsActionButtonViewHolder -> holder.bind(getItem(position) as DietDetailsItem.UiActionButton)
            is DietDetailsInfoViewHolder -> holder.bind(getItem(position) as DietDetailsItem.UiDietDetailsInfo)
            is OrderDietStateViewHolder -> holder.bind(getItem(position) as DietDetailsItem.UiOrderDietState)
            is OrderDietStripeCardsViewHolder -> holder.bind(getItem(position) as DietDetailsItem.UiStripeSavedCards)
        }
    }
}
