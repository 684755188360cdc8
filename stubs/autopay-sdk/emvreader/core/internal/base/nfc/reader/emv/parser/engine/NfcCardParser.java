// Stand-in for the Autopay SDK's core (not available here): reads number and expiry of an EMV card.
// It selects the application, asks for processing options, then reads records until track 2 data turns up.
package emvreader.core.internal.base.nfc.reader.emv.parser.engine;

import java.util.Collections;

import app.nfc.card.ApduCommand;
import app.nfc.card.CardDataParser;
import app.nfc.card.tlv.TlvElement;
import app.nfc.card.tlv.enums.StatusWord;
import app.nfc.constants.AidConstants;
import app.nfc.emv.CardInfo;
import app.nfc.emv.command.CommandHeader;
import app.support.Preconditions2;
import emvreader.core.internal.base.nfc.reader.emv.parser.engine.model.NfcCard;
import emvreader.core.internal.base.nfc.reader.emv.parser.engine.provider.IsoDepProvider;
import pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.exception.CommunicationException;
import pl.teldator.autopay.sdk.views.paymentcard.reader.nfc.nfccardreader.exception.TlvException;

public final class NfcCardParser {

    public static final String PPSE = "2PAY.SYS.DDF01";

    public final IsoDepProvider provider;
    public NfcCard card;

    public NfcCardParser(IsoDepProvider provider) {
        this.provider = provider;
    }

    /**
     * Reads through the applications the payment system directory lists.
     */
    public boolean readWithoutAid() throws CommunicationException {
        byte[] response = provider.transceive(new ApduCommand(CommandHeader.SELECT, PPSE.getBytes(), 0).toBytes());
        if (!Preconditions2.hasStatusWord(response, StatusWord.SW_9000)) return false;
        for (TlvElement aid : Preconditions2.findAllTlv(response, Collections.singletonList(AidConstants.AID))) {
            if (readWithAid(aid.value, null)) return true;
        }
        return false;
    }

    public boolean readWithAid(byte[] aid, String schemeName) throws CommunicationException {
        byte[] response = provider.transceive(new ApduCommand(CommandHeader.SELECT, aid, 0).toBytes());
        if (!Preconditions2.hasStatusWord(response, StatusWord.SW_9000)) return false;
        // Processing options with an empty PDOL; the answer may already hold track 2 data.
        response = provider.transceive(new ApduCommand(CommandHeader.GET_PROCESSING_OPTIONS, new byte[]{(byte) 0x83, 0x00}, 0).toBytes());
        if (Preconditions2.hasStatusWord(response, StatusWord.SW_9000) && parse(response)) return true;
        for (int sfi = 1; sfi <= 4; sfi++) {
            for (int record = 1; record <= 4; record++) {
                response = provider.transceive(new ApduCommand(CommandHeader.READ_RECORD, record, (sfi << 3) | 4, 0).toBytes());
                if (Preconditions2.hasStatusWord(response, StatusWord.SW_9000) && parse(response)) return true;
            }
        }
        return false;
    }

    private boolean parse(byte[] response) {
        CardInfo info = new CardInfo();
        try {
            if (!CardDataParser.parse(info, response)) return false;
        } catch (TlvException e) {
            return false;
        }
        card = new NfcCard();
        card.cardNumber = info.number;
        card.expiryDate = info.expiry;
        return true;
    }
}
