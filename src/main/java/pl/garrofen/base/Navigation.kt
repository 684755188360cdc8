package pl.garrofen.base

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/** One bottom navigation tab: its graph, the graph's first screen and that screen's arguments. */
data class NavGraphData(
    val navGraphId: Int,
    val startDestinationId: Int,
    val args: Bundle? = null,
)

/** A bottom navigation item whose click runs [onClick] instead of switching tabs. */
data class OverrideItemClicks(
    val itemId: Int,
    val onClick: () -> Unit,
)

/** Goes up in the graph; at the graph's first screen the activity handles it as a back press. */
fun NavController.navigateUpWithActivityHandling(fragment: Fragment) {
    /**
     * navigateUp returns false when nothing is above the current screen in this graph. The press
     * then goes to the activity, which may close it.
     */
    if (!navigateUp()) fragment.activity?.onBackPressedDispatcher?.onBackPressed()
}

/**
 * The extension above compiles to a static method with this same JVM signature, so without JvmName
 * the two would clash.
 */
@JvmName("navigateUpWithActivityHandlingOf")
fun navigateUpWithActivityHandling(navController: NavController, fragment: Fragment) =
    navController.navigateUpWithActivityHandling(fragment)

/**
 * Gives each tab its own NavHostFragment (and so its own back stack). Tabs whose graph has no menu
 * item are skipped. Reselecting a tab returns to its first screen. Returns the selected tab's
 * controller.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphs: List<NavGraphData>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    overrideItemClicks: List<OverrideItemClicks> = emptyList(),
): LiveData<NavController> {
    val selectedNavController = MutableLiveData<NavController>()
    val hosts = SparseArray<NavHostFragment>()

    navGraphs.forEachIndexed { index, graph ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(graph.navGraphId, graph.args).also {
                // commitNow so the host's navController and graph exist for the next line.
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val itemId = host.navController.graph.id
        // A graph with no menu item is detached and left out. So is a later graph whose id repeats
        // an earlier one, so the first graph wins.
        if (menu.findItem(itemId) == null || hosts[itemId] != null) {
            fragmentManager.beginTransaction().detach(host).commitNow()
            return@forEachIndexed
        }
        hosts.put(itemId, host)
        // Only the selected tab stays attached and becomes the primary navigation fragment, so
        // back presses go to its stack.
        if (itemId == selectedItemId) {
            fragmentManager.beginTransaction().attach(host).setPrimaryNavigationFragment(host).commitNow()
            selectedNavController.value = host.navController
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
    }

    setOnItemSelectedListener { item ->
        overrideItemClicks.firstOrNull { it.itemId == item.itemId }?.let {
            it.onClick()
            // Returning false leaves the current tab selected.
            return@setOnItemSelectedListener false
        }
        val newHost = hosts[item.itemId] ?: return@setOnItemSelectedListener false
        // Committing after state is saved would throw, so the click is ignored and the selection
        // stays.
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        fragmentManager.beginTransaction().apply {
            // One transaction detaches every other host and attaches the new one, so only one
            // tab's fragments are on screen.
            for (i in 0 until hosts.size()) if (hosts.valueAt(i) != newHost) detach(hosts.valueAt(i))
            attach(newHost)
            setPrimaryNavigationFragment(newHost)
            setReorderingAllowed(true)
        }.commitNow()
        selectedNavController.value = newHost.navController
        true
    }
    // Pops to the graph's start destination but keeps it (inclusive is false).
    setOnItemReselectedListener { item ->
        hosts[item.itemId]?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
    }
    // A notification's deep link opens the tab whose graph holds its destination.
    for (i in 0 until hosts.size()) {
        // Setting selectedItemId fires the listener set above, which attaches that host. The
        // listener must therefore be set before this loop.
        if (hosts.valueAt(i).navController.handleDeepLink(intent) && hosts.keyAt(i) != selectedItemId) selectedItemId = hosts.keyAt(i)
    }
    return selectedNavController
}
