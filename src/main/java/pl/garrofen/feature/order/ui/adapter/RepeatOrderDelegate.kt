/*
 * Renders a "repeat last order" card that shows the diets, the delivery or pickup address and the
 * delivery method of a previous order. Diet lines are built through `DietInfoHelperFeature`.
 * Tapping the card reports the order's `orderId` through `OnRepeatOrderClickListener`.
 */
package pl.garrofen.feature.order.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemRepeatOrderBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.order.ui.model.UiOrderItem
import pl.garrofen.feature.order.ui.model.UiRepeatOrder
import pl.garrofen.utils.DietInfoHelperFeature

class RepeatOrderDelegate(
    private val styleProvider: StyleProvider,
    private val onRepeatOrderClickListener: OrderAdapter.OnRepeatOrderClickListener,
    private val dietInfoHelperFeature: DietInfoHelperFeature
) : AdapterDelegate<UiOrderItem> {

    override fun isForViewType(item: UiOrderItem): Boolean {
        return item is UiRepeatOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemRepeatOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderItem, holder: RecyclerView.ViewHolder) {
        val uiRepeatOrder = item as UiRepeatOrder
        val binding = (holder as ViewHolder).binding
        with(binding) {
            styleProvider.styleTextViewWithMainColor(binding.name)
            // The helper sets the label text after `styleTextViewWithMainColor` has styled the
            // same view.
            dietInfoHelperFeature.setRepeatLastOrderText(root.context, binding.name)
            dietInfo.text = createDietsString(root.context, uiRepeatOrder)
            // For delivery, a null address gives an empty string. For pickup, each missing
            // pickup-point field becomes empty, so a null pickup point still yields "\n, ".
            addresInfo.text = when (uiRepeatOrder.deliveryMethod) {
                DeliveryMethod.DELIVERY -> uiRepeatOrder.address?.formattedAddress.orEmpty()
                // Example: name "Point A", address "Main 1", city "Town" gives "Point A\nMain 1,
                // Town".
                DeliveryMethod.PICKUP -> String.format(
                    ADDRESS_TEMPLATE,
                    uiRepeatOrder.pickupPoint?.name.orEmpty(),
                    uiRepeatOrder.pickupPoint?.address.orEmpty(),
                    uiRepeatOrder.pickupPoint?.city.orEmpty()
                )
            }
            deliveryMethod.text = when (uiRepeatOrder.deliveryMethod) {
                DeliveryMethod.DELIVERY -> root.context.getString(R.string.deliverydeliveryMethoddelivery)
                DeliveryMethod.PICKUP -> root.context.getString(R.string.deliverydeliveryMethodpickup)
            }
            root.setOnClickListener {
                onRepeatOrderClickListener.onRepeatOrderClicked((item as UiRepeatOrder).orderId)
            }
        }
    }

    /**
     * Builds one line per diet, each ending in "\n". For example, diets A and B give "A\nB\n", and
     * an empty diet list gives "". Only when meal selection is enabled are the variant's meal
     * names added, joined with the default ", " separator. Otherwise the name is built from the
     * diet, variant and calories alone.
     */
    private fun createDietsString(context: Context, uiRepeatOrder: UiRepeatOrder): String {
        return uiRepeatOrder.dietList
            .map {
                if (it.mealsSelectionEnabled) {
                    dietInfoHelperFeature.getDietNameWithMeals(
                        context,
                        it.dietName,
                        it.dietVariantName,
                        it.dietVariantMeals.joinToString(transform = { meal -> meal.name }),
                        it.caloriesDisplayName
                    )
                } else {
                    dietInfoHelperFeature.getDietName(context, it.dietName, it.dietVariantName, it.caloriesDisplayName)
                }
            }
            .fold("") { acc, next -> acc + next + "\n" }
    }

    inner class ViewHolder(val binding: ItemRepeatOrderBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The first line holds the pickup point name, and the second holds its address and city.
         */
        private const val ADDRESS_TEMPLATE = "%s\n%s, %s"
    }
}
