/*
 * Immutable pair of an int index and an okio ByteString, both set once in the constructor.
 */
package app.util.zlib;

import okio.ByteString;

public final class ByteStringEntry {
    public final ByteString bytes;
    public final int index;
    public ByteStringEntry(int index, ByteString bytes) {
        this.index = index;
        this.bytes = bytes;
    }
}
