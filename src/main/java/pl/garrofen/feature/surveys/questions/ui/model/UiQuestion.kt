/*
 * A numbered question with its id, type, title and answer options.
 */
package pl.garrofen.feature.surveys.questions.ui.model

data class UiQuestion(
    val questionNumber: Int,
    val questionId: Int,
    val type: QuestionType,
    val title: String,
    val answers: List<UiAnswer>
)
