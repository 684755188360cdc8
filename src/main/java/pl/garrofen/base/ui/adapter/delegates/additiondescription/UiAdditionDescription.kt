/*
 * List item for AdditionDescriptionDelegate; a null imageUrl hides the row's image.
 */
package pl.garrofen.base.ui.adapter.delegates.additiondescription

import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiAdditionDescription(
    override val id: Any,
    val description: String,
    val imageUrl: String?
) : BaseDelegateItem
