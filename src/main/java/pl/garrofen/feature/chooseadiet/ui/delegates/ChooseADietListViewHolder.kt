/*
 * Fills one list row with a diet's name, description, price and rounded image. It styles the
 * choose and menu preview buttons through `StyleProvider` and wires their taps. Tapping the row
 * reports the diet once and then disables the row until the next bind. The menu preview button is
 * shown only when the item's `isMenuButtonVisible` flag is set, and it reports just the diet id.
 */
package pl.garrofen.feature.chooseadiet.ui.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietDescriptionListItemBinding
import pl.garrofen.feature.chooseadiet.ChooseADietFeature
import pl.garrofen.feature.chooseadiet.ui.ChooseADietAdapter
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.ImageManager

class ChooseADietListViewHolder(
    private val binding: ItemDietDescriptionListItemBinding,
    private val styleProvider: StyleProvider,
    private val onClickListener: ChooseADietAdapter.EventClickListener,
    private val onMenuButtonClicked: (Long) -> Unit,
    private val chooseADietFeature: ChooseADietFeature
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiChoseADiet) {
        with(binding) {
            // Both buttons take their background and text color from the style on every bind, so a
            // recycled row never keeps colors from another theme state.
            styleProvider.styleTextViewBackgroundColor(viewButtonChoose)
            styleProvider.styleTextViewWithTextColor(viewButtonChoose)
            styleProvider.styleTextViewBackgroundColor(navigateToMenuPreview)
            styleProvider.styleTextViewWithTextColor(navigateToMenuPreview)

            // `getDrawable` can return null, and in that case the choose button is left without
            // the arrow instead of failing.
            ContextCompat.getDrawable(root.context, R.drawable.ic_arrow_next)?.let { menuButtonDrawable ->
                styleProvider.styleTextViewDrawableWithTextColor(
                    menuButtonDrawable,
                    viewButtonChoose,
                    null,
                    null,
                    menuButtonDrawable,
                    null
                )
            }

            name.text = item.name
            description.text = item.description

            chooseADietFeature.handleDietPrice(binding.price, item.price)
            // `getDimension` returns pixels as a float, and `toInt` truncates it, so a radius of
            // 8.75 px becomes 8.
            Glide.with(image).load(ImageManager.mapSquareImageURL(item.image, item.squareSizes?.lastOrNull()))
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(root.context.resources.getDimension(R.dimen.image_corner_radius).toInt())))
                .into(image)

            // The row disables itself after the first tap so repeated taps cannot fire the event
            // twice; each bind re-enables it.
            root.isEnabled = true
            root.setOnClickListener {
                onClickListener.onEventClicked(item.dietId, item.name)
                root.isEnabled = false
            }
            // Visibility is set on every bind, so a recycled row cannot keep the previous item's
            // button state.
            navigateToMenuPreview.isVisible = item.isMenuButtonVisible
            navigateToMenuPreview.setOnClickListener {
                // Only the diet id is passed here, while the row tap also sends the name.
                onMenuButtonClicked(item.dietId)
            }
        }
    }
}
