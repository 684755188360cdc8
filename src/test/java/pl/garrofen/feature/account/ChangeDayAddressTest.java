package pl.garrofen.feature.account;

import android.app.Activity;
import android.widget.TextView;
import org.junit.Test;
import pl.garrofen.R;

public class ChangeDayAddressTest extends AccountTestBase {

    @Test
    public void dayIsSentToAnotherAddress() {
        Activity screen = CancelDeliveryTest.dietDetails();
        click(screen, R.id.changeDeliveryAddressParent);
        waitUntil("the addresses", () -> shows(screen, "Puławska 40"));
        clickText(screen, ((TextView) views(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Puławska 40")).get(0)).getText().toString());
        click(screen, R.id.confirmButton);
        waitUntil("the change", () -> backend.requests().stream().anyMatch(r -> r.method().equals("PUT") && r.path().endsWith("/change-address") && r.query().startsWith("destinationAddressId=2&")));
    }
}
