// Stand-in for the PayCards recognizer (not served here): its native recognition core is not shipped, so there is
// nothing to deploy and no device is supported.
package cards.pay.paycardsrecognizer.sdk.ndk;

import android.content.Context;

public final class RecognitionCore {

    private static RecognitionCore instance;

    private RecognitionCore() {
    }

    public static void deploy(Context context) {
    }

    public static synchronized RecognitionCore getInstance(Context context) {
        if (instance == null) instance = new RecognitionCore();
        return instance;
    }

    public static synchronized boolean isInitialized() {
        return instance != null;
    }

    /**
     * Always false, unlike the library's device check.
     */
    public boolean isDeviceSupported() {
        return false;
    }
}
