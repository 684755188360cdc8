/*
 * Holds the two navigation arguments, title and htmlContent, for the web content screen in a raw
 * HashMap keyed by argument name, and converts them to and from a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle require both keys to be present with non-null values and
 * throw IllegalArgumentException otherwise, so an instance they return always holds both strings.
 * The nested Builder collects the same two values under the same keys and hands its map to the
 * private copying constructor, while toBundle and toSavedStateHandle write back only the keys
 * present in the map.
 */
package pl.garrofen.feature.webcontent.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebContentFragmentArgs implements NavArgs {
  /**
   * Keyed by the same strings used in the Bundle and SavedStateHandle; getters, equality and both
   * serializers read from this map, so renaming a key means changing every one of those string
   * literals together.
   */
  private final HashMap arguments = new HashMap();

  private WebContentFragmentArgs() {
  }

  private WebContentFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later setter calls on the Builder
    // do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebContentFragmentArgs __result = new WebContentFragmentArgs();
    // Sets the class loader before any read so the Bundle unparcels its contents with this class's
    // loader.
    bundle.setClassLoader(WebContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // A key that is present but holds null is rejected just like a missing key, which keeps the
      // non-null contract of getTitle.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("htmlContent")) {
      String htmlContent;
      htmlContent = bundle.getString("htmlContent");
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("htmlContent", htmlContent);
    } else {
      throw new IllegalArgumentException("Required argument \"htmlContent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebContentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WebContentFragmentArgs __result = new WebContentFragmentArgs();
    // Same checks as fromBundle; the stored value is cast to String, so a non-String value under
    // this key fails with ClassCastException before the null check is reached.
    if (savedStateHandle.contains("title")) {
      String title;
      title = (String) savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("htmlContent")) {
      String htmlContent;
      htmlContent = (String) savedStateHandle.get("htmlContent");
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("htmlContent", htmlContent);
    } else {
      throw new IllegalArgumentException("Required argument \"htmlContent\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getTitle() {
    // Returns null only if the map lacks the key, which neither the factory methods nor either
    // Builder constructor shown here can produce.
    return (String) arguments.get("title");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getHtmlContent() {
    return (String) arguments.get("htmlContent");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The guards follow the map contents; for instances made by this class both keys are present,
    // so both strings are always written.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("htmlContent")) {
      String htmlContent = (String) arguments.get("htmlContent");
      __result.putString("htmlContent", htmlContent);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("htmlContent")) {
      String htmlContent = (String) arguments.get("htmlContent");
      __result.set("htmlContent", htmlContent);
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
    WebContentFragmentArgs that = (WebContentFragmentArgs) object;
    // For each argument, key presence is compared first and then the values with a null-safe
    // equals, returning false at the first difference.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier combination over the same two values equals compares, so equal
    // instances hash equally; for example, with both strings set to "a" (hash 97) the result is
    // 31*(31*1+97)+97 = 4065.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getHtmlContent() != null ? getHtmlContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebContentFragmentArgs{"
        + "title=" + getTitle()
        + ", htmlContent=" + getHtmlContent()
        + "}";
  }

  public static final class Builder {
    /**
     * Kept separate from any built instance because build copies it, so one Builder can be changed
     * and built again without affecting earlier results.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "RedundantSuppression"})
    public Builder(@NonNull String title, @NonNull String htmlContent) {
      // Each argument is checked right before it is stored, so a null title throws before
      // htmlContent is examined.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htmlContent", htmlContent);
    }

    public Builder(@NonNull WebContentFragmentArgs original) {
      // Copies the original's entries, so setters on this Builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WebContentFragmentArgs build() {
      WebContentFragmentArgs result = new WebContentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public Builder setHtmlContent(@NonNull String htmlContent) {
      if (htmlContent == null) {
        throw new IllegalArgumentException("Argument \"htmlContent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("htmlContent", htmlContent);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getHtmlContent() {
      return (String) arguments.get("htmlContent");
    }
  }
}
