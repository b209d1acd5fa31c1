/*
 * Restarts one of two list composables with the modifier, item list, content lambda and flags it
 * was created with. Compose calls invoke with a Composer and an Integer, and kind picks
 * RecentBills when it is 0 and ManageCardDepositItemListScreen for any other value.
 */
package bill.otp.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pelvovo.ManageCardDepositItemListKt;

public final class ContentWrapper implements Function2 {
    // Selects which composable is restarted: 0 for the recent bills list, otherwise the card deposit list.
    public final int kind;
    public final Modifier modifier;
    public final List items;
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;

    public ContentWrapper(Modifier modifier, List items, kotlin.jvm.functions.Function1 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument is only cast to Integer, which throws ClassCastException for any
        // other type; its value is ignored and the stored flags are used instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // Bit 0 is set on the stored flags before updateChangedFlags normalizes them for
                // the restarted call.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RecentBillHorizontalList.RecentBills(this.modifier, this.items, this.content, composer, $changed);
                break;
            }
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ManageCardDepositItemListKt.ManageCardDepositItemListScreen(this.modifier, this.items, this.content, composer, $changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
