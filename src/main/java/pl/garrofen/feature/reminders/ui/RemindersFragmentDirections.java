/*
 * Builds the navigation action from the reminders screen to the time picker, carrying a picker
 * type, an hour and a minute. The static factory method creates the action, and the chained
 * setters can change its arguments. getArguments packs the arguments into a Bundle for the
 * Navigation library, and getActionId names the action. equals, hashCode and toString all read the
 * same three arguments plus the action id.
 */
package pl.garrofen.feature.reminders.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.reminders.ui.timepicker.TimePickerType;

public class RemindersFragmentDirections {
  private RemindersFragmentDirections() {
  }

  @NonNull
  public static ActionRemindersFragmentToTimePickerFragment actionRemindersFragmentToTimePickerFragment(
      @NonNull TimePickerType type, int hour, int minute) {
    return new ActionRemindersFragmentToTimePickerFragment(type, hour, minute);
  }

  public static class ActionRemindersFragmentToTimePickerFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. Hour and minute are stored boxed as Integer and unboxed by
     * the (int) casts in the getters and in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionRemindersFragmentToTimePickerFragment(@NonNull TimePickerType type, int hour,
        int minute) {
      // A null type is rejected with IllegalArgumentException. After construction the map
      // therefore holds all three keys, and the getters never unbox a missing value.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("hour", hour);
      this.arguments.put("minute", minute);
    }

    @NonNull
    public ActionRemindersFragmentToTimePickerFragment setType(@NonNull TimePickerType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionRemindersFragmentToTimePickerFragment setHour(int hour) {
      // Hour and minute are stored as given with no range check, so values such as 25 or -1 reach
      // the Bundle unchanged.
      this.arguments.put("hour", hour);
      return this;
    }

    @NonNull
    public ActionRemindersFragmentToTimePickerFragment setMinute(int minute) {
      this.arguments.put("minute", minute);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        TimePickerType type = (TimePickerType) arguments.get("type");
        // The branch depends on TimePickerType's class, not on the value. A Parcelable type goes
        // through putParcelable; otherwise a Serializable type goes through putSerializable. A
        // Java enum takes the Serializable branch because every enum is Serializable. A type that
        // is neither throws UnsupportedOperationException when the Bundle is built.
        if (Parcelable.class.isAssignableFrom(TimePickerType.class) || type == null) {
          __result.putParcelable("type", Parcelable.class.cast(type));
        } else if (Serializable.class.isAssignableFrom(TimePickerType.class)) {
          __result.putSerializable("type", Serializable.class.cast(type));
        } else {
          throw new UnsupportedOperationException(TimePickerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("hour")) {
        int hour = (int) arguments.get("hour");
        __result.putInt("hour", hour);
      }
      if (arguments.containsKey("minute")) {
        int minute = (int) arguments.get("minute");
        __result.putInt("minute", minute);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_remindersFragment_to_timePickerFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TimePickerType getType() {
      return (TimePickerType) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    public int getHour() {
      return (int) arguments.get("hour");
    }

    @SuppressWarnings("unchecked")
    public int getMinute() {
      return (int) arguments.get("minute");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRemindersFragmentToTimePickerFragment that = (ActionRemindersFragmentToTimePickerFragment) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // type is compared with equals, while hour, minute and action id are compared with ==. The
      // containsKey checks pass whenever both objects came from the constructor, since it sets all
      // three keys.
      if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
        return false;
      }
      if (arguments.containsKey("hour") != that.arguments.containsKey("hour")) {
        return false;
      }
      if (getHour() != that.getHour()) {
        return false;
      }
      if (arguments.containsKey("minute") != that.arguments.containsKey("minute")) {
        return false;
      }
      if (getMinute() != that.getMinute()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int __result = 1;
      // Uses the usual 31-multiplier combination over the same fields as equals, so equal actions
      // get equal hashes. For example, with type hash h, hour 7, minute 30 and action id a, the
      // result is ((31*(31+h)+7)*31+30)*31+a, wrapping on int overflow.
      __result = 31 * __result + (getType() != null ? getType().hashCode() : 0);
      __result = 31 * __result + getHour();
      __result = 31 * __result + getMinute();
      __result = 31 * __result + getActionId();
      return __result;
    }

    @Override
    public String toString() {
      return "ActionRemindersFragmentToTimePickerFragment(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", hour=" + getHour()
          + ", minute=" + getMinute()
          + "}";
    }
  }
}
