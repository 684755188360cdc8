package pl.garrofen.feature.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import pl.garrofen.R;
import pl.garrofen.feature.changepassword.ui.ChangePasswordActivity;

public class ChangePasswordTest extends AccountTestBase {

    @Test
    public void newPasswordIsCheckedSentAndThenLogsIn() {
        logIn("jan", "jan123");
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class);
        fill(screen, R.id.oldPasswordInput, "jan123");
        fill(screen, R.id.newPasswordInput, "janek123");
        // A password of only lower-case letters and digits is rejected, and the confirm button
        // stays off until the new one passes.
        assertTrue(shows(screen, "Password not requirements"));
        assertFalse(screen.findViewById(R.id.confirmButton).isEnabled());
        fill(screen, R.id.newPasswordInput, "Janek-123");
        fill(screen, R.id.newRepeatPasswordInput, "Janek-123");
        click(screen, R.id.confirmButton);
        waitUntil("the screen closes", screen::isFinishing);
        // With the session dropped, logging in with the new password shows that the backend took
        // the change.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().clear().commit();
        logIn("jan", "Janek-123");
    }
}
