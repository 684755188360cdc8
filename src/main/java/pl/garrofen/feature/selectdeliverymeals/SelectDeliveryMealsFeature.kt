/*
 * Declares the operations the meal-selection screen hands off for disclaimer text, bottom buttons,
 * expandable meal rows, macro visibility and category scrolling, so each implementation can decide
 * these while the screen calls the same methods.
 */
package pl.garrofen.feature.selectdeliverymeals

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import pl.garrofen.databinding.FragmentSelectDeliveryMealsBinding
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.UiMealItem

interface SelectDeliveryMealsFeature {

    fun getDisclaimerMessage(context: Context, lastPagerFragmentSelected: Boolean): String

    fun handleButtonsAppearance(
        context: Context,
        binding: FragmentSelectDeliveryMealsBinding,
        lastPagerFragmentSelected: Boolean
    )

    fun handleExpandableLayout(
        context: Context,
        meal: UiMealItem,
        itemSelectMealsMealBinding: ItemSelectMealsMealListItemBinding
    )

    fun handleBottomButtonsListeners(
        buttonNext: MaterialButton,
        buttonSkipMealSelection: MaterialButton,
        onNextClicked: () -> Unit,
        skipMealSelection: () -> Unit,
    )

    /**
     * Takes whether any dish data can be shown and answers whether the macro section should be
     * visible.
     */
    fun shouldMacroBeVisible(isAnyDishDataAvailableToDisplay: Boolean): Boolean

    fun scrollToNextCategory(recyclerView: RecyclerView, scrollToIndex: Int)
}
