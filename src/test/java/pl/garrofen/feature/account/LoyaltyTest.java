/*
 * Walks the loyalty program: a reward dearer than the point balance cannot be ordered, a cheaper
 * one is ordered through two dialogs and lowers the balance, and the referrals tab produces a
 * share link ending in the user's code.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import pl.garrofen.R;

public class LoyaltyTest extends AccountTestBase {

    @Test
    public void rewardIsOrderedForPointsAndReferralCodeShown() {
        Activity loyalty = fromDrawer("anna", "anna123", R.id.loyaltyProgram);
        waitUntil("the points", () -> shows(loyalty, "150 pts"));
        click(loyalty, R.id.rewards);
        waitUntil("the rewards", () -> shows(loyalty, "Free diet day"));
        clickText(loyalty, "Free diet day");
        waitUntil("the details", () -> loyalty.findViewById(R.id.makeOrder) != null);
        assertFalse("500 pts are more than the 150 she has", loyalty.findViewById(R.id.makeOrder).isEnabled());
        loyalty.onBackPressed();
        waitUntil("the rewards", () -> shows(loyalty, "Free dessert"));
        clickText(loyalty, "Free dessert");
        waitUntil("the details", () -> loyalty.findViewById(R.id.makeOrder) != null && loyalty.findViewById(R.id.makeOrder).isEnabled());
        click(loyalty, R.id.makeOrder);
        // The first dialog asks for confirmation; a second dialog instance replaces it, and its
        // positive button is pressed too.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the confirmation", () -> ShadowDialog.getLatestDialog() != confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The balance falls from 150 to 50 and the history shows -100; the leading newline keeps
        // the first check from matching the tail of "150 pts".
        waitUntil("the points after", () -> shows(loyalty, "\n50 pts") && shows(loyalty, "-100 pts"));
        click(loyalty, R.id.referrals);
        waitUntil("the referrals", () -> shows(loyalty, "Piotr") && loyalty.findViewById(R.id.generateAndShareLink) != null);
        click(loyalty, R.id.generateAndShareLink);
        waitUntil("the code", () -> shows(loyalty, "/web/ref/ANNA15"));
    }
}
