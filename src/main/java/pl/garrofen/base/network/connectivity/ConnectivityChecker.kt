/*
 * Reports whether the active network advertises internet capability. With no active network, or no
 * capabilities for it, the null chain compared with == true gives false.
 */
package pl.garrofen.base.network.connectivity

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import javax.inject.Inject

class ConnectivityChecker @Inject constructor(private val connectivityManager: ConnectivityManager) {

    fun isConnected(): Boolean = connectivityManager.activeNetwork
        ?.let { connectivityManager.getNetworkCapabilities(it) }
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
}
