/*
 * Item model for the card text delegate; title fills the card's only text view.
 */
package pl.garrofen.base.ui.adapter.delegates.cardtextview

import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiCardTextView(
    override val id: Any,
    val title: String
) : BaseDelegateItem
