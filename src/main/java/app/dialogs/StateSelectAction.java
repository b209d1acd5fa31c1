/*
 * When run, calls onSelect with a value fixed by variant: Boolean.TRUE for 0,
 * PaymentMethodType.PolState for 1, SatnaState for 2 and PayaState for any other value. It then
 * returns Unit. Because onSelect is a raw Function1, one callback type carries both Boolean and
 * enum arguments.
 */
package app.dialogs;

import app.deposit.transfer3.PaymentMethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateSelectAction implements Function0 {

    public final Function1 onSelect;
    public final int variant;

    public StateSelectAction(Function1 onSelect, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                this.onSelect.invoke(Boolean.TRUE);
                break;
            case 1:
                this.onSelect.invoke(PaymentMethodType.PolState);
                break;
            case 2:
                this.onSelect.invoke(PaymentMethodType.SatnaState);
                break;
            // For example variant 3 or -1 both pass PayaState.
            default:
                this.onSelect.invoke(PaymentMethodType.PayaState);
                break;
        }
        return Unit.INSTANCE;
    }
}
