/*
 * Server wrapper whose content lists a diet's variants with their details.
 */
package pl.garrofen.feature.choosecaloric.network.model

data class NetworkDietVariant(
    val content: List<NetworkDietVariantDetails>
)
