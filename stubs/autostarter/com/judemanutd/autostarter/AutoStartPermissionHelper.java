// Stand-in for the AutoStarter library (not served here): it knows no vendor auto-start screen, so none is available on this device.
package com.judemanutd.autostarter;

import android.content.Context;

public final class AutoStartPermissionHelper {

    private static final AutoStartPermissionHelper INSTANCE = new AutoStartPermissionHelper();

    private AutoStartPermissionHelper() {
    }

    public static AutoStartPermissionHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Always false here; the library answers true on devices whose vendor it knows.
     */
    public boolean isAutoStartPermissionAvailable(Context context) {
        return false;
    }

    /** Opens the vendor's auto-start screen; answers false as there is none. */
    public boolean getAutoStartPermission(Context context) {
        return false;
    }
}
