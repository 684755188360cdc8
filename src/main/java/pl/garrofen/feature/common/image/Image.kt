/*
 * Groups an image's original, landscape and square forms with their size lists.
 */
package pl.garrofen.feature.common.image

data class Image(
    val landscapeImage: String,
    val landscapeSizes: List<String>,
    val originalImage: String,
    val squareImage: String,
    val squareSizes: List<String>
)
