/*
 * Holds one agreement entry whose four properties may all be null.
 */
package pl.garrofen.base.ui.data

data class NetworkAgreement(
        val name: String?,
        val agreement: String?,
        val required: Boolean?,
        val sortOrder: Int?)
