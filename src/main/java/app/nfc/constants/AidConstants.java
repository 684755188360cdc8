package app.nfc.constants;

import app.nfc.card.tlv.ApplicationId;
import app.nfc.card.tlv.enums.TagValueType;
import app.support.Preconditions2;

/**
 * Tags read from a payment card: the track 2 data holding number and expiry, and the application
 * identifier listed by the payment system directory.
 */
public final class AidConstants {

    /**
     * Each tag is written in hex and turned into bytes once, when the class loads; "9F6B" gives a
     * two-byte tag, the other two give one byte.
     */
    public static final ApplicationId TRACK_2_EQUIVALENT_DATA = new ApplicationId(Preconditions2.hexToBytes("57"), TagValueType.BINARY);
    public static final ApplicationId TRACK_2_DATA = new ApplicationId(Preconditions2.hexToBytes("9F6B"), TagValueType.BINARY);
    public static final ApplicationId AID = new ApplicationId(Preconditions2.hexToBytes("4F"), TagValueType.BINARY);
}
