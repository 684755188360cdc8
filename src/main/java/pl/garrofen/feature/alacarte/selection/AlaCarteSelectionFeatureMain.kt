/*
 * Renders one à la carte dish card in a list: its expandable detail section, arrow, photo and a
 * title with inline tag icons. handleExpandableLayout decides from the dish data and the
 * ingredients/allergens policy whether the card can expand at all. It then brings the expandable
 * layout, the arrow icon and every portion item's expanded flag into line with the requested
 * state. It also installs a click handler that flips all three together and reports the new state
 * through the callback. setMealName builds the title with image spans, while the last two
 * overrides fix macro and photo-tag visibility.
 */
package pl.garrofen.feature.alacarte.selection

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAlaCarteMealListItemBinding
import pl.garrofen.feature.alacarte.selection.ui.adapter.AlaCartePortionSizeAdapter
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDish
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CenteredImageSpan

/**
 * styleProvider supplies the arrow's border colour and its styled arrow drawables.
 */
class AlaCarteSelectionFeatureMain(
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider
) : AlaCarteSelectionFeature {

    override fun handleExpandableLayout(
        context: Context,
        binding: ItemAlaCarteMealListItemBinding,
        dish: AlaCarteDish,
        ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
        showDishPhotosInMenu: Boolean,
        expanded: Boolean,
        skipAnimation: Boolean,
        adapter: AlaCartePortionSizeAdapter,
        onExpandArrowClicked: (Boolean) -> Unit
    ) {
        // A portion counts only if macros are available and not all of them are zero
        val isAnyMacroDataAvailableToDisplay = dish.dishPortionSizes.any {
            it.macroAvailable && !(it.caloriesKcal == 0f && it.protein == 0f && it.fat == 0f && it.carbohydrates == 0f)
        }
        // The policy decides which text fields count, so under NONE ingredient and allergen text
        // never makes the card expandable.
        val isAnyIngredientsOrAllergensAvailableToDisplay = when (ingredientsAllergensShowPolicy) {
            IngredientsAllergensShowPolicy.ALLERGENS_AND_INGREDIENTS -> dish.ingredients.isNotBlank() || dish.allergens.isNotBlank()
            IngredientsAllergensShowPolicy.INGREDIENTS_ONLY -> dish.ingredients.isNotBlank()
            IngredientsAllergensShowPolicy.ALLERGENS_ONLY -> dish.allergens.isNotBlank()
            IngredientsAllergensShowPolicy.NONE -> false
        }
        // A photo needs both a non-blank address and the menu-wide setting; a null photo counts as
        // blank.
        val isAnyPhotoAvailableToDisplay = !dish.photo.isNullOrBlank() && showDishPhotosInMenu
        val dishSpanny = dish.toSpanny(
            context = context,
            policy = ingredientsAllergensShowPolicy
        )
        // Whatever else the dish has, a blank spanned text hides the arrow, so a dish with only a
        // photo and empty text cannot expand.
        val arrowVisible = dishSpanny.isNotBlank()
                && (
                isAnyIngredientsOrAllergensAvailableToDisplay
                        || isAnyPhotoAvailableToDisplay
                        || isAnyMacroDataAvailableToDisplay
                        || !dish.description.isNullOrBlank()
                )

        // The arrow, the detail text and the bottom padding share one flag, so a card that cannot
        // expand shows none of them.
        binding.arrowIcon.isVisible = arrowVisible
        binding.expandableContent.isVisible = arrowVisible
        binding.cardContentBottomPaddingView.isVisible = arrowVisible

        // Image visibility follows the photo check alone, not arrowVisible, so the image can show
        // on a card without an arrow.
        if (isAnyPhotoAvailableToDisplay) {
            binding.mealImage.visibility = View.VISIBLE
            Glide.with(binding.mealImage)
                .load(dish.photo)
                .fitCenter()
                .placeholder(R.drawable.placeholder_news_list)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(context.resources.getDimension(R.dimen.image_corner_radius).toInt())
                    )
                )
                .error(R.drawable.placeholder_news_list)
                .into(binding.mealImage)
        } else {
            binding.mealImage.visibility = View.GONE
        }

        // The second argument is 3 dp converted to pixels by getDp.
        styleProvider.setBorderColor(binding.arrowIcon, 3.getDp())
        val arrowIconRes: Int = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        binding.arrowIcon.setImageDrawable(styleProvider.styledDrawable(arrowIconRes))

        binding.expandableContent.text = dishSpanny

        // A zero duration makes a state change applied during binding jump straight to its end;
        // 200 is used otherwise.
        binding.expandableLayout.duration = if (skipAnimation) 0 else 200

        // Layout and adapter are touched only when the state differs, so binding a card already in
        // the requested state leaves the portion list alone. Each portion item gets a copy
        // carrying the card's expanded flag.
        if (binding.expandableLayout.isExpanded != expanded) {
            binding.expandableLayout.setExpanded(expanded)
            adapter.submitList(
                adapter.currentList.map { portionSize -> portionSize.copy(expanded = expanded) }
            )
        }

        // The click restores the 200 duration because binding may have set it to 0. The new state
        // is computed before toggling, and the callback and adapter are updated first.
        binding.arrowIcon.setOnClickListener {
            binding.expandableLayout.duration = 200
            val expandedAfterClick = !binding.expandableLayout.isExpanded

            onExpandArrowClicked(expandedAfterClick)

            adapter.submitList(
                adapter.currentList.map { portionSize -> portionSize.copy(expanded = expandedAfterClick) }
            )

            binding.expandableLayout.toggle()

            val isExpanded = binding.expandableLayout.isExpanded
            // The arrow is chosen from the layout's state read after toggle, not from
            // expandedAfterClick.
            val iconResClick: Int = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down

            // Photo visibility is reapplied from the value captured when the card was bound.
            binding.mealImage.visibility = if (isAnyPhotoAvailableToDisplay) View.VISIBLE else View.GONE
            binding.arrowIcon.setImageDrawable(styleProvider.styledDrawable(iconResClick))
        }
    }

    /**
     * Each tag is a drawable resource id. It is appended after a space as an image span over empty
     * text, in list order.
     */
    override fun setMealName(context: Context, name: TextView, dishName: String, tags: List<Int>) {
        val spanny = Spanny(dishName)

        tags.forEach { resId ->
            spanny.append(" ")
            // Hot and cold tags keep their own height; every other tag is 22 dp high, the same as
            // its width.
            if (resId in listOf(R.drawable.ic_eat_hot, R.drawable.ic_eat_cold)) {
                spanny.append(
                    "",
                    CenteredImageSpan(
                        context = context,
                        drawableRes = resId,
                        customWidth = 22.getDp(),
                        customHeight = null
                    )
                )
            } else {
                spanny.append(
                    "",
                    CenteredImageSpan(
                        context = context,
                        drawableRes = resId,
                        customWidth = 22.getDp(),
                        customHeight = 22.getDp()
                    )
                )
            }

        }

        name.text = spanny
    }

    /**
     * Returns the flag unchanged.
     */
    override fun shouldMacroBeVisible(isAnyDishDataAvailableToDisplay: Boolean): Boolean = isAnyDishDataAvailableToDisplay

    /**
     * Both views are always hidden, whatever dishPhotoAvailable says; a null informationButton is
     * skipped.
     */
    override fun setPhotoTagsVisibility(textView: TextView, dishPhotoAvailable: Boolean, informationButton: ImageView?) {
        textView.visibility = View.GONE
        informationButton?.visibility = View.GONE
    }
}
