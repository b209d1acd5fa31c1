/*
 * Immutable four-field record converted to and from a wi0 sequence: two ints from wi0.l, a tm0.a_2
 * built from the third element's bytes, and a zj0.b_2. e writes them in the order the w_2
 * constructor reads them.
 */
package bm0;

import wi0.b1_2;
import wi0.r_2;
import wi0.t_2;
import wi0.w_2;
import wi0.y0_2;

public final class b_2 extends wi0.n {
    public final int c;
    public final int d;
    public final tm0.a_2 q;
    public final zj0.b_2 s;

    public b_2(int c, int d, tm0.a_2 hash, zj0.b_2 s) {
        this.c = c;
        this.d = d;
        this.q = new tm0.a_2(hash.a());
        this.s = s;
    }

    public b_2(w_2 seq) {
        this.c = ((wi0.l) seq.v(0)).y();
        this.d = ((wi0.l) seq.v(1)).y();
        this.q = new tm0.a_2(((r_2) seq.v(2)).c);
        this.s = zj0.b_2.h(seq.v(3));
    }

    public static b_2 h(t_2 input) {
        // Null input returns null instead of throwing.
        if (input != null) {
            return new b_2(w_2.t(input));
        } else {
            return null;
        }
    }

    @Override
    public final t_2 e() {
        wi0.h list = new wi0.h();
        list.a(new wi0.l(c));
        list.a(new wi0.l(d));
        list.a(new y0_2(q.a()));
        list.a(s);
        b1_2 sequence = new b1_2(list);
        sequence.q = -1;
        return sequence;
    }
}
