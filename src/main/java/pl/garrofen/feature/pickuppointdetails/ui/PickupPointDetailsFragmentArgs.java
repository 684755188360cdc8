/*
 * Carries the two required String navigation arguments, note and openingHours, for the pickup
 * point details screen in a private map, and converts them to and from a Bundle or a
 * SavedStateHandle. Instances are created only by the static readers fromBundle and
 * fromSavedStateHandle or by the Builder. Each of these paths either stores both keys or throws
 * IllegalArgumentException, so the getters never see a missing key. toBundle and
 * toSavedStateHandle write the map back under the key names the readers expect, so a round trip
 * yields an equal object.
 */
package pl.garrofen.feature.pickuppointdetails.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PickupPointDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; every instance holds both "note" and "openingHours" as
   * non-null Strings, which is what makes the unchecked casts in the getters hold.
   */
  private final HashMap arguments = new HashMap();

  private PickupPointDetailsFragmentArgs() {
  }

  /**
   * The map is copied rather than kept, so later setter calls on the Builder that passed it do not
   * change an instance already built.
   */
  private PickupPointDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PickupPointDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PickupPointDetailsFragmentArgs __result = new PickupPointDetailsFragmentArgs();
    // Sets the loader before any read so the Bundle can unparcel its contents using this app's
    // classes.
    bundle.setClassLoader(PickupPointDetailsFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null are rejected separately, each with its own message;
    // note is checked first, so if both arguments are missing the error names note.
    if (bundle.containsKey("note")) {
      String note;
      note = bundle.getString("note");
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("note", note);
    } else {
      throw new IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("openingHours")) {
      String openingHours;
      openingHours = bundle.getString("openingHours");
      if (openingHours == null) {
        throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("openingHours", openingHours);
    } else {
      throw new IllegalArgumentException("Required argument \"openingHours\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PickupPointDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PickupPointDetailsFragmentArgs __result = new PickupPointDetailsFragmentArgs();
    // Mirrors the checks and their order in fromBundle, but against a SavedStateHandle; a key that
    // is present but holds null still throws.
    if (savedStateHandle.contains("note")) {
      String note;
      note = savedStateHandle.get("note");
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("note", note);
    } else {
      throw new IllegalArgumentException("Required argument \"note\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("openingHours")) {
      String openingHours;
      openingHours = savedStateHandle.get("openingHours");
      if (openingHours == null) {
        throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("openingHours", openingHours);
    } else {
      throw new IllegalArgumentException("Required argument \"openingHours\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNote() {
    // Never null here, since every creation path either stores this key or throws before
    // returning.
    return (String) arguments.get("note");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOpeningHours() {
    return (String) arguments.get("openingHours");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards never skip in practice because every instance holds both keys; each
    // value is written as a plain String under its argument name.
    if (arguments.containsKey("note")) {
      String note = (String) arguments.get("note");
      __result.putString("note", note);
    }
    if (arguments.containsKey("openingHours")) {
      String openingHours = (String) arguments.get("openingHours");
      __result.putString("openingHours", openingHours);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces a fresh handle holding the same two keys, which fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("note")) {
      String note = (String) arguments.get("note");
      __result.set("note", note);
    }
    if (arguments.containsKey("openingHours")) {
      String openingHours = (String) arguments.get("openingHours");
      __result.set("openingHours", openingHours);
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
    PickupPointDetailsFragmentArgs that = (PickupPointDetailsFragmentArgs) object;
    // Key presence is compared before value for each argument, and values are compared with
    // equals, allowing null on either side.
    if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
      return false;
    }
    if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
      return false;
    }
    if (arguments.containsKey("openingHours") != that.arguments.containsKey("openingHours")) {
      return false;
    }
    if (getOpeningHours() != null ? !getOpeningHours().equals(that.getOpeningHours()) : that.getOpeningHours() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the two string hashes as 31 * (31 * 1 + hash(note)) + hash(openingHours), using 0 for
    // a null value, so equal instances get equal codes.
    result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
    result = 31 * result + (getOpeningHours() != null ? getOpeningHours().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PickupPointDetailsFragmentArgs{"
        + "note=" + getNote()
        + ", openingHours=" + getOpeningHours()
        + "}";
  }

  /**
   * Collects arguments in its own map and gives each built instance a copy, so one Builder can
   * build several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Both arguments are required up front, and each is rejected with IllegalArgumentException
     * when null; note is checked and stored before openingHours is checked.
     */
    public Builder(@NonNull String note, @NonNull String openingHours) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("note", note);
      if (openingHours == null) {
        throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("openingHours", openingHours);
    }

    public Builder(@NonNull PickupPointDetailsFragmentArgs original) {
      // Copies the original's map, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PickupPointDetailsFragmentArgs build() {
      PickupPointDetailsFragmentArgs result = new PickupPointDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNote(@NonNull String note) {
      if (note == null) {
        throw new IllegalArgumentException("Argument \"note\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("note", note);
      return this;
    }

    @NonNull
    public Builder setOpeningHours(@NonNull String openingHours) {
      if (openingHours == null) {
        throw new IllegalArgumentException("Argument \"openingHours\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("openingHours", openingHours);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNote() {
      return (String) arguments.get("note");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOpeningHours() {
      return (String) arguments.get("openingHours");
    }
  }
}
