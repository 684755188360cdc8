package pl.garrofen.feature.menu.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy

/**
 * One dish of a menu meal, with the meal-level flags that decide how it is shown and whether it
 * can be picked or rated.
 */
@Parcelize
data class UiMealDish(
    val dishScheduleId: Long,
    val orderDayMealId: Long,
    val dish: UiMealDishDescription,
    val categoryName: String,
    val comment: String?,
    val defaultDish: Boolean,
    val rating: Float,
    val reply: String?,
    val reviewed: Boolean,
    val reviewable: Boolean,
    val selected: Boolean,
    val ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
    val canBeChanged: Boolean,
    val isCheckboxVisible: Boolean,
    val showDishPhotosInMenu: Boolean,
) : Parcelable
