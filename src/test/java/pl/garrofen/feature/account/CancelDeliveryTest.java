/*
 * Checks postponing one delivery day from the diet details screen, end to end against the backend.
 * dietDetails walks from login through the orders list into a diet's day pager and is reused by
 * other tests in the package; enabledDays reads the clickable calendar days. The test picks a
 * source day, waits for the GET of possible target dates, picks a target and expects a PUT with
 * that date and an updated calendar.
 */
package pl.garrofen.feature.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertTrue;
import pl.garrofen.R;
import pl.garrofen.feature.orders.ui.list.OrdersActivity;

public class CancelDeliveryTest extends AccountTestBase {

    /**
     * Returns the order-details activity, which also hosts the diet pager; idling the main looper
     * lets the page change take effect before callers look up its buttons.
     */
    static Activity dietDetails() {
        logIn("anna", "anna123");
        OrdersActivity orders = launch(OrdersActivity.class);
        waitUntil("the order", () -> shows(orders, "Paid"));
        clickText(orders, "Paid");
        Activity details = followStartedActivity();
        waitUntil("the details", () -> shows(details, "Standard Full day (5 meals) 2000 kcal"));
        clickText(details, "Standard Full day (5 meals) 2000 kcal");
        waitUntil("the diet details", () -> ((ViewPager) details.findViewById(R.id.dietDetailsPager)).getAdapter() != null);
        ViewPager pager = details.findViewById(R.id.dietDetailsPager);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1); // the last day, open for changes
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    /**
     * Only enabled all-digit TextViews whose grandparent is the calendar view count, so other
     * numbers on the screen are ignored.
     */
    static List<View> enabledDays(Activity a) {
        return views(a, v -> v instanceof TextView && v.isEnabled() && ((TextView) v).getText().toString().matches("\\d+")
                && v.getParent().getParent() == a.findViewById(R.id.calendarView));
    }

    @Test
    public void deliveryIsMovedFromAChosenDay() {
        Activity screen = dietDetails();
        clickText(screen, "Postpone delivery");
        waitUntil("the cancellable days", () -> !enabledDays(screen).isEmpty());
        List<View> days = enabledDays(screen);
        TextView from = (TextView) days.get(0);
        String fromDay = from.getText().toString(), lastDay = ((TextView) days.get(days.size() - 1)).getText().toString();
        from.performClick();
        click(screen, R.id.nextConfirmButton);
        waitUntil("the new dates", () -> backend.requests().stream().anyMatch(r -> r.method().equals("GET") && r.path().endsWith("/change-date")));
        // Target days appear only once a source is chosen, so an enabled day numbered above the
        // source shows that the new calendar has loaded; numbers compare as integers, so 9 is
        // below 10.
        waitUntil("the target days", () -> enabledDays(screen).stream().anyMatch(d -> Integer.parseInt(((TextView) d).getText().toString()) > Integer.parseInt(fromDay)));
        days = enabledDays(screen);
        TextView to = (TextView) days.get(days.size() - 1);
        String toDay = to.getText().toString();
        to.performClick();
        click(screen, R.id.nextConfirmButton);
        waitUntil("the move", () -> backend.requests().stream().anyMatch(r -> r.method().equals("PUT") && r.path().endsWith("/change-date")));
        waitUntil("the result", () -> "Update delivery date success".equals(ShadowToast.getTextOfLatestToast()));
        // Only the day part of the date is matched, padded to two digits: a target labelled 7 must
        // appear as deliveryDateAsString=YYYY-MM-07 followed by more parameters.
        assertTrue(backend.requests().stream().anyMatch(r -> r.method().equals("PUT") && r.query().matches("deliveryDateAsString=\\d{4}-\\d{2}-" + String.format("%02d", Integer.parseInt(toDay)) + "&.*")));
        waitUntil("the days after the move", () -> {
            List<String> now = enabledDays(screen).stream().map(d -> ((TextView) d).getText().toString()).toList();
            return now.contains(lastDay) && now.contains(toDay) && !now.contains(fromDay);
        });
    }
}
