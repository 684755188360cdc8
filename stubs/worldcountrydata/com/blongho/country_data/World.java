// Stand-in for the worldCountryData library (not served here): no flag images are shipped, so every country gets the placeholder flag.
package com.blongho.country_data;

import androidx.annotation.DrawableRes;

public final class World {

    private World() {
    }

    @DrawableRes
    public static int getFlagOf(String countryCode) {
        return pl.garrofen.R.drawable.flag_placeholder;
    }
}
