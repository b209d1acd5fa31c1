/*
 * Exposes a Kotlin Function1 as a java.util.function.DoubleUnaryOperator. Kind 0 routes each
 * applyAsDouble call through ColorSpaceVerificationHelper.b with the stored function, and any
 * other kind routes it through ColorSpaceVerificationHelper.c.
 */
package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class DoubleUnaryAdapter implements DoubleUnaryOperator {

    public final int kind;
    public final Function1 function;

    /**
     * The function comes first and the kind second, and neither is checked here.
     */
    public DoubleUnaryAdapter(Function1 function, int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (kind) {
            case 0 -> {
                return ColorSpaceVerificationHelper.b(function, d);
            }
            default -> {
                return ColorSpaceVerificationHelper.c(function, d);
            }
        }
    }
}
