/*
 * List item holding a section heading title plus the id BaseDelegateItem requires.
 */
package pl.garrofen.base.ui.adapter.delegates.sectiondescription

import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiSectionDescription(
    override val id: Any,
    val title: String
) : BaseDelegateItem
