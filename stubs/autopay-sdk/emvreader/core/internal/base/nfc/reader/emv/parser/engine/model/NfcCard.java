// Stand-in for the Autopay SDK's core (not available here): a card read over NFC.
package emvreader.core.internal.base.nfc.reader.emv.parser.engine.model;

public final class NfcCard {

    public String cardNumber;
    /** MM/YY */
    public String expiryDate;
    public String firstName;
    public String lastName;
}
