/*
 * Binds one dish row in list mode. The name is followed by an inline icon for each dietary or
 * serving flag set on the dish. Expand and collapse handling is then handed to
 * menuPreviewMealFeature with this row's binding.
 */
package pl.garrofen.feature.menupreview.ui.delegates

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.databinding.ItemMenuPreviewMealListItemBinding
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish
import pl.garrofen.utils.CenteredImageSpan

class MenuPreviewMealListViewHolder(
    private val context: Context,
    private val binding: ItemMenuPreviewMealListItemBinding,
    private val menuPreviewMealFeature: MenuPreviewMealFeature,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PreviewMealDish) = with(binding) {

        // Icons keep this fixed order, and unset flags give null and are dropped. For example, a
        // dish that is vegan and spicy yields [ic_vegan, ic_spicy].
        val placeholdersMap = listOf(
            if (item.dish.eatHot) R.drawable.ic_eat_hot else null,
            if (item.dish.eatCold) R.drawable.ic_eat_cold else null,
            if (item.dish.glutenFree) R.drawable.ic_gluten_free else null,
            if (item.dish.dairyFree) R.drawable.ic_dairy_free else null,
            if (item.dish.vegetarian) R.drawable.ic_vegetarian else null,
            if (item.dish.vegan) R.drawable.ic_vegan else null,
            if (item.dish.fish) R.drawable.ic_fish else null,
            if (item.dish.meat) R.drawable.ic_meat else null,
            if (item.dish.sweet) R.drawable.ic_sweet else null,
            if (item.dish.spicy) R.drawable.ic_spicy else null,
        ).filterNotNull()

        // Each icon adds a space, then an empty-text segment carrying a CenteredImageSpan. With
        // two icons the text is the name, space, icon, space, icon.
        name.text = Spanny(item.dish.dishName).apply {
            placeholdersMap.forEach { placeholderIcon ->
                append(" ")
                append("", CenteredImageSpan(context, placeholderIcon))
            }
        }
        // This runs after the name is set and receives the same binding and context.
        menuPreviewMealFeature.handleExpandableLayout(item, binding, context)

    }

}
