package pl.garrofen.feature.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import pl.garrofen.R;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod;
import pl.garrofen.feature.choosecaloric.network.model.PricingModel;
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData;
import pl.garrofen.feature.common.order.ShoppingCartData;
import pl.garrofen.feature.order.OrderActivity;
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs;

@Config(qualifiers = "w411dp-h4000dp")
public class OrderSummaryTest extends CheckoutTestBase {

    /** Opens the summary through OrderActivity's own entry (OrderActivityArgs), with 10 days of Standard 2000 kcal at 65 in the cart. */
    static Activity openSummary() {
        List<String> days = new ArrayList<>();
        for (int i = 1; i <= 10; i++) days.add(LocalDate.now().plusDays(i).toString());
        BigDecimal total = new BigDecimal("617.50");
        ShoppingCartData diet = new ShoppingCartData(1, 1, 11, 112, days.get(0), days.get(9), 10, new BigDecimal(65), days, total, total,
                "2000", "2000 kcal", "Standard", "Full day (5 meals)", new BigDecimal(65), null, null, null, List.of(), 1, false, true,
                List.of(), null, 2, "10 days", List.of(), List.of(), List.of(), List.of(), total, PricingModel.DAILY_PRICE, null, new BigDecimal(65));
        SelectedDeliveryAddressData address = new SelectedDeliveryAddressData("5", "10", "Warszawa", "PL", true, "04:00-07:00", "", "", "", null,
                "00-590", "", "", "Marszałkowska", 1, BigDecimal.ZERO, true, true, false, null, 1, 1, 1, 1, "Marszałkowska 10/5, Warszawa",
                false, false, false, false, false, false, false);
        Bundle args = new Bundle();
        args.putParcelable("selectDeliveryDaysFragmentArgs", null);
        args.putParcelable("autoPayData", null);
        args.putParcelable("orderSummaryFragmentArgs", new OrderSummaryFragmentArgs(false, List.of(), days, address, List.of(diet), DeliveryMethod.DELIVERY, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtras(args);
        return Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
    }

    @Test
    public void orderIsSummedUpDiscountedAndSent() {
        signIn("anna", "anna123");
        Activity summary = openSummary();
        awaitText(summary, "10 Days x 65,00 zł");
        for (String part : new String[]{"Standard | Full day (5 meals) | 2000 kcal", "Thermal bag", "30,00 zł", "Marszałkowska 10/5, Warszawa",
                "Delivery hours: 04:00-07:00", "To pay:\n617,50 zł"}) {
            assertTrue(part, has(summary, part));
        }

        clickText(summary, "Choose person");
        click(summary, R.id.rightActionIcon);
        type(summary, 1, "Tomek");
        click(summary, R.id.add);
        awaitText(summary, "Apply code");
        assertTrue(has(summary, "Tomek"));

        int before = backend.requests().size();
        applyCode(summary, "");
        assertFalse(backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.path().endsWith("promo-code")));
        applyCode(summary, "NOPE");
        awaitText(summary, "Invalid promo code");
        assertFalse(has(summary, "555,75"));
        applyCode(summary, "WELCOME10");
        awaitText(summary, "555,75 zł");
        assertTrue(has(summary, "Discount -10%"));

        clickText(summary, "Cash on delivery");
        clickText(summary, "Order obligation to pay");
        awaitText(summary, "Order id: 102");
        String sent = backend.requests().stream().filter(r -> r.method().equals("POST") && r.path().endsWith("/orders")).findFirst().get().body();
        for (String part : new String[]{"\"cashPayment\":true", "\"promoCode\":\"WELCOME10\"", "\"promoCodePrice\":555.75", "\"userAddressId\":1",
                "\"numberOfDays\":10", "\"dietCaloricVariantId\":112"}) {
            assertTrue(part, sent.contains(part));
        }
    }

    private static void applyCode(Activity summary, String code) {
        ((EditText) views(summary, v -> v instanceof EditText).get(0)).setText(code);
        clickText(summary, "Apply code");
    }
}
