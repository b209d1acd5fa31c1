/*
 * Implements DoubleFunction by pairing a platform ColorSpace with a kind. Kind 0 forwards the
 * ColorSpace and the input to ColorSpaceVerificationHelper.d, and any other kind forwards them to
 * ColorSpaceVerificationHelper.a.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class ColorSpaceFunction implements DoubleFunction {

    public final int kind;
    public final ColorSpace colorSpace;

    /**
     * Kind comes first and the ColorSpace second, the reverse of the receiver-first order of the
     * other adapters.
     */
    public ColorSpaceFunction(int n, ColorSpace colorSpace) {
        this.kind = n;
        this.colorSpace = colorSpace;
    }

    @Override
    public final double invoke(double d) {
        switch (kind) {
            case 0 -> {
                return ColorSpaceVerificationHelper.d(colorSpace, d);
            }
            default -> {
                return ColorSpaceVerificationHelper.a(colorSpace, d);
            }
        }
    }
}
