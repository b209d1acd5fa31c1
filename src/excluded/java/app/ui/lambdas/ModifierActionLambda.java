/*
 * Holds the arguments of an ActionLabel composable call so the call can be repeated later from a
 * Function2 of a Composer and an Integer. invoke only cast-checks the Integer and does not use its
 * value. It then calls one of two ActionLabel composables with the stored modifier, text, action
 * and flags.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.composables2.BottomSheetItems;

import kotlin.Unit;

public final class ModifierActionLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $action;
    public final int $$changedFlags;
    public final Modifier $modifier;
    public final String $text;
    // Selects which composable this shared lambda class invokes.
    public final int variant;

    public ModifierActionLambda(Modifier modifier, String actionLabel, kotlin.jvm.functions.Function0 action, int $changedFlags, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$text = actionLabel;
        this.$action = action;
        this.$$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer $composer = (Composer) composer;
        ((Integer) obj2).getClass();
        // Variant 0 calls DrabeZaKt.ActionLabel; every other value, negatives included, calls
        // BottomSheetItems.ActionLabel.
        switch (this.variant) {
            case 0:
                // OR-ing 1 sets the lowest bit of the saved flags before updateChangedFlags
                // adjusts them, and the result goes in as the callee's changed argument.
                DrabeZaKt.ActionLabel(this.$modifier, this.$text, this.$action, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                break;
            default:
                BottomSheetItems.ActionLabel(this.$modifier, this.$text, this.$action, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
