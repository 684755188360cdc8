/*
 * Shows one dish as a RecyclerView row: its name followed by small icons for the dish's dietary
 * flags, a selection checkbox, an expandable section and a rating section. bind is the single
 * entry point and is expected to run every time the holder is given a new UiMealDish. It writes
 * the name text, then calls handleCheckbox, menuMealFeature.handleExpandableLayout and
 * handleRatingLayout in that order. The holder keeps no state of its own between binds. User
 * actions go back to the caller only through onDishSelected and onRateClicked, each called with
 * the item captured at bind time.
 */
package pl.garrofen.feature.menu.ui.delegates

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuMealListItemBinding
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.utils.CenteredImageSpan

class MenuMealListViewHolder(private val context: Context,
                             private val binding: ItemMenuMealListItemBinding,
                             private val styleProvider: StyleProvider,
                             private val onDishSelected: (UiMealDish) -> Unit,
                             private val onRateClicked: (UiMealDish) -> Unit,
                             private val menuMealFeature: MenuMealFeature
                             ) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiMealDish) {
        binding.apply {
            // Builds the icon list from the dish flags in this fixed order, keeping only those
            // whose flag is true; for example a dish with vegan and spicy set gives two icons,
            // vegan first.
            listOf(
                R.drawable.ic_eat_hot.takeIf { item.dish.eatHot },
                R.drawable.ic_eat_cold.takeIf { item.dish.eatCold },
                R.drawable.ic_gluten_free.takeIf { item.dish.glutenFree },
                R.drawable.ic_dairy_free.takeIf { item.dish.dairyFree },
                R.drawable.ic_vegetarian.takeIf { item.dish.vegetarian },
                R.drawable.ic_vegan.takeIf { item.dish.vegan },
                R.drawable.ic_fish.takeIf { item.dish.fish },
                R.drawable.ic_meat.takeIf { item.dish.meat },
                R.drawable.ic_sweet.takeIf { item.dish.sweet },
                R.drawable.ic_spicy.takeIf { item.dish.spicy }
            ).filterNotNull().let {
                    allergies ->
                name.text = Spanny(item.dish.dishName).apply {
                    // Each icon gets a leading space, so icons never touch the name or each other.
                    allergies.forEach { allergy ->
                        append(" ")
                        append("",
                            CenteredImageSpan(this@MenuMealListViewHolder.context, allergy)
                        )
                    }
                }
            }

            // The checkbox and rating handlers take this binding explicitly, because inside apply
            // the receiver is the binding rather than the holder.
            handleCheckbox(item, this)
            menuMealFeature.handleExpandableLayout(context, this, item)
            handleRatingLayout(item, this)
        }
    }

    private fun handleCheckbox(it: UiMealDish, binding: ItemMenuMealListItemBinding) {
        binding.checkBox.isChecked = it.selected
        // Visibility and enabled state are set on every bind, so a recycled holder keeps no
        // GONE or disabled states from an earlier item.
        if (!it.isCheckboxVisible) {
            binding.checkBox.visibility = View.GONE
        } else {
            binding.checkBox.visibility = View.VISIBLE
            // A locked dish still shows its saved selection through isChecked, but the box is
            // disabled and styled differently.
            if (!it.canBeChanged) {
                binding.checkBox.isEnabled = false
                styleProvider.styleCheckBoxByEnabled(binding.checkBox)
            } else {
                binding.checkBox.isEnabled = true
                styleProvider.styleCheckBox(binding.checkBox)
                // The listener captures the item from this bind, so a click acts on the dish shown
                // when the listener was set.
                binding.checkBox.setOnClickListener { _ ->
                    // Undo the toggle made by the click itself
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                    // Only an unselected dish triggers the callback; clicking an already selected
                    // dish does nothing beyond restoring its checked state.
                    if (!it.selected) {
                        onDishSelected(it)
                    }
                }
            }
        }
    }

    private fun handleRatingLayout(it: UiMealDish, binding: ItemMenuMealListItemBinding) {
        // When the dish is not reviewable the whole rating block is hidden and nothing inside it
        // is updated.
        if (!it.reviewable) {
            binding.ratingLayout.root.visibility = View.GONE
        } else {
            binding.ratingLayout.root.visibility = View.VISIBLE
            styleProvider.styleCheckBox(binding.checkBox)
            styleProvider.styleRatingBar(binding.ratingLayout.ratingBar)
            styleProvider.styleTextViewWithMainColor(binding.ratingLayout.rateTextView)
            styleProvider.styleDrawableWithMainColor(binding.ratingLayout.rateArrowIcon)
            styleProvider.styleTextViewWithMainColor(binding.ratingLayout.ratingCompanyComment)

            // The stored rating is shown whether or not the dish has been reviewed yet.
            binding.ratingLayout.ratingBar.rating = it.rating
            // A reviewed dish keeps its rate button's space (INVISIBLE, not GONE), and both click
            // targets are cleared so a recycled row cannot call onRateClicked for it.
            if (it.reviewed) {
                binding.ratingLayout.rateButton.visibility = View.INVISIBLE
                binding.ratingLayout.rateBarClickableSection.setOnClickListener(null)
                binding.ratingLayout.rateButton.setOnClickListener(null)
            } else if (!it.reviewed) {
                binding.ratingLayout.rateButton.visibility = View.VISIBLE
                // The rating bar area and the button both open rating for the same item.
                binding.ratingLayout.rateBarClickableSection.setOnClickListener { _ -> onRateClicked(it) }
                binding.ratingLayout.rateButton.setOnClickListener { _ -> onRateClicked(it) }
            }

            // A null or blank comment hides the view; its old text is left in place but not shown.
            if (!it.comment.isNullOrBlank()) {
                binding.ratingLayout.ratingComment.text = it.comment
                binding.ratingLayout.ratingComment.visibility = View.VISIBLE
            } else {
                binding.ratingLayout.ratingComment.visibility = View.GONE
            }

            // The company reply follows the same rule as the comment: shown only when it is
            // non-blank.
            if (!it.reply.isNullOrBlank()) {
                binding.ratingLayout.ratingCompanyComment.text = it.reply
                binding.ratingLayout.ratingCompanyComment.visibility = View.VISIBLE
            } else {
                binding.ratingLayout.ratingCompanyComment.visibility = View.GONE
            }
        }
    }
}
