/*
 * Shows a list of additions in a RecyclerView, one row per item, each bound by an
 * AdditionViewHolder that gets the adapter's style provider, currency formatter and day-count
 * supplier. Callers replace the whole list through updateItems, which redraws every row. The day
 * count is read again at each bind, so a rebind picks up a changed value.
 */
package pl.garrofen.feature.addtocartconfirmation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAddToCartConfirmAdditionBinding
import pl.garrofen.feature.addtocartconfirmation.ui.delegates.AdditionViewHolder

internal class AdditionsListAdapter(
    private val styleProvider: StyleProvider,
    private val formatCurrency: (BigDecimal) -> String,
    private val getNumberOfDays: () -> Int,
) : RecyclerView.Adapter<AdditionViewHolder>() {

    private var itemsList: List<UiAddition> = emptyList()

    /**
     * Keeps the given list reference rather than a copy and redraws all rows, since no diff is
     * computed; later changes the caller makes to that list show only on the next bind.
     */
    fun updateItems(list: List<UiAddition>) {
        itemsList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AdditionViewHolder = AdditionViewHolder(
        binding = ItemAddToCartConfirmAdditionBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* parent = */ parent,
            /* attachToParent = */ false,
        ),
        styleProvider = styleProvider,
        formatCurrency = formatCurrency,
        getNumberOfDays = getNumberOfDays,
    )

    override fun onBindViewHolder(
        holder: AdditionViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = itemsList.size
    private fun getItem(position: Int): UiAddition = itemsList[position]

    override fun getItemViewType(position: Int): Int = 0
}
