/*
 * On invocation, passes the card field of the held DestinationCardUiModel to onSelect, then writes
 * false to selectedState and returns Unit.INSTANCE; cases 0, 1 and the default run the same steps.
 */
package app.cardselect;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.destination.model.DestinationCardUiModel;

public final class DestinationCardSelectAction implements Function0 {

    public final int kind;
    public final Function1 onSelect;
    public final DestinationCardUiModel cardHolder;
    /**
     * Compose state that each invocation sets to false; anything reading it is recomposed after
     * the write.
     */
    public final MutableState selectedState;

    public DestinationCardSelectAction(Function1 onSelect, DestinationCardUiModel destinationCardUiModel, MutableState mutableState, int i) {
        this.kind = i;
        this.onSelect = onSelect;
        this.cardHolder = destinationCardUiModel;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onSelect runs first, so it still sees selectedState as it stood before this
                // action; if onSelect throws, the state is left unchanged.
                this.onSelect.invoke(this.cardHolder.card);
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.cardHolder.card);
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.cardHolder.card);
                this.selectedState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
