/*
 * Checks the consents step that follows sign-in. The confirm button stays disabled until the first
 * checkbox is ticked, and confirming sends the agreements in a PUT before the home screen is
 * started.
 */
package pl.garrofen.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import org.junit.Test;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;

public class ConsentsTest extends LoginTestBase {

    @Test
    public void requiredAgreementsMustBeTickedBeforeConsentsAreSent() {
        StartActivity start = enterLogin("ewa@example.com");
        waitUntil("the password screen", () -> start.findViewById(R.id.logInButton) != null);
        // The password field is the last EditText on the screen, so its index is the field count
        // minus one.
        type(start, views(start, v -> v instanceof EditText).size() - 1, "ewa123");
        click(start, R.id.logInButton);
        waitUntil("the consents", () -> shows(start, "Confirm") && !views(start, v -> v instanceof CheckBox).isEmpty());
        View confirm = views(start, v -> v.getId() == R.id.confirmButton).get(0);
        assertFalse(confirm.isEnabled());
        // Only the first checkbox is ticked, and the test expects that alone to enable Confirm.
        views(start, v -> v instanceof CheckBox).get(0).performClick();
        waitUntil("the confirm button", () -> views(start, v -> v.getId() == R.id.confirmButton).get(0).isEnabled());
        clickText(start, "Confirm");
        waitUntil("the consents call", () -> received("PUT", "users/agreements"));
        // last returns the most recent agreements request, so if the PUT were repeated, the latest
        // one would be checked.
        assertTrue(last("users/agreements").body().contains("\"termsOfServiceAgreement\":true"));
        // nextStarted reads the started intent without launching it, so the home screen is checked
        // by name only.
        waitUntil("home", () -> "HomeActivity".equals(nextStarted()));
    }
}
