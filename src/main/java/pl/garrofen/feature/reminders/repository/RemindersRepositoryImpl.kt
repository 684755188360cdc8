/*
 * Sends a notification on/off change to the users/change-notification-flag endpoint and exposes
 * the result as a Single<Unit>, with all error handling layered on by inherited transformers.
 */
package pl.garrofen.feature.reminders.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.reminders.network.model.NotificationUpdateRequest
import pl.garrofen.feature.reminders.network.service.RemindersService

class RemindersRepositoryImpl @Inject constructor(
    private val remindersService: RemindersService,
    override val sessionManager: SessionManager,
) : NetworkRepository(),
    RemindersRepository {

    override fun updateNotificationState(body: NotificationUpdateRequest): Single<Unit> {
        // The three transformers are applied in this order to the service's Single, each wrapping
        // the stream produced by the previous one.
        return remindersService
            .updateNotification(
                url = getEndpointUrl("users/change-notification-flag"),
                body = body
            )
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
