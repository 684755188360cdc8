/*
 * Builds the navigation actions that leave the order summary screen, each pairing a destination
 * action id from R.id with the arguments that destination takes. The static factory methods on the
 * outer class are the only way to get an action with arguments, because every nested action class
 * has a private constructor; routes without arguments come back as plain ActionOnlyNavDirections.
 * Each nested class keeps its arguments in its own HashMap keyed by argument name. The constructor
 * fills that map, the setters overwrite entries, and getArguments copies them into a fresh Bundle
 * under the same keys when navigation asks for it.
 */
package pl.garrofen.feature.ordersummary.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.R;
import pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs;
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult;
import pl.garrofen.feature.userdata.ui.model.UiDietOwner;

public class OrderSummaryFragmentDirections {
  /**
   * Private so the class is never instantiated; it only groups the static factories and the nested
   * action types.
   */
  private OrderSummaryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOrderSummaryFragmentToChooseADietFragment() {
    // No arguments travel with this route, so the returned object's getArguments yields an empty
    // Bundle.
    return new ActionOnlyNavDirections(R.id.action_orderSummaryFragment_to_chooseADietFragment);
  }

  /**
   * The null check for UiOrderResult lives in the action's constructor, so passing null here
   * throws IllegalArgumentException even though the annotation alone enforces nothing at run time.
   */
  @NonNull
  public static ActionOrderSummaryFragmentToConfirmationFragment actionOrderSummaryFragmentToConfirmationFragment(
      @NonNull UiOrderResult UiOrderResult) {
    return new ActionOrderSummaryFragmentToConfirmationFragment(UiOrderResult);
  }

  @NonNull
  public static NavDirections actionOrderSummaryFragmentToChooseAdditionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderSummaryFragment_to_chooseAdditionsFragment);
  }

  @NonNull
  public static ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment actionOrderSummaryFragmentToChooseAdditionsDetailsFragment(
      @NonNull ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
    // The whole ChooseAdditionsDetailsFragmentArgs object travels as one bundle entry instead of
    // being split into separate keys.
    return new ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment(chooseAdditionsDetailsFragmentArgs);
  }

  @NonNull
  public static ActionOrderSummaryFragmentToWebContentFragment actionOrderSummaryFragmentToWebContentFragment(
      @NonNull String title, @NonNull String htmlContent) {
    // Both strings are null-checked in the constructor, title first, so a call where both are null
    // reports title.
    return new ActionOrderSummaryFragmentToWebContentFragment(title, htmlContent);
  }

  @NonNull
  public static ActionOrderSummaryFragmentToSelectDietOwnerFragment actionOrderSummaryFragmentToSelectDietOwnerFragment(
      UiDietOwner selectedUser) {
    // Unlike the other factories with arguments, selectedUser may be null: it is stored under its
    // key and still written to the bundle.
    return new ActionOrderSummaryFragmentToSelectDietOwnerFragment(selectedUser);
  }

  @NonNull
  public static NavDirections actionOrderSummaryFragmentToSelectDeliveryDaysFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderSummaryFragment_to_selectDeliveryDaysFragment);
  }

  @NonNull
  public static ActionOrderSummaryFragmentToInformationClauseFragment actionOrderSummaryFragmentToInformationClauseFragment(
      @NonNull String url, boolean isPdf) {
    // Only url needs a null check, since isPdf is a primitive; both keys are always stored, which
    // keeps getIsPdf from unboxing a missing value.
    return new ActionOrderSummaryFragmentToInformationClauseFragment(url, isPdf);
  }

  /**
   * Carries the order result to the confirmation screen. The setter mutates this instance and
   * returns it for chaining, so any holder of the same object sees the new value; the action id
   * never changes.
   */
  public static class ActionOrderSummaryFragmentToConfirmationFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always puts the one key and nothing
     * removes it, so for every instance the containsKey checks below are true and only the stored
     * value matters.
     */
    private final HashMap arguments = new HashMap();

    private ActionOrderSummaryFragmentToConfirmationFragment(@NonNull UiOrderResult UiOrderResult) {
      if (UiOrderResult == null) {
        throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UiOrderResult", UiOrderResult);
    }

    @NonNull
    public ActionOrderSummaryFragmentToConfirmationFragment setUiOrderResult(
        @NonNull UiOrderResult UiOrderResult) {
      if (UiOrderResult == null) {
        throw new IllegalArgumentException("Argument \"UiOrderResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("UiOrderResult", UiOrderResult);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Presence of the key, not its value, decides whether an entry is written.
      if (arguments.containsKey("UiOrderResult")) {
        UiOrderResult UiOrderResult = (UiOrderResult) arguments.get("UiOrderResult");
        // The test is on the declared class UiOrderResult, not on the runtime object. If that type
        // implements Parcelable the value goes in with putParcelable, and a null value also takes
        // this branch because casting null succeeds for any type. Otherwise Serializable is tried,
        // and a type with neither throws UnsupportedOperationException here, when the bundle is
        // built for navigation, not when the action was created.
        if (Parcelable.class.isAssignableFrom(UiOrderResult.class) || UiOrderResult == null) {
          __outBundle.putParcelable("UiOrderResult", (Parcelable) Parcelable.class.cast(UiOrderResult));
        } else if (Serializable.class.isAssignableFrom(UiOrderResult.class)) {
          __outBundle.putSerializable("UiOrderResult", (Serializable) Serializable.class.cast(UiOrderResult));
        } else {
          throw new UnsupportedOperationException(UiOrderResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A new Bundle is made on each call, so adding or removing entries in it leaves this
      // action's map unchanged.
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderSummaryFragment_to_confirmationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UiOrderResult getUiOrderResult() {
      // The cast cannot fail for instances built here, since only the constructor and setter write
      // this key and both take a UiOrderResult.
      return (UiOrderResult) arguments.get("UiOrderResult");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires the exact same class, so an action toward another destination never equals this
      // one, even with equal arguments.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderSummaryFragmentToConfirmationFragment that = (ActionOrderSummaryFragmentToConfirmationFragment) object;
      // Key presence is compared before values so that an absent key and a key mapped to null
      // count as different; with the key always set here, the value and the action id decide.
      if (arguments.containsKey("UiOrderResult") != that.arguments.containsKey("UiOrderResult")) {
        return false;
      }
      // Null-aware comparison: delegates to UiOrderResult.equals when this side is non-null,
      // otherwise requires the other side to be null too.
      if (getUiOrderResult() != null ? !getUiOrderResult().equals(that.getUiOrderResult()) : that.getUiOrderResult() != null) {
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
      // Starts at 1 and folds in the argument hash h (0 for null), then the action id, each time
      // multiplying by 31. This gives 31 * (31 + h) + actionId, so a null argument would give 961
      // + actionId. It uses the same inputs that equals compares, so equal actions hash equally.
      result = 31 * result + (getUiOrderResult() != null ? getUiOrderResult().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id as its integer resource value and the argument through its own
      // toString.
      return "ActionOrderSummaryFragmentToConfirmationFragment(actionId=" + getActionId() + "){"
          + "UiOrderResult=" + getUiOrderResult()
          + "}";
    }
  }

  /**
   * Sends a ChooseAdditionsDetailsFragmentArgs object to the additions details screen. The map,
   * setter, bundle building, equality and hashing follow the confirmation action, with this one
   * key.
   */
  public static class ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment(
        @NonNull ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
    }

    @NonNull
    public ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment setChooseAdditionsDetailsFragmentArgs(
        @NonNull ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs) {
      if (chooseAdditionsDetailsFragmentArgs == null) {
        throw new IllegalArgumentException("Argument \"chooseAdditionsDetailsFragmentArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chooseAdditionsDetailsFragmentArgs", chooseAdditionsDetailsFragmentArgs);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("chooseAdditionsDetailsFragmentArgs")) {
        ChooseAdditionsDetailsFragmentArgs chooseAdditionsDetailsFragmentArgs = (ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
        // Whether the args go in as Parcelable or Serializable depends on what
        // ChooseAdditionsDetailsFragmentArgs itself implements. If it implements neither, this
        // throws UnsupportedOperationException each time navigation builds the bundle.
        if (Parcelable.class.isAssignableFrom(ChooseAdditionsDetailsFragmentArgs.class) || chooseAdditionsDetailsFragmentArgs == null) {
          __outBundle.putParcelable("chooseAdditionsDetailsFragmentArgs", (Parcelable) Parcelable.class.cast(chooseAdditionsDetailsFragmentArgs));
        } else if (Serializable.class.isAssignableFrom(ChooseAdditionsDetailsFragmentArgs.class)) {
          __outBundle.putSerializable("chooseAdditionsDetailsFragmentArgs", (Serializable) Serializable.class.cast(chooseAdditionsDetailsFragmentArgs));
        } else {
          throw new UnsupportedOperationException(ChooseAdditionsDetailsFragmentArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderSummaryFragment_to_chooseAdditionsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChooseAdditionsDetailsFragmentArgs getChooseAdditionsDetailsFragmentArgs() {
      return (ChooseAdditionsDetailsFragmentArgs) arguments.get("chooseAdditionsDetailsFragmentArgs");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment that = (ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment) object;
      if (arguments.containsKey("chooseAdditionsDetailsFragmentArgs") != that.arguments.containsKey("chooseAdditionsDetailsFragmentArgs")) {
        return false;
      }
      // Delegates to ChooseAdditionsDetailsFragmentArgs.equals, so two actions match only as far
      // as that class defines equality; without an override that is identity.
      if (getChooseAdditionsDetailsFragmentArgs() != null ? !getChooseAdditionsDetailsFragmentArgs().equals(that.getChooseAdditionsDetailsFragmentArgs()) : that.getChooseAdditionsDetailsFragmentArgs() != null) {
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
      // Same 31-based folding as the confirmation action: 31 * (31 + argsHash) + actionId.
      result = 31 * result + (getChooseAdditionsDetailsFragmentArgs() != null ? getChooseAdditionsDetailsFragmentArgs().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderSummaryFragmentToChooseAdditionsDetailsFragment(actionId=" + getActionId() + "){"
          + "chooseAdditionsDetailsFragmentArgs=" + getChooseAdditionsDetailsFragmentArgs()
          + "}";
    }
  }

  /**
   * Opens web content with a title and an HTML string, both required and both carried as plain
   * strings.
   */
  public static class ActionOrderSummaryFragmentToWebContentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderSummaryFragmentToWebContentFragment(@NonNull String title,
        @NonNull String htmlContent) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Each check runs after the previous put. When only htmlContent is null, the title is
      // already in the map when the exception is thrown, and the half-built object is discarded.
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htmlContent", htmlContent);
    }

    @NonNull
    public ActionOrderSummaryFragmentToWebContentFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Each setter changes only its own key; the other string keeps its value.
      return this;
    }

    @NonNull
    public ActionOrderSummaryFragmentToWebContentFragment setHtmlContent(
        @NonNull String htmlContent) {
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htmlContent", htmlContent);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        // Strings go straight into putString, so this action needs no Parcelable or Serializable
        // test.
        __outBundle.putString("title", title);
      }
      if (arguments.containsKey("htmlContent")) {
        String htmlContent = (String) arguments.get("htmlContent");
        __outBundle.putString("htmlContent", htmlContent);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderSummaryFragment_to_webContentFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getHtmlContent() {
      return (String) arguments.get("htmlContent");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderSummaryFragmentToWebContentFragment that = (ActionOrderSummaryFragmentToWebContentFragment) object;
      // Compares title presence and value, then htmlContent presence and value, then the action
      // id, stopping at the first difference.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("htmlContent") != that.arguments.containsKey("htmlContent")) {
        return false;
      }
      if (getHtmlContent() != null ? !getHtmlContent().equals(that.getHtmlContent()) : that.getHtmlContent() != null) {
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
      // Folds title, then content, then action id: 31 * (31 * (31 + titleHash) + contentHash) +
      // actionId. With title "a" (hash 97) and content "b" (hash 98) that is 31 * (31 * 128 + 98)
      // = 126046, plus the action id.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getHtmlContent() != null ? getHtmlContent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The whole HTML string is included, so the output grows with the content.
      return "ActionOrderSummaryFragmentToWebContentFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", htmlContent=" + getHtmlContent()
          + "}";
    }
  }

  /**
   * Opens diet owner selection with a selectedUser value. Neither the constructor nor the setter
   * checks for null, so null is a valid stored value.
   */
  public static class ActionOrderSummaryFragmentToSelectDietOwnerFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderSummaryFragmentToSelectDietOwnerFragment(
        UiDietOwner selectedUser) {
      // Puts the key even for null, so containsKey in getArguments is still true and a null entry
      // is written.
      this.arguments.put("selectedUser", selectedUser);
    }

    @NonNull
    public ActionOrderSummaryFragmentToSelectDietOwnerFragment setSelectedUser(
        UiDietOwner selectedUser) {
      this.arguments.put("selectedUser", selectedUser);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("selectedUser")) {
        UiDietOwner selectedUser = (UiDietOwner) arguments.get("selectedUser");
        // Because of the null test, a null selectedUser always goes in through putParcelable,
        // whatever UiDietOwner implements, and never reaches the exception. A non-null value
        // follows the same order as the other actions: Parcelable, then Serializable, then the
        // exception.
        if (Parcelable.class.isAssignableFrom(UiDietOwner.class) || selectedUser == null) {
          __outBundle.putParcelable("selectedUser", (Parcelable) Parcelable.class.cast(selectedUser));
        } else if (Serializable.class.isAssignableFrom(UiDietOwner.class)) {
          __outBundle.putSerializable("selectedUser", (Serializable) Serializable.class.cast(selectedUser));
        } else {
          throw new UnsupportedOperationException(UiDietOwner.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderSummaryFragment_to_selectDietOwnerFragment;
    }

    @SuppressWarnings("unchecked")
    public UiDietOwner getSelectedUser() {
      return (UiDietOwner) arguments.get("selectedUser");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderSummaryFragmentToSelectDietOwnerFragment that = (ActionOrderSummaryFragmentToSelectDietOwnerFragment) object;
      if (arguments.containsKey("selectedUser") != that.arguments.containsKey("selectedUser")) {
        return false;
      }
      // Two actions with null owners are equal; a null on one side only makes them differ.
      if (getSelectedUser() != null ? !getSelectedUser().equals(that.getSelectedUser()) : that.getSelectedUser() != null) {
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
      // With a null owner the argument term is 0, so the hash is 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getSelectedUser() != null ? getSelectedUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderSummaryFragmentToSelectDietOwnerFragment(actionId=" + getActionId() + "){"
          + "selectedUser=" + getSelectedUser()
          + "}";
    }
  }

  /**
   * Opens the information clause destination with a required url string and a boolean isPdf.
   */
  public static class ActionOrderSummaryFragmentToInformationClauseFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOrderSummaryFragmentToInformationClauseFragment(@NonNull String url, boolean isPdf) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      // The primitive is autoboxed to Boolean when stored in the raw map.
      this.arguments.put("isPdf", isPdf);
    }

    @NonNull
    public ActionOrderSummaryFragmentToInformationClauseFragment setUrl(@NonNull String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @NonNull
    public ActionOrderSummaryFragmentToInformationClauseFragment setIsPdf(boolean isPdf) {
      this.arguments.put("isPdf", isPdf);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      if (arguments.containsKey("isPdf")) {
        // Unboxing cannot meet null, since only the constructor and setIsPdf write this key and
        // both box a primitive.
        boolean isPdf = (boolean) arguments.get("isPdf");
        __outBundle.putBoolean("isPdf", isPdf);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_orderSummaryFragment_to_informationClauseFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOrderSummaryFragmentToInformationClauseFragment that = (ActionOrderSummaryFragmentToInformationClauseFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (arguments.containsKey("isPdf") != that.arguments.containsKey("isPdf")) {
        return false;
      }
      // Primitive comparison; no null handling is needed after the presence check above.
      if (getIsPdf() != that.getIsPdf()) {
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
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      // A boolean contributes 1 or 0. With url "a" (hash 97) and isPdf true: 31 * (31 * (31 + 97)
      // + 1) = 31 * 3969 = 123039, plus the action id.
      result = 31 * result + (getIsPdf() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOrderSummaryFragmentToInformationClauseFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + ", isPdf=" + getIsPdf()
          + "}";
    }
  }
}
