/*
 * Replays one symeNexSelect call from final fields filled by the constructor, so each replay uses
 * the same text, colours, Painter and callback. invoke ignores the Integer it receives. It builds
 * two flag words instead: the stored changedFlags with bit 0 set, then normalised, and the stored
 * forcedFlags, normalised only. Both words go to symeNexSelect after the composer.
 */
package app.banking.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable body for symeNexSelect, keeping every argument of the first call, including
 * enabled, so recomposition repeats it.
 */
public final class TextPainterCard implements Function2 {

    public final Modifier modifier;
    public final long contentColor;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    /**
     * Stored in the same slot it holds in the constructor's parameter list, right after
     * backgroundColor, so the fields line up one-to-one with the callee's parameters.
     */
    public final boolean enabled;
    public final String subtitle;
    public final long borderColor;
    public final long iconTint;
    public final Painter painter;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Second flag word; it is never forced, only normalised.
     */
    public final int forcedFlags;

    public TextPainterCard(Modifier modifier, long contentColor, String text, long textColor, long backgroundColor, boolean enabled, String subtitle, long borderColor,
                           long iconTint, Painter painter, Function0 onClick,
                           int changedFlags, int forcedFlags) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.painter = painter;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 makes symeNexSelect run its body even when every captured argument is
        // equal; 2 becomes 3 here.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Passed after updateChangedFlags as the last argument.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.forcedFlags);

        // The argument order must match symeNexSelect, with enabled placed between
        // backgroundColor and subtitle.
        SymeNexSelectWidget.symeNexSelect(
                this.modifier,
                this.contentColor,
                this.text,
                this.textColor,
                this.backgroundColor,
                this.enabled,
                this.subtitle,
                this.borderColor,
                this.iconTint,
                this.painter,
                this.onClick,
                composer,
                updateChangedFlags,
                updateChangedFlags2
        );
        return Unit.INSTANCE;
    }
}
