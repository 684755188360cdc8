package app.nfc.card.tlv.enums;

/**
 * A constructed tag holds further TLV elements in its value; a primitive one holds data.
 */
public enum TagType {
    /**
     * Only ApplicationId sets this, from its tag bytes.
     */
    PRIMITIVE,
    CONSTRUCTED
}
