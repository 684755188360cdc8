/*
 * Fills one grid cell for a diet. It applies the style provider's tint and colours, builds the
 * name with a trailing info icon, shows the price only when one is set, loads the square image
 * with Glide, and wires three click areas. The select container and the image both forward the
 * same five item fields to onDietClicked. The details area passes the whole item to
 * onDietDetailsClicked.
 */
package pl.garrofen.feature.order.ui.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietDescriptionGridItemBinding
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.common.image.Image
import pl.garrofen.feature.order.ui.model.UiChooseADiet
import pl.garrofen.utils.CenteredImageSpan

class ChooseADietGridViewHolder(
    private val binding: ItemDietDescriptionGridItemBinding,
    private val styleProvider: StyleProvider,
    private val onDietClicked: (Long, String, Image?, String, String?) -> Unit,
    private val onDietDetailsClicked: (UiChooseADiet) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs again each time the cell is recycled, so price visibility, the image and all three
     * listeners are set anew and nothing carries over from the previous item.
     */
    fun bind(item: UiChooseADiet) = with(binding) {
        with(styleProvider) {
            styleBackgroundTint(selectContainer)
            selectText.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.buttonTextColor
                )
            )
            // Diet name followed by a space and an info icon
            name.text = Spanny(item.name)
                .append(root.context.getString(R.string.whiteSpace))
                .append(
                    "",
                    CenteredImageSpan(
                        root.context,
                        R.drawable.ic_info,
                        mainColor = styleProvider.mainColor
                    )
                )
            // An empty price hides the view. The else branch matters because a recycled cell may
            // still be showing the price of the item it held before.
            if (item.price.isNotEmpty()) {
                price.isVisible = true
                price.text = item.price
                styleProvider.styleTextViewWithMainColor(price)
            } else {
                price.isVisible = false
            }
        }
        // The last entry of squareSizes is the size passed to the mapper, and a null result falls
        // back to an empty string. The pending and failed states both show the same placeholder.
        Glide.with(image)
            .load(
                ImageManager.mapSquareImageURL(
                    item.image?.squareImage,
                    item.image?.squareSizes?.lastOrNull()
                ) ?: ""
            )
            .placeholder(R.drawable.placeholder_news_list)
            .fitCenter()
            .error(R.drawable.placeholder_news_list)
            .into(image)

        // The select container and the image container share the same action, so either tap
        // chooses the diet.
        selectContainer.setOnClickListener {
            onDietClicked(item.dietId, item.name, item.image, item.description, item.menuType)
        }
        // Only this area opens the details, passing the full item rather than its separate fields.
        detailsClickArea.setOnClickListener {
            onDietDetailsClicked(item)
        }
        imageContainer.setOnClickListener {
            onDietClicked(item.dietId, item.name, item.image, item.description, item.menuType)
        }
    }
}
