/*
 * Checks which days of a diet may still be changed and how one change can cover every diet in an
 * order. The first test pages through every delivery day, reads the day each page holds from its
 * fragment arguments, compares the enabled state of the postpone and change-address buttons with
 * the cut-off date, then matches the postpone calendar against the open dates. The second creates
 * a two-diet order over HTTP, changes one day's address for all diets and reads the order back.
 */
package pl.garrofen.feature.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.gson.JsonElement;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import pl.garrofen.R;
import pl.garrofen.base.ui.data.DayData;
import pl.garrofen.feature.orderdetails.ui.dietdetails.adapter.DietDetailsPageViewPagerAdapter;
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiAddressAndAdditions;
import pl.garrofen.feature.orders.ui.list.OrdersActivity;

@Config(qualifiers = "h2000dp")
public class OrderManagementRulesTest extends AccountTestBase {

    @Test
    public void deliveriesChangeOnlyFromTheCutOffDayOn() {
        Activity screen = CancelDeliveryTest.dietDetails();
        ViewPager pager = screen.findViewById(R.id.dietDetailsPager);
        LocalDate firstOpen = LocalDate.now().plusDays(1); // Fit Box blocks changes one day ahead
        List<String> open = new ArrayList<>();
        // Each page is selected and the looper idled so the buttons reflect that day; a day is
        // open when it is not before firstOpen, so the first open date itself counts.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            UiAddressAndAdditions day = ((DietDetailsPageViewPagerAdapter) pager.getAdapter())
                .getItem(i).requireArguments().getParcelable("DIET_DAY_KEY");
            boolean expected = !LocalDate.parse(day.getDayAsString()).isBefore(firstOpen);
            assertEquals(day.getDayAsString(), expected, screen.findViewById(R.id.cancelDeliveryParent).isEnabled());
            assertEquals(day.getDayAsString(), expected, screen.findViewById(R.id.changeDeliveryAddressParent).isEnabled());
            if (expected) open.add(day.getDayAsString());
        }
        // A mix of closed and open days is required, otherwise the loop says nothing about where
        // the cut-off lies.
        assertTrue(open.size() > 0 && open.size() < pager.getAdapter().getCount());
        // Open days are taken to be the trailing pages, so this selects the first open one: with
        // 10 pages and 3 open days it is page 7.
        pager.setCurrentItem(pager.getAdapter().getCount() - open.size());
        clickText(screen, "Postpone delivery");
        waitUntil("the cancellable days", () -> !CancelDeliveryTest.enabledDays(screen).isEmpty());
        LocalDate shown = LocalDate.parse(open.get(0));
        // The calendar shows the month of the first open date, so only open dates in that month
        // are expected, as day numbers in the same order; open dates on the 30th, the 31st and the
        // next month's 1st give ["30", "31"].
        assertEquals(open.stream().map(LocalDate::parse).filter(d -> d.getMonth() == shown.getMonth()).map(d -> String.valueOf(d.getDayOfMonth())).toList(),
            CancelDeliveryTest.enabledDays(screen).stream().map(v -> ((TextView) v).getText().toString()).toList());
    }

    @Test
    public void allDietsScopeChangesTheChosenDayOfEveryDietInTheOrder() {
        // Both diets are delivered to address 1 for three days each; the new order appears as not
        // paid.
        long id = OrdersTest.call("anna123", "POST", "/orders", "{\"userAddressId\": 1, \"deliveryMethod\": \"DELIVERY\", \"diets\": [{\"dietId\": 1, \"dietVariantId\": 11, "
            + "\"dietCaloricVariantId\": 112, \"numberOfDays\": 3}, {\"dietId\": 2, \"dietVariantId\": 21, \"dietCaloricVariantId\": 212, \"numberOfDays\": 3}]}")
            .get("orderId").getAsLong();
        logIn("anna", "anna123");
        OrdersActivity screen = launch(OrdersActivity.class);
        waitUntil("the new order", () -> shows(screen, "Not paid"));
        clickText(screen, "Not paid");
        Activity details = followStartedActivity();
        waitUntil("the diets", () -> shows(details, "Vege Full day (5 meals) 2000 kcal"));
        clickText(details, "Vege Full day (5 meals) 2000 kcal");
        waitUntil("the diet details", () -> ((ViewPager) details.findViewById(R.id.dietDetailsPager)).getAdapter() != null);
        click(details, R.id.changeDeliveryAddressParent);
        waitUntil("the addresses", () -> shows(details, "Puławska 40"));
        Spinner days = details.findViewById(R.id.daysSpinner);
        // Picks the last entry of the days spinner; idling applies the selection before it is read
        // back.
        days.setSelection(days.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        DayData day = (DayData) days.getSelectedItem();
        assertTrue(details.findViewById(R.id.radioGroup).isShown());
        assertFalse(details.findViewById(R.id.confirmButton).isEnabled()); // the day's own address is no change
        click(details, R.id.allDiet);
        clickText(details, ((TextView) views(details, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Puławska 40")).get(0)).getText().toString());
        click(details, R.id.confirmButton);
        // The request must target the chosen day's orderDayId with the all-diets flag set.
        waitUntil("the change", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("/delivery-days/" + day.getOrderDayId() + "/change-address")
            && r.query().startsWith("destinationAddressId=2&changeForAllDiets=true&")));
        // Every day of both diets is checked: only days on the chosen date moved to address 2, all
        // others stay at address 1.
        for (JsonElement diet : OrdersTest.call("anna123", "GET", "/orders/" + id, null).getAsJsonArray("diets"))
            for (JsonElement d : diet.getAsJsonObject().getAsJsonArray("days"))
                assertEquals(d.getAsJsonObject().get("dayAsString").getAsString().equals(day.getDayAsString()) ? 2 : 1, d.getAsJsonObject().get("userAddressId").getAsLong());
    }
}
