/*
 * Lets this package use the delivery-days NetworkAddition type under its own name.
 */
package pl.garrofen.feature.chooseadditions.network.model

typealias NetworkAddition = pl.garrofen.feature.selectdeliverydays.network.model.NetworkAddition
