/*
 * Binds one dish row in the à la carte list. It outlines the card when any portion is selected and
 * builds one list of dietary icon resources, which it uses both for the name and for the photo tag
 * column. The view holder creates its portion-size adapter on the first bind, keeps it, and points
 * the adapter's listeners at the current meal on every bind. Expanding and collapsing the row is
 * left to AlaCarteSelectionFeature, which gets that same adapter.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAlaCarteMealListItemBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.common.extensions.dp
import pl.garrofen.utils.CenteredImageSpan

class AlaCarteMealListItemViewHolder(
    private val context: Context,
    private val binding: ItemAlaCarteMealListItemBinding,
    private val styleProvider: StyleProvider,
    private val alaCarteSelectionFeature: AlaCarteSelectionFeature,
    private val onExpandArrowClicked: (meal: UiAlaCarteMealItem, expanded: Boolean) -> Unit,
    private val onDecrementMeal: (UiAlaCarteMealItem, Long) -> Unit,
    private val onIncrementMeal: (UiAlaCarteMealItem, Long) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; after that the holder reuses the same instance for every meal it
     * shows.
     */
    private var adapter: AlaCartePortionSizeAdapter? = null
    private var skipAnimation = true

    fun bind(meal: UiAlaCarteMealItem) {
        val dayMealDishDescription = meal.description

        // The rating section is hidden on every bind, whatever the meal.
        binding.ratingLayout.root.visibility = View.GONE

        // Example: portion sizes with selectedCount 0 and 2 give a 1dp stroke in the main color.
        // If every count is 0, only the width is reset to 0 and the stroke color stays as it was.
        if (dayMealDishDescription.dishPortionSizes.any { it.selectedCount > 0 }) {
            binding.itemCardView.strokeWidth = 1.dp
            binding.itemCardView.strokeColor = styleProvider.mainColor
        } else {
            binding.itemCardView.strokeWidth = 0.dp
        }

        // Each takeIf returns null when its flag is false, and listOfNotNull drops it. The order
        // stays as written: a vegan, spicy dish gives [ic_vegan, ic_spicy].
        val labelsToDraw = listOfNotNull(
            R.drawable.ic_eat_hot.takeIf { dayMealDishDescription.eatHot },
            R.drawable.ic_eat_cold.takeIf { dayMealDishDescription.eatCold },
            R.drawable.ic_gluten_free.takeIf { dayMealDishDescription.glutenFree },
            R.drawable.ic_dairy_free.takeIf { dayMealDishDescription.dairyFree },
            R.drawable.ic_vegetarian.takeIf { dayMealDishDescription.vegetarian },
            R.drawable.ic_vegan.takeIf { dayMealDishDescription.vegan },
            R.drawable.ic_fish.takeIf { dayMealDishDescription.fish },
            R.drawable.ic_meat.takeIf { dayMealDishDescription.meat },
            R.drawable.ic_sweet.takeIf { dayMealDishDescription.sweet },
            R.drawable.ic_spicy.takeIf { dayMealDishDescription.spicy },
            R.drawable.ic_chef_special.takeIf { dayMealDishDescription.chefsSpecial },
        )

        alaCarteSelectionFeature.setMealName(binding.root.context, binding.name, dayMealDishDescription.name, labelsToDraw)

        // The tag column is shown only when photo is neither null nor blank.
        alaCarteSelectionFeature.setPhotoTagsVisibility(binding.photoTagList, !dayMealDishDescription.photo.isNullOrBlank(), null)

        // Each icon is added as a CenteredImageSpan followed by a newline, so the tags stack one
        // per line.
        val photoTags = Spanny().apply {
            labelsToDraw.forEach { drawableRes ->
                val iconSize = if (drawableRes == R.drawable.ic_eat_hot || drawableRes == R.drawable.ic_eat_cold) {
                    18.dp
                } else {
                    18.dp
                }
                // Temperature icons keep their own proportions on this axis
                val verticalPadding = if (drawableRes == R.drawable.ic_eat_hot || drawableRes == R.drawable.ic_eat_cold) {
                    null
                } else {
                    18.dp
                }
                append(
                    "",
                    CenteredImageSpan(
                        context = context,
                        drawableRes = drawableRes,
                        customWidth = iconSize,
                        customHeight = verticalPadding
                    )
                )
                append("\n")
            }
        }

        binding.photoTagList.text = photoTags
        skipAnimation = false

        // Listeners passed here capture the first meal bound; the reassignments below replace
        // them.
        if (adapter == null) {
            adapter = AlaCartePortionSizeAdapter(
                styleProvider,
                alaCarteSelectionFeature,
                decrementListener = { position ->
                    onDecrementMeal(meal, position)
                },
                incrementListener = { position ->
                    onIncrementMeal(meal, position)
                }
            )
        }

        // Without these reassignments, a recycled holder would report clicks for the meal it
        // showed when the adapter was created.
        adapter?.decrementListener = { position ->
            onDecrementMeal(meal, position)
        }
        adapter?.incrementListener = { position ->
            onIncrementMeal(meal, position)
        }

        // bind runs again for the same holder, and each addItemDecoration call would add one more
        // divider.
        if (binding.portionSizesList.itemDecorationCount < 1) {
            val dividerItemDecoration = DividerItemDecoration(
                itemView.context,
                1.dp,
                ContextCompat.getColor(itemView.context, R.color.contentDividerColor)
            )
            binding.portionSizesList.addItemDecoration(dividerItemDecoration)
        }
        binding.portionSizesList.adapter = adapter
        // With no item animator, changes to portion counts are applied without item animations.
        binding.portionSizesList.itemAnimator = null
        adapter?.submitList(dayMealDishDescription.dishPortionSizes)

        // The adapter cannot be null here, because the block above creates it whenever it is null.
        // The expand callback passes the current meal along with the new state.
        alaCarteSelectionFeature.handleExpandableLayout(
            context = context,
            binding = binding,
            dish = dayMealDishDescription,
            ingredientsAllergensShowPolicy = meal.ingredientsAllergensShowPolicy,
            showDishPhotosInMenu = meal.showDishPhotosInMenu,
            expanded = meal.expanded,
            skipAnimation = skipAnimation,
            adapter = adapter!!,
            onExpandArrowClicked = { expanded ->
                onExpandArrowClicked(meal, expanded)
            }
        )
    }
}
