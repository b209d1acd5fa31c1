/*
 * Captures three floats and two ints and replays FixedSizeEmptyPlaceHolder.placeHolder with them
 * when a Composer invokes it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacedLayout implements Function2 {
    public final int $$changed;
    public final float $endPadding;
    public final float $height$delegate;
    public final int $index;
    public final float $top;

    /**
     * Parameter names do not match the targets: the first float goes to $top, i2 and i3 go to
     * $endPadding and $height$delegate, and index is passed last, after the flags.
     */
    public SpacedLayout(float paddingValues, int i, int index, float i2, float i3) {
        this.$top = paddingValues;
        this.$endPadding = i2;
        this.$height$delegate = i3;
        this.$$changed = i;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Only $$changed passes through updateChangedFlags; $index is handed over as it is.
        FixedSizeEmptyPlaceHolder.placeHolder(this.$top, this.$endPadding, this.$height$delegate, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$index);
    }
}
