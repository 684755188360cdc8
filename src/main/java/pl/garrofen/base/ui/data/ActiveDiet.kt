package pl.garrofen.base.ui.data

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import pl.garrofen.feature.news.network.model.Image

/**
 * Contains information about an active diet.
 */
data class ActiveDiet(
    val orderId: Long,
    val dietId: Long,
    val orderDietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val dietName: String,
    val dietVariantName: String,
    val dietCaloricVariantName: String,
    val startDateAsString: String,
    val endDateAsString: String,
    val dateZone: String,
    val daysAsStrings: List<String>?,
    val image: Image?,
    val daysData: List<DayData>,
    val caloriesDisplayName: String?,
    @SerializedName("personId")
    val dietOwnerId: Long,
    @SerializedName("name")
    val dietOwnerName: String,
    val exclusionPrice: BigDecimal,
    val exclusionPricePerDay: BigDecimal
)
