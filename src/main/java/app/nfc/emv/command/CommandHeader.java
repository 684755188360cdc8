package app.nfc.emv.command;

/**
 * CLA, INS and P1 of the APDU commands sent to a payment card.
 */
public enum CommandHeader {
    /**
     * Only CLA, INS and P1 live here; P2 and data are supplied by the caller.
     */
    SELECT(0x00, 0xA4, 0x04),
    READ_RECORD(0x00, 0xB2, 0x00),
    GET_PROCESSING_OPTIONS(0x80, 0xA8, 0x00);

    private final int clazz;
    private final int instruction;
    private final int p1;

    CommandHeader(int clazz, int instruction, int p1) {
        this.clazz = clazz;
        this.instruction = instruction;
        this.p1 = p1;
    }

    public int getClazz() {
        return clazz;
    }

    public int getInstruction() {
        return instruction;
    }

    public int getP1() {
        return p1;
    }
}
