/*
 * Holds the à la carte selection screen's state in one StateFlow and changes it only through
 * copy-on-update calls. Callers read uiState and call the update methods. Each update builds a new
 * AlaCarteUiState, so collectors always see immutable snapshots. Meal and addition picks are
 * grouped per AlaCarteTabData. They can be seeded from navigation arguments through the Parcelable
 * tab wrappers. View mode and expand-all are written to AppPreferences, and at construction only
 * the view mode is read back.
 */
package pl.garrofen.feature.alacarte.selection.ui

import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDishPortionSize
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteFilter
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteSpec
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences

class AlaCarteSelectionStore(
    private val appPreferences: AppPreferences,
    customToolbarFeature: CustomToolbarFeature,
) {
    /**
     * Starts from the flavor's default view mode; init may replace it. This must be declared
     * before init, because init calls updateViewMode, which writes to this flow.
     */
    private val _uiState = MutableStateFlow(AlaCarteUiState(viewMode = customToolbarFeature.getFlavorDefaultViewMode()))
    val uiState = _uiState.asStateFlow()

    /**
     * The stored layout name is matched against the enum constant names. If the preference is null
     * or unknown, the flavor default stays. A match goes through updateViewMode, which writes the
     * same name back to the preferences.
     */
    init {
        appPreferences.mealsViewLayout?.let { layout ->
            RecyclerItemsViewMode.values().firstOrNull { it.name == layout }
                ?.let { viewMode -> updateViewMode(viewMode) }
        }
    }

    fun updateAlaCarteSpec(alaCarteSpec: AlaCarteSpec) {
        _uiState.update { currentState ->
            currentState.copy(alaCarteSpec = alaCarteSpec)
        }
    }

    fun updateDeliveryMethod(deliveryMethod: DeliveryMethod) {
        _uiState.update { currentState ->
            currentState.copy(deliveryMethod = deliveryMethod)
        }
    }

    fun updateAlaCarteFilter(filter: AlaCarteFilter) {
        _uiState.update { currentState ->
            currentState.copy(alaCarteFilter = filter)
        }
    }

    /**
     * A selected meal is identified by mealId, dishId and portionSize.dishScheduleId together. A
     * positive selectedCount replaces the count of a matching entry or appends a new one. A count
     * of zero or less removes the match. Example: an entry with count 1 and selectedCount 3
     * becomes count 3; a later selectedCount 0 drops it.
     */
    fun updateMealSelection(
        categoriesDate: AlaCarteTabData,
        mealId: Long,
        mealName: String,
        dishId: Long,
        portionSize: AlaCarteDishPortionSize,
        dishName: String,
    ) {
        // Edits a mutable copy of the current map so the published state is never changed in
        // place.
        with(uiState.value.selectedMeals.toMutableMap()) {
            val mutableTabSelection = getOrElse(categoriesDate) { emptyList() }
            val currentSelection = mutableTabSelection.firstOrNull { meal ->
                meal.mealId == mealId && meal.dishId == dishId && meal.portionSize.dishScheduleId == portionSize.dishScheduleId
            }
            val updatedTabSelection = when {
                portionSize.selectedCount > 0 && currentSelection != null -> mutableTabSelection.map { meal ->
                    if (
                        meal.mealId == mealId &&
                        meal.dishId == dishId &&
                        meal.portionSize.dishScheduleId == portionSize.dishScheduleId
                    ) {
                        meal.copy(count = portionSize.selectedCount)
                    } else {
                        meal
                    }
                }
                portionSize.selectedCount > 0 && currentSelection == null -> mutableTabSelection + AlaCarteSelectedMeal(
                    mealId = mealId,
                    mealName = mealName,
                    dishId = dishId,
                    description = dishName,
                    portionSize = portionSize,
                    count = portionSize.selectedCount,
                    date = categoriesDate.date,
                )
                else -> currentSelection?.let(mutableTabSelection::minus) ?: mutableTabSelection
            }
            // Tabs with no selections are removed rather than stored as empty lists, so a key in
            // the map always has at least one entry.
            if (updatedTabSelection.isEmpty()) {
                remove(categoriesDate)
            } else {
                this[categoriesDate] = updatedTabSelection
            }
            // toMap publishes a read-only snapshot that is separate from the working copy.
            _uiState.update { currentState ->
                currentState.copy(selectedMeals = toMap())
            }
        }
    }

    /**
     * Same add, replace and remove rules as updateMealSelection, but an addition is identified by
     * additionId alone. The whole UiAlaCarteAddition is stored alongside its count.
     */
    fun updateAdditionSelection(
        categoriesDate: AlaCarteTabData,
        additionId: Long,
        addition: UiAlaCarteAddition,
    ) {
        with(uiState.value.selectedAdditions.toMutableMap()) {
            val mutableTabSelection = getOrElse(categoriesDate) { emptyList() }
            val currentSelection = mutableTabSelection.firstOrNull { selectedAddition ->
                selectedAddition.additionId == additionId
            }
            val updatedTabSelection = when {
                addition.selectedCount > 0 && currentSelection != null -> mutableTabSelection.map { selectedAddition ->
                    if (selectedAddition.additionId == additionId) {
                        selectedAddition.copy(count = addition.selectedCount)
                    } else {
                        selectedAddition
                    }
                }
                addition.selectedCount > 0 && currentSelection == null -> mutableTabSelection + AlaCarteSelectedAddition(
                    additionId = additionId,
                    addition = addition,
                    count = addition.selectedCount,
                )
                else -> currentSelection?.let(mutableTabSelection::minus) ?: mutableTabSelection
            }
            if (updatedTabSelection.isEmpty()) {
                remove(categoriesDate)
            } else {
                this[categoriesDate] = updatedTabSelection
            }
            _uiState.update { currentState ->
                currentState.copy(selectedAdditions = toMap())
            }
        }
    }

    /**
     * Stores the enum name, which init turns back into the enum on the next construction.
     */
    fun updateViewMode(viewMode: RecyclerItemsViewMode) {
        appPreferences.mealsViewLayout = viewMode.name
        _uiState.update { currentState ->
            currentState.copy(viewMode = viewMode)
        }
    }

    /**
     * Persisted like the view mode, but the constructor does not restore it; it starts from the
     * state default.
     */
    fun updateExpandAll(newExpand: Boolean) {
        appPreferences.mealsExpandAll = newExpand
        _uiState.update { currentState ->
            currentState.copy(expandAll = newExpand)
        }
    }

    fun updateInfoCloudVisibility(visible: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(infoCloudVisible = visible)
        }
    }

    /**
     * Replaces both selection maps with the argument lists. associate keeps the last entry when
     * two items share the same tabData. The other state fields are kept.
     */
    fun updateFromArgs(args: DietConfigurationFragmentArgs) {
        _uiState.update { currentState ->
            currentState.copy(
                selectedMeals = args.alaCarteSelectedMeals.associate { it.tabData to it.selectedMeals },
                selectedAdditions = args.alaCarteSelectedAdditions.associate {
                    it.tabData to it.selectedAdditions
                },
            )
        }
    }

    /**
     * Immutable snapshot published through uiState. The defaults apply until init or the update
     * methods change them.
     */
    data class AlaCarteUiState(
        val selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectedMeal>> = emptyMap(),
        val selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectedAddition>> = emptyMap(),
        val viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
        val expandAll: Boolean = false,
        val infoCloudVisible: Boolean = true,
        val alaCarteSpec: AlaCarteSpec? = null,
        val alaCarteFilter: AlaCarteFilter = AlaCarteFilter(),
        val deliveryMethod: DeliveryMethod = DeliveryMethod.DELIVERY,
    )

    /**
     * One map entry of selectedMeals in list form, so per-tab selections can be sent as Parcelable
     * arguments.
     */
    @Parcelize
    data class AlaCarteTabSelectedMeals(
        val tabData: AlaCarteTabData,
        val selectedMeals: List<AlaCarteSelectedMeal>,
    ) : Parcelable

    /**
     * The additions counterpart of AlaCarteTabSelectedMeals, read back by updateFromArgs.
     */
    @Parcelize
    data class AlaCarteTabSelectedAdditions(
        val tabData: AlaCarteTabData,
        val selectedAdditions: List<AlaCarteSelectedAddition>,
    ) : Parcelable

    /**
     * count is copied from portionSize.selectedCount when the meal is added or changed. date is
     * copied from the tab data.
     */
    @Parcelize
    data class AlaCarteSelectedMeal(
        val mealId: Long,
        val mealName: String,
        val dishId: Long,
        val description: String,
        val portionSize: AlaCarteDishPortionSize,
        val count: Int,
        val date: String,
    ) : Parcelable

    /**
     * Keeps the UiAlaCarteAddition as it was at the last update, together with its selected count.
     */
    @Parcelize
    data class AlaCarteSelectedAddition(
        val additionId: Long,
        val addition: UiAlaCarteAddition,
        val count: Int,
    ) : Parcelable
}
