/*
 * Confirms deletion of one BelneLixUiModel: when invoked it hands the item's iban to onConfirm,
 * then sets the showDialog state to false.
 */
package app.callbacks3;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.destination.model.BelneLixUiModel;

public final class ConfirmDeleteAction implements Function0 {
    public final int classId;
    public final Function1 onConfirm;
    public final BelneLixUiModel item;
    public final MutableState showDialog;

    public ConfirmDeleteAction(Function1 onConfirm, BelneLixUiModel belneLixUiModel, MutableState mutableState, int id) {
        this.classId = id;
        this.onConfirm = onConfirm;
        this.item = belneLixUiModel;
        this.showDialog = mutableState;
    }

    @Override
    public final Object invoke() {
        int id = this.classId;
        MutableState mutableState = this.showDialog;
        BelneLixUiModel belneLixUiModel = this.item;
        Function1 callback = this.onConfirm;
        // All branches do the same work, so classId does not change the outcome. onConfirm runs
        // before the state is reset, so if it throws, showDialog keeps its current value.
        switch (id) {
            case 0:
                callback.invoke(belneLixUiModel.iban);
                mutableState.setValue(Boolean.FALSE);
                break;
            case 1:
                callback.invoke(belneLixUiModel.iban);
                mutableState.setValue(Boolean.FALSE);
                break;
            default:
                callback.invoke(belneLixUiModel.iban);
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
