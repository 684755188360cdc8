// Stand-in for the Places SDK (not served in a usable version here): a client that needs no key and no server.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private Places() {
    }

    /**
     * Needs no prior Places.initialize call, unlike the SDK.
     */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient();
    }
}
