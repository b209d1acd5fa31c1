/*
 * Replays one Dividers.divider call, built from four captured float dimensions and a packed
 * colour, on the Composer given to invoke. The changed word gets its low bit set and the defaults
 * mask is forwarded unchanged.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FloatParamsLambda implements kotlin.jvm.functions.Function2 {

    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final float fourthDimension;
    public final long color;
    public final int changed;
    /**
     * Bit mask of parameters divider should take from its defaults, kept so a replay matches the
     * first call.
     */
    public final int defaults;

    public FloatParamsLambda(float firstDimension, float secondDimension, float thirdDimension, float fourthDimension, long color, int changed, int defaults) {
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.fourthDimension = fourthDimension;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The four floats go in the order they were captured, so argument order at construction
        // decides what each one sizes.
        Dividers.divider(this.firstDimension, this.secondDimension, this.thirdDimension, this.fourthDimension, this.color, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
