/*
 * Signals that the filters should open: requestOpenFilters sends the marker object into a
 * conflated channel, and openAlaCarteFiltersFlow delivers it.
 */
package pl.garrofen.feature.alacarte.selection.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class OpenAlaCarteFiltersStore {
    private val openAlaCarteFiltersChannel: Channel<OpenAlaCarteFilters> = Channel(Channel.CONFLATED)

    /**
     * receiveAsFlow takes each signal out of the channel once, so if several collectors are
     * active, only one of them gets it.
     */
    val openAlaCarteFiltersFlow: Flow<OpenAlaCarteFilters> = openAlaCarteFiltersChannel
        .receiveAsFlow()

    suspend fun requestOpenFilters() {
        openAlaCarteFiltersChannel.send(OpenAlaCarteFilters)
    }

    object OpenAlaCarteFilters
}
