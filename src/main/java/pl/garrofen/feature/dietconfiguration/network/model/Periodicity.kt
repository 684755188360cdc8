/*
 * Tells a single order apart from a recurring subscription in order period details.
 */
package pl.garrofen.feature.dietconfiguration.network.model

enum class Periodicity {
    ONE_TIME_ORDER,
    SUBSCRIPTION,
}
