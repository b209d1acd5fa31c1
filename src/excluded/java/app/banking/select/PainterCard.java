/*
 * Repeats one charitySelect call with arguments captured at construction time, including a Painter
 * and two single-argument callbacks for click and long click. invoke derives two flag words from
 * the stored ones. The first gets the force bit, and both pass through updateChangedFlags. The
 * composer comes before both flag words.
 */
package app.banking.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PainterCard implements Function2 {

    public final Modifier modifier;
    public final long contentColor;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final String subtitle;
    public final long borderColor;
    public final long iconTint;
    public final Painter painter;
    /**
     * Raw Function1, so charitySelect decides what argument each callback receives; this class
     * only stores and forwards the callbacks.
     */
    public final Function1 onClick;
    /**
     * Passed straight after onClick; swapping the two would compile, since both have the same raw
     * type.
     */
    public final Function1 onLongClick;
    public final int changedFlags;
    /**
     * Second flag word; invoke normalises it but does not set its bit 0.
     */
    public final int forcedFlags;

    public PainterCard(Modifier modifier, long contentColor, String text, long textColor, long backgroundColor, String subtitle, long borderColor, long iconTint,
                       Painter painter, Function1 onClick, Function1 onLongClick,
                       int changedFlags, int forcedFlags) {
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
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forced first word, for example 4 becomes 5 before normalisation, so charitySelect
        // redraws with the captured values.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The force bit appears only in the first word; this one keeps its stored bits apart from
        // normalisation.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.forcedFlags);

        // The final three arguments are the composer and then the two derived words, in that
        // order.
        CharitySelectWidget.charitySelect(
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
                this.onLongClick,
                composer,
                updateChangedFlags,
                updateChangedFlags2
        );
        return Unit.INSTANCE;
    }
}
