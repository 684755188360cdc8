/*
 * Builds the UI survey from the server survey. The id and name carry over, each question keeps its
 * id, type and text (as title), and each answer keeps its id and text.
 */
package pl.garrofen.feature.surveys.questions

import javax.inject.Inject
import pl.garrofen.feature.surveys.questions.network.model.NetworkSurvey
import pl.garrofen.feature.surveys.questions.ui.model.UiAnswer
import pl.garrofen.feature.surveys.questions.ui.model.UiQuestion
import pl.garrofen.feature.surveys.questions.ui.model.UiSurvey
import pl.garrofen.utils.mapper.NetworkMapper

/**
 * Questions are numbered from 1 in the order the server sends them.
 */
class SurveyQuestionsMapper @Inject constructor() : NetworkMapper<NetworkSurvey, UiSurvey> {
    /**
     * questionsQuantity and the numbering come from the same list, so three questions are numbered
     * 1, 2 and 3, with a quantity of 3. An empty list gives a quantity of 0.
     */
    override fun mapFromNetwork(response: NetworkSurvey) = UiSurvey(
        surveyId = response.formId,
        name = response.name,
        questionsQuantity = response.questions.size,
        questions = response.questions.mapIndexed { index, question ->
            UiQuestion(
                questionNumber = index + 1,
                questionId = question.questionId,
                type = question.type,
                title = question.text,
                answers = question.answers.map { UiAnswer(it.answerId, it.text) }
            )
        }
    )
}
