/*
 * Builds the nested wi0 sequence for a record of byte arrays and gm0.a_2 entries; e is its only
 * method, and every sequence it creates gets q = -1. The outer sequence holds, in order, a version
 * element, q's arrays, s, t's arrays, x, y, and one sub-sequence per entry of C.
 */
package bm0;

import wi0.b1_2;
import wi0.q_2;
import wi0.t_2;
import wi0.y0_2;

public final class f extends wi0.n {
    public gm0.a_2[] C;
    public wi0.l c;
    public q_2 d;
    public byte[][] q;
    public byte[] s;
    public byte[][] t;
    public byte[] x;
    public byte[] y;

    @Override
    public final t_2 e() {
        gm0.a_2[] entries = this.C;
        wi0.h list = new wi0.h();

        // A null c makes e write d in its place; when c is set, d is not written at all.
        t_2 version = this.c;
        list.a(version == null ? d : version);
        wi0.h list2 = new wi0.h();
        int i = 0;
        // q, t and C must be non-null because their lengths are read; an empty array just yields
        // an empty sub-sequence.
        while (i < q.length) {
            list2.a(new y0_2(q[i]));
            i++;
        }
        b1_2 seq2 = new b1_2(list2);
        seq2.q = -1;
        list.a(seq2);

        wi0.h list3 = new wi0.h();
        // s, x and y are each wrapped alone in a one-element sequence rather than added directly.
        list3.a(new y0_2(s));
        b1_2 seq3 = new b1_2(list3);
        seq3.q = -1;
        list.a(seq3);

        wi0.h list4 = new wi0.h();
        int j = 0;
        while (j < t.length) {
            list4.a(new y0_2(t[j]));
            j++;
        }
        b1_2 seq4 = new b1_2(list4);
        seq4.q = -1;
        list.a(seq4);

        wi0.h list5 = new wi0.h();
        list5.a(new y0_2(x));
        b1_2 seq5 = new b1_2(list5);
        seq5.q = -1;
        list.a(seq5);

        wi0.h list6 = new wi0.h();
        list6.a(new y0_2(y));
        b1_2 seq6 = new b1_2(list6);
        seq6.q = -1;
        list.a(seq6);

        wi0.h list7 = new wi0.h();
        int i2 = 0;
        while (i2 < entries.length) {
            wi0.h list8 = new wi0.h();
            // Each entry contributes four parts: d and e_2 converted by ym0.k.g to byte[][][] and
            // written as a sequence of sequences, one inner sequence per matrix; f converted by
            // ym0.k.e to rows; and g converted by ym0.k.c to one byte array.
            byte[][][] cube = ym0.k.g(entries[i2].d);
            wi0.h list10 = new wi0.h();
            for (int i3 = 0; i3 < cube.length; i3++) {
                wi0.h list11 = new wi0.h();
                int i4 = 0;
                while (true) {
                    // For example, a cube of 2 matrices with 3 rows each becomes an outer sequence
                    // of 2 sequences, each holding 3 byte-array elements.
                    byte[][] matrix = cube[i3];
                    if (i4 >= matrix.length) {
                        break;
                    }
                    list11.a(new y0_2(matrix[i4]));
                    i4++;
                }
                b1_2 seq11 = new b1_2(list11);
                seq11.q = -1;
                list10.a(seq11);
            }
            b1_2 seq10 = new b1_2(list10);
            seq10.q = -1;
            list8.a(seq10);
            byte[][][] secondCube = ym0.k.g(entries[i2].e_2);
            wi0.h list12 = new wi0.h();
            for (int i5 = 0; i5 < secondCube.length; i5++) {
                wi0.h list13 = new wi0.h();
                int i6 = 0;
                while (true) {
                    byte[][] matrix = secondCube[i5];
                    if (i6 >= matrix.length) {
                        break;
                    }
                    list13.a(new y0_2(matrix[i6]));
                    i6++;
                }
                b1_2 seq13 = new b1_2(list13);
                seq13.q = -1;
                list12.a(seq13);
            }
            b1_2 seq12 = new b1_2(list12);
            seq12.q = -1;
            list8.a(seq12);
            byte[][] rows = ym0.k.e(entries[i2].f);
            wi0.h list14 = new wi0.h();
            for (int i7 = 0; i7 < rows.length; i7++) {
                list14.a(new y0_2(rows[i7]));
            }
            b1_2 seq14 = new b1_2(list14);
            seq14.q = -1;
            list8.a(seq14);
            list8.a(new y0_2(ym0.k.c(entries[i2].g)));
            b1_2 seq8 = new b1_2(list8);
            seq8.q = -1;
            list7.a(seq8);
            i2++;
        }
        b1_2 seq7 = new b1_2(list7);
        seq7.q = -1;
        list.a(seq7);
        b1_2 sequence = new b1_2(list);
        sequence.q = -1;
        return sequence;
    }
}
