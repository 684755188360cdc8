/*
 * Parcelable through @Parcelize; each single image string may be null, but both size lists are
 * required.
 */
package pl.garrofen.feature.news.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
  val landscapeImage: String?,
  val landscapeSizes: List<String>,
  val originalImage: String?,
  val squareImage: String?,
  val squareSizes: List<String>
) : Parcelable
