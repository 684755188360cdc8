// Stand-in for the Autopay SDK's core (not available here): checks used by the card readers and the regulations.
package apsdk.core.internal.base.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Spannable;

import cards.pay.paycardsrecognizer.sdk.ndk.RecognitionCore;

public final class Preconditions2 {

    /**
     * Unavailable without a camera or on a device the initialised library does not support.
     */
    public static RecognitionState getRecognitionState(Context context) {
        boolean initialized = RecognitionCore.isInitialized();
        boolean unavailable = !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || (initialized && !RecognitionCore.getInstance(context).isDeviceSupported());
        return new RecognitionState(unavailable, !initialized);
    }

    public static Spannable formatLabel(Context context, Spannable label, int linkColor) {
        return app.support.Preconditions2.applyLinkColor(context, label, linkColor);
    }

    public static boolean isDarkMode(Context context) {
        return app.support.Preconditions2.isNightMode(context);
    }
}
