/*
 * Keeps the arguments of one shebaSelect call, including its Painter and its no-argument click
 * callback, and replays that call whenever invoke is given a Composer. Only one flag word is
 * stored. invoke sets that word's force bit, normalises it with updateChangedFlags and passes it
 * last, after the composer.
 */
package app.banking.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PainterButton implements Function2 {

    public final Modifier modifier;
    public final long contentColor;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final String subtitle;
    public final long borderColor;
    public final long iconTint;
    public final Painter painter;
    public final Function0 onClick;
    /**
     * Sole flag word for the replayed call; the Integer handed to invoke does not replace it.
     */
    public final int changedFlags;

    public PainterButton(Modifier modifier, long contentColor, String text, long textColor, long backgroundColor, String subtitle, long borderColor, long iconTint,
                                 Painter painter, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.subtitle = subtitle;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.painter = painter;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // With bit 0 set, shebaSelect is told to run its body instead of skipping on equal inputs;
        // a stored 0 becomes 1 before normalisation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // Painter and onClick come after the three colour longs, as in the constructor, so each
        // field lands in the matching parameter.
        ShebaSelectKt.shebaSelect(
                this.modifier,
                this.contentColor,
                this.text,
                this.textColor,
                this.backgroundColor,
                this.subtitle,
                this.borderColor,
                this.iconTint,
                this.painter,
                this.onClick,
                composer,
                updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
