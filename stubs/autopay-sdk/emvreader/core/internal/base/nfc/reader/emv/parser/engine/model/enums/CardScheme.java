// Stand-in for the Autopay SDK's core (not available here): card schemes and their application identifiers.
package emvreader.core.internal.base.nfc.reader.emv.parser.engine.model.enums;

import app.support.Preconditions2;

public enum CardScheme {
    VISA("VISA", "A0000000031010", "A0000000032010"),
    MASTERCARD("MASTERCARD", "A0000000041010"),
    MAESTRO("MAESTRO", "A0000000043060");

    private final String cardSchemeName;
    private final byte[][] aidBytes;

    CardScheme(String cardSchemeName, String... aids) {
        this.cardSchemeName = cardSchemeName;
        aidBytes = new byte[aids.length][];
        for (int i = 0; i < aids.length; i++) aidBytes[i] = Preconditions2.hexToBytes(aids[i]);
    }

    public String getCardSchemeName() {
        return cardSchemeName;
    }

    public byte[][] getAidByte() {
        return aidBytes;
    }
}
