/*
 * Places Green Bite orders paid by Stripe and checks two card paths: a multiple card payment
 * completed through the payment sheet, and a payment with the saved card confirmed by
 * authentication. Each test sets a static hook, PaymentSheet.setNextResult or
 * Stripe.nextPaymentStatus, before the click that reaches it. It then reads the outcome from the
 * latest dialog or toast.
 */
package pl.garrofen.feature.checkout;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;
import com.stripe.android.Stripe;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w411dp-h4000dp")
public class StripePaymentTest extends CheckoutTestBase {

    /** Green Bite (STRIPE): paying by card from the confirmation fetches the payment details and presents the payment sheet. */
    @Test
    public void cardPaymentIsPresentedAndItsResultShown() {
        signIn("anna", "green123");
        Activity order = openSummary(true);
        awaitText(order, "MASTERCARD **** 4444");
        addOwner(order, "Anna");
        Spinner options = (Spinner) views(order, v -> v instanceof Spinner).get(0);
        // Item 1 of the first spinner is the multiple card payment option, which the next wait
        // confirms on screen.
        options.setSelection(1);
        awaitText(order, "Payment option multiple card payment");
        clickText(order, "Order obligation to pay");
        awaitText(order, "Go to payment");
        // The placed order carries the option chosen in the spinner.
        assertTrue(lastBody("POST", "/orders").contains("\"paymentOption\":\"MULTIPLE_CARD_PAYMENT\""));

        PaymentSheet.setNextResult(PaymentSheetResult.Completed.INSTANCE);
        clickText(order, "Go to payment");
        // Go to payment fetches the order's payment details before the sheet is presented.
        waitUntil("the payment details", () -> received("GET", "orders/web/payment-details-order"));
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // AutoPayTest's dialogText helper reads the text of the shown dialog.
        assertTrue(AutoPayTest.dialogText(ShadowDialog.getLatestDialog()).contains("Payment confirm"));
    }

    /** Paying with the saved card: the confirmation runs the card's authentication (3-D Secure) and shows its outcome. */
    @Test
    public void savedCardIsAuthenticatedOnTheConfirmation() {
        signIn("anna", "green123");
        Activity order = openSummary(true);
        awaitText(order, "MASTERCARD **** 4444");
        addOwner(order, "Anna");
        // Set before placing the order, so the authentication that the confirmation runs ends as
        // succeeded.
        Stripe.nextPaymentStatus = StripeIntent.Status.Succeeded;
        clickText(order, "Order obligation to pay");
        waitUntil("the outcome", () -> "Payment operation success".equals(ShadowToast.getTextOfLatestToast()));
        // With the option left unchanged, the order carries the saved card's id.
        assertTrue(lastBody("POST", "/orders").contains("\"paymentMethodId\":\"pm_card_2\""));
    }
}
