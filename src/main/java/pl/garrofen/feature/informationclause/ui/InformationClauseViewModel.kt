/*
 * Downloads a document from the URL in the screen's navigation arguments and passes its byte
 * stream to the UI as a one-shot event. It also logs analytics for the document page. The
 * arguments are read once from SavedStateHandle into a StateFlow. prepareInputStream downloads in
 * viewModelScope and sends LoadPdf or MakeError through a conflated channel, which the UI collects
 * via eventsFlow.
 */
package pl.garrofen.feature.informationclause.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import pl.garrofen.feature.informationclause.ui.network.service.InformationClauseService
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

@HiltViewModel
class InformationClauseViewModel @Inject constructor(
    private val informationClauseService: InformationClauseService,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args: InformationClauseFragmentArgs =
        InformationClauseFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiState = MutableStateFlow(UiState(args))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Conflated, so send never suspends, and a newer event replaces one the UI has not yet
     * collected. receiveAsFlow delivers each event to only one collector.
     */
    private val eventChannel = Channel<InformationClauseEvent>(Channel.CONFLATED)
    val eventsFlow: Flow<InformationClauseEvent> = eventChannel.receiveAsFlow()

    /**
     * Each call starts a separate download, and its result arrives only as an event, never through
     * uiState.
     */
    fun prepareInputStream() {
        viewModelScope.launch {
            try {
                val fileUrl = uiState.value.args.url
                val response = informationClauseService.downloadFile(fileUrl)

                // Obtain the streaming InputStream within the ViewModel
                response.body()?.byteStream()?.let {
                    // The stream is handed on unread, so the collector does the reading. A null
                    // body, as Retrofit gives for non-2xx responses, falls to the error branch
                    // with the HTTP code.
                    eventChannel.send(InformationClauseEvent.LoadPdf(it))
                } ?: eventChannel.send(
                    InformationClauseEvent.MakeError(
                        IllegalStateException("No document body, HTTP ${response.code()}")
                    )
                )
            } catch (e: Throwable) {
                // Exceptions from the URL or the network are delivered as MakeError instead of
                // propagating out of the coroutine.
                eventChannel.send(InformationClauseEvent.MakeError(e))
            }
        }
    }

    /**
     * Logs two events for the same DOCUMENT_DETAILS page type: page view first, then view content.
     */
    fun logDocumentDetailsEvents() {
        // GA
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.DOCUMENT_DETAILS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.DOCUMENT_DETAILS)
    }

    /**
     * Holds only the navigation arguments; downloaded content never enters this state.
     */
    data class UiState(
        val args: InformationClauseFragmentArgs
    )

    sealed class InformationClauseEvent {
        data class LoadPdf(val inputStream: InputStream) : InformationClauseEvent()
        data class MakeError(val error: Throwable) : InformationClauseEvent()
    }
}
