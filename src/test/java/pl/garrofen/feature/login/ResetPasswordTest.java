/*
 * Walks the reset-password flow from the start screen's link. It runs once by email, where several
 * caterings match and the user picks one, and once by phone, where a single catering matches. Each
 * path ends when the confirmation text shows and the backend has received the reset POST for that
 * catering's id.
 */
package pl.garrofen.feature.login;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import org.junit.Test;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;

public class ResetPasswordTest extends LoginTestBase {

    @Test
    public void resetViaEmailAtOneOfSeveralCateringsShowsConfirmation() {
        Activity reset = openResetPassword();
        type(reset, 0, "anna@example.com");
        click(reset, R.id.nextButton);
        waitUntil("the caterings", () -> shows(reset, "Green Bite"));
        clickText(reset, "Green Bite");
        waitUntil("the confirmation", () -> shows(reset, "Set new password message"));
        assertTrue(received("POST", "users/reset-password/email/2"));
    }

    @Test
    public void resetViaPhoneWithOneCateringShowsConfirmation() {
        Activity reset = openResetPassword();
        clickLink(reset.findViewById(R.id.resetPasswordViaPhoneHint));
        // Waits until exactly one spinner has items, the calling codes, before typing the number.
        waitUntil("the calling codes", () -> views(reset, v -> v instanceof Spinner && ((Spinner) v).getCount() > 0).size() == 1);
        type(reset, 0, "700200300");
        click(reset, R.id.nextButton);
        waitUntil("the confirmation", () -> shows(reset, "Set new password message SMS"));
        // No catering is picked here; with a single match the request goes straight to that
        // catering's id.
        assertTrue(received("POST", "users/reset-password/sms/3"));
    }

    /**
     * Waits for the single login field so the reset link is on screen, then follows the activity
     * the link started.
     */
    private static Activity openResetPassword() {
        StartActivity start = launch(StartActivity.class);
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        clickLink(start.findViewById(R.id.resetPasswordLabel));
        return followStartedActivity();
    }

    /**
     * The links are ClickableSpans inside the label's text rather than separate views, so the
     * first span's onClick is called directly; the wait that follows has a condition that is
     * always true.
     */
    private static void clickLink(TextView view) {
        Spanned text = (Spanned) view.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(view);
        waitUntil("the link's screen", () -> true);
    }
}
