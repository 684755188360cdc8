/*
 * One question's result: typed text and selected answer ids, with its type.
 */
package pl.garrofen.feature.surveys.questions.ui.model

data class UiAnsweredQuestion(
    val questionId: Int,
    val type: QuestionType,
    val textAnswer: String,
    val answerIds: List<Int>
)
