/*
 * Draws a horizontal bar of discount ranges and a text line describing the discount for a chosen
 * number of days. Each discount gets a marker at daysMin divided by the last discount's daysMin,
 * with its price above the bar and its day count below. initView must run first: it clears views
 * added earlier, writes the info text for zero days, then adds guidelines, separators and labels.
 * setSelectedDaysProgress is then called for each new day count; it rewrites the info text and
 * animates the progress guideline inside the bar. Labels and guidelines live in
 * discountRangesContainer; separators, the progress guideline and the progress view live in the
 * inner childLayout.
 */
package pl.garrofen.feature.dietconfiguration.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import java.math.RoundingMode
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ViewDiscountRangesBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.dietconfiguration.network.model.DailyDiscountType
import pl.garrofen.feature.dietconfiguration.ui.model.DiscountRangeInfoType
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscount
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscountRange
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency

class DiscountsRangesView : ConstraintLayout {

    /**
     * Inflated and attached in the property initializer, so the bound views exist whichever
     * constructor is used and before any method below is called.
     */
    val binding = ViewDiscountRangesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Can be called again with new data because resetRanges first removes every view this class
     * added, so the bar is rebuilt rather than duplicated.
     */
    fun initView(
        uiDiscounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        appPreferences: AppPreferences,
        styleProvider: StyleProvider,
        deliveryMethod: DeliveryMethod?
    ) {
        styleProgressBar(styleProvider)
        resetRanges()
        // Uses zero days, so the text shows the range whose daysMin..daysMax contains 0, or zero
        // values when no range does.
        updateDiscountValueInfo(
            FIRST_RANGE_DAYS,
            uiDiscounts,
            normalPrice,
            appPreferences,
            styleProvider,
            deliveryMethod
        )
        setupDiscountsRanges(uiDiscounts, normalPrice, appPreferences, deliveryMethod)
    }

    private fun setupDiscountsRanges(
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        appPreferences: AppPreferences,
        selectedDeliveryMethod: DeliveryMethod?
    ) {
        // Binding fields for better readability
        val discountRangesContainer = binding.discountRangesContainer
        val childLayout = binding.childLayout

        // With discounts of daysMin 5, 10 and 20 this yields positions 0, 0.25, 0.5 and 1.0: a
        // leading entry at 0 plus one entry per discount.
        val guideLinesPositions =
            calculateGuideLinesPositions(discounts, normalPrice, selectedDeliveryMethod)
        val availableRanges = guideLinesPositions

        // Each range gets two guidelines at the same percent, one in each layout, because
        // ConstraintLayout constraints can only reference siblings or the parent; the pair keeps
        // labels above the bar aligned with separators inside it.
        availableRanges.forEachIndexed { index, uiDiscountRange ->
            val parentGuideline =
                createNewGuideline(discountRangesContainer, uiDiscountRange.position)
            val childGuideline = createNewGuideline(childLayout, uiDiscountRange.position)

            addVerticalSeparator(index, guideLinesPositions, childGuideline)
            addPriceAndRangeInfo(
                uiDiscountRange,
                appPreferences,
                parentGuideline,
                index == FIRST_ELEMENT,
                index == availableRanges.size - 1
            )
        }
    }

    private fun resetRanges() {
        // Binding fields for better readability
        val progressGuideline = binding.progressGuideline
        val selectedDaysProgress = binding.selectedDaysProgress
        val childLayout = binding.childLayout
        val discountRangesContainer = binding.discountRangesContainer

        // Iterates from the end so removing a child does not shift the indexes still to be
        // visited.
        for (index in childLayout.childCount - 1 downTo 0) {
            val child = childLayout.getChildAt(index)
            // Don't remove the guideLine and selectedDaysProgressBar
            if (child.id != progressGuideline.id && child.id != selectedDaysProgress.id) {
                childLayout.removeView(child)
            }
        }

        // Removes the labels and guidelines added earlier, which are not ConstraintLayouts, while
        // keeping ConstraintLayout children such as the inner bar.
        for (i in discountRangesContainer.childCount - 1 downTo 0) {
            val child = discountRangesContainer.getChildAt(i)
            if (child !is ConstraintLayout) {
                discountRangesContainer.removeView(child)
            }
        }
    }

    /**
     * Each range gets two labels: the price above the bar and the day count below it.
     */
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
        // Binding field for better readability
        val selectedDaysProgress = binding.selectedDaysProgress
        styleProvider.styleRangesSelectedDaysProgress(selectedDaysProgress)
    }

    /**
     * Positions stay within 0..1 only when the last discount has the largest daysMin, since every
     * daysMin is divided by the last one; an empty list gives no ranges at all.
     */
    private fun calculateGuideLinesPositions(
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        selectedDeliveryMethod: DeliveryMethod?
    ): List<UiDiscountRange> {
        // Initialize variables
        val guideLinesPositions = mutableListOf<UiDiscountRange>()
        val lastElement: UiDiscount? = discounts.lastOrNull()

        // Check for empty discounts list
        if (lastElement == null) {
            return emptyList()
        }

        // The leading entry marks the bar's start with no days and the undiscounted price.
        guideLinesPositions.add(
            UiDiscountRange(
                FIRST_RANGE,
                NO_DAYS_SELECTED,
                normalPrice
            )
        )
        for (discount in discounts) {
            val position: Float = calculatePosition(
                discount.daysMin.toFloat(),
                lastElement.daysMin.toFloat()
            )
            val days: Int = discount.daysMin
            // With no delivery method every discount shows a zero price; otherwise the price for
            // the chosen method is used and must be non-null, or the !! below throws.
            val price: BigDecimal? = when (selectedDeliveryMethod) {
                null -> BigDecimal.ZERO
                DeliveryMethod.DELIVERY -> discount.price
                DeliveryMethod.PICKUP -> discount.pickupPrice
            }
            guideLinesPositions.add(
                UiDiscountRange(
                    position,
                    days,
                    price!!
                )
            )
        }
        return guideLinesPositions
    }

    private fun createNewGuideline(
        layout: ConstraintLayout,
        position: Float
    ): Guideline {
        // A generated id is needed so ConstraintSet connections can reference the new guideline.
        val guideline = Guideline(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT).apply {
                orientation = LayoutParams.VERTICAL
            }
            setGuidelinePercent(position)
        }

        layout.addView(guideline)
        return guideline
    }

    /**
     * Adds a 1 dp divider only for inner entries; the first and last positions sit on the bar's
     * edges and get none.
     */
    private fun addVerticalSeparator(
        positionIndex: Int,
        guideLinesPositions: List<UiDiscountRange>,
        childGuideline: Guideline
    ) {
        // Binding fields for better readability
        val childLayout = binding.childLayout

        // Add a vertical divider between intermediate elements (excluding first and last)
        if (positionIndex > 0 && positionIndex < guideLinesPositions.size - 1) {
            val verticalDivider = View(context).apply {
                id = generateViewId()
                setBackgroundColor(context.getColor(R.color.ranges_view_border_color))
                layoutParams = LayoutParams(
                    getPixelValue(this.context, VERTICAL_SEPARATOR_WIDTH),
                    LayoutParams.MATCH_PARENT
                )
            }

            childLayout.addView(verticalDivider)

            // Cloning the current layout first keeps the constraints of views already in
            // childLayout when applyTo runs.
            val constraintSet = ConstraintSet().apply {
                clone(childLayout)
                // The side depends on where the entry lies: with four entries (size - 1) / 2 is 1,
                // so index 1 sits right of its guideline and index 2 sits left of it.
                if (positionIndex <= (guideLinesPositions.size - 1) / 2) {
                    // For elements before or at the midpoint: align left edge to childGuideline's right
                    connect(
                        verticalDivider.id,
                        ConstraintSet.START,
                        childGuideline.id,
                        ConstraintSet.END
                    )
                } else {
                    // For elements after the midpoint: align right edge to childGuideline's left
                    connect(
                        verticalDivider.id,
                        ConstraintSet.END,
                        childGuideline.id,
                        ConstraintSet.START
                    )
                }
                // Top and bottom are tied to childLayout so the divider spans the bar's full
                // height.
                connect(verticalDivider.id, ConstraintSet.TOP, childLayout.id, ConstraintSet.TOP)
                connect(
                    verticalDivider.id,
                    ConstraintSet.BOTTOM,
                    childLayout.id,
                    ConstraintSet.BOTTOM
                )
            }

            constraintSet.applyTo(childLayout)
        }
    }

    /**
     * Creates one label, places it horizontally against its guideline, then vertically above or
     * below the bar depending on type.
     */
    private fun addRangeInfo(
        discountRange: UiDiscountRange,
        appPreferences: AppPreferences,
        parentGuideline: Guideline,
        isFirst: Boolean,
        isLast: Boolean,
        type: DiscountRangeInfoType
    ) {
        // Binding fields for better readability
        val childLayout = binding.childLayout
        val discountRangesContainer = binding.discountRangesContainer
        val valueTextView = TextView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
        // The margin goes on the side facing the bar: below the price label and above the day
        // label.
        val verticalMargin =
            valueTextView.context.resources.getDimensionPixelOffset(R.dimen.vertical_margin_extra_small)

        when (type) {
            DiscountRangeInfoType.PRICE -> {
                valueTextView.text = discountRange.price.formatCurrency(appPreferences)
                valueTextView.updateLayoutParams<LayoutParams> {
                    bottomMargin = verticalMargin
                }
            }

            DiscountRangeInfoType.NUMBER_OF_DAYS -> {
                // Shows the range's daysMin followed by a space and the localized days word, for
                // example 10 and then that word.
                valueTextView.text =
                    Spanny(discountRange.days.toString())
                        .append(" " + valueTextView.context.getString(R.string.globaldays))
                valueTextView.updateLayoutParams<LayoutParams> {
                    topMargin = verticalMargin
                }
            }
        }

        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
        valueTextView.typeface = ResourcesCompat.getFont(valueTextView.context, R.font.black)

        // The label is added before the constraint set is applied because applyTo only updates
        // views already in the layout.
        discountRangesContainer.addView(valueTextView)

        // Set horizontal constraints for the TextView
        val constraintSet = ConstraintSet().apply {
            clone(discountRangesContainer)
            // isFirst is checked before isLast; both cannot hold at once because a non-empty range
            // list always has at least two entries.
            when {
                // For the first element: start edge to the right of the guideline
                isFirst -> connect(
                    valueTextView.id,
                    ConstraintSet.START,
                    parentGuideline.id,
                    ConstraintSet.END
                )

                // For the last element: end edge to the left of the guideline
                isLast -> connect(
                    valueTextView.id,
                    ConstraintSet.END,
                    parentGuideline.id,
                    ConstraintSet.START
                )

                // For the rest of the elements center them on the guideline
                else -> {
                    // Linking both start and end to the same guideline centers the label on it.
                    connect(
                        valueTextView.id,
                        ConstraintSet.START,
                        parentGuideline.id,
                        ConstraintSet.START
                    )
                    connect(
                        valueTextView.id,
                        ConstraintSet.END,
                        parentGuideline.id,
                        ConstraintSet.END
                    )
                }
            }
        }
        constraintSet.applyTo(discountRangesContainer)

        // Runs as a separate set that clones the container again, so the horizontal constraints
        // just applied are kept.
        setVerticalConstraintSet(valueTextView, childLayout, discountRangesContainer, type)
    }

    private fun setVerticalConstraintSet(
        valueTextView: TextView,
        childLayout: ConstraintLayout,
        discountRangesContainer: ConstraintLayout,
        type: DiscountRangeInfoType
    ) {
        val constraintSet = ConstraintSet().apply {
            clone(discountRangesContainer)
            when (type) {
                DiscountRangeInfoType.PRICE -> {
                    // Bound to the bar's top and the container's top, the price label sits
                    // centered in the space above the bar.
                    connect(
                        valueTextView.id,
                        ConstraintSet.BOTTOM,
                        childLayout.id,
                        ConstraintSet.TOP
                    )
                    connect(
                        valueTextView.id,
                        ConstraintSet.TOP,
                        discountRangesContainer.id,
                        ConstraintSet.TOP
                    )
                }

                DiscountRangeInfoType.NUMBER_OF_DAYS -> {
                    // Bound to the bar's bottom and the container's bottom, the day label sits
                    // centered in the space below the bar.
                    connect(
                        valueTextView.id,
                        ConstraintSet.TOP,
                        childLayout.id,
                        ConstraintSet.BOTTOM
                    )
                    connect(
                        valueTextView.id,
                        ConstraintSet.BOTTOM,
                        discountRangesContainer.id,
                        ConstraintSet.BOTTOM
                    )
                }
            }
        }
        constraintSet.applyTo(discountRangesContainer)
    }

    /**
     * The info text is updated even when discounts is empty; only the progress animation is
     * skipped in that case.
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

        val lastRangeDaysMin = discounts.lastOrNull()?.daysMin ?: return

        // The position is clamped at the end of the bar: with a last daysMin of 20, 5 days gives
        // 0.25 and 30 days gives 1.
        val progressGuidelinePosition = if (numberOfDays >= lastRangeDaysMin) {
            MAX_GUIDELINE_POSITION
        } else {
            calculatePosition(
                numberOfDays.toFloat(),
                lastRangeDaysMin.toFloat()
            )
        }

        animateProgress(progressGuidelinePosition, numberOfDays, lastRangeDaysMin, styleProvider)
    }

    private fun animateProgress(
        progressGuidelinePosition: Float,
        numberOfDays: Int,
        lastRangeDaysMin: Int,
        styleProvider: StyleProvider
    ) {
        // Binding fields for better readability
        val childLayout = binding.childLayout
        val progressGuideline = binding.progressGuideline
        val selectedDaysProgress = binding.selectedDaysProgress

        val transition = ChangeBounds().apply {
            setInterpolator(AnticipateOvershootInterpolator(TENSION))
            setDuration(TRANSITION_DURATION)
        }

        // Must be started before the guideline percent changes so ChangeBounds captures the old
        // bounds and animates views in childLayout to the new ones.
        TransitionManager.beginDelayedTransition(childLayout, transition)
        progressGuideline.setGuidelinePercent(progressGuidelinePosition)

        // Once the last range is reached the progress view fills the bar and gets all corners
        // rounded; before that only the left corners are rounded.
        selectedDaysProgress.background = if (numberOfDays >= lastRangeDaysMin) {
            styleProvider.styledDrawable(R.drawable.rounded_background_all_corners)
        } else {
            styleProvider.styledDrawable(R.drawable.rounded_background_left_corners)
        }
    }

    /**
     * Builds the text as the localized label, a colon, then either a percent or a per-day amount,
     * with only that value styled.
     */
    private fun updateDiscountValueInfo(
        numberOfDays: Int,
        discounts: List<UiDiscount>,
        normalPrice: BigDecimal,
        appPreferences: AppPreferences,
        styleProvider: StyleProvider,
        selectedDeliveryMethod: DeliveryMethod?
    ) {
        // Binding field for better readability
        val discountValueInfo = binding.discountValueInfo

        // Find the discount range that contains the selected number of days
        val selectedRange =
            discounts.firstOrNull { it.daysMin <= numberOfDays && it.daysMax >= numberOfDays }

        // Get the price of the selected delivery method
        val priceOfDeliveryMethod: BigDecimal? = when (selectedDeliveryMethod) {
            null -> null
            DeliveryMethod.DELIVERY -> selectedRange?.price
            DeliveryMethod.PICKUP -> selectedRange?.pickupPrice
        }
        // Calculate the discount value, if delivery method price is not set, use 0
        // as selected range is based on number of days
        val discountValue =
            priceOfDeliveryMethod?.let { normalPrice.subtract(it) }
                ?: BigDecimal.ZERO.setScale(ROUNDING_SCALE, RoundingMode.HALF_UP)

        // If the selected range exists, use its percentage, otherwise use 0
        val discountPercent = selectedRange?.percent?.multiply(BigDecimal(PERCENT_MULTIPLIER))?.setScale(PERCENT_SCALE, RoundingMode.HALF_UP)
            ?: BigDecimal.ZERO.setScale(PERCENT_SCALE, RoundingMode.HALF_UP)

        discountValueInfo.text = Spanny(context.getString(R.string.orderyourOrderLengthDiscount))
            .append(": ")
            .apply {
                // Captured after the colon and space are appended, so the spans below cover only
                // the value.
                val valueStart = length
                // Falls back to the first discount's type when no range contains the days; if
                // there is no type or it is not PERCENT, the per-day amount is shown.
                val discountType = selectedRange?.discountType ?: discounts.firstOrNull()?.discountType
                append(when (discountType) {
                    DailyDiscountType.PERCENT -> {
                        "$discountPercent ${context.getString(R.string.globalpercent)}"
                    }
                    else -> {
                        String.format(
                            context.getString(R.string.ordererrorsmoneyPerDay),
                            discountValue.formatCurrency(appPreferences)
                        )
                    }
                })
                // Only the discount value is bold and in the main color
                setSpan(ForegroundColorSpan(styleProvider.mainColor), valueStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // SPAN_INCLUSIVE_EXCLUSIVE makes text later inserted at the value's start take the
                // style, while text appended after it does not.
                setSpan(StyleSpan(Typeface.BOLD), valueStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }

    /**
     * dimenId is used as a raw dp number, not a resource id: 1 becomes 2 px at a density of 2.0,
     * and toInt drops any fraction.
     */
    private fun getPixelValue(context: Context, dimenId: Int): Int {
        val resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimenId.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * A plain ratio with no clamping; only setSelectedDaysProgress caps its result at 1.
     */
    private fun calculatePosition(value: Float, maxValue: Float) =
        value / maxValue

    /**
     * PERCENT_MULTIPLIER and PERCENT_SCALE are public, unlike the other constants.
     */
    companion object {
        private const val FIRST_ELEMENT = 0
        private const val VERTICAL_SEPARATOR_WIDTH = 1
        private const val TEXT_SIZE = 11f
        private const val FIRST_RANGE = 0f
        private const val FIRST_RANGE_DAYS = 0
        private const val NO_DAYS_SELECTED = 0
        private const val TENSION = 1.0F
        private const val MAX_GUIDELINE_POSITION = 1f
        private const val TRANSITION_DURATION = 400L
        const val PERCENT_MULTIPLIER = 100
        private const val ROUNDING_SCALE = 2
        const val PERCENT_SCALE = 0
    }
}
