/*
 * Robolectric tests of the password-change screen. The first test types a new password that the
 * screen rejects, then a matching accepted one, confirms, and signs in again with it. The second
 * test swaps an accepted new password for a rejected one just before tapping confirm, and checks
 * that no change-password request follows.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.material.textfield.TextInputLayout;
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
        // "janek123" is rejected while "Janek-123" below is accepted, so the message appears and
        // confirm stays disabled until a valid pair is typed.
        assertTrue(shows(screen, "Password not requirements"));
        assertFalse(screen.findViewById(R.id.confirmButton).isEnabled());
        fill(screen, R.id.newPasswordInput, "Janek-123");
        fill(screen, R.id.newRepeatPasswordInput, "Janek-123");
        click(screen, R.id.confirmButton);
        waitUntil("the screen closes", screen::isFinishing);
        // Clearing the "app_preferences" file drops the stored sign-in, so the next logIn has to
        // use the new password.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().clear().commit();
        logIn("jan", "Janek-123");
    }

    @Test
    public void aTapRightAfterTypingAWeakPasswordSendsNothing() {
        logIn("anna", "anna123");
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class);
        fill(screen, R.id.oldPasswordInput, "anna123");
        fill(screen, R.id.newPasswordInput, "Anna-1234");
        fill(screen, R.id.newRepeatPasswordInput, "Anna-1234");
        // The request count is taken here so that only requests made after the fields were filled
        // are checked at the end.
        int before = backend.requests().size();
        View confirm = screen.findViewById(R.id.confirmButton);
        ((TextInputLayout) screen.findViewById(R.id.newPasswordInput)).getEditText().setText("anna1234");
        // The text was set directly, so confirm is still enabled. The click therefore exercises
        // the check done at tap time rather than the disabled button.
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitUntil("the rule's message", () -> shows(screen, "Password not requirements"));
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit().clear().commit();
        logIn("anna", "anna123");
        assertFalse(backend.requests().subList(before, backend.requests().size()).stream().anyMatch(r -> r.path().endsWith("users/change-password")));
    }
}
