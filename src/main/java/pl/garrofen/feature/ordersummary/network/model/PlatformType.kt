package pl.garrofen.feature.ordersummary.network.model

/**
 * Client platform sent as the `source` of a request.
 */
enum class PlatformType {
    /**
     * The only platform, so source can hold no other value.
     */
    ANDROID
}
