// Stand-in for the PayCards recognizer (not served here): a blocking camera call was made where it is not allowed.
package cards.pay.paycardsrecognizer.sdk.camera;

public class BlockingOperationException extends RuntimeException {

    public BlockingOperationException() {
        super("Blocking camera call on the main thread");
    }
}
