// Stand-in for the Autopay SDK's core (not available here): thrown for an unusable configuration.
package pl.teldator.autopay.sdk.model.exceptions;

public class APConfigurationException extends Exception {

    public APConfigurationException(String message) {
        super(message);
    }
}
