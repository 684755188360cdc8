/*
 * Body of the survey-list response; the surveys sit under content.
 */
package pl.garrofen.feature.surveys.list.network.model

data class NetworkSurveysList(
    val content: List<NetworkSurveyItem>
)
