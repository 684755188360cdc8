package app.nfc.card;

import java.util.HashMap;
import java.util.Map;

import app.nfc.card.tlv.ApplicationId;
import app.nfc.card.tlv.enums.TagValueType;
import app.support.Preconditions2;

/**
 * EMV tags the TLV parser knows by value type; other tags are read as binary.
 */
public final class AidConstants {

    /**
     * Filled only by the static block below, when the class first loads.
     */
    public static final Map<ByteKey, ApplicationId> KNOWN_TAGS = new HashMap<>();

    static {
        // Only the value type is set here; primitive or constructed comes from the first tag byte,
        // so 6F, 70 and A5 come out constructed.
        add("4F", TagValueType.BINARY);     // application identifier
        add("50", TagValueType.TEXT);       // application label
        add("57", TagValueType.BINARY);     // track 2 equivalent data
        add("5A", TagValueType.NUMERIC);    // card number
        add("5F20", TagValueType.TEXT);     // cardholder name
        add("5F24", TagValueType.NUMERIC);  // expiry date
        add("61", TagValueType.BINARY);     // application template
        add("6F", TagValueType.BINARY);     // FCI template
        add("70", TagValueType.BINARY);     // record template
        add("77", TagValueType.BINARY);     // response template
        add("A5", TagValueType.BINARY);     // FCI proprietary template
        add("BF0C", TagValueType.BINARY);   // FCI issuer discretionary data
        add("9F6B", TagValueType.BINARY);   // track 2 data
    }

    private static void add(String hex, TagValueType type) {
        // The same array backs both the key and the ApplicationId, so it must not be changed
        // afterwards.
        byte[] tag = Preconditions2.hexToBytes(hex);
        KNOWN_TAGS.put(new ByteKey(tag), new ApplicationId(tag, type));
    }
}
