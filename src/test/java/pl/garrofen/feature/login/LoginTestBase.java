package pl.garrofen.feature.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.login.ui.StartActivity;
import stubs.backend.Backend;

/** Login tests: the host is online; helpers for the start screens, the last dialog and the requests the stand-in got. */
abstract class LoginTestBase extends AppTestBase {

    @Before
    public void online() {
        goOnline();
    }

    /** Types the login on a fresh start screen and asks for the next step. */
    static StartActivity enterLogin(String login) {
        StartActivity start = launch(StartActivity.class);
        // A single EditText means the login step, before the password field appears.
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        type(start, 0, login);
        click(start, R.id.nextButton);
        return start;
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns empty text when no dialog is showing, so callers can poll it with contains.
        return dialog == null || !dialog.isShowing() ? "" : textOf(dialog.getWindow().getDecorView());
    }

    private static String textOf(android.view.View v) {
        // A TextView ends this branch of the walk, and its text becomes one line of the result.
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) s.append(textOf(((android.view.ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    /** The name of the activity the app started next, without starting it. */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Keeps only the simple class name, e.g. ".feature.main.HomeActivity" gives
        // "HomeActivity". Each call consumes one recorded start.
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    static boolean received(String method, String path) {
        return backend.requests().stream().anyMatch(r -> r.method().equals(method) && r.path().endsWith(path));
    }

    static Backend.Request last(String path) {
        Backend.Request found = null;
        // Scans every request so that the latest match wins; returns null if there is none.
        for (Backend.Request r : backend.requests()) if (r.path().endsWith(path)) found = r;
        return found;
    }
}
