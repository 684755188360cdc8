/*
 * Holds the fragment's one optional navigation argument, a MyDietFragmentNotificationArgs stored
 * under the key "myDietFragmentNotificationArgs", and moves it between a Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle read it, storing null when
 * the key is absent. toBundle and toSavedStateHandle write it back, choosing Parcelable or
 * Serializable storage from the declared class. Builder creates or copies instances.
 */
package pl.garrofen.feature.mydiet.ui.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class MyDietFragmentArgs implements NavArgs {
  /**
   * Instances from fromBundle and fromSavedStateHandle always contain the key, possibly mapped to
   * null. One built from a Builder whose setter was never called lacks the key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MyDietFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MyDietFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later builder changes do not reach a built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MyDietFragmentArgs fromBundle(Bundle bundle) {
    MyDietFragmentArgs __result = new MyDietFragmentArgs();
    // The Bundle needs a class loader that sees the app's classes; without it, bundle.get below
    // may be unable to recreate the custom object.
    bundle.setClassLoader(MyDietFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("myDietFragmentNotificationArgs")) {
      // The test is on the declared class, not the stored value, so it gives the same answer on
      // every call. A value of another type under this key would fail at the cast instead.
      if (Parcelable.class.isAssignableFrom(MyDietFragmentNotificationArgs.class)
          || Serializable.class.isAssignableFrom(MyDietFragmentNotificationArgs.class)) {
        MyDietFragmentNotificationArgs myDietFragmentNotificationArgs = (MyDietFragmentNotificationArgs) bundle.get("myDietFragmentNotificationArgs");
        __result.arguments.put("myDietFragmentNotificationArgs", myDietFragmentNotificationArgs);
      } else {
        throw new UnsupportedOperationException(MyDietFragmentNotificationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null, so toBundle will write the key back.
      __result.arguments.put("myDietFragmentNotificationArgs", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MyDietFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MyDietFragmentArgs __result = new MyDietFragmentArgs();
    if (savedStateHandle.contains("myDietFragmentNotificationArgs")) {
      // Unlike fromBundle, there is no type check here. A held object of another type fails at
      // this cast with ClassCastException.
      MyDietFragmentNotificationArgs myDietFragmentNotificationArgs = (MyDietFragmentNotificationArgs) savedStateHandle.get("myDietFragmentNotificationArgs");
      __result.arguments.put("myDietFragmentNotificationArgs", myDietFragmentNotificationArgs);
    } else {
      __result.arguments.put("myDietFragmentNotificationArgs", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public MyDietFragmentNotificationArgs getMyDietFragmentNotificationArgs() {
    // Returns null both when the argument was absent and when it was stored as null.
    return (MyDietFragmentNotificationArgs) arguments.get("myDietFragmentNotificationArgs");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("myDietFragmentNotificationArgs")) {
      MyDietFragmentNotificationArgs myDietFragmentNotificationArgs = (MyDietFragmentNotificationArgs) arguments.get("myDietFragmentNotificationArgs");
      // A null value takes this branch whatever the declared type, since Class.cast passes null
      // through and putParcelable stores it.
      if (Parcelable.class.isAssignableFrom(MyDietFragmentNotificationArgs.class) || myDietFragmentNotificationArgs == null) {
        __result.putParcelable("myDietFragmentNotificationArgs", (Parcelable) Parcelable.class.cast(myDietFragmentNotificationArgs));
      } else if (Serializable.class.isAssignableFrom(MyDietFragmentNotificationArgs.class)) {
        __result.putSerializable("myDietFragmentNotificationArgs", (Serializable) Serializable.class.cast(myDietFragmentNotificationArgs));
      } else {
        throw new UnsupportedOperationException(MyDietFragmentNotificationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for a Builder-made instance whose setter was never called. The key is still
      // written, mapped to null.
      __result.putSerializable("myDietFragmentNotificationArgs", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("myDietFragmentNotificationArgs")) {
      MyDietFragmentNotificationArgs myDietFragmentNotificationArgs = (MyDietFragmentNotificationArgs) arguments.get("myDietFragmentNotificationArgs");
      if (Parcelable.class.isAssignableFrom(MyDietFragmentNotificationArgs.class) || myDietFragmentNotificationArgs == null) {
        __result.set("myDietFragmentNotificationArgs", (Parcelable) Parcelable.class.cast(myDietFragmentNotificationArgs));
      } else if (Serializable.class.isAssignableFrom(MyDietFragmentNotificationArgs.class)) {
        __result.set("myDietFragmentNotificationArgs", (Serializable) Serializable.class.cast(myDietFragmentNotificationArgs));
      } else {
        throw new UnsupportedOperationException(MyDietFragmentNotificationArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("myDietFragmentNotificationArgs", null);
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
    MyDietFragmentArgs that = (MyDietFragmentArgs) object;
    // Presence is compared first, so an instance lacking the key differs from one holding an
    // explicit null. Both getters still return null, and both hash to 31.
    if (arguments.containsKey("myDietFragmentNotificationArgs") != that.arguments.containsKey("myDietFragmentNotificationArgs")) {
      return false;
    }
    if (getMyDietFragmentNotificationArgs() != null ? !getMyDietFragmentNotificationArgs().equals(that.getMyDietFragmentNotificationArgs()) : that.getMyDietFragmentNotificationArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument the result is 31 plus its hash, so a null argument gives exactly 31.
    result = 31 * result + (getMyDietFragmentNotificationArgs() != null ? getMyDietFragmentNotificationArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MyDietFragmentArgs{"
        + "myDietFragmentNotificationArgs=" + getMyDietFragmentNotificationArgs()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(MyDietFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public MyDietFragmentArgs build() {
      MyDietFragmentArgs result = new MyDietFragmentArgs(arguments);
      return result;
    }

    public Builder setMyDietFragmentNotificationArgs(
        MyDietFragmentNotificationArgs myDietFragmentNotificationArgs) {
      // There is no null check, so null is stored as a present key with a null value.
      this.arguments.put("myDietFragmentNotificationArgs", myDietFragmentNotificationArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public MyDietFragmentNotificationArgs getMyDietFragmentNotificationArgs() {
      return (MyDietFragmentNotificationArgs) arguments.get("myDietFragmentNotificationArgs");
    }
  }
}
