/*
 * Binds a single dish tile in the menu grid: its name, an optional photo, its selection state and
 * an optional rating section, with clicks routed to the selection, rating and details callbacks.
 * bind first restyles views, toggles the photo area and re-anchors the name, then loads the photo
 * and hands off to handleSelection and handleRatingLayout. Holders are recycled, so each helper
 * resets visibility and click listeners on every pass, and every branch must overwrite whatever an
 * earlier dish left behind.
 */
package pl.garrofen.feature.menu.ui.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuMealGridItemBinding
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.utils.nullIfBlank

class MenuMealGridViewHolder(
    private val context: Context,
    private val binding: ItemMenuMealGridItemBinding,
    private val styleProvider: StyleProvider,
    private val onDishSelected: (UiMealDish) -> Unit,
    private val onRateClicked: (UiMealDish) -> Unit,
    private val showMealDetailsListener: (UiMealDish) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiMealDish) = with(binding) {
        styleViews(this, styleProvider)
        name.text = item.dish.dishName

        val dishPhoto = item.dish.photo.orEmpty()
        topDivider.isVisible = item.showDishPhotosInMenu
        imageContainer.isVisible = item.showDishPhotosInMenu
        // The current constraints are cloned and then re-applied so only the name's top anchor
        // changes. With photos shown, the name sits below topDivider. With photos hidden, it sits
        // below informationButton, since the image area is gone.
        ConstraintSet().apply {
            clone(binding.parentLayout)
            if (item.showDishPhotosInMenu) connect(
                name.id,
                ConstraintSet.TOP,
                topDivider.id,
                ConstraintSet.BOTTOM
            )
            else connect(
                name.id,
                ConstraintSet.TOP,
                informationButton.id,
                ConstraintSet.BOTTOM
            )
            applyTo(binding.parentLayout)
        }
        // The placeholder drawable shows while the image loads, and the same drawable is used if
        // the load fails.
        Glide.with(mealImage).load(dishPhoto).placeholder(R.drawable.placeholder_news_list)
            .fitCenter()
            .error(R.drawable.placeholder_news_list)
            .into(mealImage)

        handleSelection(item, binding)
        handleRatingLayout(item, binding)

        informationButton.setOnClickListener {
            showMealDetailsListener.invoke(item)
        }
    }

    private fun handleSelection(
        item: UiMealDish,
        binding: ItemMenuMealGridItemBinding
    ) = with(binding) {
        // A selected dish swaps the "select" text for a checkmark and gets the style provider's
        // tint. An unselected dish gets a white tint, which resets any tint left from an earlier
        // bind.
        if (item.selected) {
            selectText.isVisible = false
            selectedCheckmark.isVisible = true
            styleProvider.styleBackgroundTint(selectContainer)
        } else {
            selectText.isVisible = true
            selectedCheckmark.isVisible = false
            selectContainer.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        }
        bottomDivider.isVisible = item.isCheckboxVisible
        selectContainer.isVisible = item.isCheckboxVisible
        // Listeners are cleared before the branches below, so only a changeable dish gets tap
        // handlers. Otherwise a recycled tile could keep a handler bound to another dish.
        selectContainer.setOnClickListener(null)
        name.setOnClickListener(null)
        imageContainer.setOnClickListener(null)
        // There are four cases. A hidden checkbox hides the whole select area. A changeable dish
        // makes the container, the name and the image all selectable. A locked, selected dish
        // overrides the earlier tint with the accent color. A locked, unselected dish colours the
        // select text with the accent instead.
        if (item.isCheckboxVisible.not()) {
            bottomDivider.isVisible = false
            selectContainer.isVisible = false
        } else if (item.canBeChanged) {
            selectContainer.setOnDishSelectedClickListener(item)
            name.setOnDishSelectedClickListener(item)
            imageContainer.setOnDishSelectedClickListener(item)
        } else if (item.selected) {
            selectContainer.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent))
        } else {
            selectText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorAccent
                )
            )
        }
    }

    private fun View.setOnDishSelectedClickListener(item: UiMealDish) {
        // Taps on a dish that is already selected are ignored, so the callback fires only when the
        // selection would change. The item is the one captured at bind time.
        setOnClickListener { if (!item.selected) onDishSelected.invoke(item) }
    }

    // Rating related stuff started
    private fun handleRatingLayout(item: UiMealDish, binding: ItemMenuMealGridItemBinding) =
        with(binding) {
            // The section is made visible first, then hidden for non-reviewable dishes, so a
            // recycled tile does not stay hidden. return@with leaves only this helper's block.
            ratingLayout.root.isVisible = true
            if (!item.reviewable) {
                ratingLayout.root.isVisible = false
                return@with
            }
            with(styleProvider) {
                styleRatingBar(ratingLayout.ratingBar)
                styleTextViewWithMainColor(ratingLayout.rateTextView)
                styleDrawableWithMainColor(ratingLayout.rateArrowIcon)
                styleTextViewWithMainColor(ratingLayout.ratingCompanyComment)
                ratingLayout.ratingBar.rating = item.rating

                // Once a dish is reviewed, the rate button is hidden and both listeners are
                // cleared. Before that, both the bar area and the button call onRateClicked.
                ratingLayout.rateButton.isVisible = !item.reviewed
                if (item.reviewed) {
                    ratingLayout.rateButton.isVisible = false
                    ratingLayout.rateBarClickableSection.setOnClickListener(null)
                    ratingLayout.rateButton.setOnClickListener(null)
                } else {
                    ratingLayout.rateBarClickableSection.setOnClickListener {
                        onRateClicked.invoke(
                            item
                        )
                    }
                    ratingLayout.rateButton.setOnClickListener {
                        onRateClicked.invoke(
                            item
                        )
                    }
                }

                // When nullIfBlank yields null, the elvis branch hides the customer comment.
                // Otherwise the comment text is shown. The reply below follows the same pattern.
                item.comment.nullIfBlank()?.run {
                    ratingLayout.ratingComment.text = this
                    ratingLayout.ratingComment.isVisible = true
                }
                    ?: run { ratingLayout.ratingComment.isVisible = false }
                item.reply.nullIfBlank()
                    ?.run {
                        ratingLayout.ratingCompanyComment.text = this
                        ratingLayout.ratingCompanyComment.isVisible = true
                    }
                    ?: run { ratingLayout.ratingCompanyComment.isVisible = false }
            }
        }

    // Rating related stuff ended
    private fun styleViews(
        binding: ItemMenuMealGridItemBinding,
        styleProvider: StyleProvider
    ) = with(binding) {
        // Re-applied on every bind, so the info icon and select text always carry the main color.
        styleProvider.styleDrawableWithMainColor(informationButton)
        styleProvider.styleTextViewWithMainColor(selectText)
    }
}
