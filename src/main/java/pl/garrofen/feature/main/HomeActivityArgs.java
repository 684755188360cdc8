/*
 * Holds the two optional launch arguments of the home screen, a start destination and deep-link
 * data, in an untyped map and converts them to and from a Bundle or a SavedStateHandle. Both
 * arguments default to null. The from methods store null for a missing key, and the to methods
 * write an explicit null for a key absent from the map. The map lacks keys only in instances built
 * by the no-argument Builder without the matching setter. This matters to equals, which compares
 * key presence as well as values.
 */
package pl.garrofen.feature.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.login.ui.model.DeepLinkData;
import pl.garrofen.feature.login.ui.model.HomeNavigationDestination;

public class HomeActivityArgs implements NavArgs {
  /**
   * May hold fewer than two keys, unlike instances read by the from methods, which always put both
   * keys.
   */
  private final HashMap arguments = new HashMap();

  private HomeActivityArgs() {
  }

  /**
   * Copies the builder's map, so later setter calls do not change this instance.
   */
  private HomeActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static HomeActivityArgs fromBundle(Bundle bundle) {
    HomeActivityArgs __result = new HomeActivityArgs();
    // Needed before reading Parcelable values so that their classes resolve with the app's class
    // loader.
    bundle.setClassLoader(HomeActivityArgs.class.getClassLoader());
    if (bundle.containsKey("activityStartNavDestination")) {
      HomeNavigationDestination activityStartNavDestination;
      // The check runs on the class at runtime, and the stored value, null included, is then cast
      // directly.
      if (Parcelable.class.isAssignableFrom(HomeNavigationDestination.class) || Serializable.class.isAssignableFrom(HomeNavigationDestination.class)) {
        activityStartNavDestination = (HomeNavigationDestination) bundle.get("activityStartNavDestination");
      } else {
        throw new UnsupportedOperationException(HomeNavigationDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("activityStartNavDestination", activityStartNavDestination);
    } else {
      // A missing key becomes an explicit null entry, so the instance still contains the key.
      __result.arguments.put("activityStartNavDestination", null);
    }
    if (bundle.containsKey("deeplinkData")) {
      DeepLinkData deeplinkData;
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        deeplinkData = (DeepLinkData) bundle.get("deeplinkData");
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("deeplinkData", deeplinkData);
    } else {
      __result.arguments.put("deeplinkData", null);
    }
    return __result;
  }

  /**
   * Same defaults as fromBundle, but it reads from a SavedStateHandle through its unchecked
   * generic get.
   */
  @SuppressWarnings("unchecked")
  public static HomeActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    HomeActivityArgs __result = new HomeActivityArgs();
    if (savedStateHandle.contains("activityStartNavDestination")) {
      HomeNavigationDestination activityStartNavDestination;
      activityStartNavDestination = savedStateHandle.get("activityStartNavDestination");
      __result.arguments.put("activityStartNavDestination", activityStartNavDestination);
    } else {
      __result.arguments.put("activityStartNavDestination", null);
    }
    if (savedStateHandle.contains("deeplinkData")) {
      DeepLinkData deeplinkData;
      deeplinkData = savedStateHandle.get("deeplinkData");
      __result.arguments.put("deeplinkData", deeplinkData);
    } else {
      __result.arguments.put("deeplinkData", null);
    }
    return __result;
  }

  /**
   * Returns null both when the destination was stored as null and when the key is absent.
   */
  @SuppressWarnings("unchecked")
  public HomeNavigationDestination getActivityStartNavDestination() {
    return (HomeNavigationDestination) arguments.get("activityStartNavDestination");
  }

  @SuppressWarnings("unchecked")
  public DeepLinkData getDeeplinkData() {
    return (DeepLinkData) arguments.get("deeplinkData");
  }

  /**
   * Always writes both keys. For example, an instance from an empty Builder still yields a bundle
   * with both keys mapped to null, which fromBundle reads back as two null entries.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("activityStartNavDestination")) {
      HomeNavigationDestination activityStartNavDestination = (HomeNavigationDestination) arguments.get("activityStartNavDestination");
      // A null value takes the putParcelable branch whatever the class implements.
      if (Parcelable.class.isAssignableFrom(HomeNavigationDestination.class) || activityStartNavDestination == null) {
        __result.putParcelable("activityStartNavDestination", (Parcelable) activityStartNavDestination);
      } else if (Serializable.class.isAssignableFrom(HomeNavigationDestination.class)) {
        __result.putSerializable("activityStartNavDestination", (Serializable) activityStartNavDestination);
      } else {
        throw new UnsupportedOperationException(HomeNavigationDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A key absent from the map is still written, as null, so the bundle always carries both
      // keys.
      __result.putSerializable("activityStartNavDestination", null);
    }
    if (arguments.containsKey("deeplinkData")) {
      DeepLinkData deeplinkData = (DeepLinkData) arguments.get("deeplinkData");
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deeplinkData == null) {
        __result.putParcelable("deeplinkData", (Parcelable) deeplinkData);
      } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        __result.putSerializable("deeplinkData", (Serializable) Serializable.class.cast(deeplinkData));
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("deeplinkData", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle: every key ends up in the handle, set to null when it is absent from the map
   * or null there.
   */
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("activityStartNavDestination")) {
      HomeNavigationDestination activityStartNavDestination = (HomeNavigationDestination) arguments.get("activityStartNavDestination");
      if (Parcelable.class.isAssignableFrom(HomeNavigationDestination.class) || activityStartNavDestination == null) {
        __result.set("activityStartNavDestination", (Parcelable) activityStartNavDestination);
      } else if (Serializable.class.isAssignableFrom(HomeNavigationDestination.class)) {
        __result.set("activityStartNavDestination", (Serializable) activityStartNavDestination);
      } else {
        throw new UnsupportedOperationException(HomeNavigationDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("activityStartNavDestination", null);
    }
    if (arguments.containsKey("deeplinkData")) {
      DeepLinkData deeplinkData = (DeepLinkData) arguments.get("deeplinkData");
      if (Parcelable.class.isAssignableFrom(DeepLinkData.class) || deeplinkData == null) {
        __result.set("deeplinkData", (Parcelable) deeplinkData);
      } else if (Serializable.class.isAssignableFrom(DeepLinkData.class)) {
        __result.set("deeplinkData", (Serializable) Serializable.class.cast(deeplinkData));
      } else {
        throw new UnsupportedOperationException(DeepLinkData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("deeplinkData", null);
    }
    return __result;
  }

  /**
   * Key presence is compared before values. So an instance from an empty Builder is not equal to
   * one read from an empty Bundle, even though both getters return null and the hashes match.
   */
  @Override
  @SuppressWarnings("RedundantIfStatement")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    HomeActivityArgs that = (HomeActivityArgs) object;
    if (arguments.containsKey("activityStartNavDestination") != that.arguments.containsKey("activityStartNavDestination")) {
      return false;
    }
    if (getActivityStartNavDestination() != null ? !getActivityStartNavDestination().equals(that.getActivityStartNavDestination()) : that.getActivityStartNavDestination() != null) {
      return false;
    }
    if (arguments.containsKey("deeplinkData") != that.arguments.containsKey("deeplinkData")) {
      return false;
    }
    if (getDeeplinkData() != null ? !getDeeplinkData().equals(that.getDeeplinkData()) : that.getDeeplinkData() != null) {
      return false;
    }
    return true;
  }

  /**
   * Uses values only, with 31 as multiplier and 0 for null; with both values null the result is 31
   * times 31, 961.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getActivityStartNavDestination() != null ? getActivityStartNavDestination().hashCode() : 0);
    result = 31 * result + (getDeeplinkData() != null ? getDeeplinkData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeActivityArgs{"
        + "activityStartNavDestination=" + getActivityStartNavDestination()
        + ", deeplinkData=" + getDeeplinkData()
        + "}";
  }

  /**
   * Starts empty unless copied from an instance, and an argument that is never set stays absent
   * from the built map rather than stored as null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the original's entries, including which keys are present.
     */
    public Builder(HomeActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call makes an independent instance from the current map.
     */
    public HomeActivityArgs build() {
      HomeActivityArgs __result = new HomeActivityArgs(arguments);
      return __result;
    }

    /**
     * Null is accepted and stores the key with a null value.
     */
    public Builder setActivityStartNavDestination(HomeNavigationDestination activityStartNavDestination) {
      this.arguments.put("activityStartNavDestination", activityStartNavDestination);
      return this;
    }

    public Builder setDeeplinkData(DeepLinkData deeplinkData) {
      this.arguments.put("deeplinkData", deeplinkData);
      return this;
    }

    @SuppressWarnings("unchecked")
    public HomeNavigationDestination getActivityStartNavDestination() {
      return (HomeNavigationDestination) arguments.get("activityStartNavDestination");
    }

    @SuppressWarnings("unchecked")
    public DeepLinkData getDeeplinkData() {
      return (DeepLinkData) arguments.get("deeplinkData");
    }
  }
}
