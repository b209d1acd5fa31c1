/*
 * A coroutine body that turns a card id held in Compose State into a selection. It looks up the
 * card's model in WalletState.itemsById, gives it to onSelected, and clears the "card" entry in
 * the view model's saved state. An id that fails CardValidation.isValid goes ahead only if its
 * cached entry is Active. create makes a fresh copy bound to a new continuation, and invoke runs
 * the body straight away on Unit.
 */
package app.ui.selection;

import androidx.compose.runtime.State;

import account.status.ActivationMode;

import wallet.state.WalletState;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardValidation;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

import kotlin.Unit;

public final class CardSelectionEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final State $cardId$delegate;
    public final kotlin.jvm.functions.Function1 $onSelected;
    public final ChooseSourceCardViewModel $viewModel;

    public CardSelectionEffect(State $cardId, kotlin.jvm.functions.Function1 onSelected, ChooseSourceCardViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.$cardId$delegate = $cardId;
        this.$onSelected = onSelected;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; invoke always passes Unit, which
        // is not a failure.
        kotlin.ResultKt.throwOnFailure(result);
        State cardId = this.$cardId$delegate;
        // When hasText is false for the id, nothing happens and Unit is returned.
        if (BankingUtils.hasText((String) cardId.getValue())) {
            if (!CardValidation.isValid((String) cardId.getValue())) {
                // Such a card may only be selected while it is active.
                Map cards = WalletState.itemsById;
                SourceCardResponseDomainModel cached;
                ActivationMode mode;
                // getOrDefault returns null for a missing id, and a null map also leaves mode
                // null. Either way mode is not Active, so the method returns early.
                if (cards != null && (cached = (SourceCardResponseDomainModel) cards.getOrDefault((String) cardId.getValue(), null)) != null) {
                    mode = cached.getZaltanoActivationState();
                } else {
                    mode = null;
                }
                // Example: an id that fails isValid and whose cached state is anything but Active
                // returns here, before onSelected is called.
                if (mode != ActivationMode.Active) {
                    return Unit.INSTANCE;
                }
            }
            // The map is read again here, so ids that pass isValid skip the activation check and
            // need only a map entry.
            Map cards = WalletState.itemsById;
            if (cards != null) {
                SourceCardResponseDomainModel model = (SourceCardResponseDomainModel) cards.get((String) cardId.getValue());
                if (model != null) {
                    this.$onSelected.invoke(model);
                    // The saved entry is cleared only after onSelected has run; if no model is
                    // found, the entry is left as it was.
                    this.$viewModel.savedStateHandle.set("card", null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new CardSelectionEffect(this.$cardId$delegate, this.$onSelected, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object Effect, Object continuation) {
        return ((CardSelectionEffect) create((kotlinx.coroutines.CoroutineScope) Effect, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
