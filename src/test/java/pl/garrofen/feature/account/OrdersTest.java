package pl.garrofen.feature.account;

import android.app.Activity;
import org.junit.Test;
import pl.garrofen.feature.orders.ui.list.OrdersActivity;

public class OrdersTest extends AccountTestBase {

    @Test
    public void ordersListOpensOrderDetails() {
        logIn("anna", "anna123");
        OrdersActivity orders = launch(OrdersActivity.class);
        waitUntil("the order", () -> shows(orders, "Standard Full day (5 meals) 2000 kcal"));
        clickText(orders, "Paid");
        Activity details = followStartedActivity();
        waitUntil("the details", () -> shows(details, "Order number 101") && shows(details, "Standard Full day (5 meals) 2000 kcal"));
        clickText(details, "Standard Full day (5 meals) 2000 kcal");
        waitUntil("the diet details", () -> shows(details, "Marszałkowska 10/5"));
    }
}
