/*
 * Holds a survey's id with its answered questions, ready for sending.
 */
package pl.garrofen.feature.surveys.summary.ui.model

import pl.garrofen.feature.surveys.questions.ui.model.UiAnsweredQuestion

data class UiAnsweredSurveyForm(
    val surveyId: Int,
    val questions: List<UiAnsweredQuestion>
)
