/*
 * Lets this package use the additions screen's AdditionType under the same name; both names are
 * one type.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

typealias AdditionType = pl.garrofen.feature.chooseadditions.ui.model.AdditionType
