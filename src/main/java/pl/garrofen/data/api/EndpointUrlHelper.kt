package pl.garrofen.data.api

import javax.inject.Inject
import pl.garrofen.base.network.repository.session.SessionManager

class EndpointUrlHelper @Inject constructor(private val sessionManager: SessionManager) {
    fun getEndpointUrl(endpoint: String): String {
        // A stored dynamic endpoint overrides the default base URL; endpoint is appended after one
        // slash, e.g. "host/orders".
        return sessionManager.appPreferences.dynamicEndpointUrl?.let { dynamicServer -> "$dynamicServer/$endpoint" }
            ?: run { "https://backend.example/api/$endpoint" }
    }
}
