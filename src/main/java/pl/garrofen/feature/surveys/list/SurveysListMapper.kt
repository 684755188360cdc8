/*
 * Turns the server's survey list into UI items in server order. Each item keeps only the entry's
 * formId, as surveyId, and its name. Empty content gives an empty list.
 */
package pl.garrofen.feature.surveys.list

import javax.inject.Inject
import pl.garrofen.feature.surveys.list.network.model.NetworkSurveysList
import pl.garrofen.feature.surveys.list.ui.model.UiSurveyItem
import pl.garrofen.utils.mapper.NetworkMapper

class SurveysListMapper @Inject constructor() : NetworkMapper<NetworkSurveysList, List<UiSurveyItem>> {
    override fun mapFromNetwork(response: NetworkSurveysList) =
        response.content.map { UiSurveyItem(surveyId = it.formId, name = it.name) }
}
