/*
 * Reads EMV payment card data from an NFC tag found in reader mode. onTagDiscovered wraps the tag
 * as IsoDep, and readCard connects and runs the parser. The parser first reads without an AID,
 * then tries every AID of each CardScheme until one read succeeds. A non-null card is passed to
 * the callback, which is held weakly so this reader does not keep its owner alive. Any exception
 * during the exchange is logged, and that tag is dropped.
 */
package pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.util.Log;

import emvreader.core.internal.base.nfc.reader.emv.parser.engine.NfcCardParser;
import emvreader.core.internal.base.nfc.reader.emv.parser.engine.model.NfcCard;
import emvreader.core.internal.base.nfc.reader.emv.parser.engine.model.enums.CardScheme;
import emvreader.core.internal.base.nfc.reader.emv.parser.engine.provider.IsoDepProvider;

import java.lang.ref.WeakReference;

public final class CardReader implements NfcAdapter.ReaderCallback {
    public final WeakReference<CardReaderCallback> callbackRef;

    public interface CardReaderCallback {
        void onCardReceived(NfcCard creditCard);
    }

    public CardReader(CardReaderCallback callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    /**
     * Returns null when the tag does not support IsoDep, because IsoDep.get gives null in that
     * case. Otherwise it returns the parser's card field after the read attempts.
     */
    public final NfcCard readCard(IsoDep isoDep) throws Exception {
        if (isoDep == null) {
            return null;
        }
        isoDep.connect();
        IsoDepProvider nfcTransceiver = new IsoDepProvider();
        nfcTransceiver.isoDep = isoDep;
        IsoDepProvider nfcTransceiverLocalRef = nfcTransceiver;

        NfcCardParser cardReaderLocalRef = new NfcCardParser(nfcTransceiverLocalRef);
        // The AID fallback runs only when the AID-less read reports failure.
        if (!cardReaderLocalRef.readWithoutAid()) {
            // fall back to trying every AID of each known card scheme
            outerfor:
            for (CardScheme cardScheme : CardScheme.values()) {
                // Schemes are tried in enum declaration order and AIDs in array order. The first
                // successful read leaves both loops through the outerfor label.
                for (byte[] singleAid : cardScheme.getAidByte()) {
                    if (cardReaderLocalRef.readWithAid(singleAid, cardScheme.getCardSchemeName())) {
                        break outerfor;
                    }
                }
            }
        }

        return cardReaderLocalRef.card;
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        try {
            NfcCard card = readCard(IsoDep.get(tag));
            if (card != null) {
                // Only a non-null card reaches the callback, so an unreadable tag is silently
                // ignored.
                callbackRef.get().onCardReceived(card);
            }
        } catch (Exception ex) {
            // Covers I/O errors such as the card being pulled away mid-exchange. The user can
            // simply tap again, because reader mode stays on.
            Log.e("CardReader", "Error communicating with card: ", ex);
        }
    }
}
