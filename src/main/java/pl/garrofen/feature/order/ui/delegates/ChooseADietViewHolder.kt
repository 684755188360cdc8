/*
 * Fills one diet row in a RecyclerView list with its name, description, price and rounded image,
 * and colours it through StyleProvider. Its select button and menu-preview button report clicks
 * through the constructor callbacks. bind runs four steps in a fixed order, and styleViews always
 * resets the arrow to the down icon before handleExpandableLayout may change it. The expandable
 * section and its arrow appear only when there is a preview button or a description to show. The
 * section opens or closes to match item.expanded.
 */
package pl.garrofen.feature.order.ui.delegates

import android.content.res.ColorStateList
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemChooseADietBinding
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.feature.common.image.Image
import pl.garrofen.feature.order.ui.model.UiChooseADiet

class ChooseADietViewHolder(
    private val binding: ItemChooseADietBinding,
    private val styleProvider: StyleProvider,
    private val onDietClicked: (
        dietId: Long,
        name: String,
        image: Image?,
        description: String,
        menuType: String?
    ) -> Unit,
    private val onNavigateToMenuPreviewClicked: (dietId: Long) -> Unit,
    private val customerAppMenuAvailable: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A recycled holder is rebound with new data, so each step sets every view state again rather
     * than relying on what an earlier item left behind.
     */
    fun bind(item: UiChooseADiet) {
        setupUi(item)
        styleViews()
        setupListeners(item)
        handleExpandableLayout(item)
    }

    private fun setupUi(item: UiChooseADiet) {
        binding.apply {
            dietName.text = item.name
            dietDescription.text = item.description
            // isNotBlank treats a description made only of whitespace as empty, so the row
            // collapses its description instead of showing a blank gap.
            dietDescription.visibility = if (item.description.isNotBlank()) View.VISIBLE else View.GONE
            dietPrice.visibility = if (item.price.isNotBlank()) View.VISIBLE else View.GONE
            dietPrice.text = item.price
            // This condition is repeated in handleExpandableLayout, so both places must change
            // together or the arrow will not match the button.
            navigateToMenuPreview.isVisible =
                customerAppMenuAvailable && item.menuType != "ALA_CARTE"

            // The image comes from the last entry of squareSizes, and a null URL is replaced by an
            // empty string. The placeholder and the error drawable are the same resource, so a
            // missing image looks the same as one still loading. The corner radius dimension is
            // cut to whole pixels by toInt.
            Glide
                .with(binding.dietImage)
                .load(
                    ImageManager.mapSquareImageURL(
                        item.image?.squareImage,
                        item.image?.squareSizes?.lastOrNull()
                    ) ?: ""
                )
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            root.context.resources.getDimension(R.dimen.image_corner_radius).toInt()
                        )
                    )
                )
                .into(binding.dietImage)

        }
    }

    private fun styleViews() {
        with(binding) {
            styleProvider.styleTextViewBackgroundColor(selectButton)
            styleProvider.styleTextViewWithTextColor(selectButton)
            styleProvider.styleTextViewWithMainColor(dietPrice)
            // The border width is 3 dp, turned into pixels by getDp.
            styleProvider.setBorderColor(arrowIcon, 3.getDp())
            arrowIcon.setImageDrawable(styleProvider.styledDrawable(R.drawable.ic_arrow_down))
            navigateToMenuPreview.setTextColor(styleProvider.mainColor)
            navigateToMenuPreview.setStrokeColor(ColorStateList.valueOf(styleProvider.mainColor))
        }
    }

    private fun setupListeners(item: UiChooseADiet) {
        binding.selectButton.setOnClickListener {
            onDietClicked(item.dietId, item.name, item.image, item.description, item.menuType)
        }

        binding.navigateToMenuPreview.setOnClickListener {
            onNavigateToMenuPreviewClicked(item.dietId)
        }
    }

    /**
     * For example, menuType "ALA_CARTE" with a blank description hides both the section and the
     * arrow, and the method returns before setting a click listener.
     */
    private fun handleExpandableLayout(item: UiChooseADiet) {
        // The expandable part is shown only when it has a menu preview button or a description to reveal
        val shouldBeVisible = (customerAppMenuAvailable && item.menuType != "ALA_CARTE") || item.description.isNotBlank()

        binding.apply {
            expandableLayout.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE
            arrowIcon.visibility = if (shouldBeVisible) View.VISIBLE else View.GONE

            if (!shouldBeVisible) {
                return
            }

            // setExpanded and the arrow update run only when the view's current state differs from
            // item.expanded.
            if (expandableLayout.isExpanded != item.expanded) {
                expandableLayout.setExpanded(item.expanded)
                updateArrowIcon(item.expanded)
            }

            // Tapping toggles only the view. item.expanded is not written back, so rebinding this
            // position brings back the stored state.
            arrowIcon.setOnClickListener {
                expandableLayout.toggle()
                updateArrowIcon(expandableLayout.isExpanded)
            }
        }
    }

    /**
     * Picks the up arrow when expanded and the down arrow otherwise, styled through StyleProvider.
     */
    private fun updateArrowIcon(expanded: Boolean) {
        val icArrow =
            if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        binding.arrowIcon.setImageDrawable(styleProvider.styledDrawable(icArrow))
    }
}
