/*
 * Runs the home screens with the test company set to block continued ordering and to hide
 * exclusions, both set before each test so they are in place at login. The tests check that the
 * exclusion entries vanish, and that the dashboard tile, the orders tab's action icon and reorder
 * in the order details each open the disabled-ordering sheet instead of starting an activity.
 */
package pl.garrofen.feature.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static pl.garrofen.feature.main.HomeTest.loadedHome;
import static pl.garrofen.feature.main.HomeTest.selectTab;
import static pl.garrofen.feature.main.HomeTest.startedActivity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.navigation.NavigationView;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.disabled.OrderDisabledBottomSheet;

@Config(qualifiers = "h1200dp")
public class CompanySettingsTest extends AppTestBase {

    /**
     * Searches the fragment tree depth first and returns true when a resumed disabled-ordering
     * sheet sits in this manager or in any child manager, so a sheet that is no longer resumed
     * does not count.
     */
    private static boolean sheetShown(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            // && binds tighter than ||, so this reads as (a sheet that is resumed) or (a sheet
            // found among the children).
            if (f instanceof OrderDisabledBottomSheet && f.isResumed() || sheetShown(f.getChildFragmentManager())) return true;
        }
        return false;
    }

    @Before
    public void disableOrderingAndExclusions() {
        backend.setCompanySetting("fitbox", "continueOrdersDisabled", "true");
        backend.setCompanySetting("fitbox", "exclusionsEnabled", "false");
    }

    @Test
    public void exclusionsOffDropsTheirDrawerEntryAndTile() {
        Activity home = loadedHome("anna", "anna123");
        assertNull(((NavigationView) home.findViewById(R.id.slideNavView)).getMenu().findItem(R.id.drawerExclusions));
        assertFalse(shows(home, "Add exclusion"));
    }

    @Test
    public void disabledOrderingShowsTheSheetInsteadOfTheOrderScreen() {
        Activity home = loadedHome("anna", "anna123");
        FragmentManager fragments = ((FragmentActivity) home).getSupportFragmentManager();
        clickText(home, "Extend order");
        // startedActivity drains the started intents, so null proves no order screen was launched.
        assertNull(startedActivity());
        assertTrue(sheetShown(fragments));
        selectTab(home, R.id.orders);
        // The test expects switching tabs to close the sheet, so the next check starts with no
        // sheet shown.
        assertFalse(sheetShown(fragments));
        views(home, v -> v.getId() == R.id.rightActionIcon).get(0).performClick();
        assertNull(startedActivity());
        assertTrue(sheetShown(fragments));
        ViewGroup orders = home.findViewById(R.id.ordersRecycler);
        waitUntil("the orders", () -> orders.getChildCount() > 0);
        orders.getChildAt(0).performClick();
        FragmentActivity details = (FragmentActivity) followStartedActivity();
        waitUntil("the order details", () -> {
            // Every list is scrolled to its last item on each poll, because a RecyclerView only
            // creates views for rows it lays out, and Reorder sits at the end.
            for (View list : views(details, v -> v instanceof RecyclerView)) ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
            return shows(details, "Reorder");
        });
        clickText(details, "Reorder");
        assertTrue(sheetShown(details.getSupportFragmentManager()));
    }
}
