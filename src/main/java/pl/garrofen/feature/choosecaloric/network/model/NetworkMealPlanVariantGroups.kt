/*
 * Wraps a list of variant groups that may itself be null, so readers must handle its absence.
 */
package pl.garrofen.feature.choosecaloric.network.model

data class NetworkMealPlanVariantGroups(
    val items: List<NetworkMealPlanVariantGroup>?
)
