/*
 * Polynomials over a GaloisField, with coefficients stored highest degree first and leading zeros
 * stripped at construction. As a result, only the zero polynomial has a zero first coefficient.
 * Addition is coefficient-wise XOR, multiplication is a convolution using the field's multiply,
 * and evaluation uses Horner's rule. Operations that need zero or one return the field's shared
 * instances, and both operands of add and multiply must belong to an equal field.
 */
package galois;

public final class GaloisPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GaloisPoly(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        // A single coefficient, or a nonzero leading one, is already normalised and the array is
        // kept as given, not copied.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // Skips leading zeros. For example, [0,0,5,1] becomes [5,1], and all zeros such as [0,0]
        // collapses to [0].
        int i = 1;
        while (i < length && coefficients[i] == 0) {
            i++;
        }
        if (i == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] iArr = new int[length - i];
        this.coefficients = iArr;
        System.arraycopy(coefficients, i, iArr, 0, iArr.length);
    }

    public final GaloisPoly add(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            // Returns an existing instance, not a copy, when either side is zero.
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        // Aligns the two arrays at their constant terms. With lengths 4 and 2, the top two
        // coefficients of the longer one are copied unchanged and the bottom two are XORed
        // pairwise.
        int[] coefficientsLarger = other.coefficients;
        int[] coefficientsSmaller = this.coefficients;
        if (coefficientsSmaller.length > coefficientsLarger.length) {
            int[] temp = coefficientsSmaller;
            coefficientsSmaller = coefficientsLarger;
            coefficientsLarger = temp;
        }
        int[] sumDiff = new int[coefficientsLarger.length];
        int lengthDiff = coefficientsLarger.length - coefficientsSmaller.length;
        System.arraycopy(coefficientsLarger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < coefficientsLarger.length; i++) {
            sumDiff[i] = coefficientsSmaller[i - lengthDiff] ^ coefficientsLarger[i];
        }
        // The result is normalised again, because equal leading terms cancel under XOR.
        return new GaloisPoly(this.field, sumDiff);
    }

    public final int evaluate(int point) {
        int index = 0;
        if (point == 0) {
            return getCoefficient(0);
        }
        int[] iArr = this.coefficients;
        int length = iArr.length;
        // Every power of 1 is 1 and addition is XOR, so the value is the XOR of all coefficients.
        if (point == 1) {
            int length2 = iArr.length;
            int sum = 0;
            while (index < length2) {
                sum ^= iArr[index];
                index++;
            }
            return sum;
        }
        // Horner's rule: starting from the highest coefficient, each step multiplies by the point
        // and XORs in the next coefficient.
        int result = iArr[0];
        for (int i = 1; i < length; i++) {
            result = this.field.multiply(point, result) ^ iArr[i];
        }
        return result;
    }

    public final int getCoefficient(int degree) {
        int[] iArr = this.coefficients;
        // Degree counts from the constant term, which sits at the end of the array. A degree above
        // getDegree() or below 0 throws ArrayIndexOutOfBoundsException.
        return iArr[(iArr.length - 1) - degree];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Relies on the constructor's normalisation, since only [0] can start with 0.
        return this.coefficients[0] == 0;
    }

    public final GaloisPoly multiplyByScalar(int scalar) {
        if (scalar == 0) {
            return this.field.zero;
        }
        // Returns this instance itself, since it is immutable.
        if (scalar == 1) {
            return this;
        }
        int length = this.coefficients.length;
        int[] product = new int[length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
        }
        return new GaloisPoly(this.field, product);
    }

    public final GaloisPoly multiply(GaloisPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return this.field.zero;
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // The product has degree a+b, so it needs aLength+bLength-1 slots. Terms landing on the
        // same slot are summed with XOR.
        int[] product = new int[(aLength + bLength) - 1];
        for (int i = 0; i < aLength; i++) {
            int aVal = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                int k = i + j;
                product[k] = product[k] ^ this.field.multiply(aVal, bCoefficients[j]);
            }
        }
        return new GaloisPoly(this.field, product);
    }

    public final GaloisPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.zero;
        }
        int length = this.coefficients.length;
        // The extra trailing zeros are the low-degree terms added by the shift. For example, [3,1]
        // times c·x^2 gives [3c, c, 0, 0].
        int[] product = new int[degree + length];
        for (int i = 0; i < length; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GaloisPoly(this.field, product);
    }

    @Override
    public final String toString() {
        // Writes terms from highest to lowest degree, with each coefficient shown as a power of
        // the generator a through the log table.
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is left out for nonconstant terms. A constant term always
                // prints its value, so 1 shows as '1' and 2 (log 1) shows as 'a'.
                if (degree == 0 || coefficient != 1) {
                    GaloisField galoisField = this.field;
                    if (coefficient == 0) {
                        throw new IllegalArgumentException();
                    }
                    int alphaExponent = galoisField.logTable[coefficient];
                    if (alphaExponent == 0) {
                        result.append('1');
                    } else if (alphaExponent == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaExponent);
                    }
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
