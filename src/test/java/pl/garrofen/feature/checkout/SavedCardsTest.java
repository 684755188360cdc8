/*
 * Logs in at Green Bite and drives the saved-card screen: it waits for the test backend's card,
 * then adds a card through the payment sheet and deletes the card through a confirmation dialog.
 * PaymentSheet.setNextResult is set before the add click, so the sheet finishes as completed when
 * it is presented.
 */
package pl.garrofen.feature.checkout;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import pl.garrofen.R;
import pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsActivity;

public class SavedCardsTest extends CheckoutTestBase {

    @Test
    public void cardsAreListedAddedThroughSetupAndDeleted() {
        signIn("anna", "green123");
        Activity cards = launch(StripePaymentMethodsActivity.class);
        awaitText(cards, "MASTERCARD **** 4444");

        PaymentSheet.setNextResult(PaymentSheetResult.Completed.INSTANCE);
        int before = backend.requests().size();
        click(cards, R.id.rightActionIcon);
        // Completion should call add-stripe-payment-card and reload stripe-payment-methods;
        // exactly two matching calls since the click cover both.
        waitUntil("the setup intent and the list reloaded", () -> backend.requests().subList(before, backend.requests().size()).stream()
                .filter(r -> r.path().endsWith("users/add-stripe-payment-card") || r.path().endsWith("users/stripe-payment-methods")).count() == 2);

        click(cards, R.id.deleteIcon);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the empty list", () -> cards.findViewById(R.id.emptyListTextView).isShown());
        assertFalse(shows(cards, "MASTERCARD **** 4444"));
        // The delete goes to the card's id pm_card_2, the same id the saved-card payment posts in
        // StripePaymentTest.
        waitUntil("the delete call", () -> received("DELETE", "users/stripe-payment-method/pm_card_2"));
    }
}
