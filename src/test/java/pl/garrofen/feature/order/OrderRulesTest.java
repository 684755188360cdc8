/*
 * Robolectric tests of the order rules, built on OrderFlowTest's walk to the calendar. The first
 * test covers each order period: after the first free day is tapped, the period picks only
 * weekdays after today and shows its per-day price, total and discount tier. The other tests check
 * that choosing a breakfast keeps one dish per meal, and that additions are charged per day or
 * once per order in the summary. choosePeriod() sets the period spinner by display name.
 * checkBoxOf() climbs from a text view to the nearest ancestor that holds a check box.
 */
package pl.garrofen.feature.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.garrofen.feature.order.OrderFlowTest.tapFirstFreeDay;
import static pl.garrofen.feature.order.OrderFlowTest.text;
import static pl.garrofen.feature.order.OrderFlowTest.toCalendar;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import pl.garrofen.AppTestBase;
import pl.garrofen.R;
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod;

@Config(qualifiers = "h1200dp")
public class OrderRulesTest extends AppTestBase {

    static void choosePeriod(Activity order, String name) {
        Spinner spinner = (Spinner) views(order, v -> v instanceof Spinner).get(0);
        // Checks every item and selects each one whose name matches. If no name matches, the
        // selection stays as it was.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (name.equals(((UiCalendarOrderPeriod) spinner.getAdapter().getItem(i)).getDisplayName())) spinner.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The check box of the list row that shows this name. */
    static CheckBox checkBoxOf(Activity activity, String name) {
        // CheckBox is a TextView, so check boxes are excluded to land on the row's name text.
        // startsWith allows names followed by more text.
        View view = views(activity, v -> v instanceof TextView && !(v instanceof CheckBox) && ((TextView) v).getText().toString().startsWith(name)).get(0);
        CheckBox box = null;
        while (box == null) box = firstCheckBox(view = (View) view.getParent());
        return box;
    }

    static CheckBox firstCheckBox(View view) {
        // Depth-first search that returns the first check box in child order, or null if the
        // subtree has none.
        if (view instanceof CheckBox) return (CheckBox) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckBox box = firstCheckBox(((ViewGroup) view).getChildAt(i));
            if (box != null) return box;
        }
        return null;
    }

    @Test
    public void orderPeriodsPickWorkdaysFromTheFirstFreeDayAndTheirDiscountTier() {
        Activity order = toCalendar();
        MaterialCalendarView calendar = order.findViewById(R.id.calendarView);
        // Each row holds the period name, day count, per-day price, total and discount. For
        // example, 20 × 58,50 zł gives 1 170,00 zł, and 58,50 is 65,00 less 10 %.
        String[][] periods = {{"5 days", "5", "65,00 zł", "325,00 zł", "0 %"}, {"10 days", "10", "61,75 zł", "617,50 zł", "5 %"},
            {"20 days", "20", "58,50 zł", "1 170,00 zł", "10 %"}};
        for (String[] p : periods) {
            choosePeriod(order, p[0]);
            tapFirstFreeDay(order);
            waitUntil(p[0], () -> calendar.getSelectedDates().size() == Integer.parseInt(p[1]));
            List<CalendarDay> days = calendar.getSelectedDates();
            // Every selected day must be after today and fall on a weekday.
            assertTrue(days.stream().allMatch(d -> d.getDate().isAfter(LocalDate.now())
                && d.getDate().getDayOfWeek() != DayOfWeek.SATURDAY && d.getDate().getDayOfWeek() != DayOfWeek.SUNDAY));
            // Turns narrow no-break spaces, as in "1 170,00 zł", into plain spaces so the expected
            // totals match.
            String shown = text(order).replace('\u202f', ' ');
            assertTrue(shown, shown.contains(p[1] + " Days x " + p[2]) && shown.contains("Diet cost: " + p[3])
                && shown.contains("Your order length discount: " + p[4]));
        }
    }

    @Test
    public void eachMealKeepsOneChosenDish() {
        Activity order = toCalendar();
        tapFirstFreeDay(order);
        clickText(order, "Next");
        waitUntil("the meals", () -> shows(order, "Scrambled eggs"));
        int chosen = views(order, v -> v instanceof CheckBox && ((CheckBox) v).isChecked()).size();
        // Picks whichever breakfast is not checked yet.
        String other = checkBoxOf(order, "Oatmeal with berries").isChecked() ? "Scrambled eggs" : "Oatmeal with berries";
        checkBoxOf(order, other).performClick();
        waitUntil("the other breakfast", () -> checkBoxOf(order, other).isChecked());
        assertFalse(checkBoxOf(order, other.startsWith("Oat") ? "Scrambled eggs" : "Oatmeal with berries").isChecked());
        // Switching breakfasts leaves the total number of checked dishes unchanged.
        assertEquals(chosen, views(order, v -> v instanceof CheckBox && ((CheckBox) v).isChecked()).size());
    }

    @Test
    public void additionsAreCountedPerDayOrOncePerOrder() {
        Activity order = toCalendar();
        tapFirstFreeDay(order);
        clickText(order, "Next");
        waitUntil("the meals", () -> shows(order, "Scrambled eggs"));
        clickText(order, "Skip meal selection");
        waitUntil("the additions", () -> shows(order, "Cutlery set"));
        checkBoxOf(order, "Extra snack").performClick();
        checkBoxOf(order, "Cutlery set").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickText(order, "Next");
        waitUntil("the summary", () -> text(order).contains("10 Days x 9,00 zł"));
        String shown = text(order);
        // Extra snack is charged per day, 10 × 9,00 = 90,00 zł. Cutlery set is charged once, 1 ×
        // 12,00 zł.
        assertTrue(shown, shown.contains("Extra snack\n90,00 zł") && shown.contains("Cutlery set\n12,00 zł\n1 x 12,00 zł"));
        // An addition left unchecked does not appear in the summary.
        assertFalse(shown.contains("Fresh juice"));
    }
}
