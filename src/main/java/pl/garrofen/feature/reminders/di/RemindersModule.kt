/*
 * Dagger module that binds RemindersRepositoryImpl to RemindersRepository, so injecting the
 * interface yields the constructor-injected implementation.
 */
package pl.garrofen.feature.reminders.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.reminders.repository.RemindersRepository
import pl.garrofen.feature.reminders.repository.RemindersRepositoryImpl

@Module
abstract class RemindersModule {

    @Binds
    abstract fun bindRemindersRepository(remindersRepository: RemindersRepositoryImpl): RemindersRepository
}
