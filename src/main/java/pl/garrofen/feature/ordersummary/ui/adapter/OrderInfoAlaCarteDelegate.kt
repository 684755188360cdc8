/*
 * Binds the order-summary card for an à la carte order: a strip of day tabs, a list of meal,
 * addition and packaging rows for the selected day, and the price, image, diet owner, exclusions
 * and refundable deposits. onBindViewHolder collects the distinct tab data of the selected meals
 * and additions and sorts it by date. It passes that list first to updateTabLayout, which builds
 * the tabs with count and price badges, and then to initRecyclerView, which lists the rows for the
 * selected tab's date. Both compute packaging the same way: the day's meal count divided by the
 * package size, rounded up, times the price per package. Clicks are not handled here but forwarded
 * to the listeners and lambdas given to the constructor.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.ConfigurationCompat
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout

import java.math.BigDecimal

import kotlin.math.ceil

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemOrderInfoAlaCarteBinding
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.ordersummary.ui.view.DepositItemView
import pl.garrofen.feature.selectdeliverymeals.ui.model.MenuPeriodTabMode
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.TabLayoutHelperFeature
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.getString

/**
 * Holders are reused by the adapter, so every bind clears and refills the containers it fills
 * (tabs, item rows, deposits) instead of appending to what an earlier order left.
 */
class OrderInfoAlaCarteDelegate(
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
    private val onTabLayoutRightButtonClicked: (UiOrderInfo) -> Unit,
    private val onTabLayoutLeftButtonClicked: (UiOrderInfo) -> Unit,
    private val onTabSelected: (UiOrderInfo, AlaCarteTabData) -> Unit,
    private val orderSummaryFeature: OrderSummaryFeature,
    private val tabLayoutHelperFeature: TabLayoutHelperFeature,
    private val stringUtils: StringUtils
) : AdapterDelegate<UiOrderSummaryItem> {

    /**
     * Written with the bound order's itemId at the end of each bind, so it holds the id of the
     * order bound most recently.
     */
    private var lastItemId: Long? = null

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        // Only UiOrderInfo items whose menuType equals the literal "ALA_CARTE" go to this
        // delegate; other order infos fall through to other delegates.
        return item is UiOrderInfo && item.menuType == "ALA_CARTE"
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemOrderInfoAlaCarteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        val order = item as UiOrderInfo
        val viewHolder = holder as ViewHolder
        // A non-null access token counts as logged in; the flag is handed to each deposit row.
        val isUserLogged = (appPreferences.accessToken != null)
        with(viewHolder.binding) {

            // Meals and additions of the same day can carry equal tab data, so toSet drops
            // duplicates before sorting by the parsed date; the result is the tab order used by
            // both the tab strip and the item list.
            val alaCarteTabData = order.alaCarteSelectedMeals.map { it.tabData } + order.alaCarteSelectedAdditions.map { it.tabData }
            val sortedTabs = alaCarteTabData.toSet().sortedBy { AppDateUtils.parseLocalDateFromStringDate(it.date) }

            // updateTabLayout and initRecyclerView both fall back to the first sorted tab when the
            // order has no selected tab, so the list needs at least one entry in that case, as
            // first() throws on an empty list.
            updateTabLayout(sortedTabs, root.context, viewHolder.binding, order)
            initRecyclerView(viewHolder.binding, root.context, sortedTabs, order)

            // Styling
            styleProvider.styleTextViewWithMainColor(price)
            styleProvider.styleTextViewWithMainColor(exclusionsPriceSum)

            // The arrow buttons and the tab strip are restyled on every bind because a reused
            // holder may have been styled for another order.
            tabLayoutHelperFeature.styleTabIcons(leftImageButton, rightImageButton)
            styleProvider.styleTabLayout(daysTabLayout)

            // Outlined buttons take the main color for both text and stroke.
            editDiet.setTextColor(styleProvider.mainColor)
            editDiet.strokeColor = ColorStateList.valueOf(styleProvider.mainColor)

            deleteDiet.setTextColor(styleProvider.mainColor)
            deleteDiet.strokeColor = ColorStateList.valueOf(styleProvider.mainColor)

            price.text = order.totalPrice.formatCurrency(appPreferences)
            description.text = getDescriptionText(root.context, order)
            // The same placeholder drawable is shown while loading and on failure; corners are
            // rounded by the image_corner_radius dimension in pixels.
            Glide.with(dietImage)
                .load(order.dietImage)
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(root.context.resources.getDimension(R.dimen.image_corner_radius).toInt())))
                .into(dietImage)

            // Delete is forwarded only when the order is enabled; a disabled order ignores the tap
            // silently.
            deleteDiet.setOnClickListener {
                val uiOrderInfo = (item as? UiOrderInfo)
                if (uiOrderInfo?.isEnabled == true) {
                    deleteOrderClickListener.onDeleteOrderEventClicked(uiOrderInfo.orderDietId)
                }
            }

            // Tapping the card and tapping edit both forward the same orderDietId to the order
            // info listener.
            root.setOnClickListener {
                orderInfoClickListener.onOrderInfoEventClicked((item as UiOrderInfo).orderDietId)
            }

            editDiet.setOnClickListener {
                orderInfoClickListener.onOrderInfoEventClicked((item as UiOrderInfo).orderDietId)
            }

            setupDietOwner(viewHolder.binding, order)
            setupExclusionsPrice(viewHolder.binding, order)

            val deposits = order.dietRefundableDeposits
            dietDepositsLayout.visibility = if (deposits.isEmpty()) View.GONE else View.VISIBLE
            // Old deposit views are removed first; without this a reused holder would show the
            // previous order's deposits too.
            depositsContainer.removeAllViews()
            deposits.forEach { dep ->
                val v = DepositItemView(root.context)
                v.setup(dep, styleProvider, appPreferences, onDepositItemClickListener, isUserLogged)
                depositsContainer.addView(v)
            }

            lastItemId = order.itemId
        }
    }

    /**
     * Returns the diet variant name, or null when there is none, as the card description.
     */
    private fun getDescriptionText(context: Context, item: UiOrderInfo): String? {
        return item.dietVariantName
    }

    /**
     * Fills orderInfoRecyclerview by hand with inflated rows rather than through an adapter. Only
     * tabs whose date equals the active tab's date are listed; for each, meal rows come first,
     * then addition rows, then one packaging row when packages apply.
     */
    private fun initRecyclerView(binding: ItemOrderInfoAlaCarteBinding, context: Context, sortedTabs: List<AlaCarteTabData>, item: UiOrderInfo) {
        // Determine active tab data
        val currentTabData = item.alaCarteSelectedTab ?: sortedTabs.first()

        // Meals and additions are matched to a day by date only, unlike updateTabLayout, which
        // matches by full tab data equality.
        val selectedMeals = item.alaCarteSelectedMeals
        val selectedAdditions = item.alaCarteSelectedAdditions

        // A missing package size or price turns packaging off: size 0 skips the package count and
        // price 0 hides the packaging row.
        val packageSize = item.packageSize ?: 0
        val packagePrice = item.pricePerPackage ?: BigDecimal.ZERO

        val daysOfWeek = sortedTabs.filter { it.date == currentTabData.date }.map { it.date }
        val orderInfoRecyclerview = binding.orderInfoRecyclerview
        // Clears rows left from a previous bind before new ones are added.
        orderInfoRecyclerview.removeAllViews()

        daysOfWeek.forEachIndexed { index, day ->
            val dayOfMeals = selectedMeals.find { it.tabData.date == day }?.selectedMeals.orEmpty()
            val dayOfAdditions = selectedAdditions.find { it.tabData.date == day }?.selectedAdditions.orEmpty()

            // Total quantity of meals this day (for packaging)
            val mealsCount = dayOfMeals.sumOf { it.count }

            // Calculate packaging cost
            val quantityOfPackagesPerDay: Int
            // Only meals count toward packaging; additions never add packages. Example: 5 meals
            // with packageSize 2 give ceil(2.5) = 3 packages, at 1.50 each that is 4.50.
            val costOfPackagePerDay: BigDecimal = if (packageSize > 0 && dayOfMeals.isNotEmpty()) {
                quantityOfPackagesPerDay = ceil(mealsCount.toDouble() / packageSize.toDouble()).toInt()
                val totalPackagesCost = BigDecimal.valueOf(quantityOfPackagesPerDay.toLong()).multiply(packagePrice)
                totalPackagesCost
            } else {
                quantityOfPackagesPerDay = 0
                BigDecimal.ZERO
            }
            // The scaled value is what the packaging row shows and what the tab badge adds, so
            // both places stay consistent.
            val costOfPackagePerDayWithMarkup = costOfPackagePerDay.defaultPriceScale()

            // Meals rows
            dayOfMeals.forEachIndexed { _, mealInfo ->
                val totalMeals = mealInfo.count
                // The portion name is appended only when the portion is flagged to show its title,
                // e.g. "2 x Soup - Large" versus "2 x Soup".
                val portionsString = if (mealInfo.portionSize.displayTitle) " - ${mealInfo.portionSize.name}" else ""

                val name = "$totalMeals x ${mealInfo.description}$portionsString"

                // The unit price depends on the portion's delivery method, the pickup price for
                // PICKUP and the regular price for DELIVERY, then is multiplied by the count:
                // 12.00 for 3 portions gives 36.00.
                val price = when (mealInfo.portionSize.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> BigDecimal(mealInfo.portionSize.price.toString())
                    DeliveryMethod.PICKUP -> BigDecimal(mealInfo.portionSize.pickupPrice.toString())
                }.multiply(BigDecimal.valueOf(mealInfo.count.toLong()))
                val finalPriceStringFormatted = price.formatCurrency(appPreferences)


                // Inflate the layout for a dish row
                val dishView =
                    LayoutInflater.from(context).inflate(R.layout.item_ala_carte_summary_dish, binding.orderInfoRecyclerview, false)

                // Each row layout must contain dishText and priceText views; the same layout is
                // used for meals, additions and packaging.
                val dishText = dishView.findViewById<TextView>(R.id.dishText)
                val priceText = dishView.findViewById<TextView>(R.id.priceText)

                // Set the text for dish name and price
                dishText.text = name
                priceText.text = finalPriceStringFormatted

                // The margin depends on the day's position, not the row's: all rows of the first
                // listed day get no top margin, and rows of later days get 8dp.
                val marginTopInPixels = if (index > 0) getDp(8) else 0 // 8dp for spacing in pixels

                // Apply layout parameters with margin
                val layoutParams = (dishView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = marginTopInPixels
                }
                dishView.layoutParams = layoutParams


                // Apply styles to the price text
                styleProvider.styleTextViewWithMainColor(priceText)

                // Add the dish row to the RecyclerView layout
                binding.orderInfoRecyclerview.addView(dishView)
            }

            // Additions rows
            dayOfAdditions.forEach { info ->
                val name = "${info.count} x ${info.addition.name}"

                // Addition rows use the addition's single price with no delivery-method choice:
                // price times count.
                val basePrice = info.addition.price
                val totalBasePrice = basePrice.multiply(BigDecimal.valueOf(info.count.toLong()))
                val finalPriceStringFormatted = totalBasePrice.formatCurrency(appPreferences)

                // Inflate the layout for a dish row
                val dishView =
                    LayoutInflater.from(context).inflate(R.layout.item_ala_carte_summary_dish, binding.orderInfoRecyclerview, false)

                val dishText = dishView.findViewById<TextView>(R.id.dishText)
                val priceText = dishView.findViewById<TextView>(R.id.priceText)

                // Set the text for dish name and price
                dishText.text = name
                priceText.text = finalPriceStringFormatted

                val marginTopInPixels = if (index > 0) getDp(8) else 0 // 8dp for spacing in pixels

                // Apply layout parameters with margin
                val layoutParams = (dishView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = marginTopInPixels
                }
                dishView.layoutParams = layoutParams


                // Apply styles to the price text
                styleProvider.styleTextViewWithMainColor(priceText)

                // Add the dish row to the RecyclerView layout
                orderInfoRecyclerview.addView(dishView)
            }

            // Packaging cost row (if applicable)
            if (quantityOfPackagesPerDay > 0 && packagePrice > BigDecimal.ZERO) {
                val packagingText = context.getString(R.string.orderpackageCost)
                // The label reads as the package count followed by the packaging cost string, e.g.
                // "3 x " plus that string.
                val name = "$quantityOfPackagesPerDay x $packagingText"
                val finalPriceStringFormatted = costOfPackagePerDayWithMarkup.formatCurrency(appPreferences)

                // Inflate the layout for a dish row
                val dishView =
                    LayoutInflater.from(context).inflate(R.layout.item_ala_carte_summary_dish, binding.orderInfoRecyclerview, false)

                val dishText = dishView.findViewById<TextView>(R.id.dishText)
                val priceText = dishView.findViewById<TextView>(R.id.priceText)

                // Set the text for dish name and price
                dishText.text = name
                priceText.text = finalPriceStringFormatted

                // Calculate margin with index > 0 check
                val marginTopInPixels = if (index > 0) getDp(8) else 0 // 8dp for spacing in pixels

                // Apply layout parameters with margin
                val layoutParams = (dishView.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    topMargin = marginTopInPixels
                }
                dishView.layoutParams = layoutParams


                // Apply styles to the price text
                styleProvider.styleTextViewWithMainColor(priceText)

                // Add the dish row to the RecyclerView layout
                binding.orderInfoRecyclerview.addView(dishView)
            }
        }
    }

    /**
     * Shows the "diet for" label with a colon appended, and the owner's name or a prompt string to
     * choose a person when no owner is set; tapping the name passes the whole order to
     * editDietOwnerClicked.
     */
    private fun setupDietOwner(
        binding: ItemOrderInfoAlaCarteBinding,
        item: UiOrderInfo
    ) {
        binding.apply {
            dietOwnerLabel.text = Spanny(dietOwnerLabel.getString(R.string.dietdietFor)).append(":")
            dietOwner.text = item.dietOwner?.name ?: dietOwner.getString(R.string.exclusionchoosePerson)

            dietOwner.setOnClickListener { editDietOwnerClicked(item) }
        }
    }

    /**
     * Rebuilds the day tab strip for this order. Each tab gets a custom view with a label chosen
     * by the tab's display mode, a quantity badge and a price badge. The stored selection is
     * restored before the selection listener is attached, and taps are then reported through
     * onTabSelected with the tab's data.
     */
    private fun updateTabLayout(tabDataList: List<AlaCarteTabData>, context: Context, binding: ItemOrderInfoAlaCarteBinding, item: UiOrderInfo) {
        // Listeners from a previous bind refer to the previous order; removing them first keeps
        // tab removal, adding and the restored selection from reporting anything to them.
        binding.daysTabLayout.clearOnTabSelectedListeners()

        // Entries whose label cannot be built are dropped by mapIndexedNotNull, and later lookups
        // index into this list by tab position.
        val uiTabDataListWithSpannableString = tabDataList.mapIndexedNotNull { index, tabData ->
            val uiTabData = UiAlaCarteSummaryPageData(
                itemId = item.itemId,
                tabData = tabData,
            )

            // Dates use two locales: the device display locale for the weekday name and the
            // company's configured locale for the day and month.
            val selectedLocale = appPreferences.companyStorage.localizationSettings.locale
            val displayLocale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
            // A null display locale yields no label, and the tab entry is dropped.
            val spannedText = displayLocale?.let { locale ->
                when (tabData.tabUiMode) {
                    MenuPeriodTabMode.DAY_OF_WEEK_DATE -> {
                        // The abbreviated weekday has dots removed and is capitalized, so an
                        // abbreviation ending in a dot loses it.
                        val tabText = AppDateUtils.formatStringDateWithLocale(tabData.date, locale, "EEE").replace(".", "").capitalize()
                        val tabNextText = AppDateUtils.formatStringDateWithLocale(tabData.date, selectedLocale, "dd.MM")

                        stringUtils.spanTabLayoutText(tabText, tabNextText)
                    }

                    MenuPeriodTabMode.ORDER_DAY_NO -> {
                        val tabText = context.getString(R.string.globalday).capitalize()
                        // Numbered modes label by position in the sorted list, starting at 1:
                        // index 0 gives the suffix 1.
                        stringUtils.spanTabLayoutText("$tabText ${index + 1}")
                    }

                    MenuPeriodTabMode.DELIVERY_NO -> {
                        val tabText = context.getString(R.string.globaldelivery).capitalize()
                        stringUtils.spanTabLayoutText("$tabText ${index + 1}")
                    }

                    MenuPeriodTabMode.DELIVERY_NO_DATE -> {
                        val tabText = context.getString(R.string.globaldelivery).capitalize()
                        // Delivery-date modes read the date from the tab's delivery list entry,
                        // not from the tab's own date.
                        val tabNextText = AppDateUtils.formatStringDateWithLocale(tabData.deliveryListEntry.deliveryDate, selectedLocale, "dd.MM")
                        stringUtils.spanTabLayoutText("$tabText ${index + 1}", tabNextText)
                    }

                    MenuPeriodTabMode.DELIVERY_NO_NUMBER_OF_DAYS -> {
                        val tabText = context.getString(R.string.globaldelivery).capitalize()
                        val numberOfDays = tabData.deliveryListEntry.deliveryDatesCount
                        // The plural form of the days string is chosen by the count of delivery
                        // dates, and the count is printed before it.
                        val daysText = context.resources.getQuantityString(R.plurals.daysPlural, numberOfDays).capitalize()

                        stringUtils.spanTabLayoutText("$tabText ${index + 1}", "$numberOfDays $daysText")
                    }

                    MenuPeriodTabMode.DELIVERY_NO_DATE_NUMBER_OF_DAYS -> {
                        val tabText = context.getString(R.string.globaldelivery).capitalize()
                        val numberOfDays = tabData.deliveryListEntry.deliveryDatesCount
                        val daysText = context.resources.getQuantityString(R.plurals.daysPlural, numberOfDays).capitalize()
                        val tabNextText = AppDateUtils.formatStringDateWithLocale(tabData.deliveryListEntry.deliveryDate, selectedLocale, "dd.MM")

                        stringUtils.spanTabLayoutText("$tabText ${index + 1}", "$tabNextText ($numberOfDays $daysText)")
                    }
                }
            }

            if (spannedText != null) {
                uiTabData to spannedText
            } else {
                null
            }
        }

        // Finds the position of the selected tab, or of the first tab when none is stored, by
        // comparing dates; the result is -1 when no entry matches.
        val previousItemSelectedDayIndex = uiTabDataListWithSpannableString.indexOfFirst { it.first.tabData.date == (item.alaCarteSelectedTab ?: tabDataList.first()).date }

        binding.daysTabLayout.removeAllTabs()
        // One empty tab is added per tab data entry; content is set in the next loop through
        // custom views.
        tabDataList.forEach { entry ->
            val newTab = binding.daysTabLayout.newTab()
            binding.daysTabLayout.addTab(newTab)
        }

        for (i in 0 until binding.daysTabLayout.tabCount) {
            val tab = binding.daysTabLayout.getTabAt(i)

            // Each tab's custom view must provide tabText, count, price and cartIcon views, which
            // this method and updateTabLayoutSelectionColors look up by id.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_ala_carte_day, null)
            tab?.customView = view

            val textView = view.findViewById<TextView>(R.id.tabText)

            val data = uiTabDataListWithSpannableString[i].second
            textView.text = data

            val tabData = uiTabDataListWithSpannableString[i].first.tabData

            // The tab price sums meals priced by delivery method, additions, and packaging
            // computed as in initRecyclerView; the two must be changed together to keep the badge
            // equal to the sum of the listed rows.
            var totalPriceForDay = BigDecimal.ZERO
            var totalQuantity = 0

            // Calculate meals for this tab
            item.alaCarteSelectedMeals.find { it.tabData == tabData }?.let { day ->
                day.selectedMeals.forEach { entry ->
                    totalQuantity += entry.count
                    val entryPrice = when (entry.portionSize.deliveryMethod) {
                        DeliveryMethod.DELIVERY -> BigDecimal(entry.portionSize.price)
                        DeliveryMethod.PICKUP -> BigDecimal(entry.portionSize.pickupPrice)
                    }
                    totalPriceForDay = totalPriceForDay.add(entryPrice.multiply(BigDecimal(entry.count)))
                }
            }

            // Calculate additions for this tab
            item.alaCarteSelectedAdditions.find { it.tabData == tabData }?.let { day ->
                day.selectedAdditions.forEach { entry ->
                    totalQuantity += entry.count
                    val entryPrice = entry.addition.price
                    totalPriceForDay = totalPriceForDay.add(entryPrice.multiply(BigDecimal(entry.count)))
                }
            }

            // Calculate packaging cost for this tab
            val mealsCount = item.alaCarteSelectedMeals.find { it.tabData == tabData }?.selectedMeals?.sumOf { it.count } ?: 0
            val packageSize = item.packageSize ?: 0
            val packagePrice = item.pricePerPackage ?: BigDecimal.ZERO

            val totalPackagesCost = if (packageSize > 0 && mealsCount > 0) {
                val quantityOfPackagesPerDay = ceil(mealsCount.toDouble() / packageSize.toDouble()).toInt()
                BigDecimal.valueOf(quantityOfPackagesPerDay.toLong()).multiply(packagePrice)
            } else {
                BigDecimal.ZERO
            }
            // Packaging is added after scaling, the same value the packaging row shows.
            totalPriceForDay = totalPriceForDay.add(totalPackagesCost.defaultPriceScale())

            val tabLayoutCount = tab?.customView?.findViewById<TextView>(R.id.count)
            val tabLayoutPrice = tab?.customView?.findViewById<TextView>(R.id.price)

            // The quantity badge counts meals and additions together and is hidden at zero.
            if (totalQuantity > 0) {
                tabLayoutCount?.visibility = View.VISIBLE
                tabLayoutCount?.text = "$totalQuantity"
            } else {
                tabLayoutCount?.visibility = View.GONE
            }

            // A tab whose total is zero or less shows no price.
            if (totalPriceForDay > BigDecimal.ZERO) {
                tabLayoutPrice?.visibility = View.VISIBLE
                tabLayoutPrice?.text = totalPriceForDay.formatCurrency(appPreferences)
            } else {
                tabLayoutPrice?.visibility = View.GONE
            }

        }

        // Restores the stored selection before the listener exists, so this call does not report a
        // selection back to the caller.
        binding.daysTabLayout.selectTab(binding.daysTabLayout.getTabAt(previousItemSelectedDayIndex))
        // Colors are applied directly here because no listener is attached yet to do it.
        updateTabLayoutSelectionColors(previousItemSelectedDayIndex, binding)

        // Arrow buttons only forward the order; moving the selection is left to the callbacks.
        binding.rightImageButton.setOnClickListener { onTabLayoutRightButtonClicked.invoke(item) }
        binding.leftImageButton.setOnClickListener { onTabLayoutLeftButtonClicked.invoke(item) }

        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabLayoutSelectionColors(tab.position, binding)
                // Reports the data of the tapped position; the new selection reaches the tab strip
                // only through the order passed to a later bind.
                onTabSelected.invoke(item, uiTabDataListWithSpannableString[tab.position].first.tabData)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        }

        binding.daysTabLayout.addOnTabSelectedListener(listener)
    }


    /**
     * Paints the tab at selectedIndex with the main color on its label, cart icon and price, and
     * every other tab with the regular text color; tabs without a custom view are skipped.
     */
    private fun updateTabLayoutSelectionColors(selectedIndex: Int, binding: ItemOrderInfoAlaCarteBinding) {
        for (i in 0 until binding.daysTabLayout.tabCount) {
            val tab = binding.daysTabLayout.getTabAt(i) ?: continue

            val view = tab.customView ?: continue
            val textView = view.findViewById<TextView>(R.id.tabText)
            val cartIcon = view.findViewById<ImageView>(R.id.cartIcon)
            val priceTextView = view.findViewById<TextView>(R.id.price)


            if (tab.position == selectedIndex) {
                styleProvider.styleTextViewWithMainColor(textView)
                styleProvider.styleDrawableWithMainColor(cartIcon)
                styleProvider.styleTextViewWithMainColor(priceTextView)

            } else {
                styleProvider.styleTextViewWithColor(textView, styleProvider.textColor)
                styleProvider.styleDrawableWithColor(cartIcon, styleProvider.textColor)
                styleProvider.styleTextViewWithColor(priceTextView, styleProvider.textColor)
            }
        }
    }


    /**
     * Controls the exclusions block. The whole block shows only when a diet owner exists and
     * either the owner has exclusion text or the exclusions price is above zero. The sum and the
     * days-and-price line each show only when the price is above zero.
     */
    private fun setupExclusionsPrice(
        binding: ItemOrderInfoAlaCarteBinding,
        item: UiOrderInfo
    ) {
        binding.apply {
            val dietOwner = item.dietOwner
            val exclusionsPrice = item.exclusionsPrice
            val exclusionText = dietOwner?.exclusion.orEmpty()

            // The label is rewritten only when exclusion text exists, e.g. the exclusions label
            // with a colon, a space, then the owner's exclusion text.
            if (!exclusionText.isBlank()) {
                exclusionsPriceLabel.text = Spanny().apply {
                    append(root.context.getString(R.string.textWithColon, root.context.getString(R.string.navigationexclusions)))
                    append(" ")
                    append(exclusionText)
                }
            }

            exclusionsPriceLayout.visibility =
                if (dietOwner != null && (exclusionText.isNotBlank() || (exclusionsPrice != null && exclusionsPrice > BigDecimal.ZERO)))
                    View.VISIBLE else View.GONE

            // A null price leaves the sum text empty.
            exclusionsPriceSum.text = exclusionsPrice?.formatCurrency(appPreferences).orEmpty()
            exclusionsPriceSum.visibility =
                if (exclusionsPrice != null && exclusionsPrice > BigDecimal.ZERO) View.VISIBLE else View.GONE

            exclusionsDaysAndPrice.visibility =
                if (exclusionsPrice == null || exclusionsPrice <= BigDecimal.ZERO) View.GONE else View.VISIBLE

            // The text is set even when the view is hidden: the order's day count and the owner's
            // formatted price per day, the price empty when the owner or its price is missing.
            exclusionsDaysAndPrice.text = root.getString(
                R.string.dietnumberOfDaysAndPrice,
                item.days.toString(),
                dietOwner?.pricePerDay?.formatCurrency(appPreferences).orEmpty()
            )
        }
    }

    /**
     * Inner so it belongs to this delegate; it exposes the binding that onBindViewHolder casts the
     * generic holder to reach.
     */
    inner class ViewHolder(val binding: ItemOrderInfoAlaCarteBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Pairs a tab's data with the owning order's itemId; only tabData is read, through the Pair
     * built in updateTabLayout.
     */
    private data class UiAlaCarteSummaryPageData(
        val itemId: Long,
        val tabData: AlaCarteTabData
    )
}
