/*
 * Fills one grid cell with a diet's select button styling, its name followed by an info icon, its
 * price and its square image. The cell is bound through `bind`, which sets the text and image and
 * attaches the click listeners. Tapping the select container or the image reports the diet's id
 * and name through `EventClickListener`. Tapping the details area hands the whole item to
 * `onDietDetailsClicked`.
 */
package pl.garrofen.feature.chooseadiet.ui.delegates

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietDescriptionGridItemBinding
import pl.garrofen.feature.chooseadiet.ChooseADietFeature
import pl.garrofen.feature.chooseadiet.ui.ChooseADietAdapter
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.utils.CenteredImageSpan

class ChooseADietGridViewHolder(
    private val binding: ItemDietDescriptionGridItemBinding,
    private val styleProvider: StyleProvider,
    private val onClickListener: ChooseADietAdapter.EventClickListener,
    private val onDietDetailsClicked: (UiChoseADiet) -> Unit,
    private val chooseADietFeature: ChooseADietFeature
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiChoseADiet) {
        with(binding) {
            styleProvider.styleBackgroundTint(selectContainer)


            selectText.setTextColor(ContextCompat.getColor(root.context, R.color.white))

            // After the name comes the whitespace string resource and then an image span built
            // from `R.drawable.ic_info` with the style's main color, so the icon sits after the
            // name in one `TextView`.
            name.text = Spanny(item.name)
                .append(root.context.getString(R.string.whiteSpace))
                .append(
                    "", CenteredImageSpan(
                        root.context,
                        R.drawable.ic_info,
                        mainColor = styleProvider.mainColor
                    )
                )
            chooseADietFeature.handleDietPrice(binding.price, item.price)
            // When `squareSizes` is null or empty, `lastOrNull` gives null to `mapSquareImageURL`;
            // the placeholder shows while loading and again if the load fails.
            Glide.with(image).load(ImageManager.mapSquareImageURL(item.image, item.squareSizes?.lastOrNull()))
                .placeholder(R.drawable.placeholder_news_list).fitCenter()
                .error(R.drawable.placeholder_news_list).into(image)

            selectContainer.setOnClickListener {
                onClickListener.onEventClicked(item.dietId, item.name)
            }
            detailsClickArea.setOnClickListener {
                onDietDetailsClicked(item)
            }
            // The image container reports the same event as the select container, so either area
            // selects the diet.
            imageContainer.setOnClickListener {
                onClickListener.onEventClicked(item.dietId, item.name)
            }
        }
    }
}
