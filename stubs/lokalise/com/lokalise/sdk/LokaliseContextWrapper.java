// Stand-in for the Lokalise SDK (not served here): no over-the-air translations, so the context is handed back as it is.
package com.lokalise.sdk;

import android.content.Context;

public final class LokaliseContextWrapper {

    private LokaliseContextWrapper() {
    }

    public static Context wrap(Context base) {
        return base;
    }
}
