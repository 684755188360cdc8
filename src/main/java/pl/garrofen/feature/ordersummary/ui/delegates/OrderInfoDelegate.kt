/*
 * Renders one order row of the order summary list: it claims UiOrderInfo items whose menuType is
 * not "ALA_CARTE", inflates ItemOrderInfoBinding and fills it on each bind. A bind styles the row
 * with the main color, writes the description, price labels, order period or period button, diet
 * image, additions list, owner, exclusion cost and refundable deposits. Each bind builds a new
 * AdditionAdapterManager for the nested list and feeds it the item's additions. Clicks go to the
 * listeners and lambdas passed to the constructor, mostly keyed by orderDietId. Visibility is set
 * again on every bind because rows are recycled.
 */
package pl.garrofen.feature.ordersummary.ui.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.view.isVisible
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
import pl.garrofen.feature.ordersummary.ui.adapter.AdditionAdapterManager
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.ordersummary.ui.view.DepositItemView
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.getString

/**
 * hasSession is fixed when the delegate is built, so whether the owner name is clickable is the
 * same for every row it binds.
 */
class OrderInfoDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val selectOrderPeriodClickListener: OrderSummaryRecyclerViewAdapter.SelectOrderPeriodClickListener,
    private val deleteOrderClickListener: OrderSummaryRecyclerViewAdapter.DeleteOrderClickListener,
    private val orderInfoClickListener: OrderSummaryRecyclerViewAdapter.OrderInfoClickListener,
    private val removeAdditionsClickListener: OrderSummaryRecyclerViewAdapter.RemoveAdditionsClickListener,
    private val editCustomScheduleAdditionClickListener: OrderSummaryRecyclerViewAdapter.EditCustomScheduleAdditionClickListener,
    private val editDietOwnerClicked: (UiOrderInfo) -> Unit,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
    private val onDepositItemClickListener: (UiRefundableDeposit) -> Unit,
    private val orderSummaryFeature: OrderSummaryFeature,
    private val hasSession: Boolean
) : AdapterDelegate<UiOrderSummaryItem> {
    /**
     * An UiOrderInfo whose menuType is exactly "ALA_CARTE" returns false here, so this delegate
     * never binds it.
     */
    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiOrderInfo && item.menuType != "ALA_CARTE"
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemOrderInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // This unchecked cast, and the holder cast below, hold only because the adapter pairs
        // items with this delegate through isForViewType and onCreateViewHolder; any other type
        // would throw ClassCastException.
        item as UiOrderInfo
        (holder as ViewHolder).binding.apply {
            // A fresh manager per bind means a recycled row never keeps the previous item's
            // addition adapter; the nested RecyclerView gets the new one attached right after.
            val additionAdapterManager = AdditionAdapterManager(styleProvider, appPreferences, removeAdditionsClickListener, editCustomScheduleAdditionClickListener, orderInfoClickListener, orderSummaryFeature)
            initRecyclerView(orderInfoRecyclerview, root.context, additionAdapterManager)
            styleProvider.styleTextViewWithMainColor(price)
            styleProvider.styleTextViewWithMainColor(exclusionsPriceSum)
            styleProvider.styleButtonColor(buttonSelectOrderPeriod)
            editDiet.setTextColor(styleProvider.mainColor)
            editDiet.strokeColor = ColorStateList.valueOf(styleProvider.mainColor)
            editDiet.text = root.context.getString(orderSummaryFeature.editButtonText)
            deleteDiet.setTextColor(styleProvider.mainColor)
            deleteDiet.strokeColor = ColorStateList.valueOf(styleProvider.mainColor)
            description.text = getDescriptionText(root.context, item)
            // The helper writes the days and price text, the current price, the crossed-out old
            // price and the normal daily price straight into the passed views.
            dietInfoHelperFeature.setPriceLabels(root.context, item.pricingModel, item.totalPrice, item.price, item.days, textDaysAndPrice, price, styleProvider, item.menuType, item.totalPriceWithoutDiscounts, item.dietPrice, oldPrice, normalDailyPrice)
            item.orderPeriod?.let {
                // The button is hidden and orderPeriod is made visible again, since a view
                // recycled from the branch below may have it GONE.
                buttonSelectOrderPeriod.visibility = View.GONE
                orderPeriod.visibility = View.VISIBLE
                // The result reads as the period label, a colon and space, then the period in
                // bold.
                orderPeriod.text = Spanny(root.context.getText(dietInfoHelperFeature.orderInfoPeriodText))
                    .append(": ")
                    .bold {
                        append(item.orderPeriod)
                    }
            } ?: run {
                // The period text is hidden here; the branch above shows it again for an item
                // that has a period.
                orderPeriod.visibility = View.GONE
                buttonSelectOrderPeriod.visibility = View.VISIBLE
                buttonSelectOrderPeriod.text = root.context.getText(R.string.orderchooseOrderPeriod)
                // The listener is set only in this branch, and the other branch hides the button,
                // so an old listener on a recycled button cannot fire.
                buttonSelectOrderPeriod.setOnClickListener { selectOrderPeriodClickListener.onSelectOrderPeriodClicked((item).orderDietId) }
            }
            // The same placeholder is shown while loading and when loading fails; the corner
            // radius dimension is truncated to whole pixels by toInt.
            Glide.with(dietImage)
                .load(item.dietImage)
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(root.context.resources.getDimension(R.dimen.image_corner_radius).toInt())))
                .into(dietImage)
            // The Triple carries the additions, the order diet id and the day count in that order,
            // which is the order setItems reads them in.
            additionAdapterManager.setItems(Triple(item.additionList, item.orderDietId, item.days))
            // The whole nested list is redrawn, since the manager was just replaced with a full
            // new item set.
            additionAdapterManager.notifyDataSetChanged()
            deleteDiet.setOnClickListener {
                // A disabled item ignores the delete click, while the edit click below has no such
                // check.
                item.takeIf { it.isEnabled }?.let {
                    deleteOrderClickListener.onDeleteOrderEventClicked(it.orderDietId)
                }
            }
            editDiet.setOnClickListener { orderInfoClickListener.onOrderInfoEventClicked(item.orderDietId) }
            setupDietOwner(this, item)
            setupExclusionsPrice(this, item)
            // The deposits section is hidden for an empty list, so an order without deposits shows
            // no empty header.
            dietDepositsLayout.isVisible = item.dietRefundableDeposits.isNotEmpty()
            // A recycled row still holds the previous item's deposit views; without clearing them
            // the new deposits would be added after the old ones.
            depositsContainer.removeAllViews()
            item.dietRefundableDeposits.forEach { deposit ->
                DepositItemView(root.context).apply {
                    // The last argument is read from the stored access token at bind time, not
                    // from hasSession.
                    setup(deposit, styleProvider, appPreferences, onDepositItemClickListener, appPreferences.accessToken != null)
                }.also { depositsContainer.addView(it) }
            }
        }
    }

    private fun getDescriptionText(context: Context, item: UiOrderInfo): Spanny {
        return dietInfoHelperFeature.getSpannyDietInfoTitle(context, item.dietName, item.dietVariantName, item.dietVariantMeals, item.caloriesDisplayName, item.mealsSelectionEnabled)
    }

    private fun initRecyclerView(recyclerView: RecyclerView, context: Context, adapter: AdditionAdapterManager) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    private fun setupDietOwner(binding: ItemOrderInfoBinding, item: UiOrderInfo) {
        binding.dietOwnerLabel.text = Spanny(binding.dietOwnerLabel.getString(R.string.dietdietFor)).append(":")
        // Without an owner the field shows the choose-person prompt instead of a name.
        binding.dietOwner.text = item.dietOwner?.name ?: binding.dietOwner.getString(R.string.exclusionchoosePerson)
        // Without a session no listener is attached, so tapping the owner does nothing.
        if (hasSession) {
            binding.dietOwner.setOnClickListener { editDietOwnerClicked(item) }
        }
    }

    private fun setupExclusionsPrice(binding: ItemOrderInfoBinding, item: UiOrderInfo) {
        val dietOwner = item.dietOwner
        val exclusionsPrice = item.exclusionsPrice
        // This is empty both when there is no owner and when the owner has no exclusion, so both
        // cases take the heading-only label.
        val exclusion = dietOwner?.exclusion.orEmpty()
        // The label names the exclusion when one exists, otherwise it shows only the heading;
        // the layout below is hidden in that case unless a positive price shows it.
        if (exclusion.isNotBlank()) {
            binding.exclusionsPriceLabel.text = Spanny()
                .append(binding.root.context.getString(R.string.textWithColon, binding.root.context.getString(R.string.navigationexclusions)))
                .append(" ")
                .append(exclusion)
        } else {
            binding.exclusionsPriceLabel.text = binding.root.context.getString(R.string.textWithColon, binding.root.context.getString(R.string.navigationexclusions))
        }
        // Examples: owner set, exclusion blank, price 0 gives GONE; owner set, blank exclusion,
        // price 12.50 gives VISIBLE; no owner gives GONE whatever the price.
        binding.exclusionsPriceLayout.visibility =
            if ((dietOwner != null && (exclusion.isNotBlank() || (exclusionsPrice != null && exclusionsPrice > BigDecimal.ZERO)))) View.VISIBLE else View.GONE
        binding.exclusionsPriceSum.text = exclusionsPrice?.formatCurrency(appPreferences).orEmpty()
        // The sum and the days line below appear only for a price above zero; null, zero or a
        // negative price hides both.
        binding.exclusionsPriceSum.visibility = if (exclusionsPrice != null && exclusionsPrice > BigDecimal.ZERO) View.VISIBLE else View.GONE
        binding.exclusionsDaysAndPrice.visibility = if (exclusionsPrice != null && exclusionsPrice > BigDecimal.ZERO) View.VISIBLE else View.GONE
        // The text is written even when the line is hidden; with 20 days it uses "20" and the
        // owner's per-day price, or an empty price when pricePerDay or the owner is missing.
        binding.exclusionsDaysAndPrice.text =
            binding.root.getString(R.string.dietnumberOfDaysAndPrice, item.days.toString(), dietOwner?.pricePerDay?.formatCurrency(appPreferences).orEmpty())
    }

    /**
     * Holds the binding so onBindViewHolder can reach the row's views after casting the holder.
     */
    inner class ViewHolder(val binding: ItemOrderInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
