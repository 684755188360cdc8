/*
 * Gives list items a key that combines their class name and id.
 */
package pl.garrofen.base.ui.list

interface BaseDelegateItem {
    val id: Any?
    fun generateId() = "${javaClass.name}${id}"
}
