/*
 * Robolectric tests that walk the ordering screens on a 1200 dp tall screen. The static helpers
 * are reused by OrderRulesTest: they reach the order activity from Home, read the current
 * navigation destination, and click by text. They also normalise screen text, and walk jan through
 * the hub, his default address and the diets to Standard's 2000 kcal calendar. The tests cover the
 * full path from calendar to summary and the calendar after going back. They also cover renewing
 * anna's last order, pickup points and their prices, a new user with no address, and the menu
 * preview's diet switch.
 */
package pl.garrofen.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;

@Config(qualifiers = "h1200dp")
public class OrderFlowTest extends AppTestBase {

    /** Opens the order screens from Home's diet dashboard ("Place order" without diets, "Extend order" with one). */
    static Activity orderFromHome(Activity home, String entry) {
        waitUntil("the diet dashboard", () -> shows(home, entry));
        clickText(home, entry);
        return followStartedActivity();
    }

    static int destination(Activity order) {
        // Reads the destination from the NavHostFragment with id navHostFragment.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) order).getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getNavController().getCurrentDestination().getId();
    }

    static void clickNth(Activity activity, String text, int n) {
        // Clicks the zero-based n-th view whose text equals the given text exactly, then runs the
        // queued main-thread work.
        views(activity, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)).get(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity) {
        // Replaces non-breaking spaces with plain ones so that text such as prices matches the
        // strings typed in the tests.
        return screenText(activity).replace('\u00a0', ' ');
    }

    static List<String> dates(Activity activity) {
        // Keeps lines made of a one- or two-digit day followed by a capitalised word, giving one
        // line per listed date.
        return screenText(activity).lines().filter(l -> l.matches("\\d{1,2} [A-Z][a-z]+")).collect(Collectors.toList());
    }

    /** Walks from the hub to the company's diets, delivered to the default address. */
    static Activity toDiets() {
        Activity order = orderFromHome(logIn("jan", "jan123"), "Place order");
        waitUntil("the order hub", () -> shows(order, "Place new order"));
        clickText(order, "Place new order");
        // jan's default address is shown, and "Next" accepts it without a tap on the address.
        waitUntil("the addresses", () -> shows(order, "Nowy Świat 22"));
        clickText(order, "Next");
        waitUntil("the diets", () -> shows(order, "Vege"));
        return order;
    }

    /** Walks on to the calendar of Standard, 2000 kcal. */
    static Activity toCalendar() {
        Activity order = toDiets();
        clickText(order, "Standard");
        waitUntil("the calorie options", () -> shows(order, "2500 kcal"));
        // The second "Choose" button, index 1.
        clickNth(order, "Choose", 1);
        waitUntil("the calendar and its periods", () -> shows(order, "Clear all") && views(order, v -> v instanceof Spinner).stream()
                .anyMatch(v -> ((Spinner) v).getAdapter() != null && ((Spinner) v).getAdapter().getCount() > 0));
        return order;
    }

    /** The calendar's days that can be tapped. */
    static List<String> enabledDays(Activity order) {
        // Day numbers are told apart from other text by being all digits and enabled.
        return views(order, v -> v instanceof TextView && v.isEnabled() && ((TextView) v).getText().toString().matches("\\d+"))
                .stream().map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    static void tapFirstFreeDay(Activity order) {
        // Taps the first enabled day. The chosen period then fills the rest, as OrderRulesTest
        // checks.
        clickText(order, enabledDays(order).get(0));
    }

    @Test
    public void walksTheOrderStepsFromHome() {
        Activity order = toCalendar();
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("diets/1/variant/11/caloric-variant/112/discounts-and-additions")));
        tapFirstFreeDay(order);
        // 617,50 zł is 10 × 61,75 zł. 61,75 is 65,00 less the 5 % ten-day discount from the tiers
        // in OrderRulesTest.
        waitUntil("the price of the chosen days", () -> text(order).contains("Diet cost: 617,50 zł"));
        assertTrue(text(order).contains("10 Days x 61,75 zł"));
        clickText(order, "Next");
        waitUntil("the meals of the chosen days", () -> shows(order, "Oatmeal with berries"));
        // Ten dates listed, one for each chosen day.
        assertEquals(10, dates(order).size());
        assertTrue(shows(order, "Breakfast") && shows(order, "Lunch"));
        clickText(order, "Next");
        // This "Next" moves the meal pager to the second day, page 1, instead of leaving the meal
        // selection.
        waitUntil("the meals of the second day", () -> destination(order) == R.id.selectDeliveryMealsFragment
                && ((ViewPager) order.findViewById(R.id.menuViewPager)).getCurrentItem() == 1);
        assertFalse(shows(order, "Cutlery set"));
        // Skipping leaves the meal selection before the remaining days are seen.
        clickText(order, "Skip meal selection");
        waitUntil("the additions", () -> shows(order, "Cutlery set"));
        assertTrue(shows(order, "Extra snack") && text(order).contains("9,00 zł / Day"));
        clickText(order, "Extra snack   ");
        waitUntil("the addition's details", () -> destination(order) == R.id.chooseAdditionsDetailsFragment && shows(order, "Addition details"));
        // Back from the details returns to the additions list.
        order.onBackPressed();
        waitUntil("the additions", () -> shows(order, "Cutlery set"));
        clickText(order, "Next");
        waitUntil("the summary", () -> destination(order) == R.id.orderSummaryFragment && shows(order, "To pay:"));
        assertTrue(shows(order, "Standard | Full day (5 meals) | 2000 kcal"));
    }

    @Test
    public void calendarKeepsItsBoundsBackFromTheMeals() {
        Activity order = toCalendar();
        tapFirstFreeDay(order);
        waitUntil("the price of the chosen days", () -> text(order).contains("Diet cost: 617,50 zł"));
        List<String> enabled = enabledDays(order);
        clickText(order, "Next");
        waitUntil("the meals of the chosen days", () -> shows(order, "Oatmeal with berries"));
        order.onBackPressed();
        waitUntil("the calendar again", () -> shows(order, "Clear all") && text(order).contains("Diet cost: 617,50 zł"));
        // After going back from the meals, the same days must still be enabled.
        assertEquals(enabled, enabledDays(order));
    }

    @Test
    public void ordersAgainFromThePastOrder() {
        Activity order = orderFromHome(logIn("anna", "anna123"), "Extend order");
        waitUntil("the past order", () -> shows(order, "Renew last order"));
        assertTrue(shows(order, "Standard Full day (5 meals) 2000 kcal") && shows(order, "Marszałkowska 10/5"));
        clickText(order, "Renew last order");
        waitUntil("the delivery days of the renewed order and their length discount", () -> shows(order, "Clear all")
                && shows(order, "Your order length discount: 5 %"));
        assertEquals(R.id.selectDeliveryDaysFragment, destination(order));
        // Renewing must read the old order through a GET to an orders/<id>/retry path.
        assertTrue(backend.requests().stream().anyMatch(r -> r.method().equals("GET") && r.path().matches(".*/orders/\\d+/retry")));
    }

    @Test
    public void pickupPointShowsItsDetailsAndLeadsToPickupPrices() {
        Activity order = orderFromHome(logIn("jan", "jan123"), "Place order");
        waitUntil("the order hub", () -> shows(order, "Place new order"));
        clickText(order, "Place new order");
        waitUntil("the addresses", () -> shows(order, "Pickup"));
        ((ViewPager2) order.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        // Page 1 of the pager holds the pickup points.
        waitUntil("the pickup points", () -> shows(order, "Fit Box kitchen"));
        assertTrue(shows(order, "Warszawa, ul. Prosta 1"));
        // Next stays disabled until a pickup point is tapped.
        assertFalse(views(order, v -> v.getId() == R.id.buttonNext).get(0).isEnabled());
        views(order, v -> v.getId() == R.id.detailsIcon).get(0).performClick();
        waitUntil("the pickup point details", () -> shows(order, "Mon-Fri 7:00-19:00"));
        order.onBackPressed();
        waitUntil("the pickup points", () -> shows(order, "Fit Box kitchen"));
        clickText(order, "Fit Box kitchen");
        assertTrue(views(order, v -> v.getId() == R.id.buttonNext).get(0).isEnabled());
        clickText(order, "Next");
        waitUntil("the diets", () -> shows(order, "Vege"));
        clickText(order, "Standard");
        // The diet list must now show the pickup price for 2000 kcal.
        waitUntil("the pickup prices", () -> text(order).contains("2000 kcal | 61,00 zł per day"));
    }

    @Test
    public void withoutAnAddressTheChooserOffersToAddOne() {
        goOnline();
        StartActivity start = launch(StartActivity.class);
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        // ewa signs in for the first time and has to accept a consent before Home starts.
        type(start, 0, "ewa@example.com");
        click(start, R.id.nextButton);
        waitUntil("the password field", () -> start.findViewById(R.id.logInButton) != null);
        type(start, views(start, v -> v instanceof EditText).size() - 1, "ewa123");
        click(start, R.id.logInButton);
        waitUntil("the consents", () -> !views(start, v -> v instanceof CheckBox).isEmpty());
        views(start, v -> v instanceof CheckBox).get(0).performClick();
        clickText(start, "Confirm");
        waitUntil("home", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity order = orderFromHome(followStartedActivity(), "Place order");
        waitUntil("the order hub", () -> shows(order, "Place new order"));
        clickText(order, "Place new order");
        waitUntil("the offer of a new address", () -> shows(order, "New address"));
        // No Warszawa address is listed, unlike jan's and anna's.
        assertFalse(shows(order, "Warszawa"));
        clickText(order, "New address");
        waitUntil("the address form", () -> destination(order) == R.id.deliveryAddressDetailsFragment);
    }

    @Test
    public void menuPreviewShowsTheDietsMenuAndSwitchesDiet() {
        Activity order = toDiets();
        clickText(order, "Menu preview");
        waitUntil("the menu of Standard", () -> shows(order, "Standard Full day (5 meals) 1500 kcal") && shows(order, "Chicken with rice"));
        click(order, R.id.selectedDiet);
        waitUntil("the diet choice", () -> destination(order) == R.id.menuPreviewChooseDietFragment);
        ((Spinner) order.findViewById(R.id.dietsSpinner)).setSelection(1);
        // Index 1 of the spinner is Vege.
        waitUntil("Vege chosen", () -> shows(order, "Vege"));
        order.onBackPressed();
        waitUntil("the meat-free menu of Vege", () -> shows(order, "Vege Full day (5 meals) 1500 kcal") && shows(order, "Vegetable curry")
            && !shows(order, "Chicken with rice"));
        // The preview must request menu schedules with the Vege diet's id, 2.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("diets/web/menu-schedules") && r.query().contains("dietId=2")));
    }
}
