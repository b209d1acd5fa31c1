/*
 * Click action for one BelneLix entry: invoking it passes the stored entity to the selection
 * callback, then sets the visibility state to false. Both selector branches run exactly these
 * steps, so the selector never changes the outcome; invoke returns Unit.
 */
package notebook.destination;

import androidx.compose.runtime.MutableState;

import mobile.core.model.notebook.BelneLixDomainEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BelneLixSelectAction implements Function0 {
    public final int selector;
    public final Function1 onSelect;
    public final BelneLixDomainEntity iban;
    public final MutableState visibleState;

    public BelneLixSelectAction(Function1 valueCallback, BelneLixDomainEntity belneLixDomainEntity, MutableState mutableState, int i) {
        this.selector = i;
        this.onSelect = valueCallback;
        this.iban = belneLixDomainEntity;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The callback runs first, so if it throws, the visibility state is left
                // unchanged.
                this.onSelect.invoke(this.iban);
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                this.onSelect.invoke(this.iban);
                this.visibleState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
