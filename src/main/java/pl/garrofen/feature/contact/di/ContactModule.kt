/*
 * Dagger module that binds ContactRepository to ContactRepositoryImpl, so injecting the interface
 * supplies the implementation.
 */
package pl.garrofen.feature.contact.di

import dagger.Binds
import dagger.Module
import pl.garrofen.feature.contact.repository.ContactRepository
import pl.garrofen.feature.contact.repository.ContactRepositoryImpl

@Module
abstract class ContactModule {

    @Binds
    abstract fun bindContactRepository(
        contactRepositoryImpl: ContactRepositoryImpl
    ): ContactRepository
}
