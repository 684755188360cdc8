/*
 * Exception with no message or cause, so callers tell it apart only by its type.
 */
package pl.garrofen.feature.choosecaloric.ui

class ChooseCaloricNoSuchPriceException : Exception()
