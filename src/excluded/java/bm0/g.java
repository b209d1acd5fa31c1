/*
 * Writes a record as one wi0 sequence: the version c, or d when c is null, then q as is, then
 * sequences built from the arrays in s and t, then x wrapped alone.
 */
package bm0;

import wi0.b1_2;
import wi0.q_2;
import wi0.t_2;
import wi0.y0_2;

public final class g extends wi0.n {
    public wi0.l c;
    public q_2 d;
    public wi0.l q;
    public byte[][] s;
    public byte[][] t;
    public byte[] x;

    @Override
    public final t_2 e() {
        wi0.h list = new wi0.h();
        t_2 version = this.c;
        list.a(version == null ? d : version);
        list.a(q);
        wi0.h list2 = new wi0.h();
        int i = 0;
        // s and t must be non-null because their lengths are read; empty arrays produce empty
        // sequences, and each element becomes its own y0_2.
        while (i < s.length) {
            list2.a(new y0_2(s[i]));
            i++;
        }
        b1_2 seq2 = new b1_2(list2);
        seq2.q = -1;
        list.a(seq2);
        wi0.h list3 = new wi0.h();
        int j = 0;
        while (j < t.length) {
            list3.a(new y0_2(t[j]));
            j++;
        }
        b1_2 seq3 = new b1_2(list3);
        seq3.q = -1;
        list.a(seq3);
        wi0.h list4 = new wi0.h();
        list4.a(new y0_2(x));
        b1_2 seq4 = new b1_2(list4);
        seq4.q = -1;
        list.a(seq4);
        b1_2 sequence = new b1_2(list);
        sequence.q = -1;
        return sequence;
    }
}
