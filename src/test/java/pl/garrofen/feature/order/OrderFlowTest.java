package pl.garrofen.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;

public class OrderFlowTest extends AppTestBase {

    /** Logs in and opens the order screens as Home's new_order tab does (Intent without extras). */
    static Activity openOrder(String login, String password) {
        goOnline();
        StartActivity start = launch(StartActivity.class);
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        type(start, 0, login);
        click(start, R.id.nextButton);
        waitUntil("the password field or the caterings", () -> start.findViewById(R.id.logInButton) != null || shows(start, "Fit Box"));
        if (shows(start, "Fit Box")) {
            clickText(start, "Fit Box");
            waitUntil("the password field", () -> start.findViewById(R.id.logInButton) != null);
        }
        type(start, views(start, v -> v instanceof EditText).size() - 1, password);
        click(start, R.id.logInButton);
        waitUntil("logged in", start::isFinishing);
        return launch(OrderActivity.class);
    }

    /** Clicks the n-th shown view with this text. */
    static void clickNth(Activity activity, String text, int n) {
        views(activity, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)).get(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> dates(Activity activity) {
        return screenText(activity).lines().filter(l -> l.matches("\\d{1,2} [A-Z][a-z]+")).collect(Collectors.toList());
    }

    @Test
    public void walksTheOrderSteps() {
        Activity order = openOrder("jan", "jan123");
        waitUntil("the order hub", () -> shows(order, "Place new order"));
        clickText(order, "Place new order");
        waitUntil("the addresses", () -> shows(order, "Nowy Świat 22") && shows(order, "Pickup"));
        clickText(order, "Next");
        waitUntil("the diets", () -> shows(order, "Vege"));
        clickText(order, "Standard");
        waitUntil("the calorie options", () -> shows(order, "2500 kcal"));
        assertTrue(screenText(order).replace('\u00a0', ' ').contains("2000 kcal | 65,00 zł per day"));
        clickNth(order, "Choose", 1);
        waitUntil("the calendar", () -> shows(order, "Diet cost"));
        List<String> enabled = views(order, v -> v instanceof TextView && v.isEnabled() && ((TextView) v).getText().toString().matches("\\d+"))
                .stream().map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
        assertTrue(enabled.size() > 0);
        clickText(order, enabled.get(0));
        clickText(order, "Next");
        waitUntil("the meals of the chosen days", () -> dates(order).size() > 0);
        // one 10-day period from the tapped day, skipping the weekend days the area does not serve
        assertEquals(10, dates(order).size());
        assertTrue(!shows(order, "Sat") && !shows(order, "Sun"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("diets/1/variant/11/caloric-variant/112/discounts-and-additions")));
    }

    @Test
    public void ordersAgainFromThePastOrder() {
        Activity order = openOrder("anna", "anna123");
        waitUntil("the past order", () -> shows(order, "Renew last order"));
        assertTrue(shows(order, "Standard Full day (5 meals) 2000 kcal") && shows(order, "Marszałkowska 10/5"));
        clickText(order, "Renew last order");
        waitUntil("the delivery days of the renewed order", () -> shows(order, "Clear all"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.method().equals("GET") && r.path().matches(".*/orders/\\d+/retry")));
    }
}
