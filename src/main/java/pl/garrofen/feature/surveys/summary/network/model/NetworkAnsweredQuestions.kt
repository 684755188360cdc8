/*
 * Holds one question's answer (chosen answer ids, free text and question type) for upload.
 */
package pl.garrofen.feature.surveys.summary.network.model

import pl.garrofen.feature.surveys.questions.ui.model.QuestionType

data class NetworkAnsweredQuestions(
    val answerIds: List<Int>,
    val questionId: Int,
    val textAnswer: String,
    val type: QuestionType
)
