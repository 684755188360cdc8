/*
 * Checks the My diet dashboard for a user without orders and for one with a diet, along with its
 * pull-to-refresh and its update banner. Tiles are clicked one at a time, and startedActivity
 * reads the screen each one started. Backend settings are changed before login, so the dashboard
 * sees them.
 */
package pl.garrofen.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.garrofen.feature.main.HomeTest.loadedHome;
import static pl.garrofen.feature.main.HomeTest.startedActivity;

import android.app.Activity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;

@Config(qualifiers = "h1200dp")
public class MyDietTest extends AppTestBase {

    @Test
    public void withoutOrdersTheDashboardOffersTheFirstOrder() {
        Activity home = loadedHome("jan", "jan123");
        clickText(home, "Place order");
        assertEquals(".feature.order.OrderActivity", startedActivity());
    }

    @Test
    public void dietDashboardShowsTheDietAndItsTilesOpenTheirScreens() {
        Activity home = loadedHome("anna", "anna123");
        assertTrue(shows(home, "Standard"));
        String[][] tiles = {{"Extend order", ".feature.order.OrderActivity"}, {"Add exclusion", ".feature.exclusions.ui.ExclusionsActivity"},
            {"My diet contact option", ".feature.contact.ContactActivity"}, {"Rewards", ".feature.loyaltyprogram.ui.LoyaltyProgramActivity"},
            {"Postpone delivery", ".feature.orderdetails.ui.OrderDetailsActivity"}};
        for (String[] tile : tiles) {
            clickText(home, tile[0]);
            assertEquals(tile[0], tile[1], startedActivity());
        }
        // Rate meals switches to the menu tab instead of starting a screen.
        clickText(home, "Rate meals");
        assertEquals(R.id.menu, ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }

    @Test
    public void pullToRefreshFetchesTheDietsAgain() throws Exception {
        Activity home = loadedHome("anna", "anna123");
        // Counts the address requests made before the refresh; the wait passes only once that
        // count grows.
        long before = backend.requests().stream().filter(r -> r.path().endsWith("users/addresses")).count();
        SwipeRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // The listener is read by reflection from SwipeRefreshLayout's private field mListener, so
        // a refresh can be fired without a swipe gesture; this depends on the library keeping that
        // field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Refreshing is turned on first, so the wait can see it turn off when loading ends.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil("the refresh", () -> !refresh.isRefreshing()
            && backend.requests().stream().filter(r -> r.path().endsWith("users/addresses")).count() > before);
    }

    @Test
    public void requiredUpdateWithATwoDigitPartShowsTheUpdateBanner() {
        // 10.0.0 has a two-digit first part, and compared as text "10" sorts before "2" through
        // "9", so the banner checks that parts are compared by number.
        backend.setCompanySetting("fitbox", "minVersionANDROID", "\"10.0.0\"");
        Activity home = loadedHome("jan", "jan123");
        assertTrue(home.findViewById(R.id.newAppVersionLayout).isShown());
        assertTrue(shows(home, "Install new version"));
    }
}
