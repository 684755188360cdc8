package pl.garrofen.feature.pushnotifications.network.model

/**
 * Body of notifications/subscribe: the device registered for the user's pushes; isActive false
 * takes the device off when the user logs out.
 */
data class NotificationsDeviceDataRequest(
    val userId: Long,
    val operatingSystem: String,
    val versionApp: String,
    val deviceName: String,
    val deviceId: String?,
    val lang: String,
    val isActive: Boolean
)
