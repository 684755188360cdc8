/*
 * Network model of one answer: its id and display text.
 */
package pl.garrofen.feature.surveys.questions.network.model

data class NetworkAnswer(
    val answerId: Int,
    val text: String
)
