/*
 * Holds two mutable flags, both false by default; its methods only set them to true, never back.
 */
package pl.garrofen.base.ui.data

data class RefreshFragments(
        var refreshMyDiet: Boolean = false,
        var refreshOrders: Boolean = false) {

    fun refreshFragments() {
        refreshMyDiet = true
        refreshOrders = true
    }

    fun refreshOrders() {
        refreshOrders = true
    }
}
