/*
 * Binds one à la carte meal to a grid card inside a RecyclerView. It turns the meal's description
 * flags into tag icons and passes them to AlaCarteSelectionFeature, which sets the name and the
 * tag visibility. It also shows or hides the photo area, moves the name's anchor in the
 * ConstraintLayout, loads the photo with Glide and outlines the card when any portion is selected.
 * Portion sizes appear in a nested AlaCartePortionSizeAdapter that is created once per holder and
 * reused, with its listeners replaced on each bind so clicks report the meal bound now.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAlaCarteMealGridItemBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.common.extensions.dp
import pl.garrofen.utils.CenteredImageSpan

class AlaCarteMealGridItemViewHolder(
    private val context: Context,
    private val binding: ItemAlaCarteMealGridItemBinding,
    private val styleProvider: StyleProvider,
    private val alaCarteSelectionFeature: AlaCarteSelectionFeature,
    private val showMealDetailsListener: (UiAlaCarteMealItem) -> Unit,
    private val onDecrementMeal: (UiAlaCarteMealItem, Long) -> Unit,
    private val onIncrementMeal: (UiAlaCarteMealItem, Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept across rebinds so each holder reuses one nested adapter, and null until the first bind.
     */
    private var adapter: AlaCartePortionSizeAdapter? = null
    fun bind(meal: UiAlaCarteMealItem) {
        with(binding) {
            // Icons are kept in a fixed order, and takeIf yields null for unset flags, which
            // filterNotNull drops; for example, with only eatHot and vegan set the list is
            // [ic_eat_hot, ic_vegan].
            val foodTypes = listOf(
                R.drawable.ic_eat_hot.takeIf { meal.description.eatHot },
                R.drawable.ic_eat_cold.takeIf { meal.description.eatCold },
                R.drawable.ic_gluten_free.takeIf { meal.description.glutenFree },
                R.drawable.ic_dairy_free.takeIf { meal.description.dairyFree },
                R.drawable.ic_vegetarian.takeIf { meal.description.vegetarian },
                R.drawable.ic_vegan.takeIf { meal.description.vegan },
                R.drawable.ic_fish.takeIf { meal.description.fish },
                R.drawable.ic_meat.takeIf { meal.description.meat },
                R.drawable.ic_sweet.takeIf { meal.description.sweet },
                R.drawable.ic_spicy.takeIf { meal.description.spicy },
                R.drawable.ic_chef_special.takeIf { meal.description.chefsSpecial },

                ).filterNotNull()

            alaCarteSelectionFeature.setMealName(
                context = root.context,
                name = name,
                dishName = meal.description.name,
                tags = foodTypes
            )

            alaCarteSelectionFeature.setPhotoTagsVisibility(
                textView = photoTagList,
                dishPhotoAvailable = !meal.description.photo.isNullOrBlank(),
                informationButton = informationButton
            )
            // Each icon is an image span over an empty string, followed by a newline, so the tags
            // stack one per line.
            photoTagList.text = Spanny().apply {
                foodTypes.forEach {
                    // Hot/cold icons keep their own height, the others are squared to 20dp
                    append("", CenteredImageSpan(context, it, customWidth = 20.dp, customHeight = if(it == R.drawable.ic_eat_hot || it == R.drawable.ic_eat_cold) null else 20.dp))
                    append("\n")
                }
            }
            val mealImageUrl = meal.description.photo
            imageContainer.visibility = if(meal.showDishPhotosInMenu) View.VISIBLE else View.GONE
            topDivider.visibility = if(meal.showDishPhotosInMenu) View.VISIBLE else View.GONE
            // Cloning first keeps the layout's other constraints, and only the name's top anchor
            // changes: it sits under the divider when the menu shows photos and under the
            // information button otherwise.
            val set = ConstraintSet()
            set.clone(parentLayout)
            if(meal.showDishPhotosInMenu) {
                set.connect(name.id, ConstraintSet.TOP, topDivider.id, ConstraintSet.BOTTOM)
            } else {
                set.connect(name.id, ConstraintSet.TOP, informationButton.id, ConstraintSet.BOTTOM)
            }
            set.applyTo(parentLayout)

            // The photo area is shown only for a non-blank URL, and the same placeholder covers
            // both loading and failed loads.
            if (!mealImageUrl.isNullOrBlank()) {
                imageContainer.visibility = View.VISIBLE
                topDivider.visibility = View.VISIBLE

                Glide.with(mealImage)
                    .load(mealImageUrl)
                    .placeholder(R.drawable.placeholder_news_list)
                    .fitCenter()
                    .error(R.drawable.placeholder_news_list)
                    .into(mealImage)
            } else {
                imageContainer.visibility = View.GONE
                topDivider.visibility = View.GONE
            }
            styleProvider.styleDrawableWithMainColor(informationButton)
            // A 1dp main-color stroke marks a card with at least one portion selected, while 0dp
            // hides the outline.
            if (meal.description.dishPortionSizes.any { it.selectedCount > 0 }) {
                gridItemCard.strokeWidth = 1.dp
                gridItemCard.strokeColor = styleProvider.mainColor
            } else {
                gridItemCard.strokeWidth = 0.dp
                gridItemCard.strokeColor = styleProvider.mainColor
            }

            parentLayout.setOnClickListener {
                showMealDetailsListener(meal)
            }


            // The adapter is built only on the first bind, and later binds just swap its listeners
            // below.
            if (adapter == null) {
                adapter = AlaCartePortionSizeAdapter(
                    styleProvider,
                    alaCarteSelectionFeature,
                    { onDecrementMeal(meal, it) },
                    { onIncrementMeal(meal, it) })
            }
            // These are reassigned on every bind because a recycled holder would otherwise report
            // clicks for the meal captured when the adapter was created.
            adapter?.decrementListener = { onDecrementMeal(meal, it) }
            adapter?.incrementListener = { onIncrementMeal(meal, it) }
            portionSizesList.itemAnimator = null
            portionSizesList.adapter = adapter
            // Every portion is submitted with expanded = false, so rebinding collapses any row
            // that was open.
            val adapterList = meal.description.dishPortionSizes.map { it.copy(expanded = false) }
            adapter?.submitList(adapterList)
        }
    }
}
