/*
 * Dagger module that binds the PushNotificationRepository interface to
 * PushNotificationRepositoryImpl, so anything injecting the repository receives that
 * implementation.
 */
package pl.garrofen.feature.pushnotifications.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.pushnotifications.repository.PushNotificationRepository
import pl.garrofen.feature.pushnotifications.repository.PushNotificationRepositoryImpl

@Module
abstract class PushNotificationModule {

    @Binds
    abstract fun bindPushNotificationRepository(
        pushNotificationRepositoryImpl: PushNotificationRepositoryImpl
    ): PushNotificationRepository
}
