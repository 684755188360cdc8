/*
 * Holds one tri-state result per camera-scanning check, where 1 means yes, -1 no and 0 not
 * checked, and turns them into a verdict and a readable summary. The four int fields and the
 * sdkAvailable mode are set once in the constructor and only read afterwards, by hasIssues,
 * onlyPermissionMissing and toString.
 */
package app.support;

import java.util.Locale;

public class DeviceCapabilities {
    /**
     * Selects the stricter evaluation in {@link #hasIssues()}.
     */
    public final boolean sdkAvailable;

    /**
     * Indicates if the card recognition library is supported.
     */
    public final int recognitionLibrarySupported;

    /**
     * Indicates if a back-facing camera is available.
     */
    public final int hasCamera;

    /**
     * Indicates if camera permission was granted.
     */
    public final int hasCameraPermission;

    /**
     * Indicates if the camera is supported.
     */
    public final int cameraSupported;

    public DeviceCapabilities(
            boolean sdkAvailable,
            int recognitionLibrarySupported,
            int hasCamera,
            int hasCameraPermission,
            int cameraSupported) {
        this.sdkAvailable = sdkAvailable;
        this.recognitionLibrarySupported = recognitionLibrarySupported;
        this.hasCamera = hasCamera;
        this.hasCameraPermission = hasCameraPermission;
        this.cameraSupported = cameraSupported;
    }

    /**
     * With sdkAvailable true, any status other than 1, including an unchecked 0, counts as an
     * issue; otherwise only an explicit -1 does. Example: statuses 1, 1, 1, 0 give true in the
     * first mode and false in the second.
     */
    public boolean hasIssues() {
        if (sdkAvailable) {
            return !(recognitionLibrarySupported == 1
                    && hasCamera == 1
                    && hasCameraPermission == 1
                    && cameraSupported == 1);
        } else {
            return recognitionLibrarySupported == -1
                    || hasCamera == -1
                    || hasCameraPermission == -1
                    || cameraSupported == -1;
        }
    }

    /**
     * True only when the permission is -1 and no other check is -1; unchecked values still pass,
     * so library 0, camera 0, permission -1, support 0 gives true.
     */
    public boolean onlyPermissionMissing() {
        return hasCameraPermission == -1
                && recognitionLibrarySupported != -1
                && hasCamera != -1
                && cameraSupported != -1;
    }

    /**
     * Any value outside -1, 0 and 1 throws IllegalArgumentException, and toString passes that
     * exception on for such a field.
     */
    public final String statusText(int status) {
        switch (status) {
            case 1:  return "yes";
            case -1: return "no";
            case 0:  return "not checked";
            default: throw new IllegalArgumentException();
        }
    }

    @Override
    public String toString() {
        return String.format(
                Locale.US,
                "Has camera: %s, has camera persmission: %s, "
                        + "recognition library supported: %s, camera supported: %s",
                statusText(hasCamera),
                statusText(hasCameraPermission),
                statusText(recognitionLibrarySupported),
                statusText(cameraSupported));
    }

}
