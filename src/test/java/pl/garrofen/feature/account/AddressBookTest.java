/*
 * Drives the delivery address book through the real screens against the test backend: it adds an
 * address with city and street picked from suggestions, changes its house number, and deletes it.
 * newAddressForm is also used by AccountRulesTest. typeAndPick and clickRow reach suggestion
 * drop-downs and list rows, which the generic helpers cannot. Each step waits for the screen the
 * previous one leads to, because backend answers arrive on other threads.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import pl.garrofen.R;

public class AddressBookTest extends AccountTestBase {

    /** Logs in, opens the address book from the drawer and its form for a new address. */
    static Activity newAddressForm() {
        // Logs in as jan and opens the address book item from the drawer.
        Activity book = fromDrawer("jan", "jan123", R.id.deliveryAddress);
        // Loading is done once the list exists and the progress bar is no longer shown.
        waitUntil("the list", () -> book.findViewById(R.id.deliveryAddressRecycler) != null && !book.findViewById(R.id.progressBar).isShown());
        click(book, R.id.rightActionIcon);
        // Five fields mark the form; the tests type a city at index 0, a street at 1, a number at
        // 2 and a postal code at 4.
        waitUntil("the form", () -> views(book, v -> v instanceof EditText).size() == 5);
        return book;
    }

    /** Types into the n-th field, lets the typing pause pass and taps the first suggestion of its drop-down. */
    static void typeAndPick(Activity activity, int n, String text) throws Exception {
        type(activity, n, text);
        // idle() only runs tasks that are already due, so idleFor moves the looper clock 600 ms
        // forward so that tasks delayed after typing come due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AutoCompleteTextView field = (AutoCompleteTextView) views(activity, v -> v instanceof EditText).get(n);
        // Suggestions come from the backend on another thread, so the test waits until the adapter
        // has rows.
        waitUntil("the suggestions for " + text, () -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        field.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // The drop-down is AutoCompleteTextView's private mPopup, reached by reflection so that
        // row 0 is clicked through the field's own item-click handling.
        Field popup = AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        ((ListPopupWindow) popup.get(field)).performItemClick(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the list row that shows this text. */
    static void clickRow(Activity activity, String text) {
        // Takes the first shown text that contains the string; with no match, get(0) throws.
        View view = views(activity, v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text)).get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        // The loop above has moved from the text to its nearest ancestor with a click listener,
        // which is the row.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addressIsAddedEditedAndDeleted() throws Exception {
        Activity book = newAddressForm();
        // "Pias" is expected to suggest Piaseczno, which the next check looks for on the details
        // step.
        typeAndPick(book, 0, "Pias");
        typeAndPick(book, 1, "kwiatowa");
        type(book, 2, "7");
        // The postal code is typed with its dash, unlike the 05500 that AccountRulesTest uses to
        // make the form fail.
        type(book, 4, "05-500");
        click(book, R.id.validateBasicAddressButton);
        waitUntil("the delivery details", () -> book.findViewById(R.id.saveButton).isShown());
        // 04:00-07:00 is the delivery window the backend gives for this address.
        assertTrue(shows(book, "Piaseczno") && shows(book, "04:00-07:00"));
        click(book, R.id.saveButton);
        // The list row shows the street and number on one line and the postal code and city on the
        // next.
        waitUntil("the added address", () -> shows(book, "Kwiatowa 7\n05-500 Piaseczno"));
        clickRow(book, "Kwiatowa 7");
        waitUntil("the address", () -> shows(book, "Change delivery address"));
        clickText(book, "Change delivery address");
        // Only the house number changes; the other fields keep the values from the add step.
        type(book, 2, "9");
        click(book, R.id.validateBasicAddressButton);
        click(book, R.id.saveButton);
        waitUntil("the edited address", () -> shows(book, "Kwiatowa 9"));
        clickRow(book, "Kwiatowa 9");
        waitUntil("the address", () -> book.findViewById(R.id.saveButton) != null);
        // On the address screen the right action icon deletes the address, behind a confirmation
        // dialog.
        click(book, R.id.rightActionIcon);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list is back when it shows the account's other address and no Kwiatowa row.
        waitUntil("the address is gone", () -> book.findViewById(R.id.deliveryAddressRecycler) != null && shows(book, "Nowy Świat 22") && !shows(book, "Kwiatowa"));
        // The backend's request log proves the DELETE reached the server and did not only change
        // the list.
        assertTrue(backend.requests().stream().anyMatch(r -> r.method().equals("DELETE") && r.path().contains("users/addresses/")));
    }
}
