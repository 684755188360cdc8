/*
 * Sets up one meal row: it decides whether the details text, arrow and photo appear, loads the
 * photo with Glide and makes the arrow toggle the expandable layout. The row stays collapsed with
 * no arrow only when all four sources of content are empty: text allowed by the ingredients and
 * allergens policy, a photo, nutrients and a description. The spinner methods show the caloric
 * variant controls and allow the picker only when there is more than one variant.
 */
package pl.garrofen.feature.menupreview

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.Spinner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuPreviewMealListItemBinding
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish

class MenuPreviewMealFeatureMain(
    private val styleProvider: StyleProvider
) : MenuPreviewMealFeature {

    override fun handleExpandableLayout(
        item: PreviewMealDish,
        binding: ItemMenuPreviewMealListItemBinding,
        context: Context
    ) {
        // Content counts only when the policy allows it and that text is not blank. With
        // ALLERGENS_AND_INGREDIENTS one field is enough, so blank ingredients with non-blank
        // allergens gives true. NONE always gives false.
        val showExpandableContent = when (item.ingredientsAllergensShowPolicy) {
            IngredientsAllergensShowPolicy.ALLERGENS_AND_INGREDIENTS -> {
                !(item.dish.ingredientsName.isBlank() && item.dish.allergens.isBlank())
            }
            IngredientsAllergensShowPolicy.INGREDIENTS_ONLY -> {
                !(item.dish.ingredientsName.isBlank())
            }
            IngredientsAllergensShowPolicy.ALLERGENS_ONLY -> {
                !item.dish.allergens.isBlank()
            }
            IngredientsAllergensShowPolicy.NONE -> false
        }
        // A photo needs both a non-blank value and the showDishPhotosInMenu flag. A null photo
        // counts as absent.
        val isDishWithPhoto = !item.dish.photo.isNullOrBlank() && item.showDishPhotosInMenu
        with(binding) {
            // This condition appears again on the next if. Both copies must stay the same, or the
            // text and arrow visibility will disagree.
            expandableContent.visibility =
                if (!showExpandableContent && !isDishWithPhoto && !item.showNutrients && item.dish.description.isBlank()) View.GONE else View.VISIBLE

            // In the all-empty case no click listener is attached, so the row can never expand.
            if (!showExpandableContent && !isDishWithPhoto && !item.showNutrients && item.dish.description.isBlank()) {
                binding.arrowIcon.visibility = View.GONE
            } else {
                arrowIcon.visibility = View.VISIBLE

                if (isDishWithPhoto) {
                    binding.mealImage.visibility = View.VISIBLE
                    // The placeholder shows while loading and on error. The corner radius comes
                    // from a dimension resource, cut to whole pixels by toInt.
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
                    // Visibility is set in both branches, so the image never keeps a value from an
                    // earlier state.
                    binding.mealImage.visibility = View.GONE
                }
                styleProvider.styleDrawableWithMainColor(arrowIcon)

                binding.expandableContent.text = item.dish.toSpanny(context, item.ingredientsAllergensShowPolicy)

                // Toggle runs first, so the icon is chosen from the new expanded state. Expanded
                // shows the up arrow and collapsed shows the down arrow.
                binding.arrowIcon.setOnClickListener {
                    expandableLayout.toggle()

                    val iconResource  = if (expandableLayout.isExpanded) {
                        R.drawable.ic_arrow_up
                    } else {
                        R.drawable.ic_arrow_down
                    }
                    // This repeats the isDishWithPhoto test from the item's current fields.
                    binding.mealImage.visibility =
                        if (item.dish.photo.isNullOrBlank() || !item.showDishPhotosInMenu) View.GONE else View.VISIBLE
                    // setImageResource replaces the drawable, so the main colour styling is
                    // applied again just after.
                    binding.arrowIcon.setImageResource(iconResource)

                    styleProvider.styleDrawableWithMainColor(arrowIcon)
                }
            }
        }
    }

    override fun getChooseVariantSpinnerTitle(context: Context): String {
        return context.getString(R.string.dietcaloricity)
    }

    override fun handleDietCaloricVariantsSpinnerVisibility(
        spinner: Spinner?,
        imageView: ImageView?
    ) {
        // Both views are shown every time. A null view is skipped by the safe call.
        spinner?.visibility = View.VISIBLE
        imageView?.visibility = View.VISIBLE
    }

    /**
     * Sizes 0 and 1 give false, and 2 or more give true.
     */
    override fun openCaloricVariantsSpinnerImageVisibility(listSize: Int): Boolean = listSize > 1
}
