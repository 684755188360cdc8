/*
 * Exception with no message or cause, so callers tell it apart only by its type.
 */
package pl.garrofen.feature.login.ui

class NoCateringsForUserException : Exception()
