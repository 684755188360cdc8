package app.nfc.emv;

/**
 * Card data read over NFC; expiry is MM/YY.
 */
public final class CardInfo {

    /**
     * Public and mutable; both stay null until a reader assigns them.
     */
    public String number;
    public String expiry;
}
