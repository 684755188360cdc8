/*
 * Carries the three required navigation arguments of the auto-pay transaction screen (a payment
 * result, the auto-pay data and the payment method) in one string-keyed map. Instances come from
 * fromBundle, fromSavedStateHandle or the Builder. Each of these paths refuses a missing or null
 * value, so every finished instance holds all three keys. toBundle and toSavedStateHandle write
 * the values back under the same key names, and the getters, equals, hashCode and toString all
 * read through the map.
 */
package pl.garrofen.feature.autopaytransaction.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.autopay.ui.AutoPayPaymentMethod;
import pl.garrofen.feature.autopay.ui.model.AutoPayData;
import pl.garrofen.feature.autopay.ui.model.UiPaymentResult;

public class AutoPayTransactionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so the getters must cast on read. The key strings here,
   * in the factories and in the Builder must stay identical, or a getter silently returns null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Left empty for the two factory methods, which fill the map themselves or throw.
   */
  private AutoPayTransactionFragmentArgs() {
  }

  /**
   * Copies the Builder's entries, so later setter calls on that Builder do not change this
   * instance; the argument objects themselves are shared, not copied.
   */
  private AutoPayTransactionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoPayTransactionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutoPayTransactionFragmentArgs __result = new AutoPayTransactionFragmentArgs();
    // The bundle gets this class's loader so that the app's own Parcelable or Serializable types
    // can be read back; without it, reading those custom classes can fail.
    bundle.setClassLoader(AutoPayTransactionFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order (paymentResult, autoPayData, autoPayPaymentMethod), and
    // the first missing or null one throws. A bundle lacking both of the first two therefore
    // reports only paymentResult.
    if (bundle.containsKey("paymentResult")) {
      // This type check runs before the value is read and depends only on the class, not the
      // value. For a given set of classes it either always passes or always throws
      // UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(UiPaymentResult.class) && !Serializable.class.isAssignableFrom(UiPaymentResult.class)) {
        throw new UnsupportedOperationException(UiPaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UiPaymentResult paymentResult = (UiPaymentResult) bundle.get("paymentResult");
      // A key that is present but holds null is rejected like an absent one: both throw
      // IllegalArgumentException, only with different messages.
      if(paymentResult == null) {
        throw new IllegalArgumentException("Argument \"paymentResult\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentResult", paymentResult);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentResult\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("autoPayData")) {
      if (!Parcelable.class.isAssignableFrom(AutoPayData.class) && !Serializable.class.isAssignableFrom(AutoPayData.class)) {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AutoPayData autoPayData = (AutoPayData) bundle.get("autoPayData");
      if(autoPayData == null) {
        throw new IllegalArgumentException("Argument \"autoPayData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("autoPayData", autoPayData);
    } else {
      throw new IllegalArgumentException("Required argument \"autoPayData\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("autoPayPaymentMethod")) {
      if (!Parcelable.class.isAssignableFrom(AutoPayPaymentMethod.class) && !Serializable.class.isAssignableFrom(AutoPayPaymentMethod.class)) {
        throw new UnsupportedOperationException(AutoPayPaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AutoPayPaymentMethod autoPayPaymentMethod = (AutoPayPaymentMethod) bundle.get("autoPayPaymentMethod");
      if(autoPayPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"autoPayPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("autoPayPaymentMethod", autoPayPaymentMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"autoPayPaymentMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoPayTransactionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AutoPayTransactionFragmentArgs __result = new AutoPayTransactionFragmentArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable/Serializable check is made. The
    // stored objects are only cast, so a value of the wrong type fails here with
    // ClassCastException.
    if (savedStateHandle.contains("paymentResult")) {
      UiPaymentResult paymentResult = (UiPaymentResult) savedStateHandle.get("paymentResult");
      if(paymentResult == null) {
        throw new IllegalArgumentException("Argument \"paymentResult\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("paymentResult", paymentResult);
    } else {
      throw new IllegalArgumentException("Required argument \"paymentResult\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("autoPayData")) {
      AutoPayData autoPayData = (AutoPayData) savedStateHandle.get("autoPayData");
      if(autoPayData == null) {
        throw new IllegalArgumentException("Argument \"autoPayData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("autoPayData", autoPayData);
    } else {
      throw new IllegalArgumentException("Required argument \"autoPayData\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("autoPayPaymentMethod")) {
      AutoPayPaymentMethod autoPayPaymentMethod = (AutoPayPaymentMethod) savedStateHandle.get("autoPayPaymentMethod");
      if(autoPayPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"autoPayPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("autoPayPaymentMethod", autoPayPaymentMethod);
    } else {
      throw new IllegalArgumentException("Required argument \"autoPayPaymentMethod\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UiPaymentResult getPaymentResult() {
    // Never null on any instance made by the factories or the Builder, since each of them requires
    // this key with a non-null value. The cast only restores the type lost in the raw map.
    return (UiPaymentResult) arguments.get("paymentResult");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AutoPayData getAutoPayData() {
    return (AutoPayData) arguments.get("autoPayData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AutoPayPaymentMethod getAutoPayPaymentMethod() {
    return (AutoPayPaymentMethod) arguments.get("autoPayPaymentMethod");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // For each present key the value is stored as Parcelable when its class implements Parcelable,
    // otherwise as Serializable, otherwise the call throws. A null value takes the putParcelable
    // path and stores null under the key. For example, if UiPaymentResult implemented only
    // Serializable, paymentResult would go through putSerializable and fromBundle would still read
    // it back with bundle.get.
    Bundle __result = new Bundle();
    if (arguments.containsKey("paymentResult")) {
      UiPaymentResult paymentResult = (UiPaymentResult) arguments.get("paymentResult");
      if (Parcelable.class.isAssignableFrom(UiPaymentResult.class) || paymentResult == null) {
        __result.putParcelable("paymentResult", (Parcelable) Parcelable.class.cast(paymentResult));
      } else if (Serializable.class.isAssignableFrom(UiPaymentResult.class)) {
        __result.putSerializable("paymentResult", (Serializable) Serializable.class.cast(paymentResult));
      } else {
        throw new UnsupportedOperationException(UiPaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("autoPayData")) {
      AutoPayData autoPayData = (AutoPayData) arguments.get("autoPayData");
      if (Parcelable.class.isAssignableFrom(AutoPayData.class) || autoPayData == null) {
        __result.putParcelable("autoPayData", (Parcelable) Parcelable.class.cast(autoPayData));
      } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
        __result.putSerializable("autoPayData", (Serializable) Serializable.class.cast(autoPayData));
      } else {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("autoPayPaymentMethod")) {
      AutoPayPaymentMethod autoPayPaymentMethod = (AutoPayPaymentMethod) arguments.get("autoPayPaymentMethod");
      if (Parcelable.class.isAssignableFrom(AutoPayPaymentMethod.class) || autoPayPaymentMethod == null) {
        __result.putParcelable("autoPayPaymentMethod", (Parcelable) Parcelable.class.cast(autoPayPaymentMethod));
      } else if (Serializable.class.isAssignableFrom(AutoPayPaymentMethod.class)) {
        __result.putSerializable("autoPayPaymentMethod", (Serializable) Serializable.class.cast(autoPayPaymentMethod));
      } else {
        throw new UnsupportedOperationException(AutoPayPaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Makes the same type choice as toBundle, but set accepts either form, so the branch only
    // changes the static cast. The result can be read back with fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("paymentResult")) {
      UiPaymentResult paymentResult = (UiPaymentResult) arguments.get("paymentResult");
      if (Parcelable.class.isAssignableFrom(UiPaymentResult.class) || paymentResult == null) {
        __result.set("paymentResult", (Parcelable) Parcelable.class.cast(paymentResult));
      } else if (Serializable.class.isAssignableFrom(UiPaymentResult.class)) {
        __result.set("paymentResult", (Serializable) Serializable.class.cast(paymentResult));
      } else {
        throw new UnsupportedOperationException(UiPaymentResult.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("autoPayData")) {
      AutoPayData autoPayData = (AutoPayData) arguments.get("autoPayData");
      if (Parcelable.class.isAssignableFrom(AutoPayData.class) || autoPayData == null) {
        __result.set("autoPayData", (Parcelable) Parcelable.class.cast(autoPayData));
      } else if (Serializable.class.isAssignableFrom(AutoPayData.class)) {
        __result.set("autoPayData", (Serializable) Serializable.class.cast(autoPayData));
      } else {
        throw new UnsupportedOperationException(AutoPayData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("autoPayPaymentMethod")) {
      AutoPayPaymentMethod autoPayPaymentMethod = (AutoPayPaymentMethod) arguments.get("autoPayPaymentMethod");
      if (Parcelable.class.isAssignableFrom(AutoPayPaymentMethod.class) || autoPayPaymentMethod == null) {
        __result.set("autoPayPaymentMethod", (Parcelable) Parcelable.class.cast(autoPayPaymentMethod));
      } else if (Serializable.class.isAssignableFrom(AutoPayPaymentMethod.class)) {
        __result.set("autoPayPaymentMethod", (Serializable) Serializable.class.cast(autoPayPaymentMethod));
      } else {
        throw new UnsupportedOperationException(AutoPayPaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    // Two instances are equal when each of the three keys is present in both or absent in both,
    // and the values compare equal by their own equals, with null matching only null.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AutoPayTransactionFragmentArgs that = (AutoPayTransactionFragmentArgs) object;
    if (arguments.containsKey("paymentResult") != that.arguments.containsKey("paymentResult")) {
      return false;
    }
    if (getPaymentResult() != null ? !getPaymentResult().equals(that.getPaymentResult()) : that.getPaymentResult() != null) {
      return false;
    }
    if (arguments.containsKey("autoPayData") != that.arguments.containsKey("autoPayData")) {
      return false;
    }
    if (getAutoPayData() != null ? !getAutoPayData().equals(that.getAutoPayData()) : that.getAutoPayData() != null) {
      return false;
    }
    if (arguments.containsKey("autoPayPaymentMethod") != that.arguments.containsKey("autoPayPaymentMethod")) {
      return false;
    }
    if (getAutoPayPaymentMethod() != null ? !getAutoPayPaymentMethod().equals(that.getAutoPayPaymentMethod()) : that.getAutoPayPaymentMethod() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the three values in a fixed order with the multiply-by-31 scheme, counting null as 0,
    // which keeps it consistent with equals. For example, value hashes 5, 7 and 11 give 31*1+5=36,
    // then 31*36+7=1123, then 31*1123+11=34824.
    int result = 1;
    result = 31 * result + (getPaymentResult() != null ? getPaymentResult().hashCode() : 0);
    result = 31 * result + (getAutoPayData() != null ? getAutoPayData().hashCode() : 0);
    result = 31 * result + (getAutoPayPaymentMethod() != null ? getAutoPayPaymentMethod().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so an absent key would print as null.
    return "AutoPayTransactionFragmentArgs{"
        + "paymentResult=" + getPaymentResult()
        + ", autoPayData=" + getAutoPayData()
        + ", autoPayPaymentMethod=" + getAutoPayPaymentMethod()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked","CheckResult"})
    public Builder(@NonNull UiPaymentResult paymentResult, @NonNull AutoPayData autoPayData,
        @NonNull AutoPayPaymentMethod autoPayPaymentMethod) {
      // Checks run in parameter order and stop at the first null with IllegalArgumentException, so
      // the caller never receives a builder with a partial map.
      if (paymentResult == null) {
        throw new IllegalArgumentException("Argument \"paymentResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentResult", paymentResult);
      if (autoPayData == null) {
        throw new IllegalArgumentException("Argument \"autoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayData", autoPayData);
      if (autoPayPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"autoPayPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayPaymentMethod", autoPayPaymentMethod);
    }

    /**
     * Copies the original's entries so this builder can change values without touching the
     * original instance.
     */
    public Builder(@NonNull AutoPayTransactionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AutoPayTransactionFragmentArgs build() {
      // build() may be called more than once: each call copies the current map, so an instance
      // built earlier keeps its values after later setter calls.
      AutoPayTransactionFragmentArgs result = new AutoPayTransactionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPaymentResult(@NonNull UiPaymentResult paymentResult) {
      // Each setter rejects null the same way the constructor does, replaces any earlier value
      // under its key and returns this for chaining.
      if (paymentResult == null) {
        throw new IllegalArgumentException("Argument \"paymentResult\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentResult", paymentResult);
      return this;
    }

    @NonNull
    public Builder setAutoPayData(@NonNull AutoPayData autoPayData) {
      if (autoPayData == null) {
        throw new IllegalArgumentException("Argument \"autoPayData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayData", autoPayData);
      return this;
    }

    @NonNull
    public Builder setAutoPayPaymentMethod(@NonNull AutoPayPaymentMethod autoPayPaymentMethod) {
      if (autoPayPaymentMethod == null) {
        throw new IllegalArgumentException("Argument \"autoPayPaymentMethod\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("autoPayPaymentMethod", autoPayPaymentMethod);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UiPaymentResult getPaymentResult() {
      // Returns the pending value, which is never null because both constructors fill all three
      // keys.
      return (UiPaymentResult) arguments.get("paymentResult");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutoPayData getAutoPayData() {
      return (AutoPayData) arguments.get("autoPayData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AutoPayPaymentMethod getAutoPayPaymentMethod() {
      return (AutoPayPaymentMethod) arguments.get("autoPayPaymentMethod");
    }
  }
}
