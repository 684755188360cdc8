/*
 * Checks that a discount flagged for the home screen appears in the home pager, and that tapping
 * it opens the discounts screen showing that discount's title. The discount list is written into
 * the company settings before login, so the home screen loads it.
 */
package pl.garrofen.feature.main;

import static org.junit.Assert.assertTrue;
import static pl.garrofen.feature.main.HomeTest.loadedHome;

import android.app.Activity;
import android.view.ViewGroup;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.discounts.DiscountsActivity;

@Config(qualifiers = "h1200dp")
public class DiscountsTest extends AppTestBase {

    @Test
    public void homeDiscountOpensItsDetails() {
        // displayOnTheHomeScreen is true so the entry qualifies for the home pager; the image
        // fields are empty strings and empty lists.
        backend.setCompanySetting("fitbox", "discountList", "[{\"newsId\": 2, \"title\": \"10% off with WELCOME10\", \"lead\": \"For new orders\","
            + "\"content\": \"Enter WELCOME10\", \"languageCode\": \"en\", \"publicationDateAsString\": \"2024-06-01 10:00:00\","
            + "\"publicationDateZone\": \"UTC\", \"category\": {\"categoryId\": 2, \"name\": \"Promotions\"}, \"displayOnTheHomeScreen\": true,"
            + "\"image\": {\"landscapeImage\": \"\", \"landscapeSizes\": [], \"originalImage\": \"\", \"squareImage\": \"\", \"squareSizes\": []}}]");
        Activity home = loadedHome("anna", "anna123");
        ViewGroup pager = home.findViewById(R.id.discountsViewPager);
        // The wait needs both visibility and a child, because the pager can be shown before its
        // item is added.
        waitUntil("the discount", () -> pager.isShown() && pager.getChildCount() > 0);
        pager.getChildAt(0).performClick();
        Activity discounts = followStartedActivity();
        assertTrue(discounts instanceof DiscountsActivity);
        waitUntil("the discount's details", () -> shows(discounts, "10% off with WELCOME10"));
    }
}
