/*
 * Writes byte, short, int and long values as unsigned decimal text instead of signed numbers. The
 * unsigned flag only chooses whether that text goes out through writeEscapedString or through
 * plain writeString.
 */
package app.json.codec;

import app.imageloader.JsonValueWriter;
import app.io.JsonSink;

public final class UnsignedStringWriter extends JsonValueWriter {
    public final boolean unsigned;

    public UnsignedStringWriter(JsonSink sink, boolean unsigned) {
        super(sink);
        this.unsigned = unsigned;
    }

    @Override
    public final void writeByte(byte b) {
        boolean unsigned = this.unsigned;
        // Masking with 255 gives the unsigned value, so byte -1 is written as 255.
        String num = Integer.toString(b & 255);
        if (unsigned) {
            writeEscapedString(num);
        } else {
            writeString(num);
        }
    }

    @Override
    public final void writeInt(int i) {
        boolean unsigned = this.unsigned;
        // Integer.toUnsignedString turns -1 into 4294967295 rather than -1.
        String num = Integer.toUnsignedString(i);
        if (unsigned) {
            writeEscapedString(num);
        } else {
            writeString(num);
        }
    }

    @Override
    public final void writeLong(long j) {
        boolean unsigned = this.unsigned;
        // Long.toUnsignedString writes -1L as 18446744073709551615.
        String l = Long.toUnsignedString(j);
        if (unsigned) {
            writeEscapedString(l);
        } else {
            writeString(l);
        }
    }

    @Override
    public final void writeShort(short s) {
        boolean unsigned = this.unsigned;
        // Masking with 65535 turns short -1 into 65535.
        String num = Integer.toString(s & 65535);
        if (unsigned) {
            writeEscapedString(num);
        } else {
            writeString(num);
        }
    }
}
