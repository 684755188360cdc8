package pl.garrofen.feature.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import java.math.BigDecimal;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition;
import pl.garrofen.feature.cartpreview.mapper.CartPreviewDietMapper;
import pl.garrofen.feature.chooseadditions.ui.model.AdditionType;
import pl.garrofen.feature.orders.ui.list.OrdersActivity;

@Config(qualifiers = "w411dp-h4000dp")
public class CheckoutRulesTest extends CheckoutTestBase {

    /**
     * A ticked deposit adds its price to the amount to pay; a second promo code is priced from the undiscounted amount;
     * a percentage code leaves the deposit whole, and the backend stores the price the summary shows.
     */
    @Test
    public void depositsAddToThePriceAndPromoCodesStartFromTheUndiscountedPrice() {
        signIn("anna", "anna123");
        Activity summary = openSummary(false);
        awaitText(summary, "To pay:\n617,50 zł");
        // addOwner does nothing when a person is chosen already.
        addOwner(summary, "Anna");
        clickText(summary, "Thermal bag");
        // 617,50 plus the 30,00 thermal bag deposit is 647,50, and unticking the bag takes it off
        // again.
        awaitText(summary, "To pay:\n647,50 zł");
        clickText(summary, "Thermal bag");
        awaitText(summary, "To pay:\n617,50 zł");
        applyCode(summary, "MINUS20");
        // 617,50 - 20,00 = 597,50.
        awaitText(summary, "597,50 zł");
        applyCode(summary, "WELCOME10");
        // WELCOME10 replaces MINUS20 and starts from the undiscounted price: 617,50 x 0,9 =
        // 555,75, not 597,50 x 0,9 = 537,75.
        awaitText(summary, "555,75 zł");
        // The code request carries the undiscounted 617.5 as its base, not the price left by
        // MINUS20.
        assertTrue(lastBody("PUT", "orders/promo-code").contains("\"discountedPrice\":617.5"));
        clickText(summary, "Thermal bag");
        // With the bag ticked: 647,50 undiscounted, and 555,75 + 30,00 = 585,75 discounted,
        // because the percentage never reduces the deposit.
        awaitText(summary, "To pay:\n647,50 zł\n585,75 zł");
        clickText(summary, "Cash on delivery");
        clickText(summary, "Order obligation to pay");
        awaitText(summary, "Order id: 102");
        Activity orders = launch(OrdersActivity.class);
        // The orders list shows the stored price, and it must equal the summary's 585,75.
        awaitText(orders, "585,75 zł");
    }

    /** Delivery at a PER_ORDER area (Green Bite, 8) is charged for every day of every diet. */
    @Test
    public void perOrderDeliveryIsChargedForEveryDietDay() {
        signIn("anna", "green123");
        Activity summary = openSummary(true);
        // 7 diet days x 8,00 = 56,00, and 490,00 + 56,00 = 546,00.
        awaitText(summary, "Delivery cost:\n56,00 zł");
        assertTrue(has(summary, "To pay:\n546,00 zł"));
    }

    /** The cart prices a diet as its discounted price plus add-ons: ORDER per piece, DIET per day, DIET_MULTIPLE per piece and day. */
    @Test
    public void cartPriceAddsTheAddOnsByType() {
        // Four days, so the per-day add-ons count four times.
        List<String> days = List.of("2030-01-07", "2030-01-08", "2030-01-09", "2030-01-10");
        // The DIET add-on's multiplier 3 does not count: 9 x 4 days = 36, not 9 x 3 x 4.
        List<UiAddition> additions = List.of(addition(AdditionType.ORDER, "12", 2), addition(AdditionType.DIET, "9", 3),
                addition(AdditionType.DIET_MULTIPLE, "1.50", 2));
        // 617.50 + 12 x 2 + 9 x 4 days + 1.50 x 2 x 4 days
        assertEquals(new BigDecimal("689.50"), new CartPreviewDietMapper().mapToCartPreviewDiet(List.of(cartDiet(false, days, additions))).get(0).getDietPrice());
    }

    /**
     * Builds an add-on of the type with the given price and multiplier; every other field is
     * fixed.
     */
    private static UiAddition addition(AdditionType type, String price, int multiplier) {
        return new UiAddition(type.ordinal(), type.name(), null, null, null, new BigDecimal(price), type, 3, true, true, true, true, true, true, true,
                multiplier, true, List.of());
    }
}
