// Stand-in for the Autopay SDK's core (not available here): whether card scanning can run and needs setting up.
package apsdk.core.internal.base.util;

public final class RecognitionState {

    public final boolean unavailable;
    public final boolean setupNeeded;

    public RecognitionState(boolean unavailable, boolean setupNeeded) {
        this.unavailable = unavailable;
        this.setupNeeded = setupNeeded;
    }

    public boolean isUnavailable() {
        return unavailable;
    }

    public boolean needsSetup() {
        return setupNeeded;
    }
}
