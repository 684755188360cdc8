/*
 * Holds the three navigation arguments of a time picker: a TimePickerType, an hour and a minute,
 * kept in one untyped HashMap keyed by argument name. fromBundle and fromSavedStateHandle fill
 * that map and throw on any missing key, so every instance they return carries all three. toBundle
 * and toSavedStateHandle write the map back out under the same keys. Builder keeps its own map,
 * and build copies it into a new instance. equals, hashCode and toString work through the typed
 * getters.
 */
package pl.garrofen.feature.reminders.ui.timepicker;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class TimePickerFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; the getters cast on read, so the value under each
   * key must match its getter's type.
   */
  @SuppressWarnings("MismatchedReadAndWriteOfArray")
  private final HashMap arguments = new HashMap();

  private TimePickerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TimePickerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimePickerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimePickerFragmentArgs __result = new TimePickerFragmentArgs();
    // Sets the loader the Bundle uses to unpack stored objects, so the TimePickerType value can be
    // rebuilt with this class's loader.
    bundle.setClassLoader(TimePickerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      // Checked before reading: the type must be Parcelable or Serializable to have been stored in
      // a Bundle at all, and every Java enum qualifies because each implements Serializable.
      if (!Parcelable.class.isAssignableFrom(TimePickerType.class) && !Serializable.class.isAssignableFrom(TimePickerType.class)) {
        throw new UnsupportedOperationException(TimePickerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TimePickerType type = (TimePickerType) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hour")) {
      int hour;
      // The key must be present, but getInt itself returns 0 when the stored value is not an int.
      hour = bundle.getInt("hour");
      __result.arguments.put("hour", hour);
    } else {
      throw new IllegalArgumentException("Required argument \"hour\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("minute")) {
      int minute;
      minute = bundle.getInt("minute");
      __result.arguments.put("minute", minute);
    } else {
      throw new IllegalArgumentException("Required argument \"minute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TimePickerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimePickerFragmentArgs __result = new TimePickerFragmentArgs();
    if (savedStateHandle.contains("type")) {
      // This path makes no class-loader or Parcelable check; the assignment casts whatever object
      // the handle holds.
      TimePickerType type = savedStateHandle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("hour")) {
      int hour;
      // get returns a boxed Integer that is unboxed on assignment, so a null stored under hour
      // throws NullPointerException rather than the IllegalArgumentException used for type.
      hour = savedStateHandle.get("hour");
      __result.arguments.put("hour", hour);
    } else {
      throw new IllegalArgumentException("Required argument \"hour\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("minute")) {
      int minute;
      minute = savedStateHandle.get("minute");
      __result.arguments.put("minute", minute);
    } else {
      throw new IllegalArgumentException("Required argument \"minute\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TimePickerType getType() {
    // Never null for instances from the from methods or Builder, since each of them rejects a null
    // type.
    return (TimePickerType) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  public int getHour() {
    // The cast unboxes the stored Integer; every instance has this key, because the from methods
    // throw without it and both Builder constructors put it.
    return (int) arguments.get("hour");
  }

  @SuppressWarnings("unchecked")
  public int getMinute() {
    return (int) arguments.get("minute");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      TimePickerType type = (TimePickerType) arguments.get("type");
      // A Parcelable type, or a null value, goes in through putParcelable; otherwise a
      // Serializable type, including any enum, goes in through putSerializable.
      if (Parcelable.class.isAssignableFrom(TimePickerType.class) || type == null) {
        __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(TimePickerType.class)) {
        __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(TimePickerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // True for every constructed instance, so the output carries all three keys that fromBundle
    // requires.
    if (arguments.containsKey("hour")) {
      int hour;
      hour = (int) arguments.get("hour");
      __result.putInt("hour", hour);
    }
    if (arguments.containsKey("minute")) {
      int minute;
      minute = (int) arguments.get("minute");
      __result.putInt("minute", minute);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      TimePickerType type = (TimePickerType) arguments.get("type");
      // Uses the same branch choice as toBundle; the value itself is stored unchanged under the
      // same key.
      if (Parcelable.class.isAssignableFrom(TimePickerType.class) || type == null) {
        __result.set("type", (Parcelable) Parcelable.class.cast(type));
      } else if (Serializable.class.isAssignableFrom(TimePickerType.class)) {
        __result.set("type", (Serializable) Serializable.class.cast(type));
      } else {
        throw new UnsupportedOperationException(TimePickerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("hour")) {
      int hour;
      hour = (int) arguments.get("hour");
      __result.set("hour", hour);
    }
    if (arguments.containsKey("minute")) {
      int minute;
      minute = (int) arguments.get("minute");
      __result.set("minute", minute);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TimePickerFragmentArgs that = (TimePickerFragmentArgs) object;
    // Key presence is compared before values, so two instances differ when only one of them
    // carries a key, even if the getter results match.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds type, hour and minute with multiplier 31 from seed 1. With a type whose hashCode is h,
    // hour 9 and minute 30, the result is 30100 + 961·h, wrapping on int overflow.
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + getHour();
    result = 31 * result + getMinute();
    return result;
  }

  @Override
  public String toString() {
    return "TimePickerFragmentArgs{"
        + "type=" + getType()
        + ", hour=" + getHour()
        + ", minute=" + getMinute()
        + "}";
  }

  /**
   * Both constructors leave all three keys in the map, so build always yields a complete instance.
   */
  public static final class Builder {
    @SuppressWarnings("MismatchedReadAndWriteOfArray")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TimePickerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TimePickerType type, int hour, int minute) {
      // An explicit check, because the @NonNull annotation alone does not stop a null at run time.
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      this.arguments.put("hour", hour);
      this.arguments.put("minute", minute);
    }

    @NonNull
    public TimePickerFragmentArgs build() {
      TimePickerFragmentArgs result = new TimePickerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(@NonNull TimePickerType type) {
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setHour(int hour) {
      // Stored as given; nothing in this class limits hour or minute to a clock range.
      this.arguments.put("hour", hour);
      return this;
    }

    @NonNull
    public Builder setMinute(int minute) {
      this.arguments.put("minute", minute);
      return this;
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
  }
}
