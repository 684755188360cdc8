/*
 * Carries no message or cause; its type alone tells the case.
 */
package pl.garrofen.feature.order.ui

class NoLastDietException : Exception()
