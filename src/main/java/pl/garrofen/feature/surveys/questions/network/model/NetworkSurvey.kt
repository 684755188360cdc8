/*
 * Network model of a survey: form id, name and questions.
 */
package pl.garrofen.feature.surveys.questions.network.model

data class NetworkSurvey(
    val formId: Int,
    val name: String,
    val questions: List<NetworkQuestion>
)
