/*
 * Parcelable screen data for meal details; @Parcelize generates the Parcel code, so each property
 * type must also be parcelable.
 */
package pl.garrofen.feature.mealdetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription

@Parcelize
data class UiMealDetails(
    val ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
    val description: UiMealDishDescription,
    val showDishPhotosInMenu: Boolean
) : Parcelable
