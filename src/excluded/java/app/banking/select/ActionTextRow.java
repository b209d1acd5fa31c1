/*
 * Holds the ten arguments of one alsaVioSelect call so that the same call can be made again with
 * whatever Composer invoke receives. The constructor copies each value into a final field. invoke
 * forwards those fields in the callee's parameter order, and only the composer and the normalised
 * flag word change between calls.
 */
package app.banking.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restartable body for alsaVioSelect. It takes no painter, so a single flag word is enough.
 */
public final class ActionTextRow implements Function2 {

    public final Modifier modifier;
    public final long contentColor;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final String subtitle;
    public final long borderColor;
    public final long iconTint;
    public final Function0 onClick;
    /**
     * Flag word taken from the first call; invoke sets its bit 0 and passes it through
     * updateChangedFlags rather than using the Integer it is given.
     */
    public final int changedFlags;

    public ActionTextRow(Modifier modifier, long contentColor, String text, long textColor, long backgroundColor, String subtitle, long borderColor,
                             long iconTint, Function0 onClick, int changedFlags) {
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.subtitle = subtitle;
        this.borderColor = borderColor;
        this.iconTint = iconTint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // In Compose's changed-flag convention bit 0 forces the call, so alsaVioSelect runs its
        // body even with equal arguments; for example a stored 6 becomes 7 before normalisation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        AlsaVioSelectKt.alsaVioSelect(
                this.modifier,
                this.contentColor,
                this.text,
                this.textColor,
                this.backgroundColor,
                this.subtitle,
                this.borderColor,
                this.iconTint,
                this.onClick,
                composer,
                updateChangedFlags
        );
        return Unit.INSTANCE;
    }
}
