/*
 * Binds one order-info row of the order summary list. The delegate claims only UiOrderInfo items,
 * inflates ItemOrderInfoBinding, and on each bind fills the description, price labels, period,
 * image, additions list, diet owner, exclusions price and refundable deposits. Each bind builds a
 * fresh AdditionAdapterManager, attaches it to the nested recycler view and hands it the item's
 * additions as a Triple. Clicks go to the listeners and lambdas passed to the constructor, keyed
 * by the item's orderDietId or by the item itself. Holders are recycled, so each bind sets
 * visibility for both cases and clears the deposits container before adding views.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.math.BigDecimal
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderInfoBinding
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter.DeleteOrderClickListener
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter.EditAdditionsClickListener
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter.EditCustomScheduleAdditionClickListener
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter.OrderInfoClickListener
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter.RemoveAdditionsClickListener
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter.SelectOrderPeriodClickListener
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.getString
import pl.garrofen.utils.gone
import pl.garrofen.utils.visible

/**
 * Holds only the styling, preference and click targets given at construction, so rows share
 * nothing else through the delegate.
 */
class OrderInfoDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val selectOrderPeriodClickListener: SelectOrderPeriodClickListener,
    private val deleteOrderClickListener: DeleteOrderClickListener,
    private val orderInfoClickListener: OrderInfoClickListener,
    private val editAdditionsClickListener: EditAdditionsClickListener,
    private val removeAdditionsClickListener: RemoveAdditionsClickListener,
    private val editCustomScheduleAdditionClickListener: EditCustomScheduleAdditionClickListener,
    private val editDietOwnerClicked: (UiOrderInfo) -> Unit,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
    private val onDepositItemClickListener: (UiRefundableDeposit) -> Unit,
    private val orderSummaryFeature: OrderSummaryFeature,
) : AdapterDelegate<UiOrderSummaryItem> {

    /**
     * The cast at the top of onBindViewHolder depends on it being called only for items this
     * returns true for.
     */
    override fun isForViewType(item: UiOrderSummaryItem) = item is UiOrderInfo

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // Inflating with the parent but attachToParent false gives the row the parent's layout
        // params and leaves adding the view to RecyclerView.
        val binding = ItemOrderInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // Smart-casts item for the rest of the method, and throws ClassCastException if any other
        // item type arrives.
        item as UiOrderInfo
        (holder as ViewHolder).binding.run {
            // A new manager is built on every bind, so the nested list never keeps the adapter or
            // additions of the item this holder showed before.
            val additionAdapterManager = AdditionAdapterManager(
                styleProvider,
                appPreferences,
                removeAdditionsClickListener,
                editCustomScheduleAdditionClickListener,
                orderInfoClickListener,
                orderSummaryFeature,
            )
            orderInfoRecyclerview.also { recyclerView ->
                initRecyclerView(recyclerView, root.context, additionAdapterManager)
            }

            // Styling is reapplied on every bind rather than once in onCreateViewHolder.
            styleProvider.styleDrawableWithMainColor(deleteIcon)
            styleProvider.styleTextViewWithMainColor(price)
            styleProvider.styleTextViewWithMainColor(editAdditions)
            styleProvider.styleTextViewWithMainColor(dietOwner)
            styleProvider.styleTextViewWithMainColor(exclusionsPriceSum)
            styleProvider.styleButtonColor(buttonSelectOrderPeriod)

            // If the edit icon resolves, the same drawable is tinted onto both editAdditions and
            // dietOwner. If getDrawable returns null, both are left untouched.
            ContextCompat.getDrawable(root.context, R.drawable.ic_edit)?.let {
                styleProvider.styleTextViewDrawableWithMainColor(it, editAdditions, it, null, null, null)
                styleProvider.styleTextViewDrawableWithMainColor(it, dietOwner, it, null, null, null)
            }

            description.setText(getDescriptionText(root.context, item))

            // The helper writes its results straight into the textDaysAndPrice and price views, so
            // nothing is returned here.
            dietInfoHelperFeature.setPriceLabels(
                root.context,
                pricingModel = item.pricingModel,
                totalPrice = item.totalPrice,
                pricePerDay = item.price,
                numberOfDays = item.days,
                textDaysAndPrice = textDaysAndPrice,
                price = price,
                styleProvider = styleProvider,
            )
            // The period label is shown and the button hidden when the item has a period, and the
            // reverse otherwise, so a recycled holder always shows the one matching its item.
            if (item.orderPeriod != null) {
                buttonSelectOrderPeriod.gone()
                orderPeriod.visible()
                // Builds "<period label>: <period>" with only the period part bold. For a label
                // "Period" and a period X, the text reads "Period: X" with just "X" in bold.
                orderPeriod.setText(
                    SpannableStringBuilder(
                        Spanny(
                            root.context
                                .getText(dietInfoHelperFeature.getOrderInfoPeriodText()),
                        ).append(": "),
                    ).append(
                        item.orderPeriod,
                        StyleSpan(Typeface.BOLD),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    ),
                )
            } else {
                orderPeriod.gone()
                buttonSelectOrderPeriod.visible()
                buttonSelectOrderPeriod.text =
                    root.context.getText(R.string.orderchooseOrderPeriod)
                // The listener is replaced on each bind, so it always captures the orderDietId of
                // the item currently bound.
                buttonSelectOrderPeriod.setOnClickListener {
                    selectOrderPeriodClickListener.onSelectOrderPeriodClicked(
                        item.orderDietId,
                    )
                }
            }
            // Binding the request to the view ties it to that view's lifecycle, and the same
            // placeholder covers both loading and error. The corner radius in pixels is truncated
            // by toInt, so 8.6 becomes 8.
            Glide.with(dietImage)
                .load(item.dietImage)
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            root.context.resources.getDimension(R.dimen.image_corner_radius).toInt(),
                        ),
                    ),
                )
                .into(dietImage)
            additionAdapterManager.apply {
                // The Triple's order is additions, orderDietId, days. notifyDataSetChanged then
                // redraws the whole nested list.
                items = Triple(item.additionList, item.orderDietId, item.days)
                notifyDataSetChanged()
            }
            // if addition list is empty gone edit button
            editAdditions.also {
                // A null list hides the button just as an empty one does, and any non-empty list
                // shows it.
                it.visible(!item.additionList.isNullOrEmpty())
                it.setOnClickListener {
                    editAdditionsClickListener.onEditAdditionsEventClicked(item.orderDietId)
                }
            }
            // on click icon delete order
            deleteIcon.setOnClickListener {
                // The listener is always attached, and isEnabled is checked at tap time, so taps
                // on a disabled item are ignored.
                if (item.isEnabled) {
                    deleteOrderClickListener.onDeleteOrderEventClicked(item.orderDietId)
                }
            }
            // on click item order diet
            root.setOnClickListener {
                // The whole row and rightImage report the same event with the same orderDietId.
                orderInfoClickListener.onOrderInfoEventClicked(item.orderDietId)
            }
            rightImage.setOnClickListener {
                orderInfoClickListener.onOrderInfoEventClicked(item.orderDietId)
            }

            setupDietOwner(this, item)
            setupExclusionsPrice(this, item)
            dietDepositsLayout.visible(item.dietRefundableDeposits.isNotEmpty())
            // The holder may have shown another item, so old deposit views must be removed first
            // or they would pile up on each rebind.
            depositsContainer.removeAllViews()
            item.dietRefundableDeposits.forEach { deposit ->
                val depositView = DepositItemView(
                    root.context,
                )
                // One new DepositItemView is created and set up per deposit, in list order, and
                // each forwards its own clicks to onDepositItemClickListener.
                depositView.setup(
                    deposit,
                    styleProvider,
                    appPreferences,
                    onDepositItemClickListener,
                )
                depositsContainer.addView(depositView)
            }
        }
    }

    /**
     * The layout shows only when a diet owner exists and exclusionsPrice is above zero; a null
     * owner or a null, zero or negative price hides it. With days 3, exclusionPricePerDay 2.00 and
     * exclusionsPrice 6.00, the sum shows 6.00 and the detail line gets "3" and 2.00 formatted.
     * The sum is shown as given, not computed here.
     */
    private fun setupExclusionsPrice(binding: ItemOrderInfoBinding, item: UiOrderInfo) {
        val dietOwner = item.dietOwner
        val exclusionsPrice = item.exclusionsPrice
        if (dietOwner != null &&
            exclusionsPrice != null &&
            exclusionsPrice > BigDecimal.ZERO
        ) {
            binding.exclusionsPriceLayout.visible()
            binding.exclusionsPriceSum.text = exclusionsPrice.formatCurrency(appPreferences = appPreferences)
            binding.exclusionsDaysAndPrice.text =
                binding.root.getString(
                    R.string.dietnumberOfDaysAndPrice,
                    item.days.toString(),
                    dietOwner.exclusionPricePerDay.formatCurrency(appPreferences = appPreferences),
                )
        } else {
            binding.exclusionsPriceLayout.gone()
        }
    }

    private fun getDescriptionText(
        context: Context,
        item: UiOrderInfo,
    ): Spanny {
        // Only the name, variant, meals and calories fields of the item reach the helper.
        return dietInfoHelperFeature.getSpannyDietInfoTitle(
            context = context,
            dietName = item.dietName,
            dietVariantName = item.dietVariantName,
            dietVariantMeals = item.dietVariantMeals,
            caloriesDisplayName = item.caloriesDisplayName,
        )
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        context: Context,
        additionAdapterManager: AdditionAdapterManager,
    ) {
        // A new LinearLayoutManager is set on every bind, together with that bind's new adapter.
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        recyclerView.setAdapter(additionAdapterManager)
    }

    private fun setupDietOwner(binding: ItemOrderInfoBinding, item: UiOrderInfo) {
        // The label is the dietdietFor string followed by a colon.
        binding.dietOwnerLabel.text = Spanny(binding.dietOwnerLabel.getString(R.string.dietdietFor)).append(":")
        // With no diet owner, the exclusionchoosePerson prompt is shown in place of a name, and
        // the same click handler still applies.
        val dietOwnerName = item.dietOwner?.name
            ?: binding.dietOwner.getString(R.string.exclusionchoosePerson)
        binding.dietOwner.text = dietOwnerName
        binding.dietOwner.setOnClickListener {
            // The whole item is passed, not just its id, so the receiver sees the current owner.
            editDietOwnerClicked.invoke(item)
        }
    }

    /**
     * Being inner, each holder keeps a reference to its delegate. The binding is public so
     * onBindViewHolder can reach the row's views.
     */
    inner class ViewHolder(val binding: ItemOrderInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
