/*
 * Describes the navigation action from the rewards list screen to the reward details screen,
 * carrying one required UiLoyaltyReward. The factory method builds the action, the arguments map
 * holds the reward under the key "reward", and getArguments turns that map into a Bundle when the
 * navigation library asks for it. Equality and hashing use the reward and the action id, so two
 * actions carrying equal rewards compare equal.
 */
package pl.garrofen.feature.loyaltyrewards.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward;

@SuppressWarnings("unchecked")
public class LoyaltyRewardsFragmentDirections {
  private LoyaltyRewardsFragmentDirections() {
  }

  public static ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment actionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment(
      UiLoyaltyReward reward) {
    return new ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment(reward);
  }

  public static class ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor always puts "reward", so that key is present
     * in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment(UiLoyaltyReward reward) {
      // A null reward is rejected here and in setReward, so the map never holds null under
      // "reward".
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
    }

    public ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment setReward(
        UiLoyaltyReward reward) {
      if (reward == null) {
        throw new IllegalArgumentException("Argument \"reward\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reward", reward);
      // Returns this so setter calls can be chained on the same action.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reward")) {
        UiLoyaltyReward reward = (UiLoyaltyReward) arguments.get("reward");
        // The checks look at the UiLoyaltyReward class, not at the value, so for a given type the
        // same branch is taken on every call. Parcelable is tried before Serializable, and the
        // null test would route a null reward to putParcelable, a case the constructor and setter
        // already prevent.
        if (Parcelable.class.isAssignableFrom(UiLoyaltyReward.class) || reward == null) {
          __result.putParcelable("reward", (Parcelable) Parcelable.class.cast(reward));
        } else if (Serializable.class.isAssignableFrom(UiLoyaltyReward.class)) {
          __result.putSerializable("reward", (Serializable) Serializable.class.cast(reward));
        } else {
          // Reached only if UiLoyaltyReward implements neither interface, which surfaces when the
          // Bundle is built rather than when the action is created.
          throw new UnsupportedOperationException(UiLoyaltyReward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loyaltyRewardsFragment_to_loyaltyRewardDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    public UiLoyaltyReward getReward() {
      return (UiLoyaltyReward) arguments.get("reward");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment that = (ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment) object;
      if (arguments.containsKey("reward") != that.arguments.containsKey("reward")) {
        return false;
      }
      if (getReward() != null ? !getReward().equals(that.getReward()) : that.getReward() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getReward() != null ? getReward().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoyaltyRewardsFragmentToLoyaltyRewardDetailsFragment(actionId=" + getActionId() + "){"
          + "reward=" + getReward()
          + "}";
    }
  }
}
