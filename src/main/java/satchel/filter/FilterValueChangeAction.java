/*
 * Function1 that builds a copy of the filter model with one field changed and hands it to the
 * callback instead of publishing it. Mode 0 treats the value as the selected tab, and any other
 * mode treats it as the reference number text. Each copy starts from the item captured at
 * construction, so successive calls do not build on each other.
 */
package satchel.filter;

import kotlin.Unit;

import app.satchel.filter.SatchelFilterUiModel;

/**
 * Copies the filter model with a changed value and hands it to the callback.
 * Text values are only accepted while shorter than 30 characters.
 */
public final class FilterValueChangeAction implements kotlin.jvm.functions.Function1 {

    public final SatchelFilterUiModel item;

    public final kotlin.jvm.functions.Function1 callback;
    // switch selector field
    public final int mode;

    public FilterValueChangeAction(kotlin.jvm.functions.Function1 callback, SatchelFilterUiModel item, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                // A null value passes this cast, but the getClass call below throws
                // NullPointerException, so a null tab never reaches copy.
                Integer selected = (Integer) value;
                kotlin.jvm.functions.Function1 target = this.callback;
                selected.getClass();
                SatchelFilterUiModel updated = this.item.copy(
                        this.item.getSelectedDeposit(), this.item.getSelectedRequestType(), this.item.getSelectedRequestStatus(), this.item.getSelectedStartDate(), this.item.getSelectedEndDate(), selected, this.item.isLoading(), this.item.getReferenceNumber());
                target.invoke(updated);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) value;
                // Null is measured as an empty string, so it passes and is stored as null. "abc"
                // (length 3) passes, while a 30-character string is dropped and the callback is
                // not called.
                if ((text == null ? "" : text).length() < 30) {
                    kotlin.jvm.functions.Function1 target = this.callback;
                    SatchelFilterUiModel updated = this.item.copy(
                            this.item.getSelectedDeposit(), this.item.getSelectedRequestType(), this.item.getSelectedRequestStatus(), this.item.getSelectedStartDate(), this.item.getSelectedEndDate(), this.item.getSelectedTab(), this.item.isLoading(), text);
                    target.invoke(updated);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
