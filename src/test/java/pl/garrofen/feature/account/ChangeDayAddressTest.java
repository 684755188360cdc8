/*
 * Checks that one day of a diet can go to another saved address or to a pickup point, by reading
 * the PUT change-address requests the backend received. Both tests start from the diet details
 * page that CancelDeliveryTest.dietDetails opens, on a screen qualified as 2000dp tall.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.R;

@Config(qualifiers = "h2000dp")
public class ChangeDayAddressTest extends AccountTestBase {

    /**
     * Matches a query prefix, because each expected query ends in "&" and further parameters
     * follow it.
     */
    static boolean sent(String query) {
        return backend.requests().stream().anyMatch(r -> r.method().equals("PUT") && r.path().endsWith("/change-address") && r.query().startsWith(query));
    }

    @Test
    public void dayIsSentToAnotherAddress() {
        Activity screen = CancelDeliveryTest.dietDetails();
        click(screen, R.id.changeDeliveryAddressParent);
        waitUntil("the addresses", () -> shows(screen, "Puławska 40"));
        // For this order the choice between one diet and all diets is not shown.
        assertFalse(screen.findViewById(R.id.radioGroup).isShown());
        // The address row's label begins with the street, so its full text is looked up first and
        // then clicked.
        clickText(screen, ((TextView) views(screen, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Puławska 40")).get(0)).getText().toString());
        click(screen, R.id.confirmButton);
        waitUntil("the change", () -> sent("destinationAddressId=2&changeForAllDiets=false&source=ANDROID&"));
    }

    @Test
    public void dayIsSentToAPickupPoint() {
        Activity screen = CancelDeliveryTest.dietDetails();
        click(screen, R.id.changeDeliveryAddressParent);
        waitUntil("the addresses", () -> shows(screen, "Puławska 40"));
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        waitUntil("the pickup points", () -> shows(screen, "Fit Box kitchen"));
        clickText(screen, "Fit Box kitchen");
        click(screen, R.id.confirmButton);
        waitUntil("the change", () -> sent("pickupPointId=1&changeForAllDiets=false&source=ANDROID&"));
        waitUntil("the diet details with the pickup point", () -> shows(screen, "Postpone delivery") && shows(screen, "ul. Prosta 1"));
    }
}
