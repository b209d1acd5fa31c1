/*
 * Holds six positional fields and converts them to and from a wi0 sequence. h reads elements 0 to
 * 5 by index and e writes them back in the same order, so the two methods must change together.
 */
package bm0;

import wi0.b1_2;
import wi0.r_2;
import wi0.t_2;
import wi0.w_2;
import wi0.y0_2;

public final class a_2 extends wi0.n {
    public int c;
    public int d;
    public byte[] q;
    public byte[] s;
    public byte[] t;
    public zj0.b_2 x;

    public a_2() {}

    public a_2(int c, int d, tm0.b_2 profileId, tm0.e nonce, tm0.d_2 digest, zj0.b_2 x) {
        this.c = c;
        this.d = d;
        // Example: b = 0x01020304 gives q = {0x04, 0x03, 0x02, 0x01}; each cast keeps only the low
        // eight bits of the shifted value.
        int profileIdInt = profileId.b;
        // little-endian bytes of the int
        this.q = new byte[]{(byte) profileIdInt, (byte) (profileIdInt >>> 8), (byte) (profileIdInt >>> 16), (byte) (profileIdInt >>> 24)};
        this.s = nonce.e();
        this.t = digest.a();
        this.x = x;
    }

    public static a_2 h(t_2 input) {
        // Null input gives null; an element of the wrong type at any index throws
        // ClassCastException.
        if (input != null) {
            w_2 seq = w_2.t(input);
            a_2 ps = new a_2();
            ps.c = ((wi0.l) seq.v(0)).y();
            ps.d = ((wi0.l) seq.v(1)).y();
            ps.q = ((r_2) seq.v(2)).c;
            ps.s = ((r_2) seq.v(3)).c;
            ps.t = ((r_2) seq.v(4)).c;
            ps.x = zj0.b_2.h(seq.v(5));
            return ps;
        } else {
            return null;
        }
    }

    @Override
    public final t_2 e() {
        wi0.h list = new wi0.h();
        list.a(new wi0.l(c));
        list.a(new wi0.l(d));
        list.a(new y0_2(q));
        list.a(new y0_2(s));
        list.a(new y0_2(t));
        list.a(x);
        b1_2 sequence = new b1_2(list);
        sequence.q = -1;
        return sequence;
    }
}
