/*
 * Holds one parsed TLV element: its tag, its length field and the value bytes.
 */
package app.nfc.card.tlv;

public final class TlvElement {

    public final ApplicationId tag;
    public final int length;
    public final byte[] value;

    public TlvElement(ApplicationId tag, int length, byte[] value) {
        this.tag = tag;
        this.length = length;
        this.value = value;
    }
}
