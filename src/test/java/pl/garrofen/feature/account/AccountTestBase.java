package pl.garrofen.feature.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import pl.garrofen.AppTestBase;

abstract class AccountTestBase extends AppTestBase {

    /** Types into the text field of the input layout with this id. */
    static void fill(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
        // The id must be a TextInputLayout that holds an EditText.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in and opens the screen of this drawer item, as the user would. */
    static Activity fromDrawer(String login, String password, int item) {
        Activity home = logIn(login, password);
        ((NavigationView) home.findViewById(pl.garrofen.R.id.slideNavView)).getMenu().performIdentifierAction(item, 0);
        // performIdentifierAction runs the item's handler without opening the drawer; the screen
        // it starts is followed next.
        shadowOf(Looper.getMainLooper()).idle();
        return followStartedActivity();
    }
}
