/*
 * Handles converting the account's login to an email. The screen's state, the user email, lives in
 * a StateFlow, while one-off outcomes are sent through a conflated channel and read as a flow. A
 * login change first calls the change provider. On success it waits for the logout result before
 * signalling Logout; on error it emits ShowError with the exception.
 */
package pl.garrofen.feature.changelogintoemail.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.mydiet.ui.home.LogoutProvider

class ChangeLoginViewModel @Inject constructor(
    private val changeLoginProvider: ChangeLoginProvider,
    private val logoutProvider: LogoutProvider,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With CONFLATED, sending never suspends and only the newest unread event is kept, so an event
     * not yet collected is replaced by the next one.
     */
    private val eventChannel = Channel<ChangeLoginEvent>(Channel.CONFLATED)
    val eventsFlow: Flow<ChangeLoginEvent> = eventChannel.receiveAsFlow()

    // Suspends until the logout LiveData emits its first value, then stops observing.
    private suspend fun logoutSuspend(provider: LogoutProvider) = suspendCoroutine<Boolean> { continuation ->
        val data = provider.logout(true)
        val observer = object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                // Removing the observer before resuming means the continuation is resumed only
                // once, since later emissions are no longer observed; a second resume would throw.
                data.removeObserver(this)
                continuation.resume(value)
            }
        }
        // If the LiveData already holds a value, observeForever delivers it at once, so the
        // coroutine can resume immediately.
        data.observeForever(observer)
    }

    fun changeLoginToEmail() {
        viewModelScope.launch {
            when (val result = changeLoginProvider.changeLoginToEmail()) {
                is ChangeLoginResult.Error -> eventChannel.send(ChangeLoginEvent.ShowError(result.exception))
                is ChangeLoginResult.Success -> {
                    val logoutResult = logoutSuspend(logoutProvider)
                    // A false logout result sends no event, so the screen gets no signal in that
                    // case.
                    if (logoutResult) eventChannel.send(ChangeLoginEvent.Logout)
                }
            }
        }
    }

    fun setupUserEmail(userEmail: String?) {
        _uiState.update {
            it.copy(userEmail = userEmail)
        }
    }

    fun navigateUp() {
        viewModelScope.launch {
            eventChannel.send(ChangeLoginEvent.NavigateUp)
        }
    }

    data class UiState(
        val userEmail: String? = null,
    )

    sealed class ChangeLoginEvent {
        object Logout : ChangeLoginEvent()
        object NavigateUp : ChangeLoginEvent()
        data class ShowError(val throwable: Throwable) : ChangeLoginEvent()
    }
}
