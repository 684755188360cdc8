/*
 * Contract supplying a string resource ID for the login input hint.
 */
package pl.garrofen.feature.login

interface LoginFeature {
    val loginInputHint: Int
}
