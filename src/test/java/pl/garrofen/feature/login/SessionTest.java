/*
 * Covers the session lifecycle from a signed-in home screen: a token refresh when access tokens
 * expire, an ended session when the refresh is refused, and logout from the drawer. Each test
 * inspects the backend's recorded requests and reads which activity the app started next.
 */
package pl.garrofen.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.material.navigation.NavigationView;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;
import pl.garrofen.feature.main.HomeActivity;
import stubs.backend.Backend;

public class SessionTest extends LoginTestBase {

    @Test
    public void expiredAccessTokenIsRefreshedOnceAndTheCallRetried() {
        home();
        backend.expireAccessTokens();
        // Requests recorded before the launch are skipped, so only refreshes caused by this launch
        // are counted; exactly one refresh_token grant is expected.
        int before = backend.requests().size();
        StartActivity start = launch(StartActivity.class);
        waitUntil("the start screen to close", start::isFinishing);
        assertEquals("HomeActivity", nextStarted());
        List<Backend.Request> after = backend.requests().subList(before, backend.requests().size());
        assertEquals(1, after.stream().filter(r -> r.path().endsWith("oauth/token") && r.body().contains("refresh_token")).count());
    }

    @Test
    public void refusedRefreshEndsTheSession() {
        HomeActivity home = (HomeActivity) home();
        // With the refresh token replaced, the refresh fails once the access tokens expire.
        home.appPreferences.setRefreshToken("revoked");
        backend.expireAccessTokens();
        launch(StartActivity.class);
        waitUntil("the start screen again", () -> "StartActivity".equals(nextStarted()));
        // The failed refresh clears the stored access token.
        assertNull(home.appPreferences.getAccessToken());
        waitUntil("the message", () -> "Your session has expired".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logoutUnsubscribesTheDeviceAndOpensStart() {
        HomeActivity home = (HomeActivity) home();
        ((NavigationView) home.findViewById(R.id.slideNavView)).getMenu().performIdentifierAction(R.id.logout, 0);
        waitUntil("the start screen", () -> "StartActivity".equals(nextStarted()));
        // Logout sends a subscribe request with isActive false, and the latest one is the one
        // checked.
        waitUntil("the unsubscription", () -> last("notifications/subscribe").body().contains("\"isActive\":false"));
        assertNull(home.appPreferences.getAccessToken());
    }
}
