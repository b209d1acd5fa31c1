/*
 * Captures the arguments of one selectChargeAmount call and replays them each time Compose invokes
 * it with a Composer, so the composable recomposes with the same modifier, texts, size and action.
 * The second argument is cast to Integer and otherwise unused, and the return is always Unit.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final float size;
    public final String hint;
    public final String caption;
    public final Function0 action;
    public final int changedFlags;

    public RecomposeUpdater(final Modifier modifier, final String text, final float size, final String hint, final String caption, final Function0 action, final int changedInt) {
        this.modifier = modifier;
        this.text = text;
        this.size = size;
        this.hint = hint;
        this.caption = caption;
        this.action = action;
        this.changedFlags = changedInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags, so a stored 0 is
        // passed on as updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChargeAmountComposables.selectChargeAmount(this.modifier, this.text, this.size, this.hint, this.caption, this.action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
