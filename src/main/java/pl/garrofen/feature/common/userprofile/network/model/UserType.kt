/*
 * Whether the user is a private person or a company.
 */
package pl.garrofen.feature.common.userprofile.network.model

enum class UserType { PRIVATE, COMPANY }
