package pl.garrofen;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import pl.garrofen.base.network.interceptor.ApiAddressSettingInterceptor;
import stubs.backend.Backend;

/**
 * Base of the app's tests: the backend stand-in runs for the test class, the app's address setting points at it, and
 * the helpers drive the real screens as a user would (the app is started as the manifest declares it).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Port 0 lets the stub take any free port. The property must be set before the app makes
        // its first call.
        backend = Backend.start(0);
        System.setProperty(ApiAddressSettingInterceptor.PROPERTY, backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Runs the main looper until the condition holds: the app's calls answer on background threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // A wall-clock limit of 15 s. Each round idles the main looper so posted results run, then
        // sleeps 20 ms for background threads.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("Timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        // setup() runs create, start and resume and makes the window visible, so views are laid
        // out and shown.
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** Starts the activity the app asked for last, as Android would. */
    protected static Activity followStartedActivity() {
        // getNextStartedActivity removes the intent it returns, so each call follows the next
        // start. The intent needs an explicit component.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every shown view of the activity that matches. */
    protected static List<View> views(Activity activity, Predicate<View> matches) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), matches, found);
        return found;
    }

    private static void collect(View view, Predicate<View> matches, List<View> found) {
        // Hidden views are skipped with their whole subtrees, so views on hidden pages never
        // match.
        if (!view.isShown()) return;
        if (matches.test(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), matches, found);
        }
    }

    /** The texts the screen shows, one a line. */
    protected static String screenText(Activity activity) {
        StringBuilder text = new StringBuilder();
        // Empty texts are left out, so no line is blank.
        for (View v : views(activity, v -> v instanceof TextView && ((TextView) v).getText().length() > 0)) {
            text.append(((TextView) v).getText()).append('\n');
        }
        return text.toString();
    }

    protected static boolean shows(Activity activity, String text) {
        return screenText(activity).contains(text);
    }

    /** Clicks the shown view with this text (a button, a label, a list row). */
    protected static void clickText(Activity activity, String text) {
        List<View> found = views(activity, v -> v instanceof TextView && ((TextView) v).getText().toString().equals(text));
        if (found.isEmpty()) throw new AssertionError("No '" + text + "' on screen:\n" + screenText(activity));
        // The first match in tree order wins. The loop climbs to the nearest ancestor with a click
        // listener, since a label inside a row or button may have none itself.
        View view = found.get(0);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the real screens from StartActivity and returns the HomeActivity the app starts. */
    protected static Activity logIn(String login, String password) {
        goOnline();
        Activity start = launch(pl.garrofen.feature.login.ui.StartActivity.class);
        // A single text field means the login screen is ready.
        waitUntil("the login field", () -> views(start, v -> v instanceof EditText).size() == 1);
        type(start, 0, login);
        click(start, pl.garrofen.R.id.nextButton);
        waitUntil("the password field or the caterings", () -> start.findViewById(pl.garrofen.R.id.logInButton) != null
                || start.findViewById(pl.garrofen.R.id.userCateringsRecycler) != null);
        // A login that belongs to several caterings gets a catering list before the password. The
        // test data ties password green123 to Green Bite.
        if (start.findViewById(pl.garrofen.R.id.userCateringsRecycler) != null) {
            waitUntil("the caterings", () -> shows(start, "Fit Box"));
            clickText(start, password.equals("green123") ? "Green Bite" : "Fit Box");
            waitUntil("the password field", () -> start.findViewById(pl.garrofen.R.id.logInButton) != null);
        }
        List<View> fields = views(start, v -> v instanceof EditText);
        // The password field is the last text field shown; the login field may still be on screen.
        type(start, fields.size() - 1, password);
        click(start, pl.garrofen.R.id.logInButton);
        // The login screen finishes once it has started HomeActivity.
        waitUntil("HomeActivity", () -> start.isFinishing());
        return followStartedActivity();
    }

    /** Gives the host a network with internet, which the app checks before every call. */
    protected static void goOnline() {
        // Without an active network with the internet capability the app makes no calls.
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    protected static Activity home() {
        return logIn("jan", "jan123");
    }

    /** Types into the n-th shown text field. */
    protected static void type(Activity activity, int field, String text) {
        List<View> fields = views(activity, v -> v instanceof EditText);
        ((EditText) fields.get(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
