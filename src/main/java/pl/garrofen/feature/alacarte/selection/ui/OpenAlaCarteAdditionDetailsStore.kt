/*
 * Passes requests to open an addition's details from requestOpenAdditionDetails to whoever
 * collects openAlaCarteAdditionDetailsFlow, through a conflated channel.
 */
package pl.garrofen.feature.alacarte.selection.ui

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition

class OpenAlaCarteAdditionDetailsStore {
    /**
     * With CONFLATED, send never suspends, and an addition not yet collected is replaced by the
     * next one, so a late collector sees only the newest request.
     */
    private val openAlaCarteAddtionDetailsChannel: Channel<UiAlaCarteAddition> = Channel(Channel.CONFLATED)

    val openAlaCarteAdditionDetailsFlow: Flow<UiAlaCarteAddition> = openAlaCarteAddtionDetailsChannel
        .receiveAsFlow()

    data class OpenAlaCarteAdditionData(val item: UiAlaCarteAddition)

    suspend fun requestOpenAdditionDetails(addition: UiAlaCarteAddition) {
        openAlaCarteAddtionDetailsChannel.send(addition)
    }
}
