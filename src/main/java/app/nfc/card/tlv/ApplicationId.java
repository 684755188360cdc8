package app.nfc.card.tlv;

import java.util.Arrays;

import app.nfc.card.tlv.enums.TagType;
import app.nfc.card.tlv.enums.TagValueType;

/**
 * A BER-TLV tag. Two instances are equal when their tag bytes are; bit 6 of the first byte marks a
 * constructed tag.
 */
public final class ApplicationId {

    /**
     * Not copied; changing these bytes after the tag is used as a hash key breaks lookups.
     */
    public final byte[] tagBytes;
    public final TagValueType valueType;
    public final TagType tagType;

    public ApplicationId(byte[] tagBytes, TagValueType valueType) {
        this.tagBytes = tagBytes;
        this.valueType = valueType;
        // Example: 0x6F & 0x20 is nonzero, so it is constructed, while 0x5A & 0x20 is zero. An
        // empty array counts as primitive.
        this.tagType = tagBytes.length > 0 && (tagBytes[0] & 0x20) != 0 ? TagType.CONSTRUCTED : TagType.PRIMITIVE;
    }

    @Override
    public boolean equals(Object o) {
        // valueType is ignored, so tags with equal bytes but different value types are equal.
        return o instanceof ApplicationId && Arrays.equals(tagBytes, ((ApplicationId) o).tagBytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(tagBytes);
    }
}
