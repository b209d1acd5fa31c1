/*
 * Runs one of three actions on a ManageEvdeViaDepositViewModel, chosen by kind. Kind 0 builds a
 * RemoveEvdeViaDepositRequestDomainEntity from the selected source card's uniqueNumber and the
 * entered deposit number, then posts it as a RemoveDrabeZaStateEvent. Kind 1 launches a
 * LoadDepositCoroutine, and any other kind calls onAction. Every path returns Unit.
 */
package app.callbacks2;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.evdevia.domain.RemoveEvdeViaDepositRequestDomainEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import drabeza.RemoveDrabeZaStateEvent;

import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

public final class PelvoVoAction implements Function0 {
    public final ManageEvdeViaDepositViewModel viewModel;
    public final int kind;

    public PelvoVoAction(ManageEvdeViaDepositViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            if (kind != 1) {
                this.viewModel.onAction();
            } else {
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared; invoke returns at once without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadDepositCoroutine(this.viewModel, null));
            }
        } else {
            ManageEvdeViaDepositViewModel viewModel = this.viewModel;
            MutableStateFlow depositNumberState = viewModel.depositNumber;
            CharSequence value = (CharSequence) depositNumberState.getValue();
            // Only sends the request when a deposit number is present.
            if (value != null && value.length() != 0) {
                // Reads the current value of sourceCard, which must hold a
                // SourceCardResponseDomainModel at this point or the cast fails.
                String uniqueNumber = ((SourceCardResponseDomainModel) viewModel.cardArgs.sourceCard.getValue()).uniqueNumber;
                RemoveEvdeViaDepositRequestDomainEntity requestDomainEntity = new RemoveEvdeViaDepositRequestDomainEntity(uniqueNumber, (String) depositNumberState.getValue());
                viewModel.setStateEvent(new RemoveDrabeZaStateEvent(requestDomainEntity));
            }
        }
        return Unit.INSTANCE;
    }
}
