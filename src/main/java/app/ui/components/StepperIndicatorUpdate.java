/*
 * Captures a modifier, three longs and a flags word and replays
 * StepperIndicatorKt.StepperIndicator with them when a Composer invokes it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepperIndicatorUpdate implements Function2 {
    public final long $borderColor;
    public final long $color;
    public final int $$changed;
    public final long $fontSize;
    public final Modifier $modifier;

    /**
     * The first long goes to $fontSize, the second to $color and the third to $borderColor, the
     * order in which the target receives them.
     */
    public StepperIndicatorUpdate(Modifier modifier, long j, long j2, long j3, int i) {
        this.$modifier = modifier;
        this.$fontSize = j;
        this.$color = j2;
        this.$borderColor = j3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        StepperIndicatorKt.StepperIndicator(this.$modifier, this.$fontSize, this.$color, this.$borderColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
