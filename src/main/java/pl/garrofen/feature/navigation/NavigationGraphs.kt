/*
 * Pairs each top-level navigation graph resource with the destination it opens at, and collects
 * these pairs in one companion list of NavGraphData. The file-level constants name the graph ids,
 * and the list refers to them instead of repeating the R lookups.
 */
package pl.garrofen.feature.navigation

import androidx.core.os.bundleOf
import pl.garrofen.R
import pl.garrofen.base.NavGraphData
import pl.garrofen.feature.menu.MenuDisplayMode

val NAVGRAPH_MY_DIET = R.navigation.my_diet
val NAVGRAPH_MENU = R.navigation.menu
val NAVGRAPH_ORDERS = R.navigation.orders
val NAVGRAPH_NEWS = R.navigation.news
val NAVGRAPH_MORE = R.navigation.more
val NAVGRAPH_NEW_ORDER = R.navigation.new_order
val NAVGRAPH_RATE_MEALS = R.navigation.rate_meals

class NavigationGraphs {
  companion object {
    /**
     * Bundle key for the display mode passed by the rate-meals entry, the only argument set in the
     * list.
     */
    private const val MENU_FRAGMENT_KEY = "mode"

    /**
     * Holds seven entries in declaration order. The rate-meals entry starts at menuFragment like
     * the menu entry, but it has its own graph id and a mode argument of RATE_MEALS.
     */
    val bottomNavgraphsIds = listOf(
      NavGraphData(
        navGraphId = NAVGRAPH_MY_DIET,
        startDestinationId = R.id.myDietFragment,
      ),
      NavGraphData(
        navGraphId = NAVGRAPH_MENU,
        startDestinationId = R.id.menuFragment,
      ),
      NavGraphData(
        navGraphId = NAVGRAPH_ORDERS,
        startDestinationId = R.id.ordersFragment,
      ),
      NavGraphData(
        navGraphId = NAVGRAPH_NEWS,
        startDestinationId = R.id.newsFragment,
      ),
      NavGraphData(
        navGraphId = NAVGRAPH_MORE,
        startDestinationId = R.id.moreFragment,
      ),
      NavGraphData(
        navGraphId = NAVGRAPH_NEW_ORDER,
        startDestinationId = R.id.new_order,
      ),
      NavGraphData(
        navGraphId = NAVGRAPH_RATE_MEALS,
        startDestinationId = R.id.menuFragment,
        args = bundleOf(MENU_FRAGMENT_KEY to MenuDisplayMode.RATE_MEALS)
      )
    )
  }
}
