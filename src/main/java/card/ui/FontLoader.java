/*
 * Loads one shared Typeface from the assets on first use, using double-checked locking. The
 * volatile field lets other threads see the finished instance; later calls ignore their context.
 */
package card.ui;

import android.content.Context;
import android.graphics.Typeface;

public final class FontLoader {

  public static volatile Typeface typeface = null;

  public static Typeface loadTypeface(Context context) {
    if (typeface == null) {
      synchronized (FontLoader.class) {
        if (typeface == null) {
          typeface =
              Typeface.createFromAsset(
                  context.getAssets(), "cardrecognizer/fonts/OCRAStd.otf");
        }
      }
    }
    return typeface;
  }
}
