/*
 * Checks that each More entry starts its expected screen (a view intent for the license entry) and
 * that the privacy policy opens inside the tab. The license URL is set in the company settings
 * before login, so the license entry has a link to open.
 */
package pl.garrofen.feature.main;

import static org.junit.Assert.assertEquals;
import static pl.garrofen.feature.main.HomeTest.destination;
import static pl.garrofen.feature.main.HomeTest.selectTab;
import static pl.garrofen.feature.main.HomeTest.startedActivity;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;

@Config(qualifiers = "h1200dp")
public class MoreTest extends AppTestBase {

    @Test
    public void moreEntriesOpenTheirScreens() {
        backend.setCompanySetting("fitbox", "clientAppLicense", "\"http://127.0.0.1/licence.pdf\"");
        Activity home = logIn("jan", "jan123");
        selectTab(home, R.id.more);
        // Each pair holds a visible label and the value startedActivity should return; the license
        // pair expects an action string because it starts an implicit intent.
        String[][] entries = {{"Reminders", ".feature.reminders.ui.RemindersActivity"}, {"Contact", ".feature.contact.ContactActivity"},
            {"Surveys", ".feature.surveys.list.ui.SurveysActivity"},
            {"Calories demand calculator", ".feature.bmrcalculator.form.ui.BmrCalculatorActivity"}, {"More license", Intent.ACTION_VIEW}};
        // Clears intents queued by login and the tab switch.
        startedActivity();
        for (String[] entry : entries) {
            clickText(home, entry[0]);
            assertEquals(entry[0], entry[1], startedActivity());
        }
        clickText(home, "Privacy policy");
        assertEquals(R.id.informationClauseFragment, destination(home));
    }
}
