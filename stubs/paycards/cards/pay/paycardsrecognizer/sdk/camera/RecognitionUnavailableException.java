// Stand-in for the PayCards recognizer (not served here): card recognition cannot run on this device.
package cards.pay.paycardsrecognizer.sdk.camera;

public class RecognitionUnavailableException extends Exception {

    public RecognitionUnavailableException() {
        super("Card recognition is not available on this device");
    }
}
