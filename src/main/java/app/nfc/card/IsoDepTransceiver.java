/*
 * Sends raw command bytes to the IsoDep tag and rethrows I/O failures as CommunicationException
 * carrying only the message. The tag must be set first.
 */
package app.nfc.card;

import android.nfc.tech.IsoDep;

import java.io.IOException;

import pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.exception.CommunicationException;

public final class IsoDepTransceiver {

    public IsoDep tag;

    public byte[] transceive(byte[] send) throws CommunicationException {
        try {
            return tag.transceive(send);
        } catch (IOException e) {
            throw new CommunicationException(e.getMessage());
        }
    }
}
