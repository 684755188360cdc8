/*
 * Parcelable display reward. description is a CharSequence, so it can hold styled text.
 */
package pl.garrofen.feature.loyaltyrewards.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiLoyaltyReward(
    val id: String,
    val name: String,
    val description: CharSequence,
    val imageUrl: String?,
    val userPoints: Int,
    val pointsForReward: Int
) : Parcelable
