/*
 * Binds meal entries of the choose-caloric list as checkbox rows whose title colour follows the
 * checked state. The outer adapter sends UiDietVariantMeal items here through isForViewType.
 * Binding styles the checkbox through StyleProvider and copies isChecked and the name from the
 * item. It also makes a tap anywhere on the row report the item to onDietVariantMealSelected.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantMealBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.utils.getColor

class DietVariantMealDelegate(
    private val styleProvider: StyleProvider,
    private val onDietVariantMealSelected: (UiDietVariantMeal) -> Unit,
) : AdapterDelegate<UiChooseCaloricItem> {

    override fun isForViewType(item: UiChooseCaloricItem): Boolean = item is UiDietVariantMeal

    override fun onCreateViewHolder(parent: ViewGroup): DietVariantViewHolder =
        DietVariantViewHolder(
            ItemDietVariantMealBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    override fun onBindViewHolder(
        item: UiChooseCaloricItem,
        holder: RecyclerView.ViewHolder,
    ) {
        // Both casts assume the outer adapter pairs this delegate only with matching items and
        // holders from onCreateViewHolder; a mismatch throws ClassCastException.
        item as UiDietVariantMeal
        holder as DietVariantViewHolder

        holder.binding.apply {
            // Styling runs on every bind before the state is set, so each row gets the
            // StyleProvider look even when it is recycled.
            styleProvider.styleCheckBox(checkbox)
            checkbox.isChecked = item.isChecked
            title.text = item.name

            title.apply {
                text = item.name
                // The colour comes from the checked state: isChecked = true gives
                // R.color.defaultTextColor and false gives the lighter R.color.textColorLight.
                setTextColor(getColor(getTextColorRes(item.isChecked)))
            }

            // The listener covers the whole row and is replaced on each bind, so a recycled row
            // reports the meal it now shows.
            root.setOnClickListener { onDietVariantMealSelected(item) }
        }
    }

    private fun getTextColorRes(isChecked: Boolean): Int = if (isChecked) {
        R.color.defaultTextColor
    } else {
        R.color.textColorLight
    }

    inner class DietVariantViewHolder(val binding: ItemDietVariantMealBinding) : RecyclerView.ViewHolder(binding.root)
}
