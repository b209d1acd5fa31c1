/*
 * Encodes a message as a four-byte big-endian header followed by the bytes from getPayload, and
 * caches the result in packet.
 */
package app.message;

public abstract class BinaryPacket {
    public boolean negative = false;
    public byte[] packet;
    public int sequence;
    public int sessionId;
    public int type;

    public final byte[] buildPacket() {
        // The bytes are built only once, so later changes to type, sequence, sessionId or negative
        // do not alter the cached packet.
        if (this.packet == null) {
            // Subclasses must return a non-null payload, because its length is read below.
            byte[] payload = getPayload();
            int sequence = this.sequence;
            int mixed = androidx.compose.foundation.text.b_2.b(this.sessionId, 1048576, sequence, 16777216);
            // Multiplying type by 2^25 places it above the value mixed from sessionId and
            // sequence; for example, type 3 adds 100663296.
            int header = (this.type * 33554432) + mixed;
            if (this.negative) {
                header *= -1;
            }
            // 4-byte big-endian header followed by the payload
            byte[] headerBytes = {(byte) (header >>> 24), (byte) (header >>> 16), (byte) (header >>> 8), (byte) header};
            byte[] result = new byte[payload.length + 4];
            System.arraycopy(headerBytes, 0, result, 0, 4);
            System.arraycopy(payload, 0, result, 4, payload.length);
            this.packet = result;
        }
        return this.packet;
    }

    public byte[] getPayload() {
        return null;
    }
}
