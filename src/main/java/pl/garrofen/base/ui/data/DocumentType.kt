/*
 * Names five document kinds; NetworkDocument.code holds one of them or null.
 */
package pl.garrofen.base.ui.data

enum class DocumentType {
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    LOYALTY_PROGRAM,
    GDPR,
    UNKNOWN_DOCUMENT
}
