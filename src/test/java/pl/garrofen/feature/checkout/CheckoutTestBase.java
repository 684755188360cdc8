package pl.garrofen.feature.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition;
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod;
import pl.garrofen.feature.choosecaloric.network.model.PricingModel;
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData;
import pl.garrofen.feature.common.order.ShoppingCartData;
import pl.garrofen.feature.login.ui.StartActivity;
import pl.garrofen.feature.order.OrderActivity;
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs;

/** Checkout tests: logs in from the start screen and reads what the backend stand-in received. */
abstract class CheckoutTestBase extends AppTestBase {

    /** Logs in through the start screens (a catering chosen by its password) and stops where the app starts its home. */
    static void signIn(String login, String password) {
        goOnline();
        Activity start = launch(StartActivity.class);
        // The login step shows exactly one text field.
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        type(start, 0, login);
        click(start, R.id.nextButton);
        awaitText(start, "Fit Box");
        // The password picks the catering: green123 is Green Bite's, any other password is Fit
        // Box's.
        clickText(start, password.equals("green123") ? "Green Bite" : "Fit Box");
        waitUntil("the password field", () -> start.findViewById(R.id.logInButton) != null);
        // The password is typed into the last text field on the screen.
        type(start, views(start, v -> v instanceof EditText).size() - 1, password);
        click(start, R.id.logInButton);
        // The start screen finishes once the login succeeds.
        waitUntil("home", start::isFinishing);
    }

    /**
     * Opens the summary through OrderActivity's own entry (OrderActivityArgs, as a repeated order does) with one diet in the
     * cart: Fit Box's Standard 2000 kcal for 10 days at 65 (617,50 after the 5% day discount) to Marszałkowska 10/5, or Green
     * Bite's Keto 1800 kcal for 7 days at 70 (490,00) to Floriańska 3 (delivery 8 a diet day).
     */
    static Activity openSummary(boolean green) {
        // Green Bite's diet runs 7 days and Fit Box's 10, which the prices in cartDiet assume.
        int n = green ? 7 : 10;
        List<String> days = new ArrayList<>();
        // The days start tomorrow, so every day lies ahead of the run date.
        for (int i = 1; i <= n; i++) days.add(LocalDate.now().plusDays(i).toString());
        ShoppingCartData diet = cartDiet(green, days, List.of());
        // The delivery cost per diet day is 8 for Green Bite and 0 for Fit Box.
        SelectedDeliveryAddressData address = new SelectedDeliveryAddressData(green ? "" : "5", green ? "3" : "10", green ? "Kraków" : "Warszawa",
                "PL", true, green ? "05:00-08:00" : "04:00-07:00", "", "", "", null, green ? "31-019" : "00-590", "", "",
                green ? "Floriańska" : "Marszałkowska", green ? 3 : 1, new BigDecimal(green ? 8 : 0), true, !green, false, null, green ? 2 : 1,
                green ? 3 : 1, green ? 3 : 1, 1, green ? "Floriańska 3, Kraków" : "Marszałkowska 10/5, Warszawa",
                false, false, false, false, false, false, false);
        Bundle args = new Bundle();
        args.putParcelable("selectDeliveryDaysFragmentArgs", null);
        args.putParcelable("autoPayData", null);
        args.putParcelable("orderSummaryFragmentArgs", new OrderSummaryFragmentArgs(false, List.of(), days, address, List.of(diet), DeliveryMethod.DELIVERY, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtras(args);
        // setup() creates, starts and resumes the activity, so the summary is shown when this
        // returns.
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    /** The cart's entry for the diet of {@link #openSummary}, on the given days, with the given add-ons. */
    static ShoppingCartData cartDiet(boolean green, List<String> days, List<UiAddition> additions) {
        int n = days.size();
        // The totals are fixed, not computed from the days: 10 x 65 x 0,95 = 617,50, and 7 x 70 =
        // 490,00 with no discount. A shorter list of days still carries them.
        BigDecimal price = new BigDecimal(green ? 70 : 65), total = new BigDecimal(green ? "490.00" : "617.50");
        // The first and last day come from the list, so it must not be empty.
        return new ShoppingCartData(green ? 3 : 1, 1, green ? 31 : 11, green ? 311 : 112, days.get(0), days.get(n - 1), n, price,
                days, total, total, green ? "1800" : "2000", green ? "1800 kcal" : "2000 kcal", green ? "Keto" : "Standard",
                green ? "4 meals" : "Full day (5 meals)", price, null, null, null, additions, 1, false, true, List.of(), null, green ? 5 : 2,
                n + " days", List.of(), List.of(), List.of(), List.of(), total, PricingModel.DAILY_PRICE, null, price);
    }

    /** Types the promo code into the summary's code field and applies it. */
    static void applyCode(Activity summary, String code) {
        ((EditText) views(summary, v -> v instanceof EditText).get(0)).setText(code);
        // An empty code is still clicked through; OrderSummaryTest checks that no request follows.
        clickText(summary, "Apply code");
    }

    /** Adds a diet owner through the summary's person picker and chooses them, unless the profile's first person is chosen already. */
    static void addOwner(Activity summary, String name) {
        // "Choose person" is shown only while no person is chosen.
        if (!has(summary, "Choose person")) return;
        clickText(summary, "Choose person");
        // The name is typed into the second text field (index 1) after the picker's add action
        // opens.
        click(summary, R.id.rightActionIcon);
        type(summary, 1, name);
        click(summary, R.id.add);
        // The summary is back once its "Apply code" button shows again.
        awaitText(summary, "Apply code");
    }

    /** The body of the last request the stand-in received on the path. */
    static String lastBody(String method, String path) {
        // reduce keeps the last match; get() throws NoSuchElementException if no request matched
        // the method and path suffix.
        return backend.requests().stream().filter(r -> r.method().equals(method) && r.path().endsWith(path)).reduce((a, b) -> b).get().body();
    }

    /** Waits until the screen shows the text; on timeout the error names what the screen showed. */
    static void awaitText(Activity activity, String text) {
        try {
            waitUntil(text, () -> has(activity, text));
        } catch (AssertionError e) {
            // The failure message adds the screen text, so a wrong amount shows what was on screen
            // instead.
            throw new AssertionError(e.getMessage() + "; the screen shows:\n" + screenText(activity));
        }
    }

    /** Whether the screen shows the text, with the no-break spaces of formatted amounts read as spaces. */
    static boolean has(Activity activity, String text) {
        // Formatted amounts may carry U+00A0 or U+202F instead of spaces, and the expected texts
        // use plain spaces.
        return screenText(activity).replace('\u00a0', ' ').replace('\u202f', ' ').contains(text);
    }

    /**
     * Whether any request during the whole test matched the method and path suffix.
     */
    static boolean received(String method, String path) {
        return backend.requests().stream().anyMatch(r -> r.method().equals(method) && r.path().endsWith(path));
    }
}
