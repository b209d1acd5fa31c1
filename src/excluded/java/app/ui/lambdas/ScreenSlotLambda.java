/*
 * Holds the arguments of a CallbackLabel composable call so the call can be repeated from a
 * Function2 of a Composer and an Integer. invoke only cast-checks the Integer. It then passes the
 * stored modifier, text, Function1 content and flags to one of two CallbackLabel composables.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import currency.ui.CurrencyComposables;

import kotlin.Unit;

public final class ScreenSlotLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changedFlags;
    public final kotlin.jvm.functions.Function1 $content;
    public final Modifier $modifier;
    public final String $text;
    // Selects which composable this shared lambda class invokes.
    public final int variant;

    public ScreenSlotLambda(Modifier modifier, String error, kotlin.jvm.functions.Function1 content, int $changedFlags, int variant) {
        this.variant = variant;
        this.$modifier = modifier;
        this.$text = error;
        this.$content = content;
        this.$$changedFlags = $changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer $composer = (Composer) composer;
        ((Integer) obj2).getClass();
        // Variant 0 goes to DrabeZaKt.CallbackLabel; any other value goes to
        // CurrencyComposables.CallbackLabel.
        switch (this.variant) {
            case 0:
                // The lowest bit is OR-ed into the saved flags, and updateChangedFlags adjusts
                // them before they are passed as the changed argument.
                DrabeZaKt.CallbackLabel(this.$modifier, this.$text, this.$content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                break;
            default:
                CurrencyComposables.CallbackLabel(this.$modifier, this.$text, this.$content, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changedFlags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
