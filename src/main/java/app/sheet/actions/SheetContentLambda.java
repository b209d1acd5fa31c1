/*
 * Restart lambda shared by two Sheba-destination composables: type 0 replays
 * SelectShebaDestination and any other type replays ShebaDestinationButton, both with the captured
 * modifier, payment method, selected flag, selection callback and change mask. Compose calls
 * invoke with a Composer to run the composable that created it again.
 */
package app.sheet.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.deposit.transfer3.PaymentMethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final Modifier modifier;
    public final PaymentMethodType item;
    public final boolean enabled;
    public final Function1 onClick;
    /**
     * Change mask of the original call; both branches replay it with bit 0 set through
     * updateChangedFlags.
     */
    public final int $$changed;
    /**
     * Selects which composable invoke runs again; taken from the constructor's last argument.
     */
    public final int type;

    public SheetContentLambda(Modifier modifier, PaymentMethodType item, boolean enabled, Function1 onClick, int changed, int i) {
        this.type = i;
        this.modifier = modifier;
        this.item = item;
        this.enabled = enabled;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer2) {
        // Every value other than 0, not only 1, takes the ShebaDestinationButton branch.
        switch (this.type) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Number) integer2).intValue();
                Modifier modifier = this.modifier;
                PaymentMethodType paymentMethod = this.item;
                boolean isSelected = this.enabled;
                Function1 onItemSelected = this.onClick;
                // Setting bit 0 before remapping makes the restarted call recompose instead of
                // being skipped.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SelectShebaDestinationKt.SelectShebaDestination(modifier, paymentMethod, isSelected, onItemSelected, composer2, changed);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer3 = (Composer) composer;
                ((Number) integer2).intValue();
                Modifier modifier = this.modifier;
                PaymentMethodType paymentMethod = this.item;
                boolean isSelected = this.enabled;
                Function1 onItemSelected = this.onClick;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SelectShebaDestinationKt.ShebaDestinationButton(modifier, paymentMethod, isSelected, onItemSelected, composer3, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
