package pl.garrofen.feature.account;

import android.app.Activity;
import org.junit.Test;
import pl.garrofen.feature.deliveryaddress.ui.DeliveryAddressActivity;
import pl.garrofen.feature.loyaltyprogram.ui.LoyaltyProgramActivity;

public class MoreAccountScreensTest extends AccountTestBase {

    @Test
    public void loyaltyProgramShowsPoints() {
        logIn("anna", "anna123");
        Activity loyalty = launch(LoyaltyProgramActivity.class);
        waitUntil("the points", () -> shows(loyalty, "150 pts") && shows(loyalty, "Rewards"));
    }

    @Test
    public void addressBookListsAddresses() {
        logIn("anna", "anna123");
        Activity book = launch(DeliveryAddressActivity.class);
        waitUntil("the addresses", () -> shows(book, "Marszałkowska 10/5") && shows(book, "Puławska 40"));
    }
}
