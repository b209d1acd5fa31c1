/*
 * Zero-argument callback bound to a confirm view model, where kind decides what a click does.
 * Every kind first drops the view model's first event. Kind 0 stops there, while kind 1 and any
 * other value go on to start a new ReminderUpdateConfirmStateEvent.
 */
package app.cheque.reminder2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel;

import cheque.reminder.event.ReminderUpdateConfirmStateEvent;

public final class ConfirmClickAction implements Function0 {
    public final int kind;
    public final PelmeLiaUpsertConfirmViewModel viewModel;

    public ConfirmClickAction(PelmeLiaUpsertConfirmViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PelmeLiaUpsertConfirmViewModel viewModel = this.viewModel;
        // Any kind other than 0 or 1, for example 5, takes the default branch and behaves exactly
        // like kind 1.
        switch (kind) {
            case 0:
                viewModel.removeFirstEvent();
                return Unit.INSTANCE;
            case 1:
                viewModel.removeFirstEvent();
                viewModel.startEvent(new ReminderUpdateConfirmStateEvent());
                return Unit.INSTANCE;
            default:
                viewModel.removeFirstEvent();
                viewModel.startEvent(new ReminderUpdateConfirmStateEvent());
                return Unit.INSTANCE;
        }
    }
}
