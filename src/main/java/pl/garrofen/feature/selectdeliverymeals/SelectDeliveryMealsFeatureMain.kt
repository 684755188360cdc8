/*
 * Implements the meal-selection behaviour for one variant: the disclaimer comes from stored
 * company info, button appearance and category scrolling are left unchanged, and macros show
 * exactly when dish data exists. Most work happens when a meal row is bound. The row uses the
 * meal's show policy, photo flag and text to decide whether to offer an arrow and expandable
 * content, loads the photo with Glide and wires the arrow to toggle the layout.
 */
package pl.garrofen.feature.selectdeliverymeals

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.button.MaterialButton
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentSelectDeliveryMealsBinding
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.UiMealItem
import pl.garrofen.feature.sharedpreferences.AppPreferences

class SelectDeliveryMealsFeatureMain(
    private val styleProvider: StyleProvider,
    private val appPreferences: AppPreferences,
) : SelectDeliveryMealsFeature {
    /**
     * Both parameters are ignored, and a missing stored message yields an empty string.
     */
    override fun getDisclaimerMessage(context: Context, lastPagerFragmentSelected: Boolean) =
        appPreferences.companyStorage.companyInfo.infoMealsSelection.orEmpty()

    override fun handleButtonsAppearance(
        context: Context,
        binding: FragmentSelectDeliveryMealsBinding,
        lastPagerFragmentSelected: Boolean
    ) = Unit

    override fun handleExpandableLayout(
        context: Context,
        meal: UiMealItem,
        itemSelectMealsMealBinding: ItemSelectMealsMealListItemBinding
    ) {
        // Counts only the text the policy allows, so ALLERGENS_ONLY with blank allergens but
        // filled ingredients gives false.
        val hasAllergensOrIngredients = when (meal.ingredientsAllergensShowPolicy) {
            IngredientsAllergensShowPolicy.NONE -> false
            IngredientsAllergensShowPolicy.ALLERGENS_ONLY -> meal.description.allergens.isNotBlank()
            IngredientsAllergensShowPolicy.INGREDIENTS_ONLY -> meal.description.ingredientsName.isNotBlank()
            IngredientsAllergensShowPolicy.ALLERGENS_AND_INGREDIENTS ->(meal.description.ingredientsName.isNotBlank() || meal.description.allergens.isNotBlank())
        }
        // A photo counts only when its URL is non-blank and the meal allows dish photos in the
        // menu.
        val hasPhoto = meal.description.photo.isNullOrBlank().not() && meal.showDishPhotosInMenu
        // Arrow and content share one condition: any of allergen or ingredient text, a photo,
        // nutrients or a non-blank description makes the row expandable.
        itemSelectMealsMealBinding.arrowIcon.isVisible = hasAllergensOrIngredients || hasPhoto || meal.showNutrients || meal.description.description.isNotBlank()
        itemSelectMealsMealBinding.expandableContent.isVisible = hasAllergensOrIngredients || hasPhoto || meal.showNutrients || meal.description.description.isNotBlank()
        itemSelectMealsMealBinding.expandableContent.text = meal.description.toSpanny(context, meal.ingredientsAllergensShowPolicy)
        if (hasPhoto) {
            itemSelectMealsMealBinding.mealImage.isVisible = true
            Glide.with(itemSelectMealsMealBinding.mealImage)
                .load(meal.description.photo)
                .fitCenter()
                .placeholder(R.drawable.placeholder_news_list)
                .apply(RequestOptions.bitmapTransform(RoundedCorners((context.resources.getDimension(R.dimen.image_corner_radius)).toInt())))
                .error(R.drawable.placeholder_news_list)
                .into(itemSelectMealsMealBinding.mealImage)
        } else {
            itemSelectMealsMealBinding.mealImage.isVisible = false
        }

        styleProvider.styleDrawableWithMainColor(itemSelectMealsMealBinding.arrowIcon)

        // The listener captures hasPhoto from this bind, and binding the row again replaces it.
        itemSelectMealsMealBinding.arrowIcon
            .setOnClickListener {
                itemSelectMealsMealBinding.expandableLayout.toggle()

                // Read after toggle, so the arrow reflects the new state: expanded gives the up
                // arrow.
                val isExpanded = itemSelectMealsMealBinding.expandableLayout.isExpanded()
                val arrowIconRes = when (isExpanded) {
                    true -> R.drawable.ic_arrow_up
                    false -> R.drawable.ic_arrow_down
                }

                itemSelectMealsMealBinding.mealImage.isVisible = if (hasPhoto) {
                    true
                } else {
                    false
                }
                itemSelectMealsMealBinding.arrowIcon.setImageResource(arrowIconRes)

                // Styled again because setImageResource has just replaced the arrow's drawable.
                styleProvider.styleDrawableWithMainColor(itemSelectMealsMealBinding.arrowIcon)
            }
    }

    override fun handleBottomButtonsListeners(
        buttonNext: MaterialButton,
        buttonSkipMealSelection: MaterialButton,
        onNextClicked: () -> Unit,
        skipMealSelection: () -> Unit
    ) {
        buttonNext.setOnClickListener {
            onNextClicked()
        }
        buttonSkipMealSelection.setOnClickListener {
            skipMealSelection()
        }
    }

    /**
     * Passes the input through unchanged.
     */
    override fun shouldMacroBeVisible(isAnyDishDataAvailableToDisplay: Boolean): Boolean = isAnyDishDataAvailableToDisplay

    /**
     * Leaves the list where it is, and the index is not used.
     */
    override fun scrollToNextCategory(recyclerView: RecyclerView, scrollToIndex: Int) {
        // do nothing
    }
}
