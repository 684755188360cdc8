package pl.garrofen.feature.alacarte.selection.ui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteSelectedAddition
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore.AlaCarteSelectedMeal
import pl.garrofen.feature.alacarte.selection.ui.details.UiAlaCarteMealDetails
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.alacarte.selection.ui.model.UiProductCategory
import pl.garrofen.feature.alacarte.selection.ui.summary.AlaCarteSelectionDetails
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails

class AlaCarteSelectionViewModel : ViewModel() {

    /**
     * One-off actions for the screen to perform, such as navigation, toasts and errors. They are
     * kept apart from UiState so they are not replayed when the state is read again.
     */
    sealed class Event {
        data class OpenSummary(val args: AlaCarteSelectionDetails) : Event()
        data class OpenMealDetailsOverlay(val mealDetails: UiAlaCarteMealDetails) : Event()
        object ShowNoDishesSelectedToast : Event()
        /**
         * Carries the date and both the required and the actual dish counts, so the message can
         * show the shortfall for that day.
         */
        data class ShowMinDishCountForDayToast(
            val date: String,
            val minDishCount: Int,
            val actualCount: Int,
        ) : Event()
        data class ShowMaxDishCountForDayToast(
            val date: String,
            val maxDishCount: Int,
            val actualCount: Int,
        ) : Event()
        /**
         * The limit is checked per meal within a day, so the meal name is carried along with the
         * date.
         */
        data class ShowMaxDishCountForMealToast(
            val date: String,
            val mealName: String,
            val maxDishCount: Int,
            val actualCount: Int,
        ) : Event()
        /**
         * The minimum price arrives already formatted, so the screen shows it as it is.
         */
        data class ShowMinPriceError(val formattedMinPrice: String) : Event()
        data class ShowError(val ex: Throwable) : Event()
        data class ShowErrorStringRes(@param:StringRes val message: Int) : Event()
        /**
         * Tells the screen to move the day selection to the next tab.
         */
        object SelectNextDay : Event()
    }

    /**
     * Holds the whole screen state as one immutable snapshot, so a change means copying with new
     * values. The defaults describe the screen before any data arrives: loading is true, dietId is
     * -1, and the optional fields are null until they are filled in.
     */
    data class UiState(
        val dietName: String = "",
        val dietDescription: String = "",
        val dietImage: String = "",
        val dietId: Long = -1,
        val infoAlaCarte: String? = null,
        val currentDay: AlaCarteTabData? = null,
        val selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectedMeal>> = emptyMap(),
        val selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectedAddition>> = emptyMap(),
        val isInfoVisible: Boolean = true,
        val expandAllCards: Boolean = false,
        val isLastPagerFragmentSelected: Boolean = false,
        val macroDialogAvailable: Boolean = false,
        val dietsInShoppingCart: Int = 0,
        val args: DietConfigurationFragmentArgs? = null,
        val mealTabData: List<AlaCarteTabData>? = null,
        val categories: List<UiProductCategory>? = null,
        val networkDietVariantList: List<NetworkDietVariantDetails> = emptyList(),
        val deliveryAreaId: Long? = null,
        val loading: Boolean = true,
        val orderPeriod: OrderPeriodDetails? = null,
        val networkDiscountsAndAdditionsAndOrderPeriods: NetworkDiscountsAndAdditionsAndOrderPeriods? = null,
        val shoppingCart: List<ShoppingCartData> = emptyList(),
    )

}
