/*
 * Enumerates the two deep link kinds, FIREBASE and BRANCH_IO.
 */
package pl.garrofen.feature.login.ui.model

enum class DeepLinkType {
    FIREBASE, BRANCH_IO;
}
