// Stand-in for the Autopay SDK's core (not available here): argument checks of the card view.
package sdkcore.internal.shared.common.util;

public final class Preconditions2 {

    public static void checkNotNull(Object object) {
        if (object == null) throw new NullPointerException("Argument can't be null");
    }
}
