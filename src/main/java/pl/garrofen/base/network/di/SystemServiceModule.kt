/*
 * Supplies a ConnectivityManager to dependency injection by looking it up from the application
 * context through a helper that turns a missing service into an exception.
 */
package pl.garrofen.base.network.di

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object SystemServiceModule {
    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context): ConnectivityManager =
        context.systemService()

    /**
     * The reified T takes the service class from the call site's return type. A null lookup throws
     * IllegalArgumentException rather than handing null to Dagger.
     */
    private inline fun <reified T : Any> Context.systemService(): T {
        return ContextCompat.getSystemService(this, T::class.java)
            ?: throw IllegalArgumentException("Provided class: ${T::class.simpleName} is not a supported system service")
    }
}
