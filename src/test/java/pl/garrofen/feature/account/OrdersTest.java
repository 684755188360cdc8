/*
 * Covers the orders list and details, paying an unpaid order online, ordering it again, and the
 * failure when nothing can open the payment page. The call helpers place and read orders over
 * plain HTTP with a fresh token per call, so a test can create an order before the app starts and
 * inspect it afterwards; other tests in the package use them too. Payment tests check the intents
 * the details screen starts and the requests and dialogs that follow.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.google.gson.Gson;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import pl.garrofen.feature.order.OrderActivity;
import pl.garrofen.feature.orders.ui.list.OrdersActivity;
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs;

public class OrdersTest extends AccountTestBase {

    /** Calls the stand-in over HTTP as anna (the password picks her catering) from another device: an order placed elsewhere, a later read. */
    public static JsonObject call(String password, String method, String path, String json) {
        return call("anna", password, method, path, json);
    }

    /** The same call as another user. */
    static JsonObject call(String login, String password, String method, String path, String json) {
        // Signs in on every call with a POST to the token endpoint, takes access_token from the
        // JSON answer and sends the given method with it as a bearer token; a null json sends no
        // body. The answer must parse as a JSON object. Network errors become AssertionError so
        // the calling test fails without declaring checked exceptions.
        try {
            HttpClient http = HttpClient.newHttpClient();
            String token = new Gson().fromJson(http.send(HttpRequest.newBuilder(URI.create(backend.url() + "/v1/mobilny-catering/oauth/token?login=" + login + "&password=" + password))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject.class).get("access_token").getAsString();
            return new Gson().fromJson(http.send(HttpRequest.newBuilder(URI.create(backend.url() + path)).header("Authorization", "Bearer " + token)
                .header("Content-Type", "application/json").method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
                .build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject.class);
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ordersListOpensOrderDetails() {
        logIn("anna", "anna123");
        OrdersActivity orders = launch(OrdersActivity.class);
        waitUntil("the order", () -> shows(orders, "Standard Full day (5 meals) 2000 kcal"));
        clickText(orders, "Paid");
        Activity details = followStartedActivity();
        waitUntil("the details", () -> shows(details, "Order number 101") && shows(details, "Standard Full day (5 meals) 2000 kcal"));
        // Non-breaking spaces become plain spaces so the expected amount can be written with
        // normal spaces; the line reads 10 days at 9,00 zł making 90,00 zł.
        String addOn = screenText(details).replace('\u00a0', ' ');
        assertTrue(addOn, addOn.contains("Extra snack\n90,00 zł\n10 Days x 9,00 zł"));
        clickText(details, "Standard Full day (5 meals) 2000 kcal");
        waitUntil("the diet details", () -> shows(details, "Marszałkowska 10/5"));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void myDietPagerOpensTheDietDetails() {
        // logIn returns the home screen, whose diet pager links to the diet details.
        Activity home = logIn("anna", "anna123");
        waitUntil("the diet", () -> shows(home, "Standard"));
        clickText(home, "Standard");
        Activity details = followStartedActivity();
        waitUntil("the diet details", () -> shows(details, "Marszałkowska 10/5") && shows(details, "Postpone delivery"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void unpaidOrderIsPaidOnlineOrOrderedAgain() {
        // Creates a five-day online-payment order at address 2 with caloric variant 212, the
        // values the reorder arguments are checked against below.
        long id = call("anna123", "POST", "/orders", "{\"userAddressId\": 2, \"deliveryMethod\": \"DELIVERY\", \"onlinePayment\": true, \"diets\": [{\"dietId\": 2, "
            + "\"dietVariantId\": 21, \"dietCaloricVariantId\": 212, \"numberOfDays\": 5}]}").get("orderId").getAsLong();
        logIn("anna", "anna123");
        OrdersActivity orders = launch(OrdersActivity.class);
        waitUntil("the unpaid order", () -> shows(orders, "Not paid"));
        clickText(orders, "Not paid");
        Activity details = followStartedActivity();
        waitUntil("the payment button", () -> shows(details, "Pay online") && shows(details, "Reorder"));
        clickText(details, "Pay online");
        // Pay online starts an ACTION_VIEW intent for the payment page.
        waitUntil("the payment page", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        // getNextStartedActivity consumes this intent, so the next peek sees the one started by
        // Reorder; the URL ends with the new order's id.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString().endsWith("/web/payments/" + id));
        clickText(details, "Reorder");
        waitUntil("the new order", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        // The reorder arguments carry the caloric variant, the five days and the address of the
        // original order.
        SelectDeliveryDaysFragmentArgs args = next.getParcelableExtra("selectDeliveryDaysFragmentArgs");
        assertEquals(212L, args.getDietData().get(0).getDietCaloricVariantId());
        assertEquals(5, args.getRetryOrderDaysAsString().size());
        assertEquals(2L, args.getSelectedDeliveryAddressData().getUserAddressId());
        // The new order flow is started with exactly that intent and must reach its delivery-day
        // choice.
        Activity order = Robolectric.buildActivity(OrderActivity.class, next).setup().get();
        waitUntil("the delivery days of the new order", () -> shows(order, "Clear all"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void payOnlineWithNoAppForThePageShowsPaymentFailed() {
        call("jan", "jan123", "POST", "/orders", "{\"userAddressId\": 4, \"deliveryMethod\": \"DELIVERY\", \"onlinePayment\": true, \"diets\": [{\"dietId\": 2, "
            + "\"dietVariantId\": 21, \"dietCaloricVariantId\": 212, \"numberOfDays\": 5}]}");
        logIn("jan", "jan123");
        OrdersActivity orders = launch(OrdersActivity.class);
        waitUntil("the unpaid order", () -> shows(orders, "Not paid"));
        clickText(orders, "Not paid");
        Activity details = followStartedActivity();
        waitUntil("the payment button", () -> shows(details, "Pay online"));
        // With activity checking on, Robolectric throws ActivityNotFoundException when a started
        // intent resolves to no activity; the app must answer with the Payment failed dialog and
        // keep the details screen open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        clickText(details, "Pay online");
        waitUntil("the payment-failed dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Payment failed", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(shows(details, "Pay online") && !details.isFinishing());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void unpaidOrderIsPaidWithASavedStripeCard() {
        // Creates the order under the green123 password, whose catering shows a saved card; logIn
        // then uses the same password so the app sees that order.
        long id = call("green123", "POST", "/orders", "{\"userAddressId\": 3, \"deliveryMethod\": \"DELIVERY\", \"onlinePayment\": true, \"diets\": [{\"dietId\": 3, "
            + "\"dietVariantId\": 31, \"dietCaloricVariantId\": 311, \"numberOfDays\": 2}]}").get("orderId").getAsLong();
        logIn("anna", "green123");
        OrdersActivity orders = launch(OrdersActivity.class);
        waitUntil("the unpaid order", () -> shows(orders, "Not paid"));
        clickText(orders, "Not paid");
        Activity details = followStartedActivity();
        waitUntil("the saved card", () -> shows(details, "MASTERCARD **** 4444") && shows(details, "Pay online"));
        // Stripe.nextPaymentStatus is set to Succeeded before paying; the test then expects a
        // charge request naming the saved card's payment method and the confirmation dialog.
        Stripe.nextPaymentStatus = StripeIntent.Status.Succeeded;
        clickText(details, "Pay online");
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("/orders/" + id + "/charge-stripe") && r.body().contains("\"pm_card_2\"")));
        assertEquals("Payment confirm message", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
