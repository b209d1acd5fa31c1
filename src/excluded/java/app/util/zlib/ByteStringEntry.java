package app.util.zlib;

import qi0.l;

/**
 * Pairs an index with a byte string; both fields are set only once.
 */
public final class ByteStringEntry {
    public final l bytes;
    public final int index;
    public ByteStringEntry(int index, l bytes) {
        this.index = index;
        this.bytes = bytes;
    }
}
