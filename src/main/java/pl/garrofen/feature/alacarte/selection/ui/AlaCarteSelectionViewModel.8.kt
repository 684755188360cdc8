package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.alacarte.selection.ui.model.UiProductCategory
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.utils.defaultPriceScale

class AlaCarteSelectionViewModel(
    private val getConfigurationData: GetConfigurationDataUseCase,
    private val saveAlaCarteSelectionUseCase: SaveAlaCarteSelectionUseCase,
    private val setupAlaCarteDefaultSelectionsStore: SetupAlaCarteDefaultSelectionsStore,
    private val alacarteSelectionStore: AlaCarteSelectionStore,
    private val alacarteDateRangeanager: AlacarteDateRangeanager
) : ViewModel() {

    data class UiState(
        val dietName: String = "",
        val dietDescription: String = "",
        val dietImage: String = "",
        val dietId: Long = 0L,
        val infoAlaCarte: String? = null,
        val currentDay: AlaCarteTabData? = null,
        val selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>> = emptyMap(),
        val selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedAddition>> = emptyMap(),
        val isInfoVisible: Boolean = false,
        val expandAllCards: Boolean = false,
        val isLastPagerFragmentSelected: Boolean = false,
        val macroDialogAvailable: Boolean = false,
        val dietsInShoppingCart: Int = 0,
        val args: DietConfigurationFragmentArgs? = null,
        val mealTabData: List<AlaCarteTabData>? = null,
        val categories: List<UiProductCategory>? = null,
        val networkDietVariantList: List<NetworkDietVariantDetails> = emptyList(),
        val deliveryAreaId: Long? = null,
        val loading: Boolean = false,
        val orderPeriod: OrderPeriodDetails? = null,
        val networkDiscountsAndAdditionsAndOrderPeriods: NetworkDiscountsAndAdditionsAndOrderPeriods? = null,
        val shoppingCart: List<ShoppingCartData> = emptyList()
    ) {
        /**
         * Day total is meals plus additions plus packaging; packaging alone is scaled with
         * defaultPriceScale.
         */
        fun dayPrice(day: AlaCarteTabData): BigDecimal {
            // A day missing from either map counts as having nothing selected there.
            val meals = selectedMeals[day] ?: emptyList()
            val additions = selectedAdditions[day] ?: emptyList()

            // Only the first diet variant sets packaging; with no variants the whole day is priced
            // at zero, meals and additions included.
            val dietVariant = networkDietVariantList.firstOrNull() ?: return BigDecimal.ZERO

            val packagingSizeForDietVariant = dietVariant.packageSize ?: 0
            val packagingPriceForDietVariant = dietVariant.pricePerPackage ?: BigDecimal.ZERO

            val totalMealsCount = meals.sumOf { it.count }

            // A null or zero packageSize, or no meals that day, means no packaging charge; the
            // guard also keeps the division away from zero.
            val mealPackagingPrice = if(packagingSizeForDietVariant > 0 && meals.isNotEmpty()){
                // Packaging is charged per started package: 7 meals with packageSize 3 gives
                // ceil(7/3) = 3 packages, so 3 × pricePerPackage.
                val packageCount = (totalMealsCount.toDouble() / packagingSizeForDietVariant).let { kotlin.math.ceil(it) }.toBigDecimal()
                packageCount.multiply(packagingPriceForDietVariant)
            }else{
                BigDecimal.ZERO
            }.defaultPriceScale()

            val mealsPriceSum = meals.fold(0.toBigDecimal()) { acc, selected ->
                val price = when(selected.portionSize.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> selected.portionSize.price
                    DeliveryMethod.PICKUP -> selected.portionSize.pickupPrice
                }
                // The per-portion price is converted to BigDecimal before multiplying by the
                // count, so the sum itself is exact BigDecimal arithmetic.
                acc.add(price.toBigDecimal().multiply(selected.count.toBigDecimal()))
            }
            val additionsPriceSum = additions.fold(0.toBigDecimal()) { acc, selected ->
                acc.add(selected.addition.price.multiply(selected.count.toBigDecimal()))
            }

            return mealsPriceSum.add(additionsPriceSum).add(mealPackagingPrice)
        }

        fun getTotalPrice(): BigDecimal {
            // Joining the key sets means a day with only additions, or only meals, is still
            // counted, and a day present in both maps is counted once.
            val daysCombined = selectedMeals.keys + selectedAdditions.keys
            return daysCombined
                .fold(0.toBigDecimal()) { acc, day -> acc.add(dayPrice(day)) }
        }
    }

}
