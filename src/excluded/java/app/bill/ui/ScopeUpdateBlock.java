/*
 * Holds the arguments of one call to NotebookHeaderComponents.dropDownMenuItem and replays that
 * call when invoked with a Composer. It returns Unit. The Modifier, text, count, timestamp, state
 * lambda and enabled flag are fixed at construction, so each replay uses the same values.
 */
package app.bill.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScopeUpdateBlock implements kotlin.jvm.functions.Function2 {
    public ScopeUpdateBlock(Modifier modifier, String text, int count, long timestamp, kotlin.jvm.functions.Function0 state, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.count = count;
        this.timestamp = timestamp;
        this.state = state;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    public final Modifier modifier;
    public final String text;
    public final int count;
    public final long timestamp;
    public final kotlin.jvm.functions.Function0 state;
    public final boolean enabled;
    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument passed to invoke is unboxed but not used. The flags come from the
        // stored changedFlags with bit 0 forced on, passed through updateChangedFlags before the
        // call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        NotebookHeaderComponents.dropDownMenuItem(this.modifier, this.text, this.count, this.timestamp, this.state, this.enabled, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
