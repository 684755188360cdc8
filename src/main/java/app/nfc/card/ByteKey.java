/*
 * Lets a byte array serve as a hash key compared by content. The hash is fixed at construction, so
 * the array must not change afterward.
 */
package app.nfc.card;

import java.util.Arrays;

public final class ByteKey {

    public final byte[] bytes;
    public final int hash;

    public ByteKey(byte[] bytes) {
        this.bytes = bytes;
        this.hash = Arrays.hashCode(bytes);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ByteKey)) return false;
        return Arrays.equals(this.bytes, ((ByteKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
