/*
 * Holds an original image and its landscape and square versions, each with a list of sizes.
 */
package pl.garrofen.feature.common.company.model

data class NetworkImage(
    val landscapeImage: String,
    val landscapeSizes: List<String>,
    val originalImage: String,
    val squareImage: String,
    val squareSizes: List<String>
)
