/*
 * Pairs a piece of contact text with the kind of reference it is.
 */
package pl.garrofen.feature.contact.ui.model

data class ContactReference(val type: ContactReferenceType, val text: String)
