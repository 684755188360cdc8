/*
 * Holds the survey id and name shown for one survey item.
 */
package pl.garrofen.feature.surveys.list.ui.model

data class UiSurveyItem(
    val surveyId: Int,
    val name: String
)
