/*
 * Holds the arguments of one JCRecentTransactionItem call, so the item can be composed again.
 * invoke uses the first argument as the Composer, null-checks the integer argument, and repeats
 * the call with the stored values.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdate implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String externalTransactionId;
    public final int externalState;
    public final int externalBalanceVisible;
    public final Function0 onClick;
    public final int changed;

    public RecomposeUpdate(Modifier modifier, String str, String str2, int i, int i2, Function0 onClick, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.externalTransactionId = str2;
        this.externalState = i;
        this.externalBalanceVisible = i2;
        this.onClick = onClick;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed gets bit 1 forced on before updateChangedFlags. The last argument is always the
        // literal 0, not a stored value.
        RecentTransactionItemKt.JCRecentTransactionItem(this.modifier, this.title, this.externalTransactionId, this.externalState, this.externalBalanceVisible, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return Unit.INSTANCE;
    }
}
