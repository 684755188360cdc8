/*
 * Carries the two navigation arguments of the information clause screen, a non-null url string and
 * an isPdf flag, in one untyped map keyed by the argument names. fromBundle and
 * fromSavedStateHandle build an instance from incoming state and throw IllegalArgumentException
 * when either key is absent or url is null. toBundle and toSavedStateHandle write the same keys
 * back out. The Builder fills its own map, and build copies that map into a new instance. equals,
 * hashCode and toString read the values through the getters.
 */
package pl.garrofen.feature.informationclause.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InformationClauseFragmentArgs implements NavArgs {
  /**
   * Keys are "url" and "isPdf"; values are a String and a boxed Boolean. Every path that creates
   * an instance (fromBundle, fromSavedStateHandle and both Builder constructors) puts both keys.
   * The getters rely on this when they cast and unbox.
   */
  private final HashMap arguments = new HashMap();

  private InformationClauseFragmentArgs() {
  }

  /**
   * Used by Builder.build. It copies the entries, so the new instance never shares the Builder's
   * map.
   */
  private InformationClauseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InformationClauseFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InformationClauseFragmentArgs __result = new InformationClauseFragmentArgs();
    // Sets this class's loader on the Bundle before any get call below, so the Bundle can unparcel
    // its contents with the app's classes.
    bundle.setClassLoader(InformationClauseFragmentArgs.class.getClassLoader());
    // Presence is checked before the value, so a missing key and a key mapped to null raise
    // different messages.
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isPdf")) {
      boolean isPdf;
      // getBoolean falls back to false when the stored value is not a boolean, so this path
      // rejects only absence. The saved-state path also rejects a null.
      isPdf = bundle.getBoolean("isPdf");
      __result.arguments.put("isPdf", isPdf);
    } else {
      throw new IllegalArgumentException("Required argument \"isPdf\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Reads from a SavedStateHandle with the same required-key rules as fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static InformationClauseFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InformationClauseFragmentArgs __result = new InformationClauseFragmentArgs();
    if (savedStateHandle.contains("url")) {
      String url;
      // The cast throws ClassCastException if the stored value is not a String.
      url = (String) savedStateHandle.get("url");
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isPdf")) {
      // Read as a boxed Boolean so that a stored null can be detected and rejected here. A
      // primitive would fail later when unboxed.
      Boolean isPdf;
      isPdf = savedStateHandle.get("isPdf");
      if (isPdf == null) {
        throw new IllegalArgumentException("Argument \"isPdf\" of type boolean does not support null values");
      }
      __result.arguments.put("isPdf", isPdf);
    } else {
      throw new IllegalArgumentException("Required argument \"isPdf\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPdf() {
    // The cast unboxes the stored Boolean. This works because every instance holds the key.
    return (boolean) arguments.get("isPdf");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys present in the map. Both are always present, so fromBundle(toBundle())
    // yields an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.putString("url", url);
    }
    if (arguments.containsKey("isPdf")) {
      boolean isPdf = (boolean) arguments.get("isPdf");
      __result.putBoolean("isPdf", isPdf);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle, using the same keys, so fromSavedStateHandle can
    // read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("url")) {
      String url = (String) arguments.get("url");
      __result.set("url", url);
    }
    if (arguments.containsKey("isPdf")) {
      boolean isPdf = (boolean) arguments.get("isPdf");
      __result.set("isPdf", isPdf);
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
    InformationClauseFragmentArgs that = (InformationClauseFragmentArgs) object;
    // Key presence is compared before the values. url is compared with String.equals, and null
    // equals only null.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
      return false;
    }
    if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
      return false;
    }
    if (getIsPdf() != that.getIsPdf()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the values in the same order as equals, using 31 as the multiplier. Example: url
    // "a" (hash 97) with isPdf true gives 31 * (31 * 1 + 97) + 1 = 3969.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    result = 31 * result + (getIsPdf() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InformationClauseFragmentArgs{"
        + "url=" + getUrl()
        + ", isPdf=" + getIsPdf()
        + "}";
  }

  /**
   * Starts either from both values or from a copy of an existing instance, lets each value be
   * replaced, and passes its map to build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public Builder(@NonNull String url, boolean isPdf) {
      // @NonNull is not enforced at runtime, so a caller can still pass null and the value is
      // checked here.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      this.arguments.put("isPdf", isPdf);
    }

    public Builder(@NonNull InformationClauseFragmentArgs original) {
      // Copies the source's entries, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public InformationClauseFragmentArgs build() {
      // The private constructor copies the map again, so each built instance stays independent of
      // later setter calls and of other builds.
      InformationClauseFragmentArgs result = new InformationClauseFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public Builder setIsPdf(boolean isPdf) {
      this.arguments.put("isPdf", isPdf);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPdf() {
      return (boolean) arguments.get("isPdf");
    }
  }
}
