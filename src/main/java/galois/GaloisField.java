/*
 * Arithmetic on a binary Galois field of a given size, built from a primitive polynomial. The
 * constructor fills an exponent table of successive powers of 2 and the matching log table.
 * multiply and inverse then work by adding or negating logs modulo size-1. Each field also owns
 * its zero and one polynomials, which GaloisPoly returns for its trivial cases.
 */
package galois;

import app.actions.StringHelpers;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(285, 256, 0);
    public static final GaloisField DATA_MATRIX_FIELD_256 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField MAXICODE_FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField DEFAULT_FIELD = QR_CODE_FIELD_256;
    public static final GaloisField DEFAULT_FIELD_64 = MAXICODE_FIELD_64;
    public final int[] expTable;
    /**
     * Stored for callers; nothing in this class reads it.
     */
    public final int generatorBase;
    public final int[] logTable;
    public final GaloisPoly one;
    public final int primitive;
    public final int size;
    public final GaloisPoly zero;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Each step doubles x and reduces it when it overflows. In FIELD_16 (primitive 19) the
        // table starts 1, 2, 4, 8, then 16 becomes (16^19)&15 = 3, so expTable[4] is 3.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x *= 2;
            if (x >= size) {
                // reduce modulo the primitive polynomial
                x = (x ^ primitive) & size - 1;
            }
        }
        // Stops at size-2 because the powers repeat after size-1 steps, so expTable[size-1] would
        // be 1 again and overwrite logTable[1]. logTable[0] stays 0 and is never a real log, since
        // zero has none.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GaloisPoly(this, new int[]{0});
        this.one = new GaloisPoly(this, new int[]{1});
    }

    /**
     * Coefficients are stored highest degree first, so the coefficient goes in slot 0 and the
     * remaining slots stay zero. For example, degree 2 with coefficient 5 gives [5,0,0].
     */
    public final GaloisPoly monomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] iArr = new int[degree + 1];
        iArr[0] = coefficient;
        return new GaloisPoly(this, iArr);
    }

    public final int inverse(int aValue) {
        if (aValue == 0) {
            throw new ArithmeticException();
        }
        // Uses a^-1 = 2^(size-1-log a). For example, in GF(16) the inverse of 2 (log 1) is
        // expTable[14].
        return this.expTable[(this.size - this.logTable[aValue]) - 1];
    }

    public final int multiply(int aValue, int bValue) {
        if (aValue == 0 || bValue == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // Reducing the sum of logs modulo size-1 keeps the index inside the table, because
        // 2^(size-1) is 1.
        return this.expTable[(iArr[bValue] + iArr[aValue]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return StringHelpers.appendIntAndChar(sb, this.size, ')');
    }
}
