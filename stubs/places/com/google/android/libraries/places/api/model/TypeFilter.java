// Stand-in for the Places SDK (not served in a usable version here): the kinds of place a query asks for.
package com.google.android.libraries.places.api.model;

/**
 * Fewer values than the SDK's TypeFilter.
 */
public enum TypeFilter { ADDRESS, CITIES }
