/*
 * Calls onPickItemForNumber with selectableItemSize, but only when it differs from
 * currentItemSize.
 */
package app.ui.widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueChangeAction implements Function0 {
    public final int currentItemSize;
    public final int selectableItemSize;
    public final Function1 onPickItemForNumber;

    public ValueChangeAction(int i, int i2, Function1 onPickItemForNumber) {
        this.currentItemSize = i;
        this.selectableItemSize = i2;
        this.onPickItemForNumber = onPickItemForNumber;
    }

    @Override
    public final Object invoke() {
        int i = this.currentItemSize;
        // Example: current 3 and selectable 5 call the callback with 5. If both are 5, nothing
        // happens.
        if (i != this.selectableItemSize) {
            this.onPickItemForNumber.invoke(Integer.valueOf(this.selectableItemSize));
        }
        return Unit.INSTANCE;
    }
}
