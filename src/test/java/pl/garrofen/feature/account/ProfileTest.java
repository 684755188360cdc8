/*
 * Checks the profile screen: it loads the user's email, rejects an email without @ by showing an
 * error and disabling save, and keeps the edited email and phone when opened again after saving.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import pl.garrofen.R;
import pl.garrofen.feature.userdata.ui.UserDataActivity;

public class ProfileTest extends AccountTestBase {

    @Test
    public void profileIsReadValidatedSavedAndShownAgain() {
        logIn("anna", "anna123");
        UserDataActivity profile = launch(UserDataActivity.class);
        waitUntil("the profile", () -> shows(profile, "anna@example.com"));
        fill(profile, R.id.emailInput, "anna.example.com");
        assertTrue(shows(profile, "Incorrect email"));
        assertTrue(!profile.findViewById(R.id.save).isEnabled());
        fill(profile, R.id.emailInput, "anna.nowak@example.com");
        fill(profile, R.id.phoneNumberInput, "600999888");
        click(profile, R.id.save);
        // Save closes the screen; a fresh launch must then show the new values.
        waitUntil("the screen closes", profile::isFinishing);
        UserDataActivity again = launch(UserDataActivity.class);
        waitUntil("the saved profile", () -> shows(again, "anna.nowak@example.com") && shows(again, "600999888"));
    }
}
