/*
 * An unchecked exception that carries only a message, so methods need no throws clause for it.
 */
package pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.exception;

public class TlvException extends RuntimeException {

    public TlvException(String message) {
        super(message);
    }
}
