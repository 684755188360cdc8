/*
 * Binds one addition row of a RecyclerView: the price, a name that gets an info icon and a click
 * handler when a description exists, an optional image, and a counter whose buttons call the
 * callbacks passed in. Each branch of bind sets the name's text and listener, and loadImage sets
 * the layout for both the image and no-image cases, because a recycled holder still carries the
 * previous row's state.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.content.Context
import android.text.style.ImageSpan
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAlaCarteAdditionCounterBinding
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.utils.getDimen

class AlaCarteAdditionViewHolder(
    private val context: Context,
    private val binding: ItemAlaCarteAdditionCounterBinding,
    private val styleProvider: StyleProvider,
    private val onDecrementAddition: (UiAlaCarteAddition) -> Unit,
    private val onIncrementAddition: (UiAlaCarteAddition) -> Unit,
    private val onInfoIconClicked: (UiAlaCarteAddition) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(addition: UiAlaCarteAddition) {
        with(binding) {
            priceText.text = addition.formattedPrice
            styleProvider.styleTextViewWithMainColor(priceText)

            if (addition.description.isNullOrBlank()) {
                additionName.text = addition.name
                additionName.setTextColor(root.resources.getColor(R.color.defaultTextColor))
                // Replaces any listener left by an earlier binding, so tapping a plain name does
                // nothing.
                additionName.setOnClickListener {}
            } else {
                val drawable = styleProvider.styledDrawable(R.drawable.ic_info)
                // An ImageSpan draws its drawable within these bounds, here a square of
                // info_icon_size on each side.
                drawable.setBounds(
                    0,
                    0,
                    root.getDimen(R.dimen.info_icon_size).toInt(),
                    root.getDimen(R.dimen.info_icon_size).toInt()
                )
                // The name is followed by two spaces and then the info icon, aligned to the text
                // baseline.
                additionName.text = Spanny(addition.name)
                    .append("  ")
                    .append("", ImageSpan(drawable, ImageSpan.ALIGN_BASELINE))

                styleProvider.styleTextViewWithMainColor(additionName)
                additionName.setOnClickListener {
                    onInfoIconClicked(addition)
                }
            }

            loadImage(addition)

            gridItemCard.strokeWidth = getDp(0)
            gridItemCard.strokeColor = styleProvider.mainColor

            mealCounterView.minValue = 0
            // The counter view itself has no upper limit; maxCount shows up only in the increment
            // icon colour below.
            mealCounterView.maxValue = Int.MAX_VALUE
            val selectedCount = addition.selectedCount
            mealCounterView.number = selectedCount

            // Example: a selectedCount of 0 greys out the decrement icon, but the listener is
            // still attached, so the callback runs whatever the colour.
            val decrementEnabled = selectedCount > 0
            mealCounterView.setOnDecrementListener {
                onDecrementAddition(addition)
            }
            if (decrementEnabled) {
                mealCounterView.setDecrementIconColor(styleProvider.mainColor)
            } else {
                mealCounterView.setDecrementIconColor(ContextCompat.getColor(mealCounterView.binding.root.context, R.color.disabledViewTextColor))
            }

            // Example: a maxCount of 3 with a selectedCount of 3 gives false, so the increment
            // icon gets the disabled colour.
            val incrementEnabled = selectedCount < addition.maxCount
            mealCounterView.setOnIncrementListener {
                onIncrementAddition(addition)
            }
            if (incrementEnabled) {
                mealCounterView.setIncrementIconColor(styleProvider.mainColor)
            } else {
                mealCounterView.setIncrementIconColor(ContextCompat.getColor(mealCounterView.binding.root.context, R.color.disabledViewTextColor))
            }
        }
    }

    /**
     * With a non-null squareImage URL, shows the image container, indents the name by 12 dp and
     * has Glide load the image, using the news placeholder while loading and on error; once into
     * returns, the method exits. Without a URL, it hides the container and resets the indent to 0
     * dp.
     */
    private fun ItemAlaCarteAdditionCounterBinding.loadImage(
        item: UiAlaCarteAddition,
    ) {
        val imageUrl = item.image?.squareImage
        if (imageUrl != null) {
            imageContainer.isVisible = true

            additionName.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginStart = getDp(12)
            }
            additionName.requestLayout()

            val imageLoadingResult = Glide.with(additionImage)
                .load(imageUrl)
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .into(additionImage)

            if (imageLoadingResult != null) {
                return
            }
        }

        imageContainer.isVisible = false

        additionName.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginStart = getDp(0)
        }
        additionName.requestLayout()
    }
}
