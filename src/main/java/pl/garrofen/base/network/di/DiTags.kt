package pl.garrofen.base.network.di

/*
 * Constants to use as tag while injecting different HTTP clients and Retrofit instances
 */
object DiTags {
    /**
     * Tag values must stay distinct; injection sites resolve clients and Retrofit instances by
     * these strings.
     */
    const val SECURE_HTTP_CLIENT = "SECURE_API_CLIENT"
    const val PUBLIC_HTTP_CLIENT = "PUBLIC_API_CLIENT"

    const val SECURE_RETROFIT = "SECURE_API_RETROFIT"
    const val PUBLIC_RETROFIT = "PUBLIC_API_RETROFIT"
}
