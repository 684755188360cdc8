/*
 * Holds the state of the survey summary screen. Posting a form starts a send through this
 * ViewModel's own SurveySummaryProvider, whose fetch state is exposed. The provider's requests are
 * cancelled when the ViewModel is cleared.
 */
package pl.garrofen.feature.surveys.summary.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.surveys.summary.SurveyRequestMapper
import pl.garrofen.feature.surveys.summary.repository.SurveySummaryRepository
import pl.garrofen.feature.surveys.summary.ui.model.UiAnsweredSurveyForm
import javax.inject.Inject

class SurveySummaryViewModel @Inject constructor(
    repository: SurveySummaryRepository,
    requestMapper: SurveyRequestMapper,
    private val appPreferences: AppPreferences
) : ViewModel() {

    private val surveyProvider: SurveySummaryProvider = SurveySummaryProvider(
        repository = repository,
        requestMapper = requestMapper
    )

    private val formData: MutableLiveData<UiAnsweredSurveyForm> = MutableLiveData()

    // Every posted form is sent and its fetch state observed
    val surveyFetchState: LiveData<FetchState<Unit>> = formData.switchMap(surveyProvider::sendSurvey)

    fun getCompanyLogo(): String =
        appPreferences.userPanelStorage.getLogo()

    fun setSurveyForm(form: UiAnsweredSurveyForm) {
        // postValue delivers on the main thread, and the send only starts while surveyFetchState
        // has an active observer.
        formData.postValue(form)
    }

    override fun onCleared() {
        // Cancels any in-flight send so its callbacks stop updating the state.
        surveyProvider.dispose()
    }
}
