/*
 * Carries the display data for one à la carte meal row, and through Parcelable it can travel in a
 * Bundle or Intent.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDish
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy

@Parcelize
data class UiAlaCarteMealItem(
    val itemId: Long,
    val mealUniqueCategoryId: Long,
    val description: AlaCarteDish,
    val showDishPhotosInMenu: Boolean,
    val showNutrients: Boolean,
    val ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
    val date: AlaCarteTabData,
    val dishId: Long,
    val expanded: Boolean,
    val macroAvailable: Boolean
) : Parcelable
