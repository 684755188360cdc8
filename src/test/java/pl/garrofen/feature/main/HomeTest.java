/*
 * Tests the home screen's navigation and provides helpers that other home tests import statically.
 * loadedHome logs in and waits for the dashboard, startedActivity drains the queue of started
 * intents, selectTab and drawerClick act and then idle the main looper, and destination reads the
 * current navigation destination. Because startedActivity forgets all earlier intents, callers run
 * it once before an action to clear leftovers and once after it to read what the action started.
 * The tests cover menu entries that differ per company, per-tab back stacks with the drawer lock,
 * and the drawer's screen entries.
 */
package pl.garrofen.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;

@Config(qualifiers = "h1200dp")
public class HomeTest extends AppTestBase {

    static Activity loadedHome(String login, String password) {
        Activity home = logIn(login, password);
        // The dashboard has settled when exactly one of the two layouts shows, the one with diets
        // or the one without; while both or neither are shown, it has not.
        waitUntil("the diet dashboard", () -> home.findViewById(R.id.hasDietsLayout).isShown() != home.findViewById(R.id.noDietPurchasedLayout).isShown());
        // Drains intents started during login, so later startedActivity calls see only the test's
        // own actions.
        startedActivity();
        return home;
    }

    /** The class of the activity the app started last (null if none), forgetting the earlier ones. */
    static String startedActivity() {
        // Idles the main looper first, so activity starts posted by the last click are already
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
        String last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Explicit intents give the short class name, such as
            // .feature.contact.ContactActivity, while implicit ones such as a view intent give
            // their action instead.
            last = i.getComponent() != null ? i.getComponent().getShortClassName() : i.getAction();
        }
        return last;
    }

    static void selectTab(Activity home, int tab) {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(tab);
        // Idling after the selection lets the tab's navigation finish before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int destination(Activity home) {
        // The primary navigation fragment is cast to NavHostFragment, so this fails if a different
        // fragment is primary.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) home).getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getNavController().getCurrentDestination().getId();
    }

    static void drawerClick(Activity home, int item) {
        ((NavigationView) home.findViewById(R.id.slideNavView)).getMenu().performIdentifierAction(item, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fitBoxShowsNewsTabAndDropsPaymentMethodsForNonStripeOperator() {
        Activity home = logIn("anna", "anna123");
        Menu drawer = ((NavigationView) home.findViewById(R.id.slideNavView)).getMenu();
        assertNotNull(((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getMenu().findItem(R.id.news));
        assertNotNull(drawer.findItem(R.id.loyaltyProgram));
        assertNotNull(drawer.findItem(R.id.drawerExclusions));
        assertNull(drawer.findItem(R.id.drawerPaymentMethods));
    }

    @Test
    public void greenBiteDropsNewsTabAndLoyaltyButKeepsStripePaymentMethods() {
        // This password signs in under the other company setup, which drops the news tab and the
        // loyalty program but lists payment methods.
        Activity home = loadedHome("anna", "green123");
        Menu drawer = ((NavigationView) home.findViewById(R.id.slideNavView)).getMenu();
        assertNull(((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getMenu().findItem(R.id.news));
        assertNull(drawer.findItem(R.id.loyaltyProgram));
        assertNotNull(drawer.findItem(R.id.drawerPaymentMethods));
        drawerClick(home, R.id.drawerPaymentMethods);
        assertEquals(".feature.stripepaymentmethods.ui.StripePaymentMethodsActivity", startedActivity());
    }

    @Test
    public void eachTabKeepsItsBackStackAndOnlyMyDietUnlocksTheDrawer() {
        Activity home = loadedHome("anna", "anna123");
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(HomeActivity.DRAWER_GRAVITY));
        selectTab(home, R.id.more);
        clickText(home, "Statute");
        waitUntil("the statute", () -> destination(home) == R.id.informationClauseFragment);
        // A screen pushed inside the More tab locks the drawer closed.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(HomeActivity.DRAWER_GRAVITY));
        selectTab(home, R.id.orders);
        assertEquals(R.id.ordersFragment, destination(home));
        selectTab(home, R.id.more);
        // Returning to More restores the statute rather than the tab's start, so each tab keeps
        // its own back stack.
        assertEquals(R.id.informationClauseFragment, destination(home));
        selectTab(home, R.id.my_diet);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(HomeActivity.DRAWER_GRAVITY));
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        Activity home = loadedHome("anna", "anna123");
        int[] items = {R.id.userData, R.id.deliveryAddress, R.id.drawerExclusions, R.id.loyaltyProgram, R.id.changePassword};
        String[] screens = {"UserDataActivity", "DeliveryAddressActivity", "ExclusionsActivity", "LoyaltyProgramActivity", "ChangePasswordActivity"};
        for (int i = 0; i < items.length; i++) {
            drawerClick(home, items[i]);
            String started = startedActivity();
            assertNotNull(screens[i], started);
            // Only the text after the last dot is compared, so the package path does not matter.
            assertEquals(screens[i], started.substring(started.lastIndexOf('.') + 1));
        }
        // A drawer entry with the orders tab's id switches the bottom tab instead of starting an
        // activity.
        drawerClick(home, R.id.orders);
        assertEquals(R.id.orders, ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getSelectedItemId());
    }
}
