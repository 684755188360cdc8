/*
 * Holds the More screen's only navigation argument, openSurveys, in a raw HashMap and converts it
 * between Bundle, SavedStateHandle and this object. Both static readers put false when the key is
 * absent, so objects they return always carry the key. toBundle and toSavedStateHandle also write
 * false when the key is missing. Builder copies a map, lets callers set the flag, then build()
 * copies it again into a new instance.
 */
package pl.garrofen.feature.more.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MoreFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed value; when present, openSurveys maps to a Boolean.
   */
  private final HashMap arguments = new HashMap();

  private MoreFragmentArgs() {
  }

  private MoreFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MoreFragmentArgs fromBundle(Bundle bundle) {
    MoreFragmentArgs __result = new MoreFragmentArgs();
    // The class loader is set before any read so the bundle's contents can be unparcelled with
    // this app's classes.
    bundle.setClassLoader(MoreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openSurveys")) {
      boolean openSurveys;
      openSurveys = bundle.getBoolean("openSurveys");
      __result.arguments.put("openSurveys", openSurveys);
    } else {
      // A missing key defaults to false, so an empty Bundle yields an object whose
      // getOpenSurveys() returns false.
      __result.arguments.put("openSurveys", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MoreFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MoreFragmentArgs __result = new MoreFragmentArgs();
    if (savedStateHandle.contains("openSurveys")) {
      boolean openSurveys;
      // The handle must hold a non-null Boolean under this key, because the value is unboxed into
      // a primitive.
      openSurveys = (Boolean) savedStateHandle.get("openSurveys");
      __result.arguments.put("openSurveys", openSurveys);
    } else {
      __result.arguments.put("openSurveys", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenSurveys() {
    // Requires the key to be present: an object built from a Builder whose setOpenSurveys was
    // never called has no entry, and unboxing null throws NullPointerException.
    return (boolean) arguments.get("openSurveys");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("openSurveys")) {
      boolean openSurveys = (boolean) arguments.get("openSurveys");
      __result.putBoolean("openSurveys", openSurveys);
    } else {
      __result.putBoolean("openSurveys", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("openSurveys")) {
      boolean openSurveys = (boolean) arguments.get("openSurveys");
      __result.set("openSurveys", openSurveys);
    } else {
      __result.set("openSurveys", false);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MoreFragmentArgs that = (MoreFragmentArgs) object;
    // Objects differ if one has the key and the other lacks it; otherwise the flag values are
    // compared next.
    if (arguments.containsKey("openSurveys") != that.arguments.containsKey("openSurveys")) {
      return false;
    }
    if (getOpenSurveys() != that.getOpenSurveys()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int __result = 1;
    // Worked values: true gives 31 * 1 + 1 = 32, and false gives 31.
    __result = 31 * __result + (getOpenSurveys() ? 1 : 0);
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MoreFragmentArgs{"
        + "openSurveys=" + getOpenSurveys()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(MoreFragmentArgs original) {
      // Copies the original's entries into this builder's own map, so later setter calls leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MoreFragmentArgs build() {
      // The private constructor copies the map again, so changes made to the builder after build()
      // do not reach the returned object.
      MoreFragmentArgs result = new MoreFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOpenSurveys(boolean openSurveys) {
      this.arguments.put("openSurveys", openSurveys);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenSurveys() {
      // Unboxes like the outer getter, so calling it before setOpenSurveys throws
      // NullPointerException.
      return (boolean) arguments.get("openSurveys");
    }
  }
}
