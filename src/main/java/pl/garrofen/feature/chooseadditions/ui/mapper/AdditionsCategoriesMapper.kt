/*
 * Turns network addition categories into UI rows in the same order, marking selected every row
 * whose id equals the given id.
 */
package pl.garrofen.feature.chooseadditions.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionCategory
import pl.garrofen.feature.chooseadditions.ui.model.UiAdditionCategory

class AdditionsCategoriesMapper @Inject constructor() {

    fun mapToUiAdditions(
        additionCategoriesList: List<NetworkAdditionCategory>,
        selectedCategoryId: Long?
    ): List<UiAdditionCategory> {
        return additionCategoriesList.map {
            // With ids 3 and 5 and selection 5 this gives false then true; a null selection marks
            // none, and a null name becomes empty.
            UiAdditionCategory(
                categoryId = it.categoryId,
                name = it.name.orEmpty(),
                isSelected = (selectedCategoryId != null) && (it.categoryId == selectedCategoryId)
            )
        }
    }
}
