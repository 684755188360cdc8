/*
 * Fills the address form through AddressBookTest's helpers while the company setting
 * placeOrderPath is 2, and follows it through validation to the saved address.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import org.junit.Test;
import pl.garrofen.R;

/** The address book of a catering with delivery zones: the address is checked against the zones before it is saved. */
public class ZonedAddressTest extends AccountTestBase {

    @Test
    public void addressIsMatchedToAZoneAndAdded() throws Exception {
        backend.setCompanySetting("fitbox", "placeOrderPath", "2");
        Activity book = AddressBookTest.newAddressForm();
        // Fields 0 and 1 are typed and then picked from suggestions; field 3 stays empty.
        AddressBookTest.typeAndPick(book, 0, "piaseczno");
        AddressBookTest.typeAndPick(book, 1, "kwiatowa");
        type(book, 2, "7");
        type(book, 4, "05-500");
        click(book, R.id.validateBasicAddressButton);
        waitUntil("the zone's delivery hours", () -> shows(book, "04:00-07:00") && book.findViewById(R.id.saveAddressButton).isShown());
        // The area check must carry the city capitalised as picked, although it was typed in lower
        // case.
        assertTrue(backend.requests().stream().anyMatch(r -> r.path().endsWith("delivery-area-list") && r.body().contains("\"city\":\"Piaseczno\"")));
        click(book, R.id.saveAddressButton);
        waitUntil("the added address", () -> shows(book, "Kwiatowa 7\n05-500 Piaseczno"));
    }
}
