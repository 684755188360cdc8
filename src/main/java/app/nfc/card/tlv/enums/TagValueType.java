/*
 * Value kind attached to each ApplicationId tag: binary, numeric or text.
 */
package app.nfc.card.tlv.enums;

public enum TagValueType {
    BINARY,
    NUMERIC,
    TEXT
}
