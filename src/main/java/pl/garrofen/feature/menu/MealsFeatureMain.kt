/*
 * Binds one meal card's expandable details section and wires its toggle controls. It decides from
 * the dish data, the ingredients/allergens policy and the photo setting whether there is anything
 * worth expanding, then shows or hides the toggle, text, padding and photo to match. It styles the
 * toggle for the current expanded state and sets the layout to that state, with or without
 * animation. Click listeners created on each bind flip the layout, report the new state through
 * the callback and restyle the toggle.
 */
package pl.garrofen.feature.menu

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.feature.menu.MealsFeature.Companion.EXPAND_DURATION
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription

/**
 * All colours and styled drawables come from the injected style provider, so the same binding
 * renders under whatever style it supplies.
 */
class MealsFeatureMain(private val styleProvider: StyleProvider) : MealsFeature {

    override fun handleExpandableLayout(
        context: Context,
        binding: ItemSelectMealsMealListItemBinding,
        dish: UiMealDishDescription,
        ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
        showDishPhotosInMenu: Boolean,
        expanded: Boolean,
        skipAnimation: Boolean,
        onExpandArrowClicked: (Boolean) -> Unit,
    ) {
        // True if any of the four nutrition values differs from zero. For example, protein 12f
        // with the rest at 0f gives true, and all four at 0f give false.
        val isNotEmptyNutritionalValues = dish.caloriesKcal != 0f || dish.protein != 0f || dish.fat != 0f || dish.carbohydrates != 0f

        // Only the fields that the policy allows to be shown count. Under NONE, non-blank
        // allergens or ingredients never make the section expandable.
        val isIngredientsOrAllergensNonBlank =
            when (ingredientsAllergensShowPolicy) {
                IngredientsAllergensShowPolicy.ALLERGENS_AND_INGREDIENTS -> dish.allergens.isNotBlank() || dish.ingredientsName.isNotBlank()
                IngredientsAllergensShowPolicy.INGREDIENTS_ONLY -> dish.ingredientsName.isNotBlank()
                IngredientsAllergensShowPolicy.ALLERGENS_ONLY -> dish.allergens.isNotBlank()
                IngredientsAllergensShowPolicy.NONE -> false
            }

        // The photo needs both a non-blank URL and the menu setting enabled. A null photo is
        // treated as absent.
        val isImageVisible = !dish.photo.isNullOrBlank() && showDishPhotosInMenu

        val contentSpannable = dish.toSpanny(context, ingredientsAllergensShowPolicy)
        // Both conditions must hold. Example: the policy is NONE, there is no photo, all nutrition
        // values are 0f and the description is blank, so the toggle is hidden even if the
        // spannable has text. Likewise, a blank spannable hides it whatever the other flags say.
        val isArrowVisible = contentSpannable.isNotBlank() && (isIngredientsOrAllergensNonBlank || isImageVisible || isNotEmptyNutritionalValues || dish.description.isNotBlank())

        // At most one toggle is shown: the arrow icon when isFittMeals() is false, the text button
        // when it is true. Both are hidden when there is nothing to expand.
        binding.arrowIcon.visibility = if (isArrowVisible && !isFittMeals()) View.VISIBLE else View.GONE
        binding.moreLessButton.visibility = if (isArrowVisible && isFittMeals()) View.VISIBLE else View.GONE
        binding.expandableContent.visibility = if (isArrowVisible) View.VISIBLE else View.GONE
        binding.cardContentBottomPaddingView.visibility = if (isArrowVisible) View.VISIBLE else View.GONE

        if (isImageVisible) {
            binding.mealImage.visibility = View.VISIBLE
            Glide
                .with(binding.mealImage)
                .load(dish.photo)
                .fitCenter()
                .placeholder(R.drawable.placeholder_news_list)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(context.resources.getDimension(R.dimen.image_corner_radius).toInt())
                    )
                ).error(R.drawable.placeholder_news_list)
                .into(binding.mealImage)
        } else {
            binding.mealImage.visibility = View.GONE
        }

        // Styling:
        styleProvider.setBorderColor(binding.arrowIcon, 3.getDp())
        // The arrow reflects the requested state passed in, not the layout's current state, which
        // is only synced further down.
        val icArrowUp = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        binding.arrowIcon.setImageDrawable(styleProvider.styledDrawable(icArrowUp))

        styleProvider.styleTextViewBackgroundColor(binding.moreLessButton)
        styleProvider.styleTextViewWithTextColor(binding.moreLessButton)

        val icArrow = ContextCompat.getDrawable(context, if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
        val buttonTextResId =
            if (expanded) {
                R.string.globalless
            } else {
                R.string.navigationmore
            }
        binding.moreLessButton.text = context.getString(buttonTextResId)
        // ContextCompat.getDrawable may return null. In that case the end drawable styling is
        // skipped, while the text and colours above still apply.
        icArrow?.let {
            styleProvider.styleTextViewDrawableWithTextColor(
                icArrow,
                binding.moreLessButton,
                startDrawable = null,
                topDrawable = null,
                endDrawable = icArrow,
                bottomDrawable = null,
            )
        }

        binding.expandableContent.text = contentSpannable

        // When skipAnimation is set, a duration of 0 lets a rebind jump straight to the requested
        // state.
        binding.expandableLayout.duration = if (!skipAnimation) EXPAND_DURATION.toInt() else 0
        // setExpanded is called only when the layout differs from the requested state, so a rebind
        // into the same state leaves it untouched.
        if (binding.expandableLayout.isExpanded != expanded) {
            binding.expandableLayout.setExpanded(expanded)
        }

        // The listener is replaced on every bind and captures this bind's isImageVisible. It first
        // restores the full duration, so user clicks animate even if the bind skipped animation.
        binding.arrowIcon.setOnClickListener {
            binding.expandableLayout.duration = EXPAND_DURATION.toInt()
            // The callback gets the state the layout is about to take, read before toggle(). A
            // collapsed layout reports true.
            onExpandArrowClicked(!binding.expandableLayout.isExpanded)
            binding.expandableLayout.toggle()
            val icArrowUp = if (binding.expandableLayout.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            binding.mealImage.visibility =
                if (isImageVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.arrowIcon.setImageDrawable(styleProvider.styledDrawable(icArrowUp))
        }

        // This mirrors the arrow listener: it reports the new state before toggling, then
        // re-applies the background and text colours and sets the label and end arrow from the
        // post-toggle state.
        binding.moreLessButton.setOnClickListener {
            binding.expandableLayout.duration = EXPAND_DURATION.toInt()
            onExpandArrowClicked(!binding.expandableLayout.isExpanded)
            binding.expandableLayout.toggle()
            val icArrow = ContextCompat.getDrawable(context, if (binding.expandableLayout.isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            val buttonText =
                if (binding.expandableLayout.isExpanded) {
                    R.string.globalless
                } else {
                    R.string.navigationmore
                }
            binding.mealImage.visibility =
                if (isImageVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            styleProvider.styleTextViewBackgroundColor(binding.moreLessButton)
            styleProvider.styleTextViewWithTextColor(binding.moreLessButton)
            binding.moreLessButton.text = context.getString(buttonText)
            icArrow?.let {
                styleProvider.styleTextViewDrawableWithTextColor(
                    icArrow,
                    binding.moreLessButton,
                    startDrawable = null,
                    topDrawable = null,
                    endDrawable = icArrow,
                    bottomDrawable = null,
                )
            }
        }
    }

    // True when the build name contains "fittmeals"
    private fun isFittMeals() = "eatcleanmeprod".contains("fittmeals")
}
