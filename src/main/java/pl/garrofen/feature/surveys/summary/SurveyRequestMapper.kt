/*
 * Turns an answered form into the request body: one entry per question, in form order, with the
 * answer ids, question id, text answer and type passed through unchanged.
 */
package pl.garrofen.feature.surveys.summary

import javax.inject.Inject
import pl.garrofen.feature.surveys.summary.network.model.NetworkAnsweredQuestions
import pl.garrofen.feature.surveys.summary.network.model.NetworkAnsweredSurveyRequest
import pl.garrofen.feature.surveys.summary.ui.model.UiAnsweredSurveyForm

class SurveyRequestMapper @Inject constructor() {
    fun mapToNetwork(form: UiAnsweredSurveyForm) = NetworkAnsweredSurveyRequest(
        form.questions.map { NetworkAnsweredQuestions(it.answerIds, it.questionId, it.textAnswer, it.type) }
    )
}
