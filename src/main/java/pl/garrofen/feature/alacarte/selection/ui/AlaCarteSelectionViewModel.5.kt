package pl.garrofen.feature.alacarte.selection.ui

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectedMeal
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.defaultPriceScale
import pl.garrofen.utils.generator.RandomGenerator
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@RequiresApi(Build.VERSION_CODES.O)
@HiltViewModel
class AlaCarteSelectionViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        private val appPreferences: AppPreferences,
        private val alaCarteSelectionStore: AlaCarteSelectionStore,
) : ViewModel() {
    private val _uiState: MutableStateFlow<UiState>

    // Replaces the cart entry of the current (or edited) diet with the current selection
    private fun updateShoppingCartDiet(newShoppingCartData: ShoppingCartData, args: DietConfigurationFragmentArgs, packageSize: Int, pricePerPackage: BigDecimal): List<ShoppingCartData> {
        val shoppingCartArgs = args.shoppingCart
        // A date counts only when it has at least one meal or addition; dates whose lists are
        // empty are dropped.
        val selectedDates = _uiState.value.selectedMeals.filterValues { it.isNotEmpty() }.keys

        val selectedAdditionDates = _uiState.value.selectedAdditions.filterValues { it.isNotEmpty() }.keys

        // A date with both meals and additions appears once here, so the day count below is not
        // doubled.
        val allDates = (selectedDates + selectedAdditionDates).toSet()

        val menuExtraDays = allDates.map { it.date }
        val menuExtraDaysString = menuExtraDays.map { AppDateUtils.parseLocalDateFromStringDate(it) }
        val shoppingCartList = mutableListOf<ShoppingCartData>()
        for (shoppingCartItem in shoppingCartArgs) {
            // Each copy gets the same totalPrice as oldPrice and totalPriceProm, so the replaced
            // entry shows no price reduction.
            val newItem = shoppingCartItem.copy(
                    menuExtraDays = menuExtraDaysString.size.toLong(),
                    menuExtraDaysString = menuExtraDays,
                    totalPrice = _uiState.value.totalPrice,
                    oldPrice = _uiState.value.totalPrice,
                    totalPriceProm = _uiState.value.totalPrice,
                    alaCarteSelectedMeals = newShoppingCartData.alaCarteSelectedMeals,
                    alaCarteSelectedAdditions = newShoppingCartData.alaCarteSelectedAdditions,
                    additions = newShoppingCartData.additions,
                    selectedMeals = newShoppingCartData.selectedMeals,
                    packageSize = packageSize,
                    pricePerPackage = pricePerPackage
            )

            // An item is replaced when it matches the new data's orderDietId or, while editing,
            // the edited diet's id; every other cart item is kept unchanged and in its original
            // order.
            if (shoppingCartItem.orderDietId == newShoppingCartData.orderDietId || (args.editedOrderDietId != null && shoppingCartItem.orderDietId == args.editedOrderDietId)) shoppingCartList.add(newItem)
            else shoppingCartList.add(shoppingCartItem)
        }

        return shoppingCartList
    }

    /**
     * Returns null when there are no args, no diet variant or caloric variant, no selected date,
     * no pricing model or no order period, so callers must handle a missing cart entry.
     */
    private suspend fun createShoppingCartData(packageSize: Int, pricePerPackage: BigDecimal): ShoppingCartData? {
        val args = _uiState.value.args ?: return null

        val settings = appPreferences.companyStorage.localizationSettings
        val locale = settings.locale

        val pairs = listOfNotNull(_uiState.value.orderPeriod)
        val pairs2 = _uiState.value.networkDiscountsAndAdditionsAndOrderPeriods
        // Only the first diet variant and its first caloric variant are used; a list without them
        // gives no cart data.
        val dietVariantId = _uiState.value.networkDietVariantList.getOrNull(0)?.dietVariantId ?: return null
        val dietCaloricVariantId = _uiState.value.networkDietVariantList.getOrNull(0)?.caloricVariants?.getOrNull(0)?.dietCaloricVariantId ?: return null


        val selectedDates = _uiState.value.selectedMeals.filterValues { it.isNotEmpty() }.keys

        val selectedAdditionDates = _uiState.value.selectedAdditions.filterValues { it.isNotEmpty() }.keys

        val allDates = (selectedDates + selectedAdditionDates).toSet()

        val menuExtraDays = allDates.map { it.date }
        val menuExtraDaysString = menuExtraDays.map { AppDateUtils.parseLocalDateFromStringDate(it) }

        // Start and end dates are the earliest and latest selected days, which may leave
        // unselected days between them; with nothing selected the function returns null.
        val startDate = menuExtraDaysString.minOrNull() ?: return null
        val endDate = menuExtraDaysString.maxOrNull() ?: return null

        val selectedAdditionals = mapOf<Long, Int>()
        val selectedPurchasableAdditionals = emptyList<Any>()

        val pricingModel = _uiState.value.networkDietVariantList.find { it.dietVariantId == dietVariantId }?.pricingModel ?: return null
        val firstOrderPeriod = _uiState.value.orderPeriod?.orderPeriods?.firstOrNull() ?: return null

        val menuType = appPreferences.companyStorage.mealsSelectionPeriod
        // Any value other than "DAY" or "DELIVERY", including null, falls back to DAY.
        val deliveryDayDisplayMode = when (menuType) {
            "DAY" -> DeliveryDayDisplayMode.DAY
            "DELIVERY" -> DeliveryDayDisplayMode.DELIVERY
            else -> DeliveryDayDisplayMode.DAY
        }

        val dietId = args.dietId
        val dietConfigurationPath = args.orderPath
        // Editing keeps the edited diet's id and retrying keeps the original one, so the cart
        // entry can be matched again; any other path gets a fresh random id. A null id on either
        // of the first two paths ends with null.
        val orderDietId = when(dietConfigurationPath) {
            OrderPath.EDIT_ORDER -> args.editedOrderDietId
            OrderPath.RETRY_ORDER -> args.orderDietId
            else -> RandomGenerator.generateRandomLong(10)
        } ?: return null
        // Rebuilding the date and formatting it with "yyyy-MM-dd" gives, for example, "2024-03-05"
        // for 5 March 2024.
        val dietStartDate =
                LocalDate.of(startDate.year, startDate.monthValue, startDate.dayOfMonth).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        val dietEndDate =
                LocalDate.of(endDate.year, endDate.monthValue, endDate.dayOfMonth).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))

        val menuBigDays = menuExtraDaysString.size
        val totalPrice = _uiState.value.totalPrice
        val oldPrice = _uiState.value.totalPrice
        val totalPriceProm = _uiState.value.totalPrice
        val companyId = ""
        val couponCode = ""
        val dietName = _uiState.value.dietName
        val dietDescription = _uiState.value.dietDescription
        val dietType = _uiState.value.networkDietVariantList.firstOrNull()?.name ?: return null
        val dietImage = args.dietImage

        val dietOwner = args.dietOwner
        val orderPeriodItemId = firstOrderPeriod.itemId
        val orderPeriodName = firstOrderPeriod.orderPeriodName

        val portionSizes : List<Long> = emptyList()

        // Item ids of the order periods marked as test orders
        val orderPeriodIds = pairs.map { it.orderPeriods }.flatten().filter { it.testOrder }.map { it.itemId }


        // A discount equal to zero at the default price scale is stored as null, so a zero amount
        // and a missing one are treated the same way.
        val discount = pairs2?.userDiscount?.defaultPriceScale()?.takeIf { it != BigDecimal.ZERO.defaultPriceScale() }
        val promoDiscount = pairs2?.userDiscountAmount?.defaultPriceScale()?.takeIf { it != BigDecimal.ZERO.defaultPriceScale() }

        val mealSelectedFees = BigDecimal(0.0.toString())
        val deliveryFee = BigDecimal(0.0.toString())

        val shoppingCartData = ShoppingCartData(
                args.dietId,
                orderDietId,
                dietVariantId = dietVariantId,
                dietCaloricVariantId = dietCaloricVariantId,
                dietStartDate,
                dietEndDate,
                menuBigDays.toLong(),
                totalPrice,
                menuExtraDays,
                oldPrice,
                totalPriceProm,
                companyId,
                couponCode,
                dietName,
                dietDescription,
                dietType,
                BigDecimal(0.0.toString()),
                discount,
                promoDiscount,
                dietImage,
                emptyList(),
                RandomGenerator.generateRandomLong(10),
                true,
                false,
                portionSizes,
                dietOwner,
                orderPeriodItemId,
                orderPeriodName,
                orderPeriodIds,
                emptyList(),
                emptyList(),
                getSelectedMeals(),
                deliveryFee,
                pricingModel = pricingModel,
                orderPeriodTypes = emptySet(),
                mealSelectedFees = mealSelectedFees,
                mealSelectedPerFees = BigDecimal(0.0.toString()),
                deliveryDayDisplayMode = deliveryDayDisplayMode,
                menuType = args.menuType,
                alaCarteSelectedMeals = _uiState.value.selectedMeals.map { (date, meals) -> AlaCarteSelectionStore.AlaCarteTabSelectedMeals(date, meals) },
                alaCarteSelectedAdditions = _uiState.value.selectedAdditions.map { (date, additions) -> AlaCarteSelectionStore.AlaCarteTabSelectedAdditions(date, additions) },
                packageSize = packageSize,
                pricePerPackage = pricePerPackage
        )

        return shoppingCartData
    }

    /**
     * Meals are read from alaCarteSelectionStore and not from _uiState, so both must hold the same
     * selection for the cart to match.
     */
    private fun getSelectedMeals(): List<SelectedMeal> {
        // Without a diet variant or caloric variant, the result is an empty list and not null.
        val dietVariantId = _uiState.value.networkDietVariantList.firstOrNull()?.dietVariantId ?: return emptyList()
        val dietCaloricVariantId = _uiState.value.networkDietVariantList.firstOrNull()?.caloricVariants?.firstOrNull()?.dietCaloricVariantId ?: return emptyList()

        val selMeals = ArrayList<SelectedMeal>()
        alaCarteSelectionStore.uiState.value.selectedMeals.entries.forEach { (offerDay, meals) ->
            meals.forEach forEach@{  meal ->
                val mealCount = meal.count
                // Meals with a count of zero or less are skipped, so the coerceAtLeast(1) below
                // never changes the value.
                if(mealCount <= 0) return@forEach
                // Each meal is added once per unit of its count, so a count of 3 gives three
                // identical SelectedMeal entries.
                repeat(mealCount.coerceAtLeast(1)) {
                    val selectedMeal = SelectedMeal(
                            meal.mealId,
                            meal.mealId,
                            meal.date,
                            meal.portionSize.dishScheduleId,
                            0,
                            0,
                            0,
                            mobileMealId = meal.date,
                            combinationId = dietVariantId,
                            caloricVariantId = dietCaloricVariantId,
                    )
                    selMeals.add(selectedMeal)
                }
            }
        }

        return selMeals

    }

}
