/*
 * Carries the single required long argument newsId for the discounts screen between a Bundle or
 * SavedStateHandle and typed code. Both factory methods copy newsId into a private map and throw
 * IllegalArgumentException when the key is absent. toBundle and toSavedStateHandle write it back
 * under the same key. Builder fills its own map, and build copies that map, so later setter calls
 * do not alter an object that was already built.
 */
package pl.garrofen.feature.discounts;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DiscountsActivityArgs implements NavArgs {
  /**
   * Keyed by argument name; the values are boxed Long objects, which the (long) casts in the
   * getters unbox.
   */
  private final HashMap arguments = new HashMap();

  private DiscountsActivityArgs() {
  }

  private DiscountsActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static DiscountsActivityArgs fromBundle(Bundle bundle) {
    DiscountsActivityArgs __result = new DiscountsActivityArgs();
    bundle.setClassLoader(DiscountsActivityArgs.class.getClassLoader());
    if (bundle.containsKey("newsId")) {
      long newsId;
      newsId = bundle.getLong("newsId");
      __result.arguments.put("newsId", newsId);
    } else {
      throw new IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static DiscountsActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    DiscountsActivityArgs __result = new DiscountsActivityArgs();
    if (savedStateHandle.contains("newsId")) {
      long newsId;
      // The stored value is unboxed here, so a key that is present but holds null fails with a
      // NullPointerException rather than the missing-argument error.
      newsId = savedStateHandle.get("newsId");
      __result.arguments.put("newsId", newsId);
    } else {
      throw new IllegalArgumentException("Required argument \"newsId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getNewsId() {
    return (long) arguments.get("newsId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("newsId")) {
      long newsId;
      newsId = (long) arguments.get("newsId");
      // Every construction path either puts newsId or throws, so in practice the returned bundle
      // always carries it.
      __result.putLong("newsId", newsId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("newsId")) {
      long newsId;
      newsId = (long) arguments.get("newsId");
      __result.set("newsId", newsId);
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
    DiscountsActivityArgs that = (DiscountsActivityArgs) object;
    // Objects made through this class always hold newsId, so in practice the comparison comes down
    // to the value check below.
    if (arguments.containsKey("newsId") != that.arguments.containsKey("newsId")) {
      return false;
    }
    if (getNewsId() != that.getNewsId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit value into 32 bits the way Long.hashCode does; for newsId 5, 5 ^ (5 >>> 32)
    // is 5, giving 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getNewsId() ^ (getNewsId() >>> 32));
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "DiscountsActivityArgs{"
        + "newsId=" + getNewsId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long newsId) {
      this.arguments.put("newsId", newsId);
    }

    public Builder(DiscountsActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public DiscountsActivityArgs build() {
      DiscountsActivityArgs result = new DiscountsActivityArgs(arguments);
      return result;
    }

    public Builder setNewsId(long newsId) {
      this.arguments.put("newsId", newsId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getNewsId() {
      return (long) arguments.get("newsId");
    }
  }
}
