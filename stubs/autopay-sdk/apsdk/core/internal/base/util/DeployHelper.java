// Stand-in for the Autopay SDK's core (not available here): whether the card recognition library needs deploying.
package apsdk.core.internal.base.util;

import android.content.Context;

import cards.pay.paycardsrecognizer.sdk.ndk.RecognitionCore;

public final class DeployHelper {

    public static boolean needsDeploy(Context context) {
        return !RecognitionCore.isInitialized();
    }
}
