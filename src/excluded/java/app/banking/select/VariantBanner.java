/*
 * Routes one set of captured arguments to one of three composables, chosen by the variant number.
 * Variant 0 calls depositTypeSelect, variant 1 calls simCardOperatorSelect, and any other value
 * calls SelectZaltaRex. Every branch receives the same seven values plus the composer and a
 * forced, normalised flag word, and returns Unit. variant is final, so a given instance reaches
 * the same composable on every invoke.
 */
package app.banking.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import app.model.simcard.SelectZaltaRexKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VariantBanner implements Function2 {

    /**
     * Chooses the target composable; it is the constructor's last parameter even though it is the
     * first field.
     */
    public final int variant;
    public final Modifier modifier;
    public final String label;
    /**
     * Float passed to each target as its third argument.
     */
    public final float size;
    public final String subtitle;
    public final String caption;
    public final Painter painter;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * Callers must put variant after changedFlags; both are ints, so passing them in the wrong
     * order compiles and silently picks another branch.
     */
    public VariantBanner(Modifier modifier, String label, float size, String subtitle,
                         String caption, Painter painter, Function0 onClick,
                         int changedFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.label = label;
        this.size = size;
        this.subtitle = subtitle;
        this.caption = caption;
        this.painter = painter;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // For example variant 2 or -1 falls to the default branch, while only 0 and 1 select the
        // named composables.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 forces depositTypeSelect to run; each branch computes the same word from
                // changedFlags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                SelectDepositTypeKt.depositTypeSelect(
                        this.modifier,
                        this.label,
                        this.size,
                        this.subtitle,
                        this.caption,
                        this.painter,
                        this.onClick,
                        composer,
                        updateChangedFlags
                );
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same forced flag computation as case 0, but feeding simCardOperatorSelect.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                SelectSimCardOperatorKt.simCardOperatorSelect(
                        this.modifier,
                        this.label,
                        this.size,
                        this.subtitle,
                        this.caption,
                        this.painter,
                        this.onClick,
                        composer,
                        updateChangedFlags
                );
                return Unit.INSTANCE;
            }
            // Every other variant goes to SelectZaltaRex, so an unknown value draws the
            // internet package UI rather than failing.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The forced flag word is derived exactly as in the other branches.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

                // Only this branch passes an extra trailing 0 after the flag word; the other two
                // targets take no such argument.
                SelectZaltaRexKt.SelectZaltaRex(
                        this.modifier,
                        this.label,
                        this.size,
                        this.subtitle,
                        this.caption,
                        this.painter,
                        this.onClick,
                        composer,
                        updateChangedFlags
                , 0);
                return Unit.INSTANCE;
            }
        }
    }
}
