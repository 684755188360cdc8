/*
 * Groups all answered questions into one upload body and tags the source platform, ANDROID by
 * default.
 */
package pl.garrofen.feature.surveys.summary.network.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

data class NetworkAnsweredSurveyRequest(
    val questions: List<NetworkAnsweredQuestions>,
    var source: PlatformType = PlatformType.ANDROID
)
