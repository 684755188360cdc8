/*
 * Renders the addition rows of the order summary, one row per UiAddition in items.first, with a
 * meal plan id and an order id carried alongside in the same Triple. Each bind shows or hides the
 * edit and remove controls from the addition type and order id. It then fills the name, a unit
 * breakdown and a total price chosen by AdditionType. Click listeners pass the addition id and the
 * meal plan id to the injected callbacks, and StyleProvider tints the texts and icons with the
 * main color. Assigning items does not notify the RecyclerView by itself.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAdditionInShoppingCartBinding
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.ui.model.UiAddition
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class AdditionAdapterManager(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val removeAdditionsClickListener: OrderSummaryRecyclerViewAdapter.RemoveAdditionsClickListener,
    private val editCustomScheduleAdditionClickListener: OrderSummaryRecyclerViewAdapter.EditCustomScheduleAdditionClickListener,
    private val orderInfoClickListener: OrderSummaryRecyclerViewAdapter.OrderInfoClickListener,
    private val orderSummaryFeature: OrderSummaryFeature,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The first element holds the rows, the second is the meal plan id passed to every click
     * callback, and the third is the order id that gates editing. The default is an empty list, so
     * getItemCount returns 0 until items is replaced.
     */
    var items: Triple<List<UiAddition>, Long?, Long?> = Triple(listOf(), null, null)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAdditionInShoppingCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AdditionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes the same list whose size getItemCount reports, so it stays in range
        // while items is not swapped without a notify.
        val additionItem = items.first[position]
        val mealPlanId = items.second
        // A null order id becomes 0, which hides the edit and remove controls in the custom
        // schedule branch below.
        val orderId = items.third ?: 0

        val viewBinding = (holder as AdditionViewHolder).binding

        // Both branches set the visibility of the two controls because holders are reused; a row
        // bound as a custom schedule would otherwise leave its controls showing on a recycled row
        // of another type.
        if (additionItem.type == AdditionType.CUSTOM_SCHEDULE) {
            // Edit and remove appear only for custom schedule additions when the
            // order id is positive.
            viewBinding.editLayout.isVisible = orderId > 0
            viewBinding.removeAddition.isVisible = orderId > 0
            viewBinding.numberOfSelectedDays.text = additionItem.multiplier.toString()
        } else {
            viewBinding.editLayout.isVisible = false
            viewBinding.removeAddition.isVisible = false
        }

        orderSummaryFeature.setupAdditionImage(
            holder.binding.imageContainer,
            holder.binding.additionImage,
            additionItem.smallImage,
        )
        displayDescriptionAndPrice(viewBinding, holder.binding.root.context, additionItem)
        displayTotalPrice(viewBinding, additionItem)

        // Listeners are set again on every bind so that a recycled holder reports the addition and
        // meal plan id of its current row, not of an earlier one.
        viewBinding.removeAddition.setOnClickListener {
            removeAdditionsClickListener.onRemoveAdditionsEventClicked(additionItem.additionId, mealPlanId)
        }

        viewBinding.editLayout.setOnClickListener {
            editCustomScheduleAdditionClickListener.onEditCustomScheduleAdditionEventClicked(additionItem.additionId, mealPlanId)
        }

        viewBinding.root.setOnClickListener {
            orderInfoClickListener.onOrderInfoEventClicked(mealPlanId)
        }

        styleProvider.styleTextViewWithMainColor(viewBinding.price)

        val removeDrawable =
            holder.binding.root.context.getDrawable(R.drawable.ic_delete)!!
        styleProvider.styleTextViewDrawableWithMainColor(
            removeDrawable,
            viewBinding.removeAddition,
            removeDrawable,
            null,
            null,
            null,
        )

        styleProvider.styleTextViewWithMainColor(
            viewBinding.removeAddition,
        )
        styleProvider.styleTextViewWithMainColor(
            viewBinding.edit,
        )
        styleProvider.styleTextViewWithMainColor(
            viewBinding.numberOfSelectedDays,
        )
        styleProvider.styleDrawableWithMainColor(
            viewBinding.calendarImage,
        )
    }

    override fun getItemCount(): Int {
        return items.first.size
    }

    /**
     * Builds the breakdown from the fields each type uses. For example, DIET with days 5 gives "5
     * <globaldays> x <price>", and DIET_MULTIPLE with multiplier 2 and days 5 gives "2 x 5
     * <globaldays> x <price>". Any other type leaves textDaysAndPrice as it was.
     */
    private fun displayDescriptionAndPrice(
        view: ItemAdditionInShoppingCartBinding,
        context: Context,
        item: UiAddition,
    ) {
        view.description.text = item.name
        when (item.type) {
            AdditionType.DIET -> {
                view.textDaysAndPrice.text = Spanny(item.days.toString())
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
            AdditionType.ORDER -> {
                view.textDaysAndPrice.text = Spanny(item.multiplier.toString())
                    .append(" x ")
                    .append(item.price.formatCurrency(appPreferences))
            }
            AdditionType.DIET_MULTIPLE -> {
                view.textDaysAndPrice.text = Spanny(item.multiplier.toString())
                    .append(" x ")
                    .append(item.days.toString()).append(" ")
                    .append(context.getString(R.string.globaldays))
                    .append(" x ").append(item.price.formatCurrency(appPreferences))
            }
            else -> {}
        }
    }

    /**
     * Multiplies the BigDecimal unit price by the same factors shown in the breakdown: days for
     * DIET, multiplier for ORDER and CUSTOM_SCHEDULE, and both for DIET_MULTIPLE. For example, a
     * price of 12.50 with multiplier 2 and days 5 gives 125.00 before formatCurrency. Other types
     * leave price untouched.
     */
    private fun displayTotalPrice(view: ItemAdditionInShoppingCartBinding, item: UiAddition) {
        when (item.type) {
            AdditionType.DIET -> {
                view.price.text =
                    Spanny(
                        item.price.multiply(item.days.toBigDecimal()).formatCurrency(
                            appPreferences,
                        ),
                    )
            }
            AdditionType.ORDER -> {
                view.price.text =
                    Spanny(
                        item.price.multiply(item.multiplier.toBigDecimal()).formatCurrency(
                            appPreferences,
                        ),
                    )
            }
            AdditionType.DIET_MULTIPLE -> {
                view.price.text =
                    Spanny(
                        item.price.multiply(item.multiplier.toBigDecimal()).multiply(item.days.toBigDecimal()).formatCurrency(
                            appPreferences,
                        ),
                    )
            }
            AdditionType.CUSTOM_SCHEDULE -> {
                view.price.text =
                    Spanny(
                        item.price.multiply(item.multiplier.toBigDecimal()).formatCurrency(
                            appPreferences,
                        ),
                    )
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * The cast in onBindViewHolder relies on onCreateViewHolder creating only this holder,
     * whatever the viewType.
     */
    inner class AdditionViewHolder(val binding: ItemAdditionInShoppingCartBinding) : RecyclerView.ViewHolder(binding.root)
}
