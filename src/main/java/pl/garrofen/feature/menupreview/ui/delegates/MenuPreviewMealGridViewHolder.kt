/*
 * Binds one dish tile in grid mode. It tints the info button with the main color and sets the dish
 * name. It shows or hides the photo area and re-anchors the name below whichever view stays
 * visible. It loads the photo with Glide and forwards info clicks to showMealDetailsListener.
 */
package pl.garrofen.feature.menupreview.ui.delegates

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuPreviewMealGridItemBinding
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish

class MenuPreviewMealGridViewHolder(
    private val binding: ItemMenuPreviewMealGridItemBinding,
    private val styleProvider: StyleProvider,
    private val showMealDetailsListener: (PreviewMealDish) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PreviewMealDish) = with(binding) {

        styleViews(this, styleProvider)

        name.text = item.dish.dishName
        // A null photo reaches Glide as an empty string, not null.
        val photo = item.dish.photo.orEmpty()

        topDivider.isVisible = item.showDishPhotosInMenu
        imageContainer.isVisible = item.showDishPhotosInMenu

        // The current constraints of parentLayout are copied, only the name's top anchor is
        // changed, and the result is applied back. Both branches set the anchor explicitly, so a
        // recycled tile never keeps the previous dish's choice.
        ConstraintSet().apply {
            clone(parentLayout)
            if (item.showDishPhotosInMenu) {
                connect(name.id, ConstraintSet.TOP, topDivider.id, ConstraintSet.BOTTOM)
            } else {
                connect(name.id, ConstraintSet.TOP, informationButton.id, ConstraintSet.BOTTOM)
            }
            applyTo(parentLayout)
        }

        // The load runs even when imageContainer is hidden.
        Glide.with(mealImage)
            .load(photo)
            .placeholder(R.drawable.placeholder_news_list)
            .fitCenter()
            .error(R.drawable.placeholder_news_list)
            .into(mealImage)

        // The listener captures this bind's item, and each rebind replaces it.
        informationButton.setOnClickListener { showMealDetailsListener.invoke(item) }

    }

    private fun styleViews(binding: ItemMenuPreviewMealGridItemBinding, styleProvider: StyleProvider) = with(binding) {

        styleProvider.styleDrawableWithMainColor(informationButton)

    }

}
