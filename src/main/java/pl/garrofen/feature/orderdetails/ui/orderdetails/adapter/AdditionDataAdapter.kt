/*
 * Shows the additions of one diet as RecyclerView rows. Each row has a name, a line of quantity
 * times price, and a total, and both of these depend on the addition's type. onBindViewHolder
 * fills each row through displayDescriptionAndPrice and displayTotalPrice. Tapping any row reports
 * the diet's order id, order diet id and owner name to the click listener, and passes nothing
 * about the addition itself.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAdditionInShoppingCartBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiAdditionData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class AdditionDataAdapter(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val dietItemRightIconClickListener: OrderDetailsAdapter.DietItemRightIconClickListener,
    private val dietData: UiDietData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * dietData.additions must be non-null when the adapter is built, or the !! throws here.
     */
    private val items: List<UiAdditionData> = dietData.additions!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAdditionInShoppingCartBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AdditionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder always creates an AdditionViewHolder, whatever
        // the viewType.
        val viewHolder = holder as AdditionViewHolder
        with(viewHolder.binding) {
            // The image area is hidden on every bind, so addition rows never show it.
            imageContainer.visibility = View.GONE
            styleProvider.styleTextViewWithMainColor(price)
            val context = root.context
            displayDescriptionAndPrice(this, context, item)
            displayTotalPrice(this, item)
            // Every row sends the same three diet values, so the listener cannot tell which
            // addition was tapped.
            root.setOnClickListener {
                dietItemRightIconClickListener.onRightIconClickListener(
                    dietData.orderId,
                    dietData.orderDietId,
                    dietData.dietOwnerName
                )
            }
        }
    }

    override fun getItemCount(): Int = items.size

    private fun displayDescriptionAndPrice(
        view: ItemAdditionInShoppingCartBinding,
        context: Context,
        item: UiAdditionData
    ) {
        view.description.text = item.name
        // For DIET with days 5, the line reads "5 <globaldays> x <price>". Types without a branch
        // leave the text as it was.
        when (item.type) {
            AdditionType.DIET -> {
                view.textDaysAndPrice.text = Spanny(item.days.toString())
                    .append(" ")
                    .append(context.getString(R.string.globaldays))
                    .append(" x ")
                    .append(item.price.formatCurrency(appPreferences))
            }

            AdditionType.ORDER -> {
                view.textDaysAndPrice.text = Spanny(item.multiplier.toString())
                    .append(" x ")
                    .append(item.price.formatCurrency(appPreferences))
            }

            // DIET_MULTIPLE combines both factors. With multiplier 2 and days 5 it reads "2 x 5
            // <globaldays> x <price>".
            AdditionType.DIET_MULTIPLE -> {
                view.textDaysAndPrice.text = Spanny(item.multiplier.toString())
                    .append(" x ")
                    .append(item.days.toString())
                    .append(" ")
                    .append(context.getString(R.string.globaldays))
                    .append(" x ")
                    .append(item.price.formatCurrency(appPreferences))
            }

            AdditionType.CUSTOM_SCHEDULE -> {
                view.textDaysAndPrice.text = Spanny(item.multiplier.toString())
                    .append(" x ")
                    .append(item.price.formatCurrency(appPreferences))
            }

            else -> { /* Do nothing */
            }
        }
    }

    /**
     * The total is the price times the same factors shown in the quantity line. It is multiplied
     * in BigDecimal before formatting, so no floating-point rounding enters. For example, ORDER
     * with multiplier 3 and price 4.50 gives 13.50.
     */
    private fun displayTotalPrice(view: ItemAdditionInShoppingCartBinding, item: UiAdditionData) {
        when (item.type) {
            AdditionType.DIET -> {
                view.price.text = Spanny(
                    item.price.multiply(item.days.toBigDecimal()).formatCurrency(appPreferences)
                )
            }

            AdditionType.ORDER -> {
                view.price.text = Spanny(
                    item.price.multiply(item.multiplier.toBigDecimal()).formatCurrency(appPreferences)
                )
            }

            // With multiplier 2, days 5 and price 12.00, the total is 12.00 × 2 × 5 = 120.00.
            AdditionType.DIET_MULTIPLE -> {
                view.price.text = Spanny(
                    item.price.multiply(item.multiplier.toBigDecimal()).multiply(item.days
                        .toBigDecimal()).formatCurrency(appPreferences)
                )
            }

            AdditionType.CUSTOM_SCHEDULE -> {
                view.price.text = Spanny(
                    item.price.multiply(item.multiplier.toBigDecimal()).formatCurrency(appPreferences)
                )
            }

            else -> { /* Do nothing */
            }
        }
    }

    inner class AdditionViewHolder(val binding: ItemAdditionInShoppingCartBinding) :
        RecyclerView.ViewHolder(binding.root)
}
