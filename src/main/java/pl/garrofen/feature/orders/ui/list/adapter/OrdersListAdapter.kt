/*
 * Binds a paged list of orders to rows that show the date, the price, the diets as text, the
 * duration with its date range and a tinted payment badge. Because rows come from a PagedList, an
 * item can be missing while its page loads. Diet lines are built by the helper, which uses a
 * variant with meal names when meal selection is enabled. A tap reports both the order id and the
 * company order id.
 */
package pl.garrofen.feature.orders.ui.list.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderBinding
import pl.garrofen.feature.orders.ui.list.model.UiOrders
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.formatCurrency

class OrdersListAdapter(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
    private val onItemClicked: (orderId: Long, companyOrderId: Long) -> Unit
) : PagedListAdapter<UiOrders, OrdersListAdapter.OrdersViewHolder>(ORDERS_DIFF_CALLBACK) {

    class OrdersViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder =
        OrdersViewHolder(
            binding = ItemOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        /**
         * PagedListAdapter returns null for a placeholder that has not loaded yet, and the row is
         * then left as it is until the loaded item triggers a rebind.
         */
        val orderPreview = getItem(position) ?: return

        holder.binding.orderDate.text = orderPreview.orderDateAsString
        holder.binding.orderPrice.text = orderPreview.price.formatCurrency(appPreferences)
        holder.binding.displayName.text = createDietsString(holder.binding.root.context, orderPreview)
        /**
         * Builds text such as "20 <days text> (<begin> - <end>)" as a Spanny; getText is used
         * instead of getString so that any styling in the globaldays resource is kept.
         */
        holder.binding.numberOfDays.text = Spanny(orderPreview.numberOfDays.toString())
            .append(" ")
            .append(holder.binding.root.context.getText(R.string.globaldays))
            .append(" (")
            .append(orderPreview.beginDateAsString)
            .append(" - ")
            .append(orderPreview.endDateAsString)
            .append(")")

        holder.binding.paymentStatus
            .also { paymentView ->
                paymentView.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        paymentView.context,
                        orderPreview.paymentState.color
                    )
                )
                paymentView.text = paymentView.context.getText(orderPreview.paymentState.message)
            }

        holder.binding.root.setOnClickListener {
            onItemClicked(
                orderPreview.id,
                orderPreview.companyOrderId
            )
        }

        /**
         * Styling runs on every bind, so recycled rows get the main color again.
         */
        styleProvider.styleTextViewWithMainColor(holder.binding.orderDate)
        styleProvider.styleTextViewWithMainColor(holder.binding.orderPrice)
    }

    private fun createDietsString(context: Context, orderPreview: UiOrders): String {
        return orderPreview.diets
            .map {
                // With meal selection on, the meal names are joined with the default ", "
                // separator, for example "Breakfast, Lunch".
                if (it.mealsSelectionEnabled) {
                    dietInfoHelperFeature.getDietNameWithMeals(
                        context,
                        it.name,
                        it.dietVariant,
                        it.dietVariantMeals.joinToString(transform = { meal ->
                            meal.name
                        }),
                        it.caloriesDisplayName
                    )
                } else {
                    dietInfoHelperFeature.getDietName(
                        context,
                        it.name,
                        it.dietVariant,
                        it.caloriesDisplayName
                    )
                }
            }
            .fold("") { acc, dietInfo -> "$acc$dietInfo\n" }
    }

    companion object {
        private val ORDERS_DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiOrders>() {
            // Orders are matched by id and rebound whenever equals reports any difference.
            override fun areItemsTheSame(
                oldItem: UiOrders,
                newItem: UiOrders
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: UiOrders,
                newItem: UiOrders
            ): Boolean = oldItem == newItem
        }
    }
}
