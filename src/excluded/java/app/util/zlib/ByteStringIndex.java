package app.util.zlib;

import qi0.l;

/**
 * Pairs an index with a byte string; both fields are final.
 */
public final class ByteStringIndex {
    public final int index;
    public final l bytes;
    public ByteStringIndex(int index, l bytes) {
        this.index = index;
        this.bytes = bytes;
    }
}
