/*
 * Divider list item carrying only the id required by BaseDelegateItem.
 */
package pl.garrofen.base.ui.adapter.delegates.divider

import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiDivider(
    override val id: Any
) : BaseDelegateItem
