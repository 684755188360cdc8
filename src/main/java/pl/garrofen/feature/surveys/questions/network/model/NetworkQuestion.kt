/*
 * Network model of one question with its id, text, type and answers.
 */
package pl.garrofen.feature.surveys.questions.network.model

import pl.garrofen.feature.surveys.questions.ui.model.QuestionType

data class NetworkQuestion(
    val answers: List<NetworkAnswer>,
    val questionId: Int,
    val text: String,
    val type: QuestionType
)
