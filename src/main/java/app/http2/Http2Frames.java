/*
 * Computes how much of a frame payload remains once padding is removed, and rejects padding that
 * exceeds the payload.
 */
package app.http2;

import androidx.compose.foundation.text.b_2;

import java.io.IOException;

public abstract class Http2Frames {

    public static int remainingAfterPadding(int fl, int fnum, int padLen) throws IOException {
        // With flag bit 8 set, one byte is first taken for the pad length: length 10, flags 8 and
        // padLen 3 give 9 - 3 = 6, while padLen 10 throws.
        int effectiveLen = fl;
        if ((fnum & 8) != 0) {
            effectiveLen = fl - 1;
        }
        if (padLen > effectiveLen) {
            String s = b_2.s(padLen, effectiveLen, "PROTOCOL_ERROR padding ", " > remaining length ");
            throw new IOException(s);
        }
        return effectiveLen - padLen;
    }
}
