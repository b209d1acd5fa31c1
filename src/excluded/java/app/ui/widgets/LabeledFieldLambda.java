/*
 * Holds every argument of one WelcomeLogo.LabeledRow call and replays that call when invoked with
 * a Composer. The constructor only stores the values. invoke casts its first argument to Composer
 * and ignores the second. It then forwards the stored fields in their declared order, with an
 * adjusted changed-flags word and the defaults mask exactly as captured.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class LabeledFieldLambda implements kotlin.jvm.functions.Function2 {

    public final Modifier modifier;
    public final String title;
    public final long titleColor;
    public final String subtitle;
    public final long subtitleColor;
    public final int maxLines;
    public final kotlin.jvm.functions.Function2 content;
    public final long backgroundColor;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Changed-flags word as it stood when this instance was built; invoke sets its low bit before
     * passing it on.
     */
    public final int changed;
    /**
     * Bit mask of parameters left to LabeledRow's own defaults, handed back unchanged so a replay
     * makes the same choices.
     */
    public final int defaults;

    public LabeledFieldLambda(Modifier modifier, String title, long titleColor, String subtitle, long subtitleColor, int maxLines, kotlin.jvm.functions.Function2 content, long backgroundColor, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.maxLines = maxLines;
        this.content = content;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any first argument that is not a Composer makes this cast throw ClassCastException.
        Composer composer = (Composer) obj;
        Composer composer2 = composer;
        // OR-ing 1 sets bit 0 of the changed word, which Compose reads as a forced call, so the
        // body runs instead of being skipped; updateChangedFlags then adjusts the remaining bits
        // before LabeledRow receives them.
        WelcomeLogo.LabeledRow(this.modifier, this.title, this.titleColor, this.subtitle, this.subtitleColor, this.maxLines, this.content, this.backgroundColor, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }

}
