/*
 * Binds one diet entry of the order details list into a diet card. The delegate accepts only
 * UiDietData items. onBindViewHolder then fills the card's name, price labels, order period,
 * image, nested additions list, owner and exclusion cost. The private helpers take the same
 * binding and item as parameters, so they only act within that bind. Text, visibility, the nested
 * adapter and the click listener are all set again on every bind, because holders are reused
 * across diets. Tapping the card sends the order, diet and owner identifiers to the right-icon
 * listener, and the nested additions adapter gets the same listener.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.text.bold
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
import pl.garrofen.databinding.ItemDietDataBinding
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.getString

class DietDataDelegate(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
    private val dietItemRightIconClickListener: OrderDetailsAdapter.DietItemRightIconClickListener,
    private val dietInfoHelperFeature: DietInfoHelperFeature,
) : AdapterDelegate<UiOrderDetailsItem> {

    override fun isForViewType(item: UiOrderDetailsItem) = item is UiDietData

    override fun onCreateViewHolder(parent: ViewGroup) =
        ViewHolder(ItemDietDataBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: UiOrderDetailsItem, holder: RecyclerView.ViewHolder) {
        // Both casts are unchecked, so the adapter may only route items here after isForViewType
        // returned true; any other item or holder type throws ClassCastException.
        val dietData = item as UiDietData
        val binding = (holder as ViewHolder).binding

        binding.run {
            styleProvider.run {
                styleTextViewWithMainColor(price)
                styleTextViewWithMainColor(dietOwner)
                styleTextViewWithMainColor(exclusionsPriceSum)
            }

            description.text = createDietNameString(root.context, dietData)
            // An item without a pricing model is treated as daily pricing. The day count is the
            // size of the days list, so a diet with 20 entries passes 20 as numberOfDays.
            dietInfoHelperFeature.setPriceLabels(
                context = root.context,
                pricingModel = dietData.pricingModel ?: PricingModel.DAILY_PRICE,
                totalPrice = dietData.price,
                pricePerDay = dietData.pricePerDay,
                numberOfDays = dietData.days.size.toLong(),
                textDaysAndPrice = textDaysAndPrice,
                price = price,
                styleProvider = styleProvider,
            )

            val dateFrom = dietData.dateFromAsString
            val dateTo = dietData.dateToAsString
            val locale = appPreferences.companyStorage.localizationSettings.locale
            // Builds a plain "from - to" string with both dates formatted for the company locale,
            // so only the label below carries styling.
            val text: String =
                Spanny(AppDateUtils.formatStringDateWithLocale(dateFrom, locale)).append(" - ")
                    .append(
                        AppDateUtils.formatStringDateWithLocale(
                            dateTo,
                            locale
                        )
                    )
                    .toString()
            // The label comes from the flavor-specific resource, followed by ": " and then the
            // date range in bold.
            orderPeriod.text = Spanny(
                root.context.getText(dietInfoHelperFeature.getFlavorOrderPeriodText())
            ).append(": ")
                .bold { append(text) }

            // The image URL uses the last entry of squareSizes, or null when there are none. The
            // placeholder shows while loading and on error, and corners are rounded by the
            // dimension resource truncated to whole pixels.
            Glide.with(dietImage)
                .load(ImageManager.mapSquareImageURL(dietData.image?.squareImage, dietData.image?.squareSizes?.lastOrNull()))
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            root.context.resources.getDimension(
                                R.dimen.image_corner_radius
                            ).toInt()
                        )
                    )
                )
                .into(dietImage)

            // The nested list is set up only when additions exist; otherwise its adapter is
            // cleared so a recycled holder does not show the previous diet's additions.
            val listIsEmpty = dietData.additions.isNullOrEmpty()
            if (listIsEmpty.not()) {
                val additionAdapterManager = AdditionDataAdapter(
                    styleProvider = styleProvider,
                    appPreferences = appPreferences,
                    dietItemRightIconClickListener = dietItemRightIconClickListener,
                    dietData = dietData,
                )
                // A fresh adapter and layout manager are attached on each bind, so the nested list
                // always reflects the current dietData.
                initRecyclerView(additionDataRecyclerView, root.context, additionAdapterManager)
            } else {
                additionDataRecyclerView.adapter = null
            }

            setDietOwner(this, dietData)
            setExclusionsPrice(this, dietData)

            // The listener is replaced on every bind, so a recycled card reports the identifiers
            // of the diet it now shows.
            root.setOnClickListener {
                dietItemRightIconClickListener.onRightIconClickListener(
                    orderId = dietData.orderId,
                    orderDietId = dietData.orderDietId,
                    dietOwnerName = dietData.dietOwnerName,
                )
            }
        }
    }

    private fun initRecyclerView(
        recyclerView: RecyclerView,
        context: Context,
        additionAdapterManager: AdditionDataAdapter,
    ) {
        recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = additionAdapterManager
        }
    }

    inner class ViewHolder(val binding: ItemDietDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * With meal selection enabled, the variant meal names are joined with joinToString's default
     * ", " separator and passed as the meals text. Otherwise the name is built from diet, variant
     * and calories only.
     */
    private fun createDietNameString(context: Context, item: UiDietData): String =
        if (item.mealsSelectionEnabled) {
            val dietDescriptionPart = item.dietVariantMeals
                .joinToString { it.name }

            dietInfoHelperFeature.getDietNameWithMeals(
                context = context,
                name = item.dietName,
                dietVariantName = item.dietVariantName,
                meals = dietDescriptionPart,
                caloriesDisplayName = item.caloriesDisplayName
            )
        } else {
            dietInfoHelperFeature.getDietName(
                context = context,
                name = item.dietName,
                dietVariant = item.dietVariantName,
                caloriesDisplayName = item.caloriesDisplayName
            )
        }

    /**
     * Label text is the diet-for string plus a trailing ":" and the owner name is written as
     * given.
     */
    private fun setDietOwner(view: ItemDietDataBinding, item: UiDietData) {
        view.run {
            dietOwnerLabel.text =
                Spanny(root.context.getString(R.string.dietdietFor)).append(":")
            dietOwner.text = item.dietOwnerName
        }
    }

    private fun setExclusionsPrice(view: ItemDietDataBinding, item: UiDietData) {
        view.run {
            val exclusionPrice = item.exclusionPrice
            // Only a strictly positive exclusion price shows the block. Zero or a negative value
            // hides it, and the GONE branch also clears a block left visible by a previously bound
            // diet.
            if (exclusionPrice > BigDecimal.ZERO) {
                exclusionsPriceLayout.visibility = VISIBLE
                exclusionsPriceSum.text = exclusionPrice.formatCurrency(
                    appPreferences = appPreferences
                )

                // The second line combines the day count with the per-day exclusion price, both
                // passed as already formatted strings into the resource template.
                exclusionsDaysAndPrice.text = root.getString(
                    R.string.dietnumberOfDaysAndPrice,
                    item.numberOfDays.toString(),
                    item.exclusionPricePerDay.formatCurrency(
                        appPreferences
                    )
                )
            } else {
                exclusionsPriceLayout.visibility = GONE
            }
        }
    }
}
