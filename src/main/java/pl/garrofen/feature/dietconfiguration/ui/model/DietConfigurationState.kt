/*
 * Holds the diet configuration UI state as one immutable value, mixing network data such as diet
 * variants and company exclusions with display strings, prices, calendar settings and shopping
 * cart contents.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal
import java.time.LocalDate
import pl.garrofen.base.ui.string.RString
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.common.company.model.ExclusionsSelection
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.network.model.NetworkCompanyExclusion
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.defaultPriceScale

/**
 * Being a data class, the state changes only by building a new instance, usually with copy(), and
 * two states are equal only when every field matches. Eight fields have no default and must be
 * passed at construction: deliveryMethod, selectedDeliveryAddressData, dietName, dietDescription,
 * shoppingCart, caloriesDemandCalculatorVisible, isExclusionsSectionVisible and
 * exclusionsSelectionType. currentMonth reads the clock only when the constructor gets no value,
 * so copy() keeps the month already stored. Both prices start at zero with defaultPriceScale()
 * applied.
 */
data class DietConfigurationState(
    val isProgressBarVisible: Boolean = false,
    val errorViewMessage: Int? = null,
    val networkDietVariantList: List<NetworkDietVariantDetails> = emptyList(),
    val userActions: VariantUserActions = VariantUserActions.empty(),
    val variantTopInfo: String = "",
    val infoMealTypes: String = "",
    val infoPortionSize: String = "",
    val dietOwnerInfo: String = "",
    val exclusionsInfo: String = "",
    val deliveryMethod: DeliveryMethod,
    val orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions? = null,
    val calendarDisplayMode: CalendarDisplayMode = CalendarDisplayMode.SELECT_FIRST_ORDER_DATE,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val currentMonth: LocalDate = LocalDate.now(),
    val subscriptionRenewDays: Set<LocalDate> = emptySet(),
    val firstOrderDayInfoViewVisible: Boolean = false,
    val dietName: String,
    val dietDescription: String,
    val discountedPrice: BigDecimal = BigDecimal.ZERO.defaultPriceScale(),
    val pricePerDay: BigDecimal = BigDecimal.ZERO.defaultPriceScale(),
    val isTestOrder: Boolean = false,
    val shouldInitRangesView: Boolean = false,
    val mealsValidationErrorMessage: RString? = null,
    val shoppingCart: List<ShoppingCartData>,
    val hideCalendar: Boolean = false,
    val dietsInShoppingCart: Int = 0,
    val caloriesDemandCalculatorVisible: Boolean,
    val dietOwnerList: List<UiDietOwner> = emptyList(),
    val companyExclusionsList: List<NetworkCompanyExclusion> = emptyList(),
    val isExclusionsSectionVisible: Boolean,
    val exclusionsSelectionType: ExclusionsSelection
)
