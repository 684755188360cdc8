/*
 * Holds one survey entry from the network response: the form id and its name.
 */
package pl.garrofen.feature.surveys.list.network.model

data class NetworkSurveyItem(
    val formId: Int,
    val name: String
)
