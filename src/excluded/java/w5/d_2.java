/*
 * Defines a fixed table of 30 size entries, each with an id, total row and column counts, data
 * region row and column counts and an error correction description, and derives a total codeword
 * capacity for each entry when it is built. Entries 1 to 24 have equal rows and columns, while
 * entries 25 to 30 have differing ones.
 */
package w5;

import e6.h;

public final class d_2 {
    /**
     * The table is built once at class load; entry 24 is the only one whose error correction
     * object is built from two l6.h groups instead of a number and one group.
     */
    public static final d_2[] h = {new d_2(1, 10, 10, 8, 8, new h(5, new l6.h(1, 3, 3))), new d_2(2, 12, 12, 10, 10, new h(7, new l6.h(1, 5, 3))), new d_2(3, 14, 14, 12, 12, new h(10, new l6.h(1, 8, 3))), new d_2(4, 16, 16, 14, 14, new h(12, new l6.h(1, 12, 3))), new d_2(5, 18, 18, 16, 16, new h(14, new l6.h(1, 18, 3))), new d_2(6, 20, 20, 18, 18, new h(18, new l6.h(1, 22, 3))), new d_2(7, 22, 22, 20, 20, new h(20, new l6.h(1, 30, 3))), new d_2(8, 24, 24, 22, 22, new h(24, new l6.h(1, 36, 3))), new d_2(9, 26, 26, 24, 24, new h(28, new l6.h(1, 44, 3))), new d_2(10, 32, 32, 14, 14, new h(36, new l6.h(1, 62, 3))), new d_2(11, 36, 36, 16, 16, new h(42, new l6.h(1, 86, 3))), new d_2(12, 40, 40, 18, 18, new h(48, new l6.h(1, 114, 3))), new d_2(13, 44, 44, 20, 20, new h(56, new l6.h(1, 144, 3))), new d_2(14, 48, 48, 22, 22, new h(68, new l6.h(1, 174, 3))), new d_2(15, 52, 52, 24, 24, new h(42, new l6.h(2, 102, 3))), new d_2(16, 64, 64, 14, 14, new h(56, new l6.h(2, 140, 3))), new d_2(17, 72, 72, 16, 16, new h(36, new l6.h(4, 92, 3))), new d_2(18, 80, 80, 18, 18, new h(48, new l6.h(4, 114, 3))), new d_2(19, 88, 88, 20, 20, new h(56, new l6.h(4, 144, 3))), new d_2(20, 96, 96, 22, 22, new h(68, new l6.h(4, 174, 3))), new d_2(21, 104, 104, 24, 24, new h(56, new l6.h(6, 136, 3))), new d_2(22, 120, 120, 18, 18, new h(68, new l6.h(6, 175, 3))), new d_2(23, 132, 132, 20, 20, new h(62, new l6.h(8, 163, 3))), new d_2(24, 144, 144, 22, 22, new h(new l6.h(8, 156, 3), new l6.h(2, 155, 3))), new d_2(25, 8, 18, 6, 16, new h(7, new l6.h(1, 5, 3))), new d_2(26, 8, 32, 6, 14, new h(11, new l6.h(1, 10, 3))), new d_2(27, 12, 26, 10, 24, new h(14, new l6.h(1, 16, 3))), new d_2(28, 12, 36, 10, 16, new h(18, new l6.h(1, 22, 3))), new d_2(29, 16, 36, 14, 16, new h(24, new l6.h(1, 32, 3))), new d_2(30, 16, 48, 14, 22, new h(28, new l6.h(1, 49, 3)))};
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final h f;
    public final int g;

    public d_2(int id, int totalRows, int totalColumns, int dataRows, int dataColumns, h errorCorrection) {
        this.a = id;
        this.b = totalRows;
        this.c = totalColumns;
        this.d = dataRows;
        this.e = dataColumns;
        this.f = errorCorrection;
        // The same ecCodewords value is added to every block group's own count before multiplying
        // by that group's block count.
        int ecCodewords = errorCorrection.d;
        l6.h[] blockGroups = (l6.h[]) errorCorrection.q;
        int capacity = 0;
        // Sums block count times (data codewords + error correction codewords) over all block groups.
        for (l6.h bg : blockGroups) {
            // Example: a group with b 2 and c 10, with ecCodewords 7, adds 2 × (10 + 7) = 34 to
            // the capacity.
            capacity += bg.b * (bg.c + ecCodewords);
        }
        this.g = capacity;
    }

    @Override
    public final String toString() {
        // Renders only the id stored in a as text.
        return String.valueOf(this.a);
    }
}
