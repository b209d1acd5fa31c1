/*
 * Holds the arguments of one of three composables so that a Composer can replay the call later,
 * choosing the target by variant. Variant 0 calls StepperViews.steps and variant 1 calls
 * StepperViews.compactSteps, both with a list. The String constructor fixes variant 2, which falls
 * to StatusText. Each replay ORs 1 into a flags word and passes the result through
 * updateChangedFlags.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import app.ui.widgets.StatusTextViewKt;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    // Selects which composable is invoked: 0 and 1 take a list, any other value takes a string.
    public final int variant;
    public final Modifier $modifier;
    // Either a List (variants 0 and 1) or a String (other variants).
    public final Object $content;
    public final long $textSize;
    public final long $fontWeight$inlined;
    public final long $animationSpec;
    public final int $$changed1;
    public final int $$changed;

    /**
     * Stores its first int in $$changed1 and its second in $$changed, which is why the StatusText
     * branch reads them in that order.
     */
    public ListContent(Modifier modifier, String str, long j, long j2, long j3, int i, int i2) {
        this.variant = 2;
        this.$modifier = modifier;
        this.$content = str;
        this.$textSize = j;
        this.$fontWeight$inlined = j2;
        this.$animationSpec = j3;
        this.$$changed1 = i;
        this.$$changed = i2;
    }

    /**
     * The last int picks the variant and must be 0 or 1 here, because any other value routes the
     * list to the String branch.
     */
    public ListContent(Modifier modifier, List list, int i, long j, long j2, long j3, int i2, int i3) {
        this.variant = i3;
        this.$modifier = modifier;
        this.$content = list;
        this.$$changed1 = i;
        this.$textSize = j;
        this.$fontWeight$inlined = j2;
        this.$animationSpec = j3;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unboxes the Composer's int and delegates; Unit is returned to satisfy Function2.
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                StepperViews.steps(this.$modifier, (List) this.$content, this.$$changed1, this.$textSize, this.$fontWeight$inlined, this.$animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            case 1:
                StepperViews.compactSteps(this.$modifier, (List) this.$content, this.$$changed1, this.$textSize, this.$fontWeight$inlined, this.$animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
            default:
                // StatusText gets $$changed1 as its updated flags and $$changed raw, the reverse
                // of the list branches, matching how the String constructor stored them.
                StatusTextViewKt.StatusText(this.$modifier, (String) this.$content, this.$textSize, this.$fontWeight$inlined, this.$animationSpec, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed1 | 1), this.$$changed);
                return;
        }
    }
}
