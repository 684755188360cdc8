/*
 * Keeps the latest menu result together with its pager position; update replaces it and state
 * delivers it to collectors.
 */
package pl.garrofen.feature.menu.ui.pager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class MenuPagerStore {
    private val _state = MutableStateFlow<CurrentPageMenuData?>(null)
    /**
     * The initial null is filtered out, so collectors receive nothing until the first update.
     */
    val state = _state.filterNotNull()

    fun update(newValue: CurrentPageMenuData) {
        _state.value = newValue
    }

    data class CurrentPageMenuData(
        val mealCategoryList: DietMenuResult,
        val pagerPosition: Int,
    )
}
