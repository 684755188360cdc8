/*
 * Holds a person's name, an exclusion string and a list of NetworkCompanyExclusion groups.
 */
package pl.garrofen.feature.ordersummary.network.model

import pl.garrofen.feature.dietconfiguration.network.model.NetworkCompanyExclusion

data class NetworkPerson(
        val exclusion: String,
        val exclusionGroups: List<NetworkCompanyExclusion>,
        val name: String
)
