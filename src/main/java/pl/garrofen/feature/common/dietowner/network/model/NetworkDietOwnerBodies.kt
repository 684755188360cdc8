/*
 * Request bodies for adding a diet owner by name and for editing an existing owner's exclusions by
 * personId.
 */
package pl.garrofen.feature.common.dietowner.network.model

data class NetworkAddDietOwnerBody(
    val name: String,
    val exclusions: String,
)

data class NetworkEditDietOwnerBody(
    val personId: Long,
    val exclusions: String,
)
