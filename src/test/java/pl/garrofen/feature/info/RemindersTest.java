/*
 * Robolectric tests of meal and delivery reminders, checked through the shadow AlarmManager, the
 * shadow NotificationManager and the recorded backend requests. The tests cover toggling the
 * switches, picking a meal time, and recreating alarms on boot. fire() broadcasts the first
 * scheduled alarm's saved intent, asserts a copy exists for the same time a day later, and waits
 * for panel reads. It then returns how many notifications were shown. The notification count
 * drives both delivery-day tests: zero for jan, who has no delivery, and one for anna after an
 * order for today.
 */
package pl.garrofen.feature.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import java.util.List;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.junit.Test;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import pl.garrofen.R;
import pl.garrofen.feature.account.OrdersTest;
import pl.garrofen.feature.reminders.ui.RemindersActivity;

public class RemindersTest extends InfoTestBase {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's AlarmManager, used to list and inspect scheduled alarms.
     */
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void remindersSwitchAlarmsAndSendTheFlag() {
        signIn();
        RemindersActivity reminders = launch(RemindersActivity.class);
        waitUntil("the reminders", () -> shows(reminders, "Meal 1"));
        // Alarm count with meal reminders on, restored after the switch is toggled twice.
        int withMeals = alarms.getScheduledAlarms().size();
        click(reminders, R.id.eatMealsSwitch);
        // With meal reminders off, exactly one alarm is expected to remain.
        waitUntil("the meal alarms cancelled", () -> alarms.getScheduledAlarms().size() == 1);
        click(reminders, R.id.eatMealsSwitch);
        waitUntil("the meal alarms back", () -> alarms.getScheduledAlarms().size() == withMeals);
        click(reminders, R.id.deliverySwitch);
        waitUntil("the delivery flag sent", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("users/change-notification-flag")
                && r.body().equals("{\"code\":\"DELIVERY_NOTIFICATION\",\"source\":\"ANDROID\",\"enabled\":false}")));
        // Before the ending-order switch is touched, the panel read with anna's password must
        // still report that flag as true.
        assertTrue(OrdersTest.call("anna123", "GET", "/users/panel", null).getAsJsonObject("company")
                .get("userEndingOrderNotificationsEnabled").getAsBoolean());
        click(reminders, R.id.endingOrderSwitch);
        waitUntil("the flag sent", () -> backend.requests().stream().anyMatch(r -> r.path().endsWith("users/change-notification-flag")
                && r.body().equals("{\"code\":\"ENDING_ORDER_NOTIFICATION\",\"source\":\"ANDROID\",\"enabled\":false}")));
    }

    @Test
    public void reminderWithoutADeliveryTodayComesBackTomorrowSilently() {
        signIn("jan", "jan123");
        // jan has no delivery today, so firing the alarm shows no notifications.
        assertEquals(0, fire());
    }

    @Test
    public void reminderOnADeliveryDayNotifiesAndOpensTheMenu() throws Exception {
        // Orders a delivery for today first, so the fired reminder finds a delivery day.
        OrdersTest.call("anna123", "POST", "/orders", "{\"userAddressId\": 2, \"deliveryMethod\": \"DELIVERY\", \"diets\": [{\"dietId\": 2, "
            + "\"dietVariantId\": 21, \"dietCaloricVariantId\": 212, \"daysAsString\": [\"" + LocalDate.now() + "\"]}]}");
        signIn();
        fire();
        waitUntil("the notification", () -> notifications().size() == 1);
        // Sends the notification's PendingIntent as a tap would, then follows the activity it
        // starts.
        notifications().get(0).contentIntent.send();
        Activity home = followStartedActivity();
        waitUntil("the menu", () -> ((BottomNavigationView) home.findViewById(R.id.bottomNavigation)).getSelectedItemId() == R.id.menu
                && ((NavHostFragment) ((FragmentActivity) home).getSupportFragmentManager().getPrimaryNavigationFragment())
                .getNavController().getCurrentDestination().getId() == R.id.menuFragment);
    }

    @Test
    public void timePickedForAMealMovesItsAlarm() {
        signIn();
        RemindersActivity reminders = launch(RemindersActivity.class);
        waitUntil("the reminders", () -> shows(reminders, "Meal 1"));
        click(reminders, R.id.time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 45);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the alarm at 07:45", () -> alarms.getScheduledAlarms().stream()
                .anyMatch(a -> shadowOf(a.operation).getSavedIntent().getStringExtra("REMINDER_TIME_ARGS").endsWith("T07:45")));
        assertTrue(shows(reminders, "07:45"));
    }

    @Test
    public void bootRecreatesTheEnabledAlarms() {
        signIn();
        int scheduled = alarms.getScheduledAlarms().size();
        // Cancels every alarm, so only the boot broadcast can bring the count back to the earlier
        // value.
        alarms.getScheduledAlarms().forEach(a -> ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(a.operation));
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        waitUntil("the boot broadcast", () -> true);
        // A positive count keeps the equality below from passing trivially with zero alarms.
        assertTrue(scheduled > 0);
        assertEquals(scheduled, alarms.getScheduledAlarms().size());
    }

    /** Delivers the first alarm to AlarmReminder as Android does; answers how many notifications it showed. */
    private int fire() {
        List<ShadowAlarmManager.ScheduledAlarm> before = alarms.getScheduledAlarms();
        // Takes the first alarm only and fails if none is scheduled.
        ShadowAlarmManager.ScheduledAlarm alarm = before.get(0);
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        app.sendBroadcast(intent);
        waitUntil("the broadcast", () -> true);
        // The reminder's own time plus one day. An alarm for 07:45 must be followed by one for
        // 07:45 the next day.
        String tomorrow = LocalDateTime.parse(intent.getStringExtra("REMINDER_TIME_ARGS")).plusDays(1).toString();
        assertTrue(alarms.getScheduledAlarms().stream()
                .anyMatch(a -> tomorrow.equals(shadowOf(a.operation).getSavedIntent().getStringExtra("REMINDER_TIME_ARGS"))));
        // The test expects at least two panel requests in total before it counts notifications.
        waitUntil("the panel read", () -> backend.requests().stream().filter(r -> r.path().contains("panel")).count() >= 2);
        // Waits 300 ms of real time so off-main-thread work can finish before the count.
        try { Thread.sleep(300); } catch (InterruptedException e) { throw new AssertionError(e); }
        waitUntil("the receiver", () -> true);
        return notifications().size();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }
}
