/*
 * Parcelable pairing of a meal id with a quantity for repeating an order.
 */
package pl.garrofen.feature.common.orders.network.model.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepeatOrderMealAndQuantity(
    val mealId: Long,
    val quantity: Int
) : Parcelable
