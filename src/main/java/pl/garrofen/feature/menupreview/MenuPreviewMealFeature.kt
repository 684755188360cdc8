/*
 * Contract for configuring one menu preview meal row: its expandable details, arrow and photo, the
 * title of the caloric variant spinner, showing the spinner controls, and a yes or no answer that
 * depends on a list size.
 */
package pl.garrofen.feature.menupreview

import android.content.Context
import android.widget.ImageView
import android.widget.Spinner
import pl.garrofen.databinding.ItemMenuPreviewMealListItemBinding
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish

interface MenuPreviewMealFeature {

    fun handleExpandableLayout(
        item: PreviewMealDish,
        binding: ItemMenuPreviewMealListItemBinding,
        context: Context
    )

    fun getChooseVariantSpinnerTitle(context: Context): String

    fun handleDietCaloricVariantsSpinnerVisibility(spinner: Spinner?, imageView: ImageView?)

    fun openCaloricVariantsSpinnerImageVisibility(listSize: Int): Boolean
}
