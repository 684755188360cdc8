/*
 * Contract for sending a notification state update, emitting Unit when it completes.
 */
package pl.garrofen.feature.reminders.repository

import io.reactivex.Single
import pl.garrofen.feature.reminders.network.model.NotificationUpdateRequest

interface RemindersRepository {
    fun updateNotificationState(body: NotificationUpdateRequest): Single<Unit>
}
