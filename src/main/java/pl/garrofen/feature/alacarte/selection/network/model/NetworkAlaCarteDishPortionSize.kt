/*
 * Describes one portion size of a dish, with its schedule id, prices and nullable nutrition
 * values.
 */
package pl.garrofen.feature.alacarte.selection.network.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Nutrition values stay as strings, and both annotations map caloriesKcal to calories_kcal for
 * Gson and Moshi alike.
 */
data class NetworkAlaCarteDishPortionSize(
    val dishScheduleId: Long,
    val portionSizeId: Long,
    val name: String,
    val code: String,
    val price: Double,
    val pickupPrice: Double,
    @SerializedName("calories_kcal")
    @Json(name = "calories_kcal")
    val caloriesKcal: String?,
    val protein: String?,
    val fat: String?,
    val carbohydrates: String?,
    val fiber: String?,
)
