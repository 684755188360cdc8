package pl.garrofen.feature.info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;

/** Info-screen tests: the user logs in through the real login screens and the test opens the screen it drives. */
public abstract class InfoTestBase extends AppTestBase {
    /** Clicks the shown text view itself (a radio button, a check box). */
    protected static void press(Activity activity, String text) {
        // Clicks the first view whose text equals the text exactly; get(0) throws if there is
        // none.
        views(activity, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text)).get(0).performClick();
        waitUntil(text, () -> true);
    }

    /** Logs anna in at Fit Box; the screens the test opens next run with her session. */
    protected static void signIn() {
        signIn("anna", "anna123");
    }

    protected static void signIn(String login, String password) {
        goOnline();
        StartActivity start = launch(StartActivity.class);
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        type(start, 0, login);
        click(start, R.id.nextButton);
        // A login known at only one catering goes straight to the password; otherwise the catering
        // list shows first.
        waitUntil("the caterings or the password", () -> shows(start, "Fit Box") || start.findViewById(R.id.logInButton) != null);
        if (shows(start, "Fit Box")) clickText(start, "Fit Box");
        waitUntil("the password field", () -> start.findViewById(R.id.logInButton) != null);
        List<View> fields = views(start, v -> v instanceof EditText);
        // The password field is the last text field.
        type(start, fields.size() - 1, password);
        click(start, R.id.logInButton);
        waitUntil("the login", () -> start.isFinishing());
        // Takes the home activity's intent that the login started, so a test reading
        // getNextStartedActivity sees only its own intents.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
