/*
 * Robolectric tests of the menu tab, run for anna with a 1200 dp tall screen. menu() signs in,
 * switches the bottom navigation to the menu and waits for today's page. The tests page to
 * tomorrow or the previous day and then exercise three things: choosing another dish, rating a
 * delivered meal, and expanding a dish's details. Each test checks both the views and the requests
 * the backend recorded. calls() filters those requests, dishOf() names the dish row a view sits
 * in, and protein() advances the main looper before reading the macro summary.
 */
package pl.garrofen.feature.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.willy.ratingbar.BaseRatingBar;
import java.time.Duration;
import java.util.List;
import net.cachapa.expandablelayout.ExpandableLayout;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import stubs.backend.Backend;

@Config(qualifiers = "h1200dp")
public class MenuTest extends AppTestBase {

    /** anna's menu tab, opened on today's page of her Fit Box diet. */
    static Activity menu() {
        Activity home = logIn("anna", "anna123");
        waitUntil("the diet dashboard", () -> home.findViewById(R.id.hasDietsLayout).isShown());
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menu);
        // Runs the queued main-thread work so the tab switch is handled before the wait for
        // "Breakfast".
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil("today's menu", () -> shows(home, "Breakfast"));
        return home;
    }

    static List<Backend.Request> calls(String method, String path) {
        // Matches the method exactly but the path only as a substring. "diets/select-dish/"
        // therefore matches whatever follows it.
        return backend.requests().stream().filter(r -> r.method().equals(method) && r.path().contains(path)).toList();
    }

    static String dishOf(View rowPart) {
        // Looks up the name view in the parent of the given view. Callers pass a direct child of a
        // dish row: the check box or arrow itself, or the rate button's parent.
        return ((TextView) ((View) rowPart.getParent()).findViewById(R.id.name)).getText().toString().trim();
    }

    /** The macro summary's protein: the tab draws the summary 100 ms after a page's menu reaches it. */
    static String protein(Activity home) {
        // Moves the paused looper's clock 100 ms forward so the delayed summary draw runs. Each
        // call inside waitUntil advances it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((TextView) home.findViewById(R.id.macroView).findViewById(R.id.proteinValue)).getText().toString();
    }

    @Test
    public void aDishIsChosenOnADayTheDietLetsChange() {
        Activity home = menu();
        click(home, R.id.rightImageButton);
        // Tomorrow counts as changeable once an enabled, unchecked check box appears.
        waitUntil("tomorrow's choices", () -> !views(home, v -> v instanceof CheckBox && v.isEnabled() && !((CheckBox) v).isChecked()).isEmpty());
        waitUntil("tomorrow's macro summary", () -> protein(home).matches("\\d+ g"));
        String protein = protein(home);
        CheckBox other = (CheckBox) views(home, v -> v instanceof CheckBox && v.isEnabled() && !((CheckBox) v).isChecked()).get(0);
        String dish = dishOf(other);
        other.performClick();
        waitUntil("the choice", () -> calls("PUT", "diets/select-dish/").size() == 1);
        waitUntil("the chosen dish checked", () -> views(home, v -> v instanceof CheckBox && ((CheckBox) v).isChecked() && dishOf(v).equals(dish)).size() == 1);
        // The choice is between breakfast's Scrambled eggs (24 g of protein) and Oatmeal with berries (12 g).
        String summed = (Integer.parseInt(protein.split(" ")[0]) + (dish.equals("Scrambled eggs") ? 12 : -12)) + " g";
        // With a starting value of "60 g", choosing Scrambled eggs expects "72 g" and choosing
        // Oatmeal with berries expects "48 g".
        waitUntil("the summary with the chosen dish", () -> protein(home).equals(summed));
    }

    @Test
    public void aDeliveredMealIsRatedWithAtLeastOneStarAndShownRated() {
        Activity home = menu();
        // Today has no Rate button, so the test pages back one day to reach a delivered meal.
        assertFalse("today is not delivered yet", shows(home, "Rate"));
        click(home, R.id.leftImageButton);
        waitUntil("a delivered day", () -> shows(home, "Rate"));
        View rate = views(home, v -> v.getId() == R.id.rateButton).get(0);
        String dish = dishOf((View) rate.getParent());
        rate.performClick();
        waitUntil("the rating form", () -> home.findViewById(R.id.rateFoodButton) != null);
        type(home, 0, "Tasty");
        assertFalse(shows(home, "No rating"));
        click(home, R.id.rateFoodButton);
        // Without a star the form shows "No rating" and stays open. The star is set only after
        // that.
        assertTrue("a rating needs a star", shows(home, "No rating"));
        ((BaseRatingBar) home.findViewById(R.id.foodRatingBar)).setRating(4);
        click(home, R.id.rateFoodButton);
        waitUntil("the meal shown rated", () -> home.findViewById(R.id.rateFoodButton) == null
            && !views(home, v -> v.getId() == R.id.ratingComment && ((TextView) v).getText().toString().equals("Tasty")).isEmpty());
        List<Backend.Request> sent = calls("POST", "diets/dietetic-menu/");
        assertEquals(1, sent.size());
        // The body must carry the rating as the JSON number 4.0 together with the comment text.
        assertTrue(sent.get(0).body(), sent.get(0).body().contains("\"rating\":4.0") && sent.get(0).body().contains("Tasty"));
        View rated = views(home, v -> v.getId() == R.id.ratingComment && ((TextView) v).getText().toString().equals("Tasty")).get(0);
        assertEquals(dish, dishOf((View) rated.getParent()));
        // The rated row hides its Rate button as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, ((View) rated.getParent()).findViewById(R.id.rateButton).getVisibility());
    }

    @Test
    public void aDishOpensItsIngredientsAllergensAndMacros() {
        Activity home = menu();
        click(home, R.id.rightImageButton);
        waitUntil("tomorrow's dishes", () -> shows(home, "Scrambled eggs"));
        View arrow = views(home, v -> v.getId() == R.id.arrowIcon && dishOf(v).equals("Scrambled eggs")).get(0);
        ExpandableLayout details = ((View) arrow.getParent()).findViewById(R.id.expandableLayout);
        arrow.performClick();
        // Runs the click's queued main-thread work before the expanded state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(details.isExpanded());
        String text = ((TextView) details.findViewById(R.id.expandableContent)).getText().toString();
        assertTrue(text, text.contains("Ingredients: eggs, chives, bread") && text.contains("Allergens: eggs, gluten")
            && text.contains("Protein: 24.0 g") && text.contains("Calorific value: 420.0 kcal"));
    }
}
