/*
 * Stores the arguments for one of two composables and replays the call when a Composer invokes it.
 * Variant 0, set by the Painter constructor, calls ContentStateKt.ImageContentStateView with a
 * painter and a LoadStateKind. Variant 1, set by the List constructor, calls ItemListKt.ItemList
 * with a list and a Function1. The two Object fields hold whichever pair the constructor received,
 * and invoke casts them back according to the variant.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import lists.ItemListKt;

public final class PainterListContent implements Function2 {
    // 0 shows a painter with a load state, any other value shows a list.
    public final int variant;
    public final Modifier $modifier;
    public final long $color;
    public final float $elevation;
    public final long $elevation$inlined;
    public final float $size;
    // Either a Painter (variant 0) or a List (other variants).
    public final Object $painterOrList;
    // Either a LoadStateKind (variant 0) or a ValueCallback (other variants).
    public final Object $stateOrCallback;
    public final Function0 $radius;
    public final int $$changed;

    /**
     * Fixes variant 1; the float after the color goes to $elevation and the long after it to
     * $elevation$inlined, the order ItemList receives them in.
     */
    public PainterListContent(Modifier modifier, long j, float f, long j2, float f2, List list, Function1 valueCallback, Function0 actionCallback, int i) {
        this.variant = 1;
        this.$modifier = modifier;
        this.$color = j;
        this.$elevation = f;
        this.$elevation$inlined = j2;
        this.$size = f2;
        this.$painterOrList = list;
        this.$stateOrCallback = valueCallback;
        this.$radius = actionCallback;
        this.$$changed = i;
    }

    /**
     * Fixes variant 0; here both longs come first, with j2 stored in $elevation$inlined, then the
     * floats, matching ImageContentStateView's argument order.
     */
    public PainterListContent(Modifier modifier, Painter painter, long j, long j2, float f, float f2, LoadStateKind loadStateKind, Function0 actionCallback, int i) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$painterOrList = painter;
        this.$color = j;
        this.$elevation$inlined = j2;
        this.$elevation = f;
        this.$size = f2;
        this.$stateOrCallback = loadStateKind;
        this.$radius = actionCallback;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Casts back the Painter and LoadStateKind stored by the variant-0 constructor.
                ContentStateKt.ImageContentStateView(this.$modifier, (Painter) this.$painterOrList, this.$color, this.$elevation$inlined, this.$elevation, this.$size, (LoadStateKind) this.$stateOrCallback, this.$radius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), 0);
                return;
            default:
                // Any variant other than 0 takes this branch, casting the stored values back to
                // List and Function1.
                ItemListKt.ItemList(this.$modifier, this.$color, this.$elevation, this.$elevation$inlined, this.$size, (List) this.$painterOrList, (Function1) this.$stateOrCallback, this.$radius, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return;
        }
    }
}
