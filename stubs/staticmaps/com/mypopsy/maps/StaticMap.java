// Stand-in for the static-maps-api library (not served here): builds a Google Static Maps URL from its parameters.
package com.mypopsy.maps;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class StaticMap {

    /**
     * Only ROADMAP is offered; the library's Type also lists the other Static Maps types:
     * satellite, terrain and hybrid.
     */
    public enum Type { ROADMAP }

    private final StringBuilder query = new StringBuilder();

    public StaticMap center(double latitude, double longitude) {
        return param("center", String.format(Locale.US, "%f,%f", latitude, longitude));
    }

    public StaticMap type(Type type) {
        return param("maptype", type.name().toLowerCase(Locale.US));
    }

    public StaticMap size(int width, int height) {
        return param("size", width + "x" + height);
    }

    public StaticMap zoom(int zoom) {
        return param("zoom", String.valueOf(zoom));
    }

    public StaticMap key(String key) {
        return param("key", key);
    }

    public URL toURL() {
        try {
            return new URL("https://maps.googleapis.com/maps/api/staticmap?" + query);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    private StaticMap param(String name, String value) {
        if (query.length() > 0) query.append('&');
        query.append(name).append('=').append(android.net.Uri.encode(value, ","));
        return this;
    }
}
