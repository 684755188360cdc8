package pl.garrofen.feature.checkout;

import android.app.Activity;
import android.widget.EditText;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;

/** Checkout tests: logs in from the start screen and reads what the backend stand-in received. */
abstract class CheckoutTestBase extends AppTestBase {

    /** Logs in through the start screens (a catering chosen by its password) and stops where the app starts its home. */
    static void signIn(String login, String password) {
        goOnline();
        Activity start = launch(StartActivity.class);
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        type(start, 0, login);
        click(start, R.id.nextButton);
        awaitText(start, "Fit Box");
        clickText(start, password.equals("green123") ? "Green Bite" : "Fit Box");
        waitUntil("the password field", () -> start.findViewById(R.id.logInButton) != null);
        type(start, views(start, v -> v instanceof EditText).size() - 1, password);
        click(start, R.id.logInButton);
        waitUntil("home", start::isFinishing);
    }

    /** Waits until the screen shows the text; on timeout the error names what the screen showed. */
    static void awaitText(Activity activity, String text) {
        try {
            waitUntil(text, () -> has(activity, text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the screen shows:\n" + screenText(activity));
        }
    }

    /** Whether the screen shows the text, with the no-break spaces of formatted amounts read as spaces. */
    static boolean has(Activity activity, String text) {
        return screenText(activity).replace('\u00a0', ' ').replace('\u202f', ' ').contains(text);
    }

    static boolean received(String method, String path) {
        return backend.requests().stream().anyMatch(r -> r.method().equals(method) && r.path().endsWith(path));
    }
}
