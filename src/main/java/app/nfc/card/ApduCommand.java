/*
 * Holds the fields of a smart-card command and serializes them as CLA, INS, P1, P2, then Lc and
 * data when data is non-empty, then one Le byte. Each field is cast to a single byte.
 */
package app.nfc.card;

import app.nfc.emv.command.CommandHeader;

public final class ApduCommand {

    public final int cla;
    public final int ins;
    public final int p1;
    public final int p2;
    public final int lc;
    public final byte[] data;
    public final int le;
    public final boolean hasLe;

    public ApduCommand(CommandHeader header, byte[] data, int le) {
        this.cla = header.getClazz();
        this.ins = header.getInstruction();
        this.p1 = header.getP1();
        // This constructor always sends P2 as 0.
        this.p2 = 0;
        this.lc = data != null ? data.length : 0;
        this.data = data;
        this.le = le;
        hasLe = true;
    }

    public ApduCommand(CommandHeader header, int p1, int p2, int le) {
        this.cla = header.getClazz();
        this.ins = header.getInstruction();
        this.p1 = p1;
        this.p2 = p2;
        this.lc = 0;
        // Empty data makes toBytes omit Lc entirely.
        this.data = new byte[0];
        this.le = le;
        hasLe = true;
    }

    // Layout: CLA INS P1 P2 [Lc data] [Le]
    public byte[] toBytes() {
        // Five data bytes with Le give 4 + 1 + 5 + 1 = 11 bytes.
        int len = 4;
        if (data != null && data.length != 0) {
            len += 1 + data.length;
        }
        if (hasLe) len++;
        byte[] buffer = new byte[len];
        buffer[0] = (byte) cla;
        buffer[1] = (byte) ins;
        buffer[2] = (byte) p1;
        buffer[3] = (byte) p2;
        int position = 4;
        if (data != null && data.length != 0) {
            buffer[position++] = (byte) lc;
            System.arraycopy(data, 0, buffer, position, data.length);
            position += data.length;
        }
        // The slot is still zero from allocation, so += stores le's low byte.
        if (hasLe) buffer[position] += (byte) le;
        return buffer;
    }
}
