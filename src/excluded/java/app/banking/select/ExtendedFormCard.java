/*
 * Captures every argument of one SourceCardSelect call, including the SourceCardFilterType state
 * and the checked and selected booleans, so invoke can repeat that call with a newly supplied
 * Composer. SourceCardSelect takes three flag words, and invoke treats each one differently. The
 * first is forced and then normalised, the second is only normalised, and the third is forwarded
 * exactly as captured. Field order follows the callee's parameter order, which keeps the long
 * colour values from being crossed.
 */
package app.banking.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import mobile.banking.domain.card.common.enums.SourceCardFilterType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExtendedFormCard implements Function2 {

    public final Modifier modifier;
    public final long contentColor;
    public final String title;
    public final long textColor;
    public final long backgroundColor;
    public final String subtitle;
    public final String caption;
    public final long borderColor;
    public final long iconTint;
    public final Painter painter;
    public final boolean enabled;
    /**
     * Forwarded unchanged as the state argument; this class never reads it.
     */
    public final SourceCardFilterType state;
    public final boolean checked;
    public final boolean selected;
    public final Function1 onClick;
    /**
     * Only this word gets bit 0 set in invoke; forcedFlags and extraFlags keep the bits they were
     * constructed with.
     */
    public final int changedFlags;
    public final int forcedFlags;
    /**
     * Never passed through updateChangedFlags, so SourceCardSelect receives these bits exactly as
     * the constructor stored them.
     */
    public final int extraFlags;

    public ExtendedFormCard(Modifier modifier, long contentColor, String title, long textColor, long backgroundColor, String subtitle, String caption, long borderColor, long iconTint, Painter painter, boolean enabled, SourceCardFilterType state, boolean checked, boolean selected, Function1 onClick, int changedFlags, int forcedFlags, int extraFlags) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.title = title;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.subtitle = subtitle;
        this.caption = caption;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.painter = painter;
        this.enabled = enabled;
        this.state = state;
        this.checked = checked;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // ORing 1 marks the call as forced, so an unchanged set of captured arguments still makes
        // SourceCardSelect redraw.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Normalised without the force bit, because that bit lives only in the first flag word.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.forcedFlags);

        // Arguments follow the constructor's order; all five colours are plain longs, so a swap
        // would still compile but would draw the wrong colours.
        SourceCardSelectKt.SourceCardSelect(
                this.modifier,
                this.contentColor,
                this.title,
                this.textColor,
                this.backgroundColor,
                this.subtitle,
                this.caption,
                this.borderColor,
                this.iconTint,
                this.painter,
                this.enabled,
                this.state,
                this.checked,
                this.selected,
                this.onClick,
                composer,
                updateChangedFlags,
                updateChangedFlags2,
                this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
