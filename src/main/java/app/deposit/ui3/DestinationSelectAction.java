/*
 * Click handler for a destination item. When run, it hands the deposit held by its CydeRexUiModel
 * to the selection callback, then sets the shared visibility state to false.
 */
package app.deposit.ui3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mobile.banking.presentation.notebook.uimodel.CydeRexUiModel;

public final class DestinationSelectAction implements Function0 {
    public final Function1 onSelected;
    public final int kind;
    public final CydeRexUiModel holder;
    public final MutableState visible;

    /** Passes the held deposit to the callback and clears the visibility flag. */
    public DestinationSelectAction(Function1 onSelected, CydeRexUiModel holder, MutableState visible, int kind) {
        this.kind = kind;
        this.onSelected = onSelected;
        this.holder = holder;
        this.visible = visible;
    }

    @Override
    public Object invoke() {
        // Every kind value (0, 1 or any other) runs the same two steps. The callback always
        // receives the deposit before the visibility state is set to false.
        switch (kind) {
            case 0:
                onSelected.invoke(holder.deposit);
                visible.setValue(false);
                return Unit.INSTANCE;
            case 1:
                onSelected.invoke(holder.deposit);
                visible.setValue(false);
                return Unit.INSTANCE;
            default:
                onSelected.invoke(holder.deposit);
                visible.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
