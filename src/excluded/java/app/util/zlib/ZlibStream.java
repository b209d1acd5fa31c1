/*
 * Holds one raw zlib codec and a buffer. Mode 1 builds an Inflater wrapped around the buffer, and
 * any other mode builds a Deflater that writes into it. Closing this object closes the wrapper
 * chosen by mode.
 */
package app.util.zlib;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import qi0.u_2;

public final class ZlibStream implements Closeable {
    public final qi0.i buffer;
    public final Closeable stream;
    public final Object zlib;
    public final int mode;
    public final boolean nowrap;

    public ZlibStream(boolean nowrap, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.nowrap = nowrap;
                qi0.i inflaterBuffer = new qi0.i();
                this.buffer = inflaterBuffer;
                // Raw mode (true) means the input carries no zlib header or checksum; the nowrap
                // field has no effect on this.
                Inflater inflater = new Inflater(true);
                this.zlib = inflater;
                this.stream = new u_2(qi0.b_2.c(inflaterBuffer), inflater);
                return;
            default:
                this.nowrap = nowrap;
                qi0.i deflaterBuffer = new qi0.i();
                this.buffer = deflaterBuffer;
                // Default compression level (-1), in raw mode.
                Deflater deflater = new Deflater(-1, true);
                this.zlib = deflater;
                this.stream = new gi0.f(deflaterBuffer, deflater);
                return;
        }
    }

    @Override
    public final void close() {
        // Mode 0 holds the deflating wrapper and mode 1 the inflating one, so the cast must match
        // the constructor's choice.
        switch (this.mode) {
            case 0:
                ((gi0.f) this.stream).close();
                return;
            default:
                ((u_2) this.stream).close();
                return;
        }
    }
}
