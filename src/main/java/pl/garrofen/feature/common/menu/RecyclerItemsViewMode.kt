/*
 * Two layouts for showing recycler items: a list or a grid.
 */
package pl.garrofen.feature.common.menu

enum class RecyclerItemsViewMode {
    LIST,

    GRID
}
