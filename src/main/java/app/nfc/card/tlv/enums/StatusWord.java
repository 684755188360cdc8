package app.nfc.card.tlv.enums;

/**
 * ISO 7816 status words: the last two bytes of a card response.
 */
public enum StatusWord {
    /**
     * Order matters only to the lookup loop; each pair is unique.
     */
    SW_9000(0x90, 0x00),
    SW_6985(0x69, 0x85),
    SW_6A82(0x6A, 0x82);

    public final int sw1;
    public final int sw2;

    StatusWord(int sw1, int sw2) {
        this.sw1 = sw1;
        this.sw2 = sw2;
    }

    /**
     * Null for a response shorter than two bytes or an unknown status word.
     */
    public static StatusWord getStatusWord(byte[] response) {
        if (response == null || response.length < 2) return null;
        // The mask turns signed bytes into 0 to 255, so 0x90 compares as 144 rather than -112.
        int sw1 = response[response.length - 2] & 0xFF;
        int sw2 = response[response.length - 1] & 0xFF;
        for (StatusWord sw : values()) {
            if (sw.sw1 == sw1 && sw.sw2 == sw2) return sw;
        }
        // Also null for any valid status word not listed here.
        return null;
    }
}
