/*
 * Robolectric tests of the start screen. Without a stored token the login field shows. With one,
 * the panel is fetched and Home opens. The login lookup leads to a catering choice, a password
 * screen or an error. A chosen catering's endpoint and code are stored, and password login stores
 * both tokens and registers the device. Each test drives StartActivity and checks its views, its
 * preferences and the recorded backend requests.
 */
package pl.garrofen.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import org.junit.Test;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;
import pl.garrofen.feature.main.HomeActivity;

public class StartTest extends LoginTestBase {

    @Test
    public void coldStartWithoutTokenShowsLoginScreen() {
        StartActivity start = launch(StartActivity.class);
        // Exactly one EditText means only the login field is shown, before any password step.
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        assertNotNull(start.findViewById(R.id.nextButton));
    }

    @Test
    public void coldStartWithStoredTokenFetchesPanelAndOpensHome() {
        // Signs in once so a token is stored, then launches the start screen again as a cold
        // start.
        home();
        int before = backend.requests().size();
        StartActivity start = launch(StartActivity.class);
        waitUntil("the start screen to close", start::isFinishing);
        assertEquals("HomeActivity", nextStarted());
        // Only requests sent after the relaunch are searched for the panel read.
        assertTrue(backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.path().endsWith("users/panel")));
    }

    @Test
    public void loginLookupLeadsToCateringsPasswordOrError() {
        StartActivity anna = enterLogin("anna");
        waitUntil("both caterings", () -> shows(anna, "Fit Box") && shows(anna, "Green Bite"));
        StartActivity jan = enterLogin("jan");
        waitUntil("the password screen", () -> jan.findViewById(R.id.logInButton) != null);
        enterLogin("nobody");
        // anna has two caterings, jan goes straight to the password screen, and "nobody" gets the
        // error dialog.
        waitUntil("the error", () -> dialogText().contains("Login not found"));
    }

    @Test
    public void chosenCateringIsStoredAndUsed() {
        StartActivity start = enterLogin("anna");
        waitUntil("the caterings", () -> shows(start, "Green Bite"));
        clickText(start, "Green Bite");
        waitUntil("the password screen", () -> start.findViewById(R.id.logInButton) != null);
        // The last EditText is the password field.
        type(start, views(start, v -> v instanceof EditText).size() - 1, "green123");
        click(start, R.id.logInButton);
        waitUntil("the start screen to close", start::isFinishing);
        // The stored endpoint must be the stub backend's URL and the stored code "greenbite", not
        // the other catering's.
        assertEquals(backend.url(), start.getAppPreferences().getDynamicEndpointUrl());
        assertEquals("greenbite", start.getAppPreferences().getUserPanelStorage().getCode());
        assertEquals("HomeActivity", nextStarted());
    }

    @Test
    public void passwordLoginStoresTokensRegistersDeviceAndOpensHome() {
        HomeActivity home = (HomeActivity) home();
        assertNotNull(home.appPreferences.getAccessToken());
        assertNotNull(home.appPreferences.getRefreshToken());
        assertTrue(received("POST", "oauth/token") && received("POST", "notifications/subscribe") && received("GET", "users/profile"));
        // The device subscription must name the signed-in user, whose id is 3.
        assertTrue(last("notifications/subscribe").body(), last("notifications/subscribe").body().contains("\"userId\":3"));
    }

    @Test
    public void emptyOrWrongPasswordShowsTheMessage() {
        StartActivity start = enterLogin("jan");
        waitUntil("the password screen", () -> start.findViewById(R.id.logInButton) != null);
        click(start, R.id.logInButton);
        assertTrue(shows(start, "This field is required"));
        type(start, views(start, v -> v instanceof EditText).size() - 1, "wrong");
        click(start, R.id.logInButton);
        waitUntil("the error", () -> shows(start, "Invalid login or password"));
        // After the wrong password no access token is stored.
        assertTrue(start.getAppPreferences().getAccessToken() == null);
    }
}
