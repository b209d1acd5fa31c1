/*
 * Captures the arguments of StepperViews.stepItem (a modifier, a string, an ExpandableStage, a
 * flag and three longs) and replays that call when a Composer invokes it; the int the Composer
 * passes is not read.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusLabel implements Function2 {
    public final long $color;
    public final int $$changed;
    public final boolean $isSelected$delegate;
    public final Modifier $modifier;
    public final long $textSize;
    public final long $textSize$inlined;
    public final ExpandableStage $this_ExpandableTextLabel$inlined;
    public final String $this_StepItem;

    /**
     * Arguments are stored in the order stepItem receives them, so the constructor, the fields and
     * invoke must change together.
     */
    public StatusLabel(Modifier modifier, String str, ExpandableStage expandableStage, boolean z, long j, long j2, long j3, int i) {
        this.$modifier = modifier;
        this.$this_StepItem = str;
        this.$this_ExpandableTextLabel$inlined = expandableStage;
        this.$isSelected$delegate = z;
        this.$color = j;
        this.$textSize = j2;
        this.$textSize$inlined = j3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORs 1 into the captured flags and normalizes them with updateChangedFlags before passing
        // them as stepItem's last argument.
        StepperViews.stepItem(this.$modifier, this.$this_StepItem, this.$this_ExpandableTextLabel$inlined, this.$isSelected$delegate, this.$color, this.$textSize, this.$textSize$inlined, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
