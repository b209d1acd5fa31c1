/*
 * Captures one boolean and a flags word and replays JCTimeLineKt.TimelineIndicator with them when
 * a Composer invokes it.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContent implements Function2 {
    public final int $$changed;
    public final boolean $it;

    public BooleanContent(boolean z, int i) {
        this.$it = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The incoming int is not read; the captured flags are sent instead, with 1 ORed in and
        // passed through updateChangedFlags.
        JCTimeLineKt.TimelineIndicator(this.$it, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
