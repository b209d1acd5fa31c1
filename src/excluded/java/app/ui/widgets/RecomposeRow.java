/*
 * Holds every argument of one resendOtpWithTimer call so the call can be repeated later. invoke
 * casts the first argument to the Composer and runs the same call again.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeRow implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final long externalState;
    public final long balanceA;
    public final String currency;
    public final String description;
    public final long balanceB;
    public final long decoratorFilter;
    public final LoadState2 externalTransactionId;
    public final Function0 onClick;
    /**
     * This is the caller's change-flag word. It is stored as given and adjusted only when invoke
     * runs.
     */
    public final int changed;

    public RecomposeRow(Modifier modifier, String str, long j, long j2, String str2, String str3, long j3, long j4, LoadState2 loadState2, Function0 onClick, int i) {
        this.modifier = modifier;
        this.title = str;
        this.externalState = j;
        this.balanceA = j2;
        this.currency = str2;
        this.description = str3;
        this.balanceB = j3;
        this.decoratorFilter = j4;
        this.externalTransactionId = loadState2;
        this.onClick = onClick;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is forced on in the stored flags before updateChangedFlags, and the resulting
        // flags go with the captured arguments into resendOtpWithTimer.
        ResendOtpWidgets.resendOtpWithTimer(this.modifier, this.title, this.externalState, this.balanceA, this.currency, this.description, this.balanceB, this.decoratorFilter, this.externalTransactionId, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
