/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.exception;

public class CommunicationException extends Exception {

    public CommunicationException(String message) {
        super(message);
    }
}
