/*
 * Holds one diet-variant chip in the nested flexbox list and binds it in three steps: text and
 * selection colours, a click listener, then flex growth. A selected variant gets the app main
 * colour as its background tint, with white text. An unselected one is the reverse: a white tint
 * with text in the main colour. Taps pass the bound item to onDietVariantClicked.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import pl.garrofen.R
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant

class DietVariantViewHolder(
    private val binding: ItemDietVariantBinding,
    private val onDietVariantClicked: (UiDietVariant) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiDietVariant) {
        setupUi(item)
        setupOnClickListener(item)
        scaleItems()
    }

    private fun setupUi(item: UiDietVariant) {
        binding.apply {
            name.text = item.name
            // Both branches set the tint and the text colour, so a recycled holder never keeps the
            // colours of the item it showed before.
            if (item.isSelected) {
                root.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, R.color.appMainColor)
                )
                name.setTextColor(ContextCompat.getColor(root.context, R.color.white))
            } else {
                root.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(root.context, R.color.white)
                )
                name.setTextColor(ContextCompat.getColor(root.context, R.color.appMainColor))
            }
        }
    }

    private fun setupOnClickListener(item: UiDietVariant) {
        binding.root.setOnClickListener { onDietVariantClicked(item) }
    }

    // Lets each item stretch to fill the remaining space of its flexbox row
    private fun scaleItems() {
        binding.apply {
            val layoutParams = root.layoutParams
            // The type check leaves growth untouched when the parent is not a flexbox layout;
            // assigning layoutParams back makes the view request a new layout so the change is
            // applied.
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                layoutParams.flexGrow = 1f
                root.layoutParams = layoutParams
            }
        }
    }
}
