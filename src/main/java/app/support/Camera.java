package app.support;

import android.os.Looper;

import cards.pay.paycardsrecognizer.sdk.camera.BlockingOperationException;

public final class Camera {

    /**
     * Opening the camera blocks, so it is refused on the main thread.
     */
    public static void checkBlockingAllowed() throws BlockingOperationException {
        // A thread without a Looper gets null from myLooper() and is allowed through.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new BlockingOperationException();
        }
    }
}
