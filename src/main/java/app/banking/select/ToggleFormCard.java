/*
 * Replays one SourceDepositSelect call from the values captured at construction, with an enabled
 * flag and two single-argument callbacks for toggle and click. invoke ignores the Integer it is
 * handed. It builds two flag words from the stored ones, forcing and normalising the first and
 * only normalising the second, and forwards a third word unchanged. The order of the callee's
 * parameters follows the constructor.
 */
package app.banking.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleFormCard implements Function2 {

    public final Modifier modifier;
    public final long contentColor;
    public final String title;
    public final long textColor;
    public final long backgroundColor;
    public final String subtitle;
    public final long borderColor;
    public final long iconTint;
    public final Painter painter;
    /**
     * Forwarded as is; this class does not consult it before calling SourceDepositSelect.
     */
    public final boolean enabled;
    /**
     * Sits before onClick in both the constructor and the call; both are raw Function1, so a swap
     * would compile.
     */
    public final Function1 onToggle;
    public final Function1 onClick;
    public final int changedFlags;
    public final int forcedFlags;
    /**
     * Never normalised here; SourceDepositSelect receives it exactly as stored.
     */
    public final int extraFlags;

    public ToggleFormCard(Modifier modifier, long contentColor, String title, long textColor, long backgroundColor, String subtitle, long borderColor, long iconTint, Painter painter, boolean enabled, Function1 onToggle, Function1 onClick, int changedFlags, int forcedFlags, int extraFlags) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.title = title;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.subtitle = subtitle;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.painter = painter;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.forcedFlags = forcedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 forces the call; a stored 8 becomes 9 before updateChangedFlags runs.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Not forced, because the force bit belongs to the first word only.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.forcedFlags);

        // The composer precedes the three flag words, which come in the order changed, forced,
        // extra.
        SourceDepositSelectKt.SourceDepositSelect(
                this.modifier,
                this.contentColor,
                this.title,
                this.textColor,
                this.backgroundColor,
                this.subtitle,
                this.borderColor,
                this.iconTint,
                this.painter,
                this.enabled,
                this.onToggle,
                this.onClick,
                composer,
                updateChangedFlags,
                updateChangedFlags2,
                this.extraFlags
        );
        return Unit.INSTANCE;
    }
}
