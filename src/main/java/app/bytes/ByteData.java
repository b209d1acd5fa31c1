/*
 * Byte holder compared by content: both ways of building it copy the input into a new array, so
 * later writes to the caller's array do not reach it, and equals and hashCode both work on that
 * copy.
 */
package app.bytes;

import java.util.Arrays;

import mobile.banking.viewmodel.CoroutineHelper;

public final class ByteData {
    public final byte[] bytes;

    /**
     * Copies only the first length bytes; a length above data.length makes arraycopy throw, and a
     * negative one fails at the allocation.
     */
    public ByteData(byte[] data, int length) {
        this.bytes = new byte[length];
        System.arraycopy(data, 0, this.bytes, 0, length);
    }

    public static ByteData of(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        int length = data.length;
        return new ByteData(data, length);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ByteData)) {
            return false;
        }
        return Arrays.equals(((ByteData) other).bytes, this.bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        return "Bytes(" + CoroutineHelper.bytesToHex(this.bytes) + ")";
    }
}
