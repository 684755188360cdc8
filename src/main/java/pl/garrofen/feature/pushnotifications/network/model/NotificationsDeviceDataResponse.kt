/*
 * Device record returned by the notifications subscribe request.
 */
package pl.garrofen.feature.pushnotifications.network.model

data class NotificationsDeviceDataResponse(
  val deviceId: Int,
  val deviceLanguage: String,
  val model: String,
  val osName: String,
  val osVersion: String,
  val uniqueDeviceId: String
)
