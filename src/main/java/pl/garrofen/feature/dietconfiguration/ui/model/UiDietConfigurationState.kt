/*
 * Holds, as one immutable value, everything the diet configuration screen shows: loading and error
 * state, variant and calendar texts, prices and discounts, section visibility flags, validation
 * results, and the diet owner and exclusion lists. As a data class it compares by all its
 * properties and offers copy(), so a new state is made by copying the old one with a few fields
 * changed.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.common.company.model.ExclusionsSelection
import pl.garrofen.feature.dietconfiguration.network.model.MealCaloriesDisplayType
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

/**
 * calendarBottomInfo, deliveryMethod and every property from uiDiscounts onward have no defaults,
 * so each construction, even of a first state, must pass them, usually by name to skip the
 * defaulted ones. Prices other than normalPricePerDay are held as display strings.
 */
data class UiDietConfigurationState(
    val isProgressBarVisible: Boolean = false,
    val errorViewMessage: Int? = null,
    val uiDietConfigurationVariantsList: List<UiDietVariant> = emptyList(),
    val variantTopInfo: String = "",
    val variantBottomInfo: String = "",

    val calendarTopInfo: String = "",
    val calendarBottomInfo: Int?,
    val infoMealTypes: String = "",
    val dietOwnerInfo: String = "",
    val exclusionsInfo: String = "",
    val infoPortionSize: String = "",
    val calendarConfiguration: CalendarConfiguration? = null,
    val dietName: String = "",
    val dietDescription: String = "",
    val discountedPrice: String = "",
    val pricePerDay: String = "",
    val isPricePerDayVisible: Boolean = true,
    val isDiscountsRangesViewVisible: Boolean = false,
    val deliveryMethod: DeliveryMethod,
    val uiDiscounts: List<UiDiscount>,
    val normalPricePerDay: BigDecimal,

    val shouldInitRangesView: Boolean,
    val mealTypesValidationResult: SelectedMealsValidationResult,
    val showDietVariantSelection: Boolean,
    val showMealTypeSelection: Boolean,
    val showPortionSizeSelection: Boolean,
    val mealCaloriesDisplayType: MealCaloriesDisplayType?,
    val numberOfMealsValidationResult: NumberOfMealsValidationResult,
    val dietsInShoppingCart: Int,
    val mealTypesHeaderCalories: Int?,
    val discountedPriceVisible: Boolean,
    val nextButtonText: Int,
    val caloriesDemandCalculatorVisible: Boolean,
    val buildMenuLaterButtonVisible: Boolean,

    val dietOwnerList: List<UiDietOwner>,
    val exclusionsList: List<UiExclusion>,
    val selectedDietOwnerName: String?,
    val isExclusionsSectionVisible: Boolean,
    val exclusionsSelectionType: ExclusionsSelection
)
