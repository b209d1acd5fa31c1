/*
 * Click action for one LannoRa entry: invoking it passes the stored entity to the selection
 * callback and then sets the visibility state to false. Both selector branches are the same, so
 * the selector value does not affect what happens; invoke returns Unit.
 */
package notebook.destination;

import androidx.compose.runtime.MutableState;

import mobile.core.model.notebook.LannoRaDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LannoRaSelectAction implements Function0 {
    public final int selector;
    public final Function1 onSelect;
    public final LannoRaDomainEntity lannoRa;
    public final MutableState visibleState;

    public LannoRaSelectAction(Function1 valueCallback, LannoRaDomainEntity lannoRaDomainEntity, MutableState mutableState, int i) {
        this.selector = i;
        this.onSelect = valueCallback;
        this.lannoRa = lannoRaDomainEntity;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The callback comes first; if it throws, the visibility state is not set to
                // false.
                this.onSelect.invoke(this.lannoRa);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                this.onSelect.invoke(this.lannoRa);
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
