package pl.garrofen.feature.stripepaymentmethods.network.model

import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum

/**
 * Stripe add card result data class
 *
 * @see APEnvironmentEnum
 *
 * @property clientSecret secret token to make payment
 * @property publicKey public key to make payment
 * @property environmentEnum API environment for payment
 * */
data class NetworkAddStripeCardResult(
    val clientSecret: String?,
    val publicKey: String?,
    val environmentEnum: APEnvironmentEnum?,
)
