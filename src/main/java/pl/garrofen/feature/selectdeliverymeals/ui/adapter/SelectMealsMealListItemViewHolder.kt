/*
 * Binds one meal to a list row: a checkbox, the dish name followed by diet icons, and an
 * expandable part that the feature object handles. The checkbox mirrors meal.isSelected, and
 * clicking it reports the meal's itemId to the listener.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.utils.CenteredImageSpan

class SelectMealsMealListItemViewHolder(
    private val context: Context,
    private val binding: ItemSelectMealsMealListItemBinding,
    private val styleProvider: StyleProvider,
    private val selectDeliveryMealsFeature: SelectDeliveryMealsFeature,
    private val itemSelectedListener: (Long) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(meal: UiMealItem) {
        styleViews()

        binding.apply {
            checkBox.isChecked = meal.isSelected
            checkBox.setOnClickListener {
                itemSelectedListener(meal.itemId)
            }

            name.text =
                Spanny(meal.description.dishName)
                    .run {
                        // listOfNotNull keeps only the icons whose flag is true, in this fixed
                        // order. For example, a meal with eatHot and vegan set gets the hot icon
                        // and then the vegan icon.
                        listOfNotNull(
                            R.drawable.ic_eat_hot.takeIf { meal.description.eatHot },
                            R.drawable.ic_eat_cold.takeIf { meal.description.eatCold },
                            R.drawable.ic_gluten_free.takeIf { meal.description.glutenFree },
                            R.drawable.ic_dairy_free.takeIf { meal.description.dairyFree },
                            R.drawable.ic_vegetarian.takeIf { meal.description.vegetarian },
                            R.drawable.ic_vegan.takeIf { meal.description.vegan },
                            R.drawable.ic_fish.takeIf { meal.description.fish },
                            R.drawable.ic_meat.takeIf { meal.description.meat },
                            R.drawable.ic_sweet.takeIf { meal.description.sweet },
                            R.drawable.ic_spicy.takeIf { meal.description.spicy },
                        ).forEach {
                            // The space separates each icon from the name or from the previous
                            // icon.
                            append(" ")
                            append("", CenteredImageSpan(context, it))
                        }

                        // run returns the Spanny itself, which is a CharSequence and becomes the
                        // name text.
                        this
                    }

            // SelectDeliveryMealsFeature decides how this row expands and collapses, and it
            // receives the whole binding to do so.
            selectDeliveryMealsFeature.handleExpandableLayout(context, meal, this)
        }
    }

    private fun styleViews() {
        styleProvider.styleCheckBox(binding.checkBox)
    }
}
