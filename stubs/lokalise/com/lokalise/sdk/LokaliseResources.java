// Stand-in for the Lokalise SDK (not served here): strings come from the app's own resources.
package com.lokalise.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

public class LokaliseResources {

    private final Context context;

    public LokaliseResources(Context context) {
        this.context = context;
    }

    @NonNull
    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    @NonNull
    public String getString(@StringRes int id, Object... args) {
        return context.getString(id, args);
    }
}
