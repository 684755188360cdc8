/*
 * Query key for caloric data: the diet, plus a delivery area and user address that may each be
 * null.
 */
package pl.garrofen.feature.choosecaloric.ui.model

data class DataQuery(
    val dietId: Long,
    val deliveryAreaId: Long?,
    val userAddressId: Long?
)
