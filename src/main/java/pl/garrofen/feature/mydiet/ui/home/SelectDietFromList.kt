/*
 * Selects a diet from the list: the view model's current selection if still listed, else the first
 * entry.
 */
package pl.garrofen.feature.mydiet.ui.home

import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo

private class SelectDietFromList(private val dietsInfo: List<UiDietInfo>, private val fragment: MyDietFragmentV2) {

    operator fun invoke() {
        if (dietsInfo.isNotEmpty()) {
            // A match needs both orderId and orderDietId equal; no current selection and no match
            // both fall back to the first diet.
            val newSelectedDiet = fragment.myDietViewModel.selectedDiet?.let { selectedDiet ->
                dietsInfo.find { dietInfo ->
                    dietInfo.orderId == selectedDiet.orderId && dietInfo.orderDietId == selectedDiet.orderDietId
                } ?: dietsInfo.first()
            } ?: dietsInfo.first()
            fragment.onDietSelected(newSelectedDiet)
        }
    }
}
