// Stand-in for the Autopay SDK's core (not available here): an error reported by the gateway.
package pl.teldator.autopay.sdk.model;

import pl.teldator.autopay.sdk.model.enums.APErrorEnum;

public final class APError {

    public final APErrorEnum error;
    public final String message;

    public APError(APErrorEnum error, String message) {
        this.error = error;
        this.message = message;
    }

    @Override
    public String toString() {
        return error + ": " + message;
    }
}
