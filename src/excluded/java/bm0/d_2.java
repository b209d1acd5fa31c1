/*
 * Three-field record: the constructor reads two ints and a byte-array element by position from a
 * w_2, and e writes them back in that order with q set to -1 on the result.
 */
package bm0;

import wi0.b1_2;
import wi0.r_2;
import wi0.t_2;
import wi0.w_2;
import wi0.y0_2;

public final class d_2 extends wi0.n {
    public final int c;
    public final int d;
    public final tm0.a_2 q;

    public d_2(w_2 seq) {
        this.c = ((wi0.l) seq.v(0)).y();
        this.d = ((wi0.l) seq.v(1)).y();
        this.q = new tm0.a_2(((r_2) seq.v(2)).c);
    }

    @Override
    public final t_2 e() {
        wi0.h list = new wi0.h();
        list.a(new wi0.l(c));
        list.a(new wi0.l(d));
        list.a(new y0_2(q.a()));
        b1_2 sequence = new b1_2(list);
        sequence.q = -1;
        return sequence;
    }
}
