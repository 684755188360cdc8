/*
 * Parcelable meal category holding its ids, title, meal items and the view mode used to lay those
 * items out.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

@Parcelize
data class AlaCarteMealCategory(
    val mealUniqueCategoryId: Long,
    val remoteMealId: Long,
    val remoteDietVariantMealId: Long,
    val title: String,
    val meals: List<UiAlaCarteMealItem>,
    val viewMode: RecyclerItemsViewMode,
) : Parcelable
