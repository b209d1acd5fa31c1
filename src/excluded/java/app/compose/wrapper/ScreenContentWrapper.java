/*
 * Keeps every argument of one ActionRow call so that a Composer can run the same call again later.
 * invoke unpacks the three flag-and-callback pairs and the modifier and passes them straight
 * through, along with a refreshed changed mask.
 */
package app.compose.wrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final boolean enabled;
    public final Function0 onFirstClick;
    public final boolean selected;
    public final Function0 onSecondClick;
    public final boolean visible;
    public final Function0 onThirdClick;
    public final Modifier modifier;
    /**
     * Changed mask captured from the original call and reused on every replay.
     */
    public final int changedFlags;

    public ScreenContentWrapper(boolean enabled, Function0 onFirstClick, boolean selected, Function0 onSecondClick, boolean visible, Function0 onThirdClick, Modifier modifier, int changedFlags) {
        this.enabled = enabled;
        this.onFirstClick = onFirstClick;
        this.selected = selected;
        this.onSecondClick = onSecondClick;
        this.visible = visible;
        this.onThirdClick = onThirdClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Sets bit 0 of the stored mask before normalising it, so a stored 6 becomes 7 before it
        // goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ActionRowKt.ActionRow(this.enabled, this.onFirstClick, this.selected, this.onSecondClick, this.visible, this.onThirdClick, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
