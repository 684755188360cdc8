/*
 * Mirrors NetworkImage field for field, and @Parcelize generates the Parcelable code so it can
 * travel through Android Bundles and Intents.
 */
package pl.garrofen.feature.common.company.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiImage(
    val landscapeImage: String,
    val landscapeSizes: List<String>,
    val originalImage: String,
    val squareImage: String,
    val squareSizes: List<String>
) : Parcelable
