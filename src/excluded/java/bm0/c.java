/*
 * Mutable seven-field record that h reads from a wi0 sequence and e writes back.
 */
package bm0;

import wi0.b1_2;
import wi0.r_2;
import wi0.t_2;
import wi0.w_2;
import wi0.y0_2;

public final class c extends wi0.n {
    public int c;
    public int d;
    public byte[] q;
    public byte[] s;
    public byte[] t;
    public byte[] x;
    public byte[] y;

    public static c h(t_2 input) {
        // Null input gives null.
        if (input != null) {
            w_2 seq = w_2.t(input);
            c wp = new c();
            wp.c = ((wi0.l) seq.v(0)).y();
            wp.d = ((wi0.l) seq.v(1)).y();
            wp.q = ((r_2) seq.v(2)).c;
            wp.s = ((r_2) seq.v(3)).c;
            // Indices 4 and 5 go to x and y and index 6 to t, unlike the declaration order; e
            // writes x, y, t in that same order, so a round trip keeps each array in place.
            wp.x = ((r_2) seq.v(4)).c;
            wp.y = ((r_2) seq.v(5)).c;
            wp.t = ((r_2) seq.v(6)).c;
            return wp;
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
        list.a(new y0_2(x));
        list.a(new y0_2(y));
        list.a(new y0_2(t));
        b1_2 sequence = new b1_2(list);
        sequence.q = -1;
        return sequence;
    }
}
