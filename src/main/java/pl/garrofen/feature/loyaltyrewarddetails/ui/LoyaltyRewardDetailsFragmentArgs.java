/*
 * Carries the single navigation argument "reward", a non-null UiLoyaltyReward, between a Bundle or
 * SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read that key and
 * reject a missing or null value with IllegalArgumentException. toBundle and toSavedStateHandle
 * write it back, preferring Parcelable storage over Serializable. Values live in a raw HashMap
 * keyed by argument name, which the Builder copies in and out, so an object built from a Builder
 * does not change when that Builder is modified afterwards. equals and hashCode look only at the
 * reward.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward;

public class LoyaltyRewardDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, and only "reward" is ever stored; no public method changes this map
   * after an instance is returned.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which create an empty instance and then put the reward into
   * its map directly.
   */
  private LoyaltyRewardDetailsFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so later setReward calls on that Builder do not affect this object.
   */
  private LoyaltyRewardDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoyaltyRewardDetailsFragmentArgs fromBundle(Bundle bundle) {
    LoyaltyRewardDetailsFragmentArgs __result = new LoyaltyRewardDetailsFragmentArgs();
    // Setting the class loader lets the Bundle find the app's UiLoyaltyReward class while
    // unparcelling; the framework's default loader may not see app classes.
    bundle.setClassLoader(LoyaltyRewardDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reward")) {
      // The declared type is checked at runtime, so an unsupported type fails with
      // UnsupportedOperationException here instead of with a cast error.
      if (Parcelable.class.isAssignableFrom(UiLoyaltyReward.class) || Serializable.class.isAssignableFrom(UiLoyaltyReward.class)) {
        // containsKey is already true at this point, so a null here means a null was stored
        // explicitly, and that is rejected just below.
        UiLoyaltyReward reward = (UiLoyaltyReward) bundle.get("reward");
        if (reward == null) {
          throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("reward", reward);
      } else {
        throw new UnsupportedOperationException(UiLoyaltyReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default, so a Bundle without "reward" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LoyaltyRewardDetailsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    LoyaltyRewardDetailsFragmentArgs __result = new LoyaltyRewardDetailsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check, because the
    // handle returns the stored object and the assignment below casts it.
    if (savedStateHandle.contains("reward")) {
      UiLoyaltyReward reward;
      reward = savedStateHandle.get("reward");
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reward", reward);
    } else {
      throw new IllegalArgumentException("Required argument \"reward\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UiLoyaltyReward getReward() {
    // Every public way of creating an instance guarantees the key is present and non-null, so for
    // those instances this never returns null.
    return (UiLoyaltyReward) arguments.get("reward");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reward")) {
      UiLoyaltyReward reward = (UiLoyaltyReward) arguments.get("reward");
      // Parcelable wins when the type supports both; the reward == null branch sends a null to
      // putParcelable rather than falling through to the Serializable check.
      if (Parcelable.class.isAssignableFrom(UiLoyaltyReward.class) || reward == null) {
        __result.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(UiLoyaltyReward.class)) {
        // Reached only when UiLoyaltyReward is Serializable but not Parcelable.
        __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(UiLoyaltyReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reward")) {
      UiLoyaltyReward reward = (UiLoyaltyReward) arguments.get("reward");
      // Uses the same type choice as toBundle, so the reward is stored in the same form whichever
      // container is used.
      if (Parcelable.class.isAssignableFrom(UiLoyaltyReward.class) || reward == null) {
        __result.set("reward", (Parcelable) Parcelable.class.cast(reward));
      } else if (Serializable.class.isAssignableFrom(UiLoyaltyReward.class)) {
        __result.set("reward", (Serializable) Serializable.class.cast(reward));
      } else {
        throw new UnsupportedOperationException(UiLoyaltyReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    LoyaltyRewardDetailsFragmentArgs that = (LoyaltyRewardDetailsFragmentArgs) object;
    // Presence is compared first, so an object without the key never equals one that has it; the
    // rewards are then compared with equals, and two nulls count as equal.
    if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
      return false;
    }
    if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same single field as equals; with no reward the result is 31 * 1 + 0 = 31, and
    // otherwise it is 31 plus the reward's hash.
    result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoyaltyRewardDetailsFragmentArgs{"
        + "reward=" + getReward()
        + "}";
  }

  /**
   * Starts either from an existing instance, by copying its map, or from a required reward, so
   * every object it builds holds a non-null reward.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LoyaltyRewardDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(UiLoyaltyReward reward) {
      // A null is rejected here and in setReward, which keeps the same non-null rule that the
      // readers enforce.
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
    }

    public LoyaltyRewardDetailsFragmentArgs build() {
      // The constructor copies the map, so one Builder can produce several independent instances.
      LoyaltyRewardDetailsFragmentArgs result = new LoyaltyRewardDetailsFragmentArgs(arguments);
      return result;
    }

    public Builder setReward(UiLoyaltyReward reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
      // Returns this so calls can be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    public UiLoyaltyReward getReward() {
      return (UiLoyaltyReward) arguments.get("reward");
    }
  }
}
