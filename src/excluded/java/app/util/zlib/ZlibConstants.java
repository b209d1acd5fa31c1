package app.util.zlib;

import qi0.l;

public abstract class ZlibConstants {
    public static final l SYNC_FLUSH_TRAILER;

    static {
        // Reading l.s makes sure class l is initialized before the constant is built.
        l instance = l.s;
        SYNC_FLUSH_TRAILER = kj.b_2.m("000000ffff");
    }
}
