/*
 * Checks that saving the change-login screen sends a PUT to users/change-login, restarts the app
 * at StartActivity, and that the email then works as the login with the old password.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pl.garrofen.R;

public class ChangeLoginTest extends AccountTestBase {

    @Test
    public void loginIsChangedToTheEmailAndTheAppStartsAgain() {
        Activity profile = fromDrawer("jan", "jan123", R.id.userData);
        waitUntil("the profile", () -> shows(profile, "jan@example.com") && profile.findViewById(R.id.buttonChangeLogin).isShown());
        click(profile, R.id.buttonChangeLogin);
        waitUntil("the change screen", () -> profile.findViewById(R.id.saveButton) != null && profile.findViewById(R.id.saveButton).isEnabled());
        click(profile, R.id.saveButton);
        waitUntil("the start screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(backend.requests().stream().anyMatch(r -> r.method().equals("PUT") && r.path().endsWith("users/change-login")));
        Activity start = followStartedActivity();
        assertEquals("StartActivity", start.getClass().getSimpleName());
        // Clears the app_preferences shared preferences so that the following logIn starts from
        // nothing stored under the old login.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().clear().commit();
        logIn("jan@example.com", "jan123");
    }
}
