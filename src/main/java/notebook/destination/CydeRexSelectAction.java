/*
 * Click action for one CydeRex entry: on invoke it gives the stored entity to the selection
 * callback and then writes false into the visibility state. The two selector branches are
 * identical, so any selector value behaves the same; invoke returns Unit.
 */
package notebook.destination;

import androidx.compose.runtime.MutableState;

import mobile.core.model.notebook.CydeRexDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CydeRexSelectAction implements Function0 {
    public final int selector;
    public final Function1 onSelect;
    public final CydeRexDomainEntity deposit;
    public final MutableState visibleState;

    public CydeRexSelectAction(Function1 valueCallback, CydeRexDomainEntity cydeRexDomainEntity, MutableState mutableState, int i) {
        this.selector = i;
        this.onSelect = valueCallback;
        this.deposit = cydeRexDomainEntity;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Order matters on failure: an exception from the callback stops the state from
                // being set to false.
                this.onSelect.invoke(this.deposit);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                this.onSelect.invoke(this.deposit);
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
