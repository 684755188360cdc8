package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.binaryfork.spanny.Spanny
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.common.userprofile.network.model.DepositPaymentState
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.network.model.DepositType
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType
import pl.garrofen.feature.ordersummary.ui.model.UiAddition
import pl.garrofen.feature.ordersummary.ui.model.UiAutoExtendOrder
import pl.garrofen.feature.ordersummary.ui.model.UiEmailAddress
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDepositsHeading
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentMethod
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.AppDateUtils

class OrderSummaryViewModel(
    private val loyaltyDelegatesManager: LoyaltyDelegatesManager,
    private val orderSummaryFeature: OrderSummaryFeature,
    private val appPreferences: AppPreferences,
    private val uiState: StateFlow<UiOrderSummaryState>,
    private val orderSummaryItems: MutableLiveData<List<UiOrderSummaryItem>>,
) : ViewModel() {

    /**
     * Must be assigned before getOrderInfoList or isAnyTestDietInShoppingCart runs, otherwise
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var shoppingCartData: List<ShoppingCartData>

    // Already paid conditional diet deposits turn optional, counted from the end of the list;
    // the remaining conditional ones become mandatory.
    private fun checkDietMandatoryConditionallyDeposits(dietRefundableDeposits: List<UiRefundableDeposit>): List<UiRefundableDeposit> {
        val paidDeposits = appPreferences.getUserProfile()
            .userRefundableDeposits.filter { it.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY && it.state == DepositPaymentState.PAID && it.depositType == DepositType.DIET }
        var paidDepositsCount = paidDeposits.size

        // The list is walked from the end so that, when the cart holds more diets with a paid
        // deposit id than the user has paid records, the earliest ones stay mandatory. For
        // example, with 2 paid records and 3 diets carrying that deposit, the last two become
        // optional and the first stays mandatory. The second reversed() restores the original
        // order.
        return dietRefundableDeposits.reversed().map { deposit ->
            if (deposit.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY) {
                if (paidDeposits.firstOrNull { deposit.refundableDepositId == it.refundableDepositId } != null) {
                    // paidDepositsCount counts all paid diet records, not records per id, so any
                    // matching entry consumes one from the shared budget.
                    if (paidDepositsCount > 0) {
                        paidDepositsCount--
                        deposit.copy(
                            mandatoryForExistingCustomers = MandatoryDepositType.OPTIONAL,
                            isChecked = false,
                            isVisible = orderSummaryFeature.isOptionalDepositVisible()
                        )
                    } else {
                        deposit.copy(
                            mandatoryForExistingCustomers = MandatoryDepositType.MANDATORY,
                            isChecked = true
                        )
                    }
                } else {
                    deposit.copy(
                        mandatoryForExistingCustomers = MandatoryDepositType.MANDATORY,
                        isChecked = true
                    )
                }
            } else {
                deposit
            }
        }.reversed()
    }

    private fun checkOrderMandatoryConditionallyDeposits(orderRefundableDeposits: List<UiRefundableDeposit>): List<UiRefundableDeposit> {
        val paidDeposits = appPreferences.getUserProfile()
            .userRefundableDeposits.filter { it.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY && it.state == DepositPaymentState.PAID && it.depositType == DepositType.ORDER }

        // Unlike diet deposits, there is no count here: one paid record turns every matching order
        // deposit optional.
        return orderRefundableDeposits.map { deposit ->
            if (deposit.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY) {
                if (paidDeposits.firstOrNull { deposit.refundableDepositId == it.refundableDepositId } != null) {
                    deposit.copy(
                        mandatoryForExistingCustomers = MandatoryDepositType.OPTIONAL,
                        isChecked = false,
                        isVisible = orderSummaryFeature.isOptionalDepositVisible()
                    )
                } else {
                    deposit.copy(
                        mandatoryForExistingCustomers = MandatoryDepositType.MANDATORY,
                        isChecked = true
                    )
                }
            } else {
                deposit
            }
        }
    }

    private fun isAnyTestDietInShoppingCart(): Boolean {
        return with(shoppingCartData) {
            // Only the first cart item's testOrderPeriodsIds is consulted. An empty cart or a null
            // list gives false.
            val testOrderPeriodsIds = firstOrNull()?.testOrderPeriodsIds ?: return@with false
            any { testOrderPeriodsIds.contains(it.orderPeriodId) }
        }
    }

    private fun getOrderInfoList(): List<UiOrderInfo> {
        return with(shoppingCartData) {
            map {
                val dietOwner = it.dietOwner ?: getInitialDietOwner()
                val companyLocalizationSettings =
                    appPreferences.getCompanyStorage().getLocalizationSettings()
                val stringCalendarDays =
                    if (it.stringCalendarDays.isNotEmpty()) {
                        // min() and max() compare the raw strings, so they pick the earliest and
                        // latest day only if every entry uses the same zero-padded, year-first
                        // layout.
                        val minLocalDate =
                            AppDateUtils.parseLocalDateFromString(it.stringCalendarDays.min())
                        val maxLocalDate =
                            AppDateUtils.parseLocalDateFromString(it.stringCalendarDays.max())

                        val minLocalDateString = AppDateUtils.formatLocalDateToStringOfPattern(
                            date = minLocalDate,
                            locale = companyLocalizationSettings.locale,
                            dateFormat = DateTimeFormatter.ofPattern(CALENDAR_DAY_DATE_FORMAT)
                        )

                        val maxLocalDateString = AppDateUtils.formatLocalDateToStringOfPattern(
                            date = maxLocalDate,
                            locale = companyLocalizationSettings.locale,
                            dateFormat = DateTimeFormatter.ofPattern(CALENDAR_DAY_DATE_FORMAT)
                        )

                        // The range is built from the earliest and latest day only. Gaps between
                        // them do not show.
                        Spanny(
                            AppDateUtils.formatStringDateWithLocale(
                                minLocalDateString,
                                companyLocalizationSettings.locale
                            )
                        )
                            .append(" - ")
                            .append(
                                AppDateUtils.formatStringDateWithLocale(
                                    maxLocalDateString,
                                    companyLocalizationSettings.locale
                                )
                            ).toString()
                    } else {
                        null
                    }
                val orderSummaryDeposits: List<List<UiRefundableDeposit>> =
                    orderSummaryItems.value?.filterIsInstance<UiOrderInfo>()
                        ?.map { it.dietRefundableDeposits }
                        ?: emptyList()

                val flattenedDeposits = orderSummaryDeposits.flatten()
                // Deposits already on screen for this diet, matched by both orderDietId and
                // itemId, win over the checked mandatory ones from uiState. The latter are used
                // only when none are shown yet.
                val filteredDeposits = flattenedDeposits.filter { deposit ->
                    deposit.orderDietId == it.orderDietId && deposit.dietItemId == it.itemId
                }

                val filteredMandatoryDeposits = uiState.value.checkedMandatoryDietRefundableDeposits.filter { deposit ->
                    deposit.orderDietId == it.orderDietId && deposit.dietItemId == it.itemId
                }

                // Called once per cart item inside map, so building the list also writes the
                // resolved owner, including the single-owner fallback, back through this call.
                updateShoppingCartDataWithDietOwner(it.orderDietId, dietOwner)
                UiOrderInfo(
                    dietName = it.dietName,
                    dietVariantName = it.dietVariantName,
                    kcal = it.calories,
                    kcalLabel = it.caloriesDisplayName,
                    days = it.numberOfDays,
                    price = it.priceInRange,
                    discountPrice = it.discountPrice,
                    additions = it.additions.map { addition ->
                        UiAddition(
                            id = addition.id,
                            name = addition.name,
                            type = addition.additionType,
                            price = addition.price,
                            days = it.numberOfDays,
                            multiplier = addition.multiplier,
                            imageUrl = addition.smallImage,
                            orderSummaryId = addition.id,
                        )
                    },
                    itemId = it.itemId,
                    initialCalendarDaysLoadState = true,
                    image = it.dietImage,
                    orderDietId = it.orderDietId,
                    dietVariantMeals = it.dietVariantMeals,
                    dietOwner = dietOwner,
                    orderCalendarDaysString = stringCalendarDays,
                    dietRefundableDeposits = if (filteredDeposits.isEmpty()) filteredMandatoryDeposits else filteredDeposits,
                    selectedOrderRefundableDepositsIds = it.selectedOrderRefundableDepositsIds,
                    pricingModel = it.pricingModel,
                )
            }
        }
    }

    private fun getInitialDietOwner(): UiDietOwner? {
        val dietOwners = appPreferences.getUserProfile().dietOwners
        // An owner is picked automatically only when exactly one exists. With zero or several,
        // this returns null and no owner is preset.
        return if (dietOwners.size == 1) {
            dietOwners.first()
        } else {
            null
        }
    }

    private fun addPaymentMethodName(name: List<String>) {
        orderSummaryItems.value
            ?.filterIsInstance<UiPaymentMethod>()?.forEach {
                // Each payment method's itemId is used as an index into name. An itemId outside 0
                // until name.size throws IndexOutOfBoundsException.
                it.name = name[it.itemId.toInt()]
            }
        // The names are set on the existing items in place. The list is then passed through
        // invalidate and reassigned so that observers receive it. The !! throws if no list has
        // been posted yet, even though the line above tolerates null.
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(orderSummaryItems.value!!)

        loyaltyDelegatesManager.savePaymentMethods(orderSummaryItems.value!!)
    }

    private fun findUiExpense(): UiExpense {
        // Throws if the list is unset (!!) or contains no UiExpense (first()).
        return orderSummaryItems.value!!.filterIsInstance<UiExpense>().first()
    }

    private fun findUiOrderInfo(): List<UiOrderInfo> {
        return orderSummaryItems.value!!.filterIsInstance<UiOrderInfo>()
    }

    private fun findUiPaymentMethod(): List<UiPaymentMethod> {
        return orderSummaryItems.value!!.filterIsInstance<UiPaymentMethod>()
    }

    /**
     * These lookups return null when no list is posted, while the !! lookups above throw in that
     * case.
     */
    private fun findUiAutoExtendOrder(): List<UiAutoExtendOrder>? {
        return orderSummaryItems.value?.filterIsInstance<UiAutoExtendOrder>()
    }

    private fun findUiOnlinePaymentOptions(): List<UiOnlinePaymentOptions>? {
        return orderSummaryItems.value?.filterIsInstance<UiOnlinePaymentOptions>()
    }

    private fun findUiEmailAddress(): List<UiEmailAddress>? {
        return orderSummaryItems.value?.filterIsInstance<UiEmailAddress>()
    }

    private fun findUiOrderDepositsHeading(): UiOrderDepositsHeading? {
        return orderSummaryItems.value!!.filterIsInstance<UiOrderDepositsHeading>().firstOrNull()
    }
}

/**
 * Pattern used to re-format each calendar day before it is passed to formatStringDateWithLocale.
 */
private const val CALENDAR_DAY_DATE_FORMAT = "yyyy-MM-dd"
