/*
 * Opens the contact screen after login and waits for the company data from the test backend. It
 * then taps the e-mail, the phone number and the map, checking each started intent's action and
 * data. next takes the next started activity from the application, so every tap must be followed
 * by its own read, in the same order.
 */
package pl.garrofen.feature.info;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pl.garrofen.R;
import pl.garrofen.feature.contact.ContactActivity;

public class ContactTest extends InfoTestBase {

    @Test
    public void contactShowsCompanyDataAndOpensMailDialerAndMap() {
        signIn();
        ContactActivity contact = launch(ContactActivity.class);
        waitUntil("the contact data", () -> shows(contact, "kontakt@fitbox.example"));
        assertEquals(true, shows(contact, "ul. Prosta 1") && shows(contact, "Mon-Fri 8-18"));
        clickText(contact, "kontakt@fitbox.example");
        // The e-mail tap starts a SENDTO intent with a mailto address.
        assertEquals("mailto:kontakt@fitbox.example", next(Intent.ACTION_SENDTO).getDataString());
        clickText(contact, "+48 22 100 20 30");
        assertEquals("tel:+48 22 100 20 30", next(Intent.ACTION_DIAL).getData().toString());
        click(contact, R.id.contactMapView);
        // The map opens a geo query made of the street and city, with spaces turned into plus
        // signs.
        assertEquals("geo:0,0?q=ul.+Prosta+1+Warszawa", next(Intent.ACTION_VIEW).getDataString());
    }

    private static Intent next(String action) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }
}
