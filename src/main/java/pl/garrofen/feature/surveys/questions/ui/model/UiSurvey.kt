/*
 * A survey's id, name, stated question count and list of questions.
 */
package pl.garrofen.feature.surveys.questions.ui.model

data class UiSurvey(
    val surveyId: Int,
    val name: String,
    val questionsQuantity: Int,
    val questions: List<UiQuestion>
)
