/*
 * Drives Fit Box's Standard diet through the order summary against the test backend. It checks the
 * shown totals, adds a diet owner, tries empty, wrong and valid promo codes, places a cash order
 * and inspects the JSON the app posted. A second test checks that tapping the diet returns to the
 * diet step. Both tests call signIn before openSummary, so the summary opens with a logged-in
 * session.
 */
package pl.garrofen.feature.checkout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w411dp-h4000dp")
public class OrderSummaryTest extends CheckoutTestBase {

    @Test
    public void orderIsSummedUpDiscountedAndSent() {
        signIn("anna", "anna123");
        Activity summary = openSummary(false);
        // 10 days at 65 zł make 650, and 650 less the 5% day discount gives the 617,50 that the
        // next checks expect.
        awaitText(summary, "10 Days x 65,00 zł");
        for (String part : new String[]{"Standard | Full day (5 meals) | 2000 kcal", "Thermal bag", "30,00 zł", "Marszałkowska 10/5, Warszawa",
                "Delivery hours: 04:00-07:00", "To pay:\n617,50 zł"}) {
            assertTrue(part, has(summary, part));
        }

        addOwner(summary, "Tomek");
        assertTrue(has(summary, "Tomek") && lastBody("POST", "exclusions/persons").contains("\"Tomek\""));

        // Counting the requests first lets the next assertion look only at calls made by the empty
        // apply.
        int before = backend.requests().size();
        applyCode(summary, "");
        // An empty code must not reach the promo-code endpoint at all.
        assertFalse(backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.path().endsWith("promo-code")));
        applyCode(summary, "NOPE");
        awaitText(summary, "Invalid promo code");
        // After a rejected code the discounted total must not appear.
        assertFalse(has(summary, "555,75"));
        applyCode(summary, "WELCOME10");
        // WELCOME10 takes 10% off: 617,50 less 61,75 is 555,75.
        awaitText(summary, "555,75 zł");
        assertTrue(has(summary, "Discount -10%"));

        clickText(summary, "Cash on delivery");
        clickText(summary, "Order obligation to pay");
        awaitText(summary, "Order id: 102");
        // findFirst takes the first POST to /orders, which is the order placed just above.
        String sent = backend.requests().stream().filter(r -> r.method().equals("POST") && r.path().endsWith("/orders")).findFirst().get().body();
        for (String part : new String[]{"\"cashPayment\":true", "\"promoCode\":\"WELCOME10\"", "\"promoCodePrice\":555.75", "\"userAddressId\":1",
                "\"numberOfDays\":10", "\"dietCaloricVariantId\":112"}) {
            assertTrue(part, sent.contains(part));
        }
        // the stand-in accepts an order only for a person it stored (404 otherwise)
        Matcher person = Pattern.compile("\"personId\":(\\d+)").matcher(sent);
        assertTrue(person.find());
        assertNotEquals("0", person.group(1));
    }

    @Test
    public void editingTheDietGoesBackToTheDietStep() {
        signIn("anna", "anna123");
        Activity summary = openSummary(false);
        awaitText(summary, "Standard | Full day (5 meals) | 2000 kcal");
        clickText(summary, "Standard | Full day (5 meals) | 2000 kcal");
        awaitText(summary, "Vege");
        // The diet step loads its list through GET /diets, so this request shows the step really
        // opened.
        assertTrue(received("GET", "/diets"));
    }
}
