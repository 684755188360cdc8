package pl.garrofen.feature.autopay.ui

/**
 * Recorded in Crashlytics when the Autopay gateway list or a transaction step fails.
 */
class GetGatewayListError : Exception()
