/*
 * Draws a bar of discount thresholds and animates a progress fill for the number of selected
 * delivery days. initView styles the progress bar, writes the discount label for zero days, then
 * adds one guideline pair per threshold: a percent guideline in discountRangesContainer anchors a
 * price above and a day count below, and a matching one in childLayout anchors thin separators.
 * Each threshold sits at its daysMin divided by the last discount's daysMin, so the list is read
 * as ascending with the largest threshold last. setSelectedDaysProgress is then called as the
 * selection changes; it rewrites the label and moves progressGuideline with a bounds transition.
 */
package pl.garrofen.feature.selectdeliverydays.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import java.math.RoundingMode
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ViewDiscountRangesBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.selectdeliverydays.network.model.DailyDiscountType
import pl.garrofen.feature.selectdeliverydays.ui.model.DiscountRangeInfoType
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDiscount
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDiscountRange
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

/**
 * The methods here only add views and never remove them, so each initView call adds another full
 * set of guidelines, texts and separators.
 */
class DiscountsRangesView : ConstraintLayout {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction, before any method reads childLayout, progressGuideline or
     * discountRangesContainer.
     */
    val binding = ViewDiscountRangesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    fun initView(
        uiDiscounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        appPreferences: AppPreferences,
        styleProvider: StyleProvider,
        deliveryMethod: DeliveryMethod?
    ) {
        styleProgressBar(styleProvider)
        // With NO_DAYS_SELECTED, a discount matches only if its range contains 0. Otherwise the
        // label falls back to a zero value shown in the first discount's type.
        updateDiscountValueInfo(
            NO_DAYS_SELECTED,
            uiDiscounts,
            normalPrice,
            appPreferences,
            styleProvider,
            deliveryMethod
        )
        setupDiscountsRanges(uiDiscounts, normalPrice, appPreferences, deliveryMethod)
    }

    private fun setupDiscountsRanges(
        uiDiscounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        appPreferences: AppPreferences,
        selectedDeliveryMethod: DeliveryMethod?
    ) {
        with(binding) {
            // The returned list has one more entry than uiDiscounts, because the price at 0 days
            // comes first. Indexes below count from that entry.
            val guideLinesPositions = calculateGuideLinesPositions(
                uiDiscounts,
                normalPrice,
                selectedDeliveryMethod
            )
            // For discounts with daysMin 5, 10 and 20, the loop runs four times, at positions 0,
            // 0.25, 0.5 and 1.0.
            guideLinesPositions.forEachIndexed { positionIndex, discountRange ->
                val parentGuideline = createNewGuideline(
                    discountRangesContainer,
                    discountRange.position
                )
                val childGuideline = createNewGuideline(
                    childLayout,
                    discountRange.position
                )
                // Separators are drawn only at the inner thresholds, never at the 0 and 1.0 ends.
                addVerticalSeparator(positionIndex, guideLinesPositions, childGuideline)
                // The first flag aligns the texts right of the 0 guideline and the last flag
                // aligns them left of the 1.0 guideline, so neither end overflows the bar.
                addPriceAndRangeInfo(
                    discountRange,
                    appPreferences,
                    parentGuideline,
                    positionIndex == FIRST_ELEMENT,
                    positionIndex == guideLinesPositions.size - 1
                )
            }
        }
    }

    private fun addPriceAndRangeInfo(
        discountRange: UiDiscountRange,
        appPreferences: AppPreferences,
        parentGuideline: Guideline,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        addRangeInfo(
            discountRange,
            appPreferences,
            parentGuideline,
            isFirst,
            isLast,
            DiscountRangeInfoType.PRICE
        )
        addRangeInfo(
            discountRange,
            appPreferences,
            parentGuideline,
            isFirst,
            isLast,
            DiscountRangeInfoType.NUMBER_OF_DAYS
        )
    }

    private fun styleProgressBar(styleProvider: StyleProvider) {
        styleProvider.styleRangesSelectedDaysProgress(binding.selectedDaysProgress)
    }

    private fun calculateGuideLinesPositions(
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        selectedDeliveryMethod: DeliveryMethod?
    ): List<UiDiscountRange> {
        val ranges = mutableListOf<UiDiscountRange>()
        // No discounts yields an empty list, so no guidelines, texts or separators are added.
        val biggestDiscount = discounts.lastOrNull() ?: return emptyList()
        // A leading entry at position 0 carries the undiscounted price and 0 days, so the bar's
        // left end shows the normal price.
        ranges.add(
            UiDiscountRange(
                position = FIRST_RANGE,
                price = normalPrice,
                days = FIRST_RANGE_DAYS
            )
        )
        discounts.forEach {
            // Position is the fraction of the largest threshold. For example, daysMin 10 against a
            // largest daysMin of 20 gives 0.5, and the last discount always gives 1.0.
            val range = calculatePosition(it.daysMin.toFloat(), biggestDiscount.daysMin.toFloat())
            ranges.add(
                UiDiscountRange(
                    position = range,
                    price = when (selectedDeliveryMethod) {
                        DeliveryMethod.PICKUP -> it.pickupPrice
                        DeliveryMethod.DELIVERY -> it.price
                        null -> BigDecimal.ZERO
                    },
                    days = it.daysMin
                )
            )
        }
        return ranges
    }

    /**
     * Each guideline gets a generated id so ConstraintSet calls can reference it. Its percent is a
     * fraction of the parent's width, from 0 to 1.
     */
    private fun createNewGuideline(parent: ConstraintLayout, position: Float): Guideline {
        val newGuideline = Guideline(context)
        newGuideline.id = View.generateViewId()
        val guidelineLayoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A vertical orientation makes setGuidelinePercent place the guideline horizontally, as a
        // vertical line across the parent.
        guidelineLayoutParams.orientation = LinearLayout.VERTICAL
        newGuideline.layoutParams = guidelineLayoutParams
        newGuideline.setGuidelinePercent(position)
        parent.addView(newGuideline)
        return newGuideline
    }

    private fun addVerticalSeparator(
        positionIndex: Int,
        guideLinesPositions: List<UiDiscountRange>,
        childGuideline: Guideline
    ) {
        with(binding) {
            // For a list of size 4, only indexes 1 and 2 qualify.
            if (positionIndex > 0 && positionIndex < guideLinesPositions.size - 1) {
                val separatorLine = View(context)
                separatorLine.id = View.generateViewId()
                separatorLine.setBackgroundColor(
                    separatorLine.context.getColor(
                        R.color.ranges_view_border_color
                    )
                )
                // VERTICAL_SEPARATOR_WIDTH is converted as a dp count, so the line is 1 dp wide in
                // pixels.
                val widthInPixels = separatorLine.context.getPixelValue(
                    VERTICAL_SEPARATOR_WIDTH
                )
                val separatorLineParams = ConstraintLayout.LayoutParams(
                    widthInPixels,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                separatorLine.layoutParams = separatorLineParams
                childLayout.addView(separatorLine)
                // The line is added before cloning. That way the snapshot keeps constraints
                // already set on earlier children, and applyTo does not reset them while
                // constraining the new line.
                val containerConstraintSet = ConstraintSet()
                containerConstraintSet.clone(childLayout)
                // With size 4, (4 - 1) / 2 is 1 by integer division. Index 1 puts the line just
                // right of its guideline and index 2 just left of it, keeping both lines inside
                // the bar's middle section.
                if (positionIndex <= (guideLinesPositions.size - 1) / 2) {
                    containerConstraintSet.connect(
                        separatorLine.id, ConstraintSet.START,
                        childGuideline.id, ConstraintSet.END
                    )
                } else {
                    containerConstraintSet.connect(
                        separatorLine.id, ConstraintSet.END,
                        childGuideline.id, ConstraintSet.START
                    )
                }
                // Top and bottom are tied to childLayout so the MATCH_PARENT-height line spans the
                // bar's full height.
                containerConstraintSet.connect(
                    separatorLine.id, ConstraintSet.TOP,
                    childLayout.id, ConstraintSet.TOP
                )
                containerConstraintSet.connect(
                    separatorLine.id, ConstraintSet.BOTTOM,
                    childLayout.id, ConstraintSet.BOTTOM
                )
                containerConstraintSet.applyTo(childLayout)
            }
        }
    }

    /**
     * Called twice per threshold, once for the price and once for the day count. Horizontal
     * placement is set here and vertical placement in setVerticalConstraintSet.
     */
    private fun addRangeInfo(
        discountRange: UiDiscountRange,
        appPreferences: AppPreferences,
        parentGuideline: Guideline,
        isFirst: Boolean,
        isLast: Boolean,
        infoType: DiscountRangeInfoType
    ) {
        with(binding) {
            val valueTextView = TextView(context)
            valueTextView.id = View.generateViewId()
            val valueTextViewLayoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // This margin is applied on the side facing the bar: below a price and above a day
            // count.
            val verticalMarginSmall = valueTextView.context.resources.getDimensionPixelOffset(
                R.dimen.vertical_margin_extra_small
            )
            when (infoType) {
                DiscountRangeInfoType.PRICE -> {
                    valueTextView.text =
                        discountRange.price.formatCurrency(appPreferences)
                    valueTextViewLayoutParams.bottomMargin = verticalMarginSmall
                }
                DiscountRangeInfoType.NUMBER_OF_DAYS -> {
                    // The day count is built as the number followed by a space and the localized
                    // days word, for example "10 " plus that word.
                    valueTextView.text = Spanny(discountRange.days.toString())
                        .append(" " + valueTextView.context.getString(R.string.globaldays))
                    valueTextViewLayoutParams.topMargin = verticalMarginSmall
                }
            }
            valueTextView.layoutParams = valueTextViewLayoutParams
            valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
            valueTextView.typeface = ResourcesCompat.getFont(
                valueTextView.context,
                R.font.black
            )
            // The text is added to the container before cloning, so the set includes it and the
            // constraints of earlier texts survive applyTo.
            discountRangesContainer.addView(valueTextView)

            val containerConstraintSet = ConstraintSet()
            containerConstraintSet.clone(discountRangesContainer)
            // isFirst is checked before isLast. If the list held a single entry, it would be
            // treated only as first.
            when {
                isFirst -> {
                    containerConstraintSet.connect(
                        valueTextView.id, ConstraintSet.START,
                        parentGuideline.id, ConstraintSet.END
                    )
                }
                isLast -> {
                    containerConstraintSet.connect(
                        valueTextView.id, ConstraintSet.END,
                        parentGuideline.id, ConstraintSet.START
                    )
                }
                else -> {
                    // Tying both start and end to the same guideline centers the text on it.
                    containerConstraintSet.connect(
                        valueTextView.id, ConstraintSet.START,
                        parentGuideline.id, ConstraintSet.START
                    )
                    containerConstraintSet.connect(
                        valueTextView.id, ConstraintSet.END,
                        parentGuideline.id, ConstraintSet.END
                    )
                }
            }
            containerConstraintSet.applyTo(discountRangesContainer)
            // Vertical constraints are applied in a second clone and apply pass, after the
            // horizontal ones are already on the view.
            setVerticalConstraintSet(valueTextView, childLayout, discountRangesContainer, infoType)
        }
    }

    /**
     * A price is chained between the container top and childLayout's top, above the bar. A day
     * count is chained between childLayout's bottom and the container bottom, below it.
     */
    private fun setVerticalConstraintSet(
        valueTextView: TextView,
        childLayout: ConstraintLayout,
        discountRangesContainer: ConstraintLayout,
        infoType: DiscountRangeInfoType
    ) {
        val containerConstraintSet = ConstraintSet()
        containerConstraintSet.clone(discountRangesContainer)
        when (infoType) {
            DiscountRangeInfoType.PRICE -> {
                containerConstraintSet.connect(
                    valueTextView.id, ConstraintSet.BOTTOM,
                    childLayout.id, ConstraintSet.TOP
                )
                containerConstraintSet.connect(
                    valueTextView.id, ConstraintSet.TOP,
                    discountRangesContainer.id, ConstraintSet.TOP
                )
            }
            DiscountRangeInfoType.NUMBER_OF_DAYS -> {
                containerConstraintSet.connect(
                    valueTextView.id, ConstraintSet.TOP,
                    childLayout.id, ConstraintSet.BOTTOM
                )
                containerConstraintSet.connect(
                    valueTextView.id, ConstraintSet.BOTTOM,
                    discountRangesContainer.id, ConstraintSet.BOTTOM
                )
            }
        }
        containerConstraintSet.applyTo(discountRangesContainer)
    }

    /**
     * This can be called repeatedly as the selection changes. The label is always refreshed, but
     * the progress fill moves only when discounts is non-empty.
     */
    fun setSelectedDaysProgress(
        numberOfDays: Int,
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        appPreferences: AppPreferences,
        styleProvider: StyleProvider,
        deliveryMethod: DeliveryMethod?
    ) {
        updateDiscountValueInfo(
            numberOfDays,
            discounts,
            normalPrice,
            appPreferences,
            styleProvider,
            deliveryMethod
        )
        val biggestDiscount = discounts.lastOrNull() ?: return
        // At or past the largest threshold, the fill is capped at the full width. For example, 25
        // days against a largest daysMin of 20 gives 1.0, not 1.25, and 10 days gives 0.5.
        val position = if (numberOfDays >= biggestDiscount.daysMin) {
            MAX_GUIDELINE_POSITION
        } else {
            calculatePosition(numberOfDays.toFloat(), biggestDiscount.daysMin.toFloat())
        }
        animateProgress(position, numberOfDays, biggestDiscount.daysMin, styleProvider)
    }

    private fun animateProgress(
        progressGuidelinePosition: Float,
        numberOfDays: Int,
        biggestDiscountMinDays: Int,
        styleProvider: StyleProvider
    ) {
        with(binding) {
            val changeBounds = ChangeBounds()
            changeBounds.interpolator = AnticipateOvershootInterpolator(TENSION)
            changeBounds.duration = TRANSITION_DURATION
            // The transition must start before the guideline moves. ChangeBounds records the
            // current bounds and animates to the new ones on the next layout pass.
            TransitionManager.beginDelayedTransition(childLayout, changeBounds)
            progressGuideline.setGuidelinePercent(progressGuidelinePosition)
            // A full bar gets rounded corners on both ends. A partial bar is rounded only on the
            // left, so its right edge meets the unfilled part squarely.
            if (numberOfDays >= biggestDiscountMinDays) {
                selectedDaysProgress.background = styleProvider.styledDrawable(
                    R.drawable.rounded_background_all_corners
                )
            } else {
                selectedDaysProgress.background = styleProvider.styledDrawable(
                    R.drawable.rounded_background_left_corners
                )
            }
        }
    }

    /**
     * The label shows the saving per day for the matching discount, either as a percent or as a
     * money amount.
     */
    private fun updateDiscountValueInfo(
        numberOfDays: Int,
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        appPreferences: AppPreferences,
        styleProvider: StyleProvider,
        selectedDeliveryMethod: DeliveryMethod?
    ) {
        // The first discount whose inclusive daysMin to daysMax range contains numberOfDays wins.
        // If ranges overlap, the earlier one in the list takes priority.
        val selectedDiscount =
            discounts.firstOrNull { it.daysMin <= numberOfDays && it.daysMax >= numberOfDays }
        val priceForNumberOfDays = when (selectedDeliveryMethod) {
            DeliveryMethod.PICKUP -> selectedDiscount?.pickupPrice
            DeliveryMethod.DELIVERY -> selectedDiscount?.price
            null -> null
        }
        // With no matching discount or no delivery method, the amount is zero at scale 2.
        val discount = if (priceForNumberOfDays == null) {
            BigDecimal.ZERO.setScale(ROUNDING_SCALE, RoundingMode.HALF_UP)
        } else {
            // For example, a normal price of 50.00 and a discounted price of 45.00 give a saving
            // of 5.00.
            normalPrice - priceForNumberOfDays
        }
        // A fraction such as 0.125 becomes 12.5 and rounds HALF_UP at scale 0 to 13. With no match
        // the value is 0.
        val discountPercentValue = selectedDiscount?.percent
            ?.multiply(BigDecimal(PERCENT_MULTIPLIER))
            ?.setScale(PERCENT_SCALE, RoundingMode.HALF_UP) ?: BigDecimal.ZERO.setScale(
            PERCENT_SCALE,
            RoundingMode.HALF_UP
        )
        // valueStart marks where the label ends, so the spans below cover exactly the appended
        // value.
        binding.discountValueInfo.text = SpannableStringBuilder().apply {
            append(context.getString(R.string.orderyourOrderLengthDiscount) + ": ")
            // Only the discount value after the label is colored and bold
            val valueStart = length
            when (selectedDiscount?.discountType) {
                DailyDiscountType.PERCENT -> append(
                    "$discountPercentValue ${context.getString(R.string.globalpercent)}"
                )
                DailyDiscountType.AMOUNT -> append(
                    String.format(
                        context.getString(R.string.ordererrorsmoneyPerDay),
                        discount.formatCurrency(appPreferences)
                    )
                )
                // With no matching range, the display type comes from the first discount. If that
                // is not a percent, or the list is empty, the zero amount form is shown.
                null -> {
                    when (discounts.firstOrNull()?.discountType) {
                        DailyDiscountType.PERCENT -> append(
                            "$discountPercentValue ${context.getString(R.string.globalpercent)}"
                        )
                        else -> append(
                            String.format(
                                context.getString(R.string.ordererrorsmoneyPerDay),
                                discount.formatCurrency(appPreferences)
                            )
                        )
                    }
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from inheriting
            // the color or bold.
            setSpan(
                ForegroundColorSpan(styleProvider.mainColor),
                valueStart,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                valueStart,
                this.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Despite its parameter name, the input is treated as a raw dp number and converted to pixels
     * with the display density. The fractional part is truncated.
     */
    private fun Context.getPixelValue(dimenId: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimenId.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Gives the fraction of sumValue that value represents. Callers use it as a guideline percent.
     */
    private fun calculatePosition(value: Float, sumValue: Float): Float {
        return value / sumValue
    }

    /**
     * Scales are BigDecimal decimal places, TEXT_SIZE is in sp, and TRANSITION_DURATION is in
     * milliseconds.
     */
    companion object {
        private const val ROUNDING_SCALE = 2
        private const val PERCENT_SCALE = 0
        private const val TEXT_SIZE = 11f
        private const val NO_DAYS_SELECTED = 0
        /**
         * Guideline percents: FIRST_RANGE is the bar's left edge and MAX_GUIDELINE_POSITION its
         * right edge.
         */
        private const val FIRST_RANGE = 0f
        private const val FIRST_RANGE_DAYS = 0
        private const val PERCENT_MULTIPLIER = 100
        private const val TRANSITION_DURATION = 400L
        /**
         * Tension for the interpolator: the fill first pulls back slightly, then overshoots its
         * target before settling.
         */
        private const val TENSION = 1f
        private const val MAX_GUIDELINE_POSITION = 1F
        private const val VERTICAL_SEPARATOR_WIDTH = 1
        private const val FIRST_ELEMENT = 0
    }
}
