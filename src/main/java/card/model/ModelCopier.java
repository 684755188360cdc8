/*
 * Mirrors the asset tree under cardrecognizer/model into an app cache directory. A path whose
 * asset listing is empty is treated as a file and copied. Any other path gets a cache directory
 * and each of its children is visited recursively. The path is appended directly to both bases, so
 * callers pass an empty string for the root or a path beginning with "/".
 */
package card.model;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ModelCopier {

  public final AssetManager assets;
  public final File cacheDir;

  public ModelCopier(Context context) {
    assets = context.getApplicationContext().getAssets();
    // Destination root; every relative asset path is resolved below it.
    cacheDir = new File(context.getCacheDir(), "cardrecognizer/model/9");
  }

  // Recursively copies the model assets below the given path into the cache directory.
  public final void copyPath(String path) throws IOException {
    String[] samples = assets.list("cardrecognizer/model" + path);
    if (samples.length == 0) {
      File file = new File(cacheDir, path);
      InputStream is = null;
      OutputStream os = null;
      try {
        is = assets.open("cardrecognizer/model" + path);
        // available() is used as the asset's size; if no cached file exists, length() is 0, so a
        // nonempty asset is copied, but an empty asset creates no file.
        int size = is.available();
        // Only rewrite the file when its size differs from the asset's
        if (file.length() != size) {
          // Opened without append, so a stale file of a different size is replaced.
          os = new FileOutputStream(file, false);
          byte[] buf = new byte[1024];
          int write;
          while ((write = is.read(buf)) > 0) {
            os.write(buf, 0, write);
          }
        }
      } finally {
        if (is != null) try {
          is.close();
        } catch (IOException ignored) {}
        // The output is flushed and closed after the input; close failures are swallowed so the
        // other stream still closes.
        if (os != null) try {
          os.flush();
          os.close();
        } catch (IOException ignored) {}
      }
      file.getPath();
    } else {
      // The directory is made before recursing so child files have a parent to be written into.
      File dir = new File(cacheDir, path);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      for (String sample : samples) {
        copyPath(path + "/" + sample);
      }
    }
  }
}
