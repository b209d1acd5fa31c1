/*
 * Reads a MaxiCode symbol from an image, but only when the hints ask for a pure barcode. It finds
 * the box around all set pixels and samples a 33-row by 30-column grid inside it, with odd rows
 * shifted by half a module. The sampled modules are packed into 144 six-bit codewords through the
 * a6.a_2.a position table. The decoder is then run over codeword ranges, the low four bits of the
 * first codeword choose the layout, and a6.b_2 builds the text from the kept data bytes.
 */
package app.barcode.maxicode;

import app.banking.model.f;

import io.sentry.clientreport.d_2;

import java.text.DecimalFormat;
import java.util.Map;

import k5.a_2;
import k5.b_2;
import k5.c;
import k5.e;
import k5.i;
import k5.l;
import k5.n;
import k5.o_2;
import k5.p_2;

import s5.BitMatrix;

public final class MaxiCodeReader implements l {
    /**
     * Shared empty array passed to every result as its point array.
     */
    public static final p_2[] NO_POINTS = new p_2[0];
    public final f decoder = new f(1);

    @Override
    public final void reset() {
    }

    @Override
    public final n a(d_2 image, Map hints) throws b_2, e, i {
        if (hints != null && hints.containsKey(c.PURE_BARCODE)) {
            BitMatrix matrix = image.l();
            int height = matrix.d;
            // left and top start at the far edges and right and bottom at -1, so the first set bit
            // moves all four; matrix.q is the row width in 32-bit words, as the index y * q + x
            // shows.
            int left = matrix.c, top = matrix.d, right = -1, bottom = -1;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < matrix.q; x++) {
                    int word = matrix.s[y * matrix.q + x];
                    if (word != 0) {
                        if (y < top) {
                            top = y;
                        }
                        if (y > bottom) {
                            bottom = y;
                        }
                        int bit = x * 32;
                        if (bit < left) {
                            // bit is the pixel column of the word's lowest bit; shifting left by
                            // 31 - b stays zero until bit b is set, so word 0b1000 in word 2 gives
                            // 64 + 3 = 67, and the loop ends because the word is non-zero.
                            int b = 0;
                            while (word << (31 - b) == 0) b++;
                            int cand = bit + b;
                            if (cand < left) left = cand;
                        }
                        if (bit + 31 > right) {
                            // Scans down from bit 31 to the highest set bit, which gives the
                            // rightmost pixel in this word.
                            int b = 31;
                            while (word >>> b == 0) b--;
                            int cand = bit + b;
                            if (cand > right) right = cand;
                        }
                    }
                }
            }
            // w and h are the extent. They are below 1 only when no bit was set,
            // which throws.
            int w = right - left + 1, h = bottom - top + 1;
            int[] box;
            if (w < 1 || h < 1) box = null;
            else box = new int[]{left, top, w, h};
            if (box == null) throw i.q;
            int px = box[0], py = box[1], pw = box[2], ph = box[3];
            int[] bits = new int[33];
            for (int y = 0; y < 33; y++) {
                // Samples the middle of each module row: with ph 66, row 0 reads py + 33 / 33 = py
                // + 1 and row 1 reads py + 99 / 33 = py + 3.
                int yIn = py + (ph * y + ph / 2) / 33;
                for (int x = 0; x < 30; x++) {
                    // Odd rows add half the box width to the numerator, and the min keeps the
                    // column inside the box; with pw 60, column 0 reads px + 1 on row 0 and px + 2
                    // on row 1.
                    int xIn = px + Math.min((pw * x + pw / 2 + (y & 1) * pw / 2) / 30, pw - 1);
                    if (matrix.b(xIn, yIn)) {
                        int idx = x / 32;
                        // x is below 30, so x / 32 is 0 and each row's modules land in bits[y] at
                        // bit x.
                        bits[idx + y] |= 1 << (x & 31);
                    }
                }
            }
            // map the sampled modules onto the codeword bits
            byte[] codewords = new byte[144];
            for (int y = 0; y < 33; y++) {
                int[] positions = a6.a_2.a[y];
                for (int x = 0; x < 30; x++) {
                    int position = positions[x];
                    // Negative table entries are skipped; a kept position p sets bit 5 - p % 6 of
                    // codeword p / 6, so p 13 adds 16 to codewords[2].
                    if (position >= 0 && (bits[x / 32 + y] >>> (x & 31) & 1) != 0) {
                        codewords[position / 6] |= (byte) (1 << 5 - position % 6);
                    }
                }
            }
            // This call on the first 10 codewords comes before the mode is read from codewords[0].
            decoder.e(codewords, 0, 10, 10, 0);
            int mode = codewords[0] & 15;
            byte[] data;
            switch (mode) {
                case 2:
                case 3:
                case 4: {
                    // Modes 2 to 4 run the decoder twice over the 84 codewords from index 20, with
                    // last argument 1 and then 2; mode 5 does the same over 68 codewords.
                    decoder.e(codewords, 20, 84, 40, 1);
                    decoder.e(codewords, 20, 84, 40, 2);
                    data = new byte[94];
                    break;
                }
                case 5: {
                    decoder.e(codewords, 20, 68, 56, 1);
                    decoder.e(codewords, 20, 68, 56, 2);
                    data = new byte[78];
                    break;
                }
                default:
                    // Any mode other than 2 to 5 is rejected.
                    throw e.a();
            }
            // data is the first 10 codewords followed by those from index 20, so modes 2 to 4 give
            // 10 + 84 = 94 bytes and codewords 10 to 19 are left out.
            System.arraycopy(codewords, 0, data, 0, 10);
            System.arraycopy(codewords, 20, data, 10, data.length - 10);
            DecimalFormat df = a6.b_2.a;
            StringBuilder build = new StringBuilder(144);
            if (mode == 2 || mode == 3) {
                String code;
                if (mode == 2) {
                    int countryCode = a6.b_2.a(data, new byte[]{33,34,35,36,25,26,27,28,29,30,19,20,21,22,23,24,13,14,15,16,17,18,7,8,9,10,11,12,1,2});
                    int serviceCode = a6.b_2.a(data, new byte[]{39,40,41,42,31,32});
                    // serviceCode is the digit count taken from a ten-zero pattern, so larger
                    // values throw; serviceCode 5 with countryCode 42 gives 00042.
                    if (serviceCode > 10) throw e.a();
                    code = new DecimalFormat("0000000000".substring(0, serviceCode)).format((long)countryCode);
                } else {
                    // Mode 3 builds six characters, each picked from the string a6.b_2.c[0] by the
                    // value a6.b_2.a reads for one list of six positions.
                    String zs = a6.b_2.c[0];
                    char[] buf = new char[6];
                    buf[0] = zs.charAt(a6.b_2.a(data, new byte[]{39,40,41,42,31,32}));
                    buf[1] = zs.charAt(a6.b_2.a(data, new byte[]{33,34,35,36,25,26}));
                    buf[2] = zs.charAt(a6.b_2.a(data, new byte[]{27,28,29,30,19,20}));
                    buf[3] = zs.charAt(a6.b_2.a(data, new byte[]{21,22,23,24,13,14}));
                    buf[4] = zs.charAt(a6.b_2.a(data, new byte[]{15,16,17,18,7,8}));
                    buf[5] = zs.charAt(a6.b_2.a(data, new byte[]{9,10,11,12,1,2}));
                    code = String.valueOf(buf);
                }
                String code2 = a6.b_2.b.format((long)a6.b_2.a(data, new byte[]{53,54,43,44,45,46,47,48,37,38}));
                String code3 = a6.b_2.b.format((long)a6.b_2.a(data, new byte[]{55,56,57,58,59,60,49,50,51,52}));
                build.append(a6.b_2.b(10, 84, data));
                if (build.toString().startsWith("[)>\u001e01\u001d")) {
                    build.insert(9, new StringBuilder().append(code).append('\u001d').append(code2).append('\u001d').append(code3).append('\u001d').toString());
                } else {
                    build.insert(0, new StringBuilder().append(code).append('\u001d').append(code2).append('\u001d').append(code3).append('\u001d').toString());
                }
            } else {
                switch (mode) {
                    case 4: {
                        build.append(a6.b_2.b(1, 93, data));
                        break;
                    }
                    case 5: {
                        build.append(a6.b_2.b(1, 77, data));
                        break;
                    }
                }
            }
            String text = build.toString();
            String numMode = String.valueOf(mode);
            // The mode number is attached under ERROR_CORRECTION_LEVEL.
            n result = new n(text, data, NO_POINTS, a_2.MAXICODE);
            if (numMode != null) {
                result.a(o_2.ERROR_CORRECTION_LEVEL, numMode);
            }
            return result;
        }
        // Images without the pure-barcode hint are not decoded.
        throw i.q;
    }
}
