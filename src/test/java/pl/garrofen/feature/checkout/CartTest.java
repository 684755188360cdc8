package pl.garrofen.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import androidx.navigation.Navigation;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.R;
import pl.garrofen.feature.cartpreview.ui.CartPreviewActivity;

@Config(qualifiers = "w411dp-h4000dp")
public class CartTest extends CheckoutTestBase {

    /**
     * The cart screens as the configurator and à-la-carte steps open them (no step of this version's order path leads there):
     * the added diet is confirmed and leads on to the summary; the preview lists the cart and hands back to the summary.
     */
    @Test
    public void addedDietIsConfirmedAndTheCartPreviewed() {
        signIn("anna", "anna123");
        Activity order = openSummary(false);
        awaitText(order, "Apply code");
        Bundle args = new Bundle();
        args.putLong("orderDietId", 1);
        // No step of the order path leads to the confirmation, so the test navigates the order
        // screen's own nav host straight to it.
        Navigation.findNavController(order, R.id.navHostFragment).navigate(R.id.addToCartConfirmationFragment, args);
        awaitText(order, "Standard, Full day (5 meals), 2000 kcal");
        assertTrue(has(order, "617,50 zł"));
        click(order, R.id.goToCartButton);
        // Going to the cart from the confirmation lands back on the summary, which the "Apply
        // code" button marks.
        awaitText(order, "Apply code");

        Activity cart = launch(CartPreviewActivity.class);
        awaitText(cart, "Standard, Full day (5 meals), 2000 kcal");
        assertTrue(has(cart, "617,50 zł"));
        click(cart, R.id.goToCartButton);
        assertTrue(cart.isFinishing());
        // The preview finishes with result code 2407 instead of opening another screen; changing
        // that code breaks this assertion.
        assertEquals(2407, shadowOf(cart).getResultCode());
    }
}
