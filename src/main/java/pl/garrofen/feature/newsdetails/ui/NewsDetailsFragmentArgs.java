/*
 * Carries the one required navigation argument, a NewsDetailsArgs under the key "newsDetailsArgs",
 * and converts it to and from a Bundle or a SavedStateHandle. Both reading paths reject a missing
 * key or a null value with IllegalArgumentException, and the Builder applies the same rule when
 * the arguments are built in code. The value sits in an untyped HashMap under that one key, and
 * every accessor, equals and hashCode reads it back with a cast.
 */
package pl.garrofen.feature.newsdetails.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import pl.garrofen.feature.newsdetails.ui.model.NewsDetailsArgs;

public class NewsDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private NewsDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewsDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this object.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static NewsDetailsFragmentArgs fromBundle(Bundle bundle) {
    NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
    // Sets the class loader so the Bundle can read the NewsDetailsArgs type when the value is
    // fetched below.
    bundle.setClassLoader(NewsDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("newsDetailsArgs")) {
      // A Bundle can hold the value only if NewsDetailsArgs is Parcelable or Serializable; if it
      // is neither, this throws UnsupportedOperationException before any read.
      if (!Parcelable.class.isAssignableFrom(NewsDetailsArgs.class) && !Serializable.class.isAssignableFrom(NewsDetailsArgs.class)) {
        throw new UnsupportedOperationException(NewsDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      NewsDetailsArgs newsDetailsArgs = (NewsDetailsArgs) bundle.get("newsDetailsArgs");
      if (newsDetailsArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailsArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newsDetailsArgs", newsDetailsArgs);
    } else {
      // The key has no default, so a fragment opened without this argument fails here instead of
      // later.
      throw new IllegalArgumentException("Required argument \"newsDetailsArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static NewsDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    NewsDetailsFragmentArgs __result = new NewsDetailsFragmentArgs();
    // Same rules for a missing key and a null value as fromBundle, but no class loader setup and
    // no type check.
    if (savedStateHandle.contains("newsDetailsArgs")) {
      NewsDetailsArgs newsDetailsArgs = (NewsDetailsArgs) savedStateHandle.get("newsDetailsArgs");
      if (newsDetailsArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailsArgs\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newsDetailsArgs", newsDetailsArgs);
    } else {
      throw new IllegalArgumentException("Required argument \"newsDetailsArgs\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public NewsDetailsArgs getNewsDetailsArgs() {
    // Each shown construction path either stores the key or throws, so this cast returns the
    // stored non-null value.
    return (NewsDetailsArgs) arguments.get("newsDetailsArgs");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsDetailsArgs")) {
      NewsDetailsArgs newsDetailsArgs = (NewsDetailsArgs) arguments.get("newsDetailsArgs");
      // Parcelable is tried first when the type supports it; a null value also takes this branch,
      // and the cast of null succeeds.
      if (Parcelable.class.isAssignableFrom(NewsDetailsArgs.class) || newsDetailsArgs == null) {
        __result.putParcelable("newsDetailsArgs", Parcelable.class.cast(newsDetailsArgs));
      } else if (Serializable.class.isAssignableFrom(NewsDetailsArgs.class)) {
        __result.putSerializable("newsDetailsArgs", Serializable.class.cast(newsDetailsArgs));
      } else {
        throw new UnsupportedOperationException(NewsDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("newsDetailsArgs")) {
      NewsDetailsArgs newsDetailsArgs = (NewsDetailsArgs) arguments.get("newsDetailsArgs");
      // Makes the same Parcelable-first choice as toBundle, but stores the value with set on the
      // handle.
      if (Parcelable.class.isAssignableFrom(NewsDetailsArgs.class) || newsDetailsArgs == null) {
        __result.set("newsDetailsArgs", Parcelable.class.cast(newsDetailsArgs));
      } else if (Serializable.class.isAssignableFrom(NewsDetailsArgs.class)) {
        __result.set("newsDetailsArgs", Serializable.class.cast(newsDetailsArgs));
      } else {
        throw new UnsupportedOperationException(NewsDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    NewsDetailsFragmentArgs that = (NewsDetailsFragmentArgs) object;
    // Both objects must either hold the key or lack it before their values are compared.
    if (arguments.containsKey("newsDetailsArgs") != that.arguments.containsKey("newsDetailsArgs")) {
      return false;
    }
    // Equality that allows null: two null values count as equal.
    if (getNewsDetailsArgs() != null ? !getNewsDetailsArgs().equals(that.getNewsDetailsArgs()) : that.getNewsDetailsArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31 * 1 plus the value's hash; for example, a value hashing to 5 gives 36, and a null value
    // gives 31.
    result = 31 * result + (getNewsDetailsArgs() != null ? getNewsDetailsArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewsDetailsFragmentArgs{"
        + "newsDetailsArgs=" + getNewsDetailsArgs()
        + "}";
  }

  /**
   * Mutable builder that starts from a copy of an existing args object or from a required non-null
   * NewsDetailsArgs.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NewsDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(NewsDetailsArgs newsDetailsArgs) {
      if (newsDetailsArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailsArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newsDetailsArgs", newsDetailsArgs);
    }

    public NewsDetailsFragmentArgs build() {
      // The constructor copies the map, so the builder can still be changed and reused after
      // build().
      NewsDetailsFragmentArgs result = new NewsDetailsFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setNewsDetailsArgs(NewsDetailsArgs newsDetailsArgs) {
      // Same non-null rule as the constructor, so the builder never holds a null value.
      if (newsDetailsArgs == null) {
        throw new IllegalArgumentException("Argument \"newsDetailsArgs\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newsDetailsArgs", newsDetailsArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public NewsDetailsArgs getNewsDetailsArgs() {
      return (NewsDetailsArgs) arguments.get("newsDetailsArgs");
    }
  }
}
