// Stand-in for the Autopay SDK's core (not available here): tells whether all six BLIK cells are filled.
package pl.teldator.autopay.sdk.views.blik.code;

public interface APStateChangedCallback {

    void onCodeComplete(boolean isComplete);
}
