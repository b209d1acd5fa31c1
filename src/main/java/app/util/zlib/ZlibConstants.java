package app.util.zlib;

import okio.ByteString;

public abstract class ZlibConstants {
    public static final ByteString SYNC_FLUSH_TRAILER;

    static {
        // Reading ByteString.EMPTY makes sure ByteString is initialized before the constant is built.
        ByteString instance = ByteString.EMPTY;
        SYNC_FLUSH_TRAILER = ByteString.decodeHex("000000ffff");
    }
}
