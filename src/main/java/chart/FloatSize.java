/*
 * Immutable width and height pair with value equality.
 */
package chart;

public final class FloatSize {
    public final float width;
    public final float height;

    public FloatSize(float f, float f2) {
        this.width = f;
        this.height = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatSize)) {
            return false;
        }
        FloatSize floatSize = (FloatSize) obj;
        return this.width == floatSize.width && this.height == floatSize.height;
    }

    @Override
    public final int hashCode() {
        // Adding 0.0f turns -0.0f into 0.0f, so sizes that equals treats as equal, since -0.0f ==
        // 0.0f, also hash alike.
        return Float.floatToIntBits(this.width + 0.0f) ^ Float.floatToIntBits(this.height + 0.0f);
    }

    @Override
    public final String toString() {
        // Prints as width, then an x, then height, for example 2.0x3.5.
        return this.width + "x" + this.height;
    }
}
