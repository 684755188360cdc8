/*
 * First and last name pair with value equality.
 */
package pl.garrofen.feature.mydiet.ui.home.model

data class UserNameModel(val firstName: String, val lastName: String)
