/*
 * Captures every argument of EvvaDorComposables.showEvvaDor so the call can be replayed later.
 * invoke takes a Composer and a changed value and casts the composer. It then calls showEvvaDor
 * with the stored arguments and recomputed flags, and returns Unit.
 */
package app.evvador;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import mobile.banking.presentation.common.evvador.EvvaDorViewModel;

public final class EvvaDorComposable implements Function2 {
    public final Modifier modifier;
    public final EvvaDorViewModel viewModel;
    public final boolean enabled;
    public final String label;
    public final long id;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function1 onAction;
    /**
     * Raw flags given at construction; invoke never passes them on directly, only after setting
     * bit 0 and passing them through updateChangedFlags.
     */
    public final int flags;

    public EvvaDorComposable(Modifier modifier, EvvaDorViewModel viewModel,
                                           boolean enabled, String label, long id, Function0 onFirst,
                                           Function0 onSecond, Function1 onAction, int flags) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.label = label;
        this.id = id;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // invoke throws ClassCastException when its first argument is not a Composer.
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // The changed argument is only unboxed and then ignored. A null there throws before
        // showEvvaDor runs, and the flags used depend only on this.flags. For example, stored
        // flags 0 become 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        EvvaDorComposables.showEvvaDor(modifier, viewModel, enabled, label, id, onFirst, onSecond, onAction, c, flags);
        return Unit.INSTANCE;
    }
}
