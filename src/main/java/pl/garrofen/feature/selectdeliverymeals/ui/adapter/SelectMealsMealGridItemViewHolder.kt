/*
 * Binds one meal to a grid cell. It styles the cell, shows or hides the photo block, re-anchors
 * the dish name to match, loads the picture and shows the selection state. Taps are not handled
 * here: the cell reports the meal's itemId, and the info button passes the whole meal, each to a
 * callback given at construction.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectMealsMealGridItemBinding

class SelectMealsMealGridItemViewHolder(
    private val context: Context,
    private val binding: ItemSelectMealsMealGridItemBinding,
    private val styleProvider: StyleProvider,
    private val itemSelectedListener: (Long) -> Unit,
    private val showMealDetailsListener: (UiMealItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(meal: UiMealItem) {
        with(binding) {
            styleViews(this, styleProvider)

            name.text = meal.description.dishName
            val picturePath = meal.description.photo ?: ""

            imageContainer.isVisible = meal.showDishPhotosInMenu
            topDivider.isVisible = meal.showDishPhotosInMenu

            // Where the name's top edge is anchored depends on whether the photo block is visible.
            // With photos it sits under topDivider; without them it sits under informationButton,
            // so the hidden image leaves no gap. Cloning the current constraints keeps all other
            // constraints intact, and applyTo writes the change back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(parentLayout)

            if (meal.showDishPhotosInMenu) {
                constraintSet.connect(
                    name.id,
                    ConstraintSet.TOP,
                    topDivider.id,
                    ConstraintSet.BOTTOM
                )
            } else {
                constraintSet.connect(
                    name.id,
                    ConstraintSet.TOP,
                    informationButton.id,
                    ConstraintSet.BOTTOM
                )
            }

            constraintSet.applyTo(parentLayout)

            // The picture is requested even when the photo block is hidden. The placeholder
            // drawable is shown while loading and is reused if the load fails.
            Glide.with(mealImage)
                .load(picturePath)
                .placeholder(R.drawable.placeholder_news_list)
                .fitCenter()
                .error(R.drawable.placeholder_news_list)
                .into(mealImage)

            // Both branches set every view they touch, because a recycled holder may still show
            // the previous meal's selection state.
            if (meal.isSelected) {
                selectText.isVisible = false
                selectedCheckmark.isVisible = true
                styleProvider.styleBackgroundTint(selectContainer)
            } else {
                selectText.isVisible = true
                selectedCheckmark.isVisible = false
                selectContainer.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
            }

            // The listeners are reassigned on every bind, so a recycled view reports the current
            // meal rather than one bound earlier.
            parentLayout.setOnClickListener {
                itemSelectedListener(meal.itemId)
            }

            informationButton.setOnClickListener {
                showMealDetailsListener(meal)
            }
        }
    }

    private fun styleViews(
        binding: ItemSelectMealsMealGridItemBinding,
        styleProvider: StyleProvider
    ) {
        binding.apply {
            styleProvider.styleDrawableWithMainColor(informationButton)
            styleProvider.styleTextViewWithMainColor(selectText)
        }
    }
}
