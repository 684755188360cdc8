// Stand-in for the Autopay SDK's core (not available here): sends commands to the card.
package emvreader.core.internal.base.nfc.reader.emv.parser.engine.provider;

import android.nfc.tech.IsoDep;

import app.nfc.card.IsoDepTransceiver;
import pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.exception.CommunicationException;

public final class IsoDepProvider {

    public IsoDep isoDep;

    public byte[] transceive(byte[] command) throws CommunicationException {
        IsoDepTransceiver transceiver = new IsoDepTransceiver();
        transceiver.tag = isoDep;
        return transceiver.transceive(command);
    }
}
