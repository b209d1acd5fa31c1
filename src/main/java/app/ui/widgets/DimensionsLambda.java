/*
 * Replays one Dividers.dividerWithSpacing call, built from five captured float dimensions and a
 * colour, on the Composer passed to invoke. The changed word gets its low bit set and the defaults
 * mask is passed as captured.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DimensionsLambda implements kotlin.jvm.functions.Function2 {

    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final float fourthDimension;
    public final float fifthDimension;
    /**
     * Colour in the packed long form that Compose colour values use, forwarded without conversion.
     */
    public final long color;
    public final int changed;
    /**
     * Marks which of the six parameters dividerWithSpacing should take from its own defaults.
     */
    public final int defaults;

    public DimensionsLambda(float firstDimension, float secondDimension, float thirdDimension, float fourthDimension, float fifthDimension, long color, int changed, int defaults) {
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.fourthDimension = fourthDimension;
        this.fifthDimension = fifthDimension;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // Bit 0 forces the call to run on replay; updateChangedFlags adjusts the remaining
        // per-parameter bits.
        Dividers.dividerWithSpacing(this.firstDimension, this.secondDimension, this.thirdDimension, this.fourthDimension, this.fifthDimension, this.color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
