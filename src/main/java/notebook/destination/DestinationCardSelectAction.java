/*
 * Click action for one destination card: invoking it hands the stored card entity to the selection
 * callback, then sets the visibility state to false. Selector 0 and every other value run the same
 * two steps, so the selector has no effect on the result; invoke returns Unit.
 */
package notebook.destination;

import androidx.compose.runtime.MutableState;

import mobile.core.model.notebook.DestinationCardDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DestinationCardSelectAction implements Function0 {
    public final int selector;
    public final Function1 onSelect;
    public final DestinationCardDomainEntity card;
    public final MutableState visibleState;

    public DestinationCardSelectAction(Function1 valueCallback, DestinationCardDomainEntity destinationCardDomainEntity, MutableState mutableState, int i) {
        this.selector = i;
        this.onSelect = valueCallback;
        this.card = destinationCardDomainEntity;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The selection callback runs before the state change, so an exception thrown
                // there leaves the state untouched.
                this.onSelect.invoke(this.card);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                this.onSelect.invoke(this.card);
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
