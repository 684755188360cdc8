/*
 * Fills the expandable part of a menu meal list item. It decides whether anything can be expanded
 * from the nutrition values, the ingredients/allergens policy, the photo and the description. It
 * then loads the photo with Glide, sets the expandable text and wires the arrow to toggle the
 * layout. The style provider recolors the arrow each time its drawable is set.
 */
package pl.garrofen.feature.menu

import android.content.Context
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuMealListItemBinding
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menu.ui.model.UiMealDish

internal class MenuMealFeatureMain(private val styleProvider: StyleProvider) : MenuMealFeature {
    override fun handleExpandableLayout(
        context: Context,
        binding: ItemMenuMealListItemBinding,
        item: UiMealDish
    ) {
        // Floats are compared exactly: nutrition counts as absent only when all four values are
        // 0f, and any single nonzero value keeps it.
        val noNutrition = item.dish.caloriesKcal == 0f &&
            item.dish.protein == 0f &&
            item.dish.fat == 0f &&
            item.dish.carbohydrates == 0f
        // The policy picks which of the two texts count. Blank strings, empty or whitespace, count
        // as no content, and NONE never counts.
        val hasIngredientsContent = when (item.ingredientsAllergensShowPolicy) {
            IngredientsAllergensShowPolicy.ALLERGENS_AND_INGREDIENTS ->
                item.dish.ingredientsName.isNotBlank() || item.dish.allergens.isNotBlank()
            IngredientsAllergensShowPolicy.INGREDIENTS_ONLY -> item.dish.ingredientsName.isNotBlank()
            IngredientsAllergensShowPolicy.ALLERGENS_ONLY -> item.dish.allergens.isNotBlank()
            IngredientsAllergensShowPolicy.NONE -> false
        }

        // The expander is hidden only when there is nothing at all to show inside it
        val hasPhoto = !item.dish.photo.isNullOrBlank() && item.showDishPhotosInMenu
        // For example, policy NONE, no photo, all nutrition at 0f and a blank description hide the
        // expander, while a nonzero protein alone keeps it.
        val hideExpander = !hasIngredientsContent && !hasPhoto && noNutrition && item.dish.description.isBlank()

        // Arrow and content are set from the same flag, so one is shown exactly when the other is
        // not gone.
        binding.arrowIcon.isVisible = !hideExpander
        binding.expandableContent.isGone = hideExpander

        if (hasPhoto) {
            binding.mealImage.isVisible = true
            // The photo is fitted first, then its corners are rounded with a dimension truncated
            // to whole pixels. The placeholder drawable also serves as the error image.
            Glide.with(binding.mealImage)
                .load(item.dish.photo)
                .fitCenter()
                .placeholder(R.drawable.placeholder_news_list)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            context.resources.getDimension(R.dimen.image_corner_radius).toInt()
                        )
                    )
                )
                .error(R.drawable.placeholder_news_list)
                .into(binding.mealImage)
        } else {
            // The image is hidden explicitly so that a list item view bound again for a dish
            // without a photo does not keep an earlier image.
            binding.mealImage.isVisible = false
        }

        // This tint call is repeated after each setImageResource in the listener, so the swapped
        // drawable gets the main color too.
        styleProvider.styleDrawableWithMainColor(binding.arrowIcon)
        binding.expandableContent.text = item.dish.toSpanny(context, item.ingredientsAllergensShowPolicy)

        binding.arrowIcon.setOnClickListener {
            // Toggling first means isExpanded below already holds the new state: expanding shows
            // the up arrow and collapsing shows the down arrow.
            binding.expandableLayout.toggle()

            val arrowDrawableId = if (binding.expandableLayout.isExpanded) {
                R.drawable.ic_arrow_up
            } else {
                R.drawable.ic_arrow_down
            }
            // Photo visibility is reapplied from the hasPhoto value captured when this listener
            // was set.
            binding.mealImage.isVisible = hasPhoto

            binding.arrowIcon.setImageResource(arrowDrawableId)
            styleProvider.styleDrawableWithMainColor(binding.arrowIcon)
        }
    }
}
