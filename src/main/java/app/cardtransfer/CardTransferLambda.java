/*
 * One suspend lambda class serves three flow callbacks, chosen by kind. Kinds 0 and 1 take two
 * TextFieldValue inputs for a CardTransferConfirmViewModel. Any other kind takes a Deposit and a
 * PaymentMethodType for a TaldeTroInteractionManager. invoke stores the two arguments in
 * firstValue and secondValue on a new instance and runs invokeSuspend at once. Kind 0 copies a
 * CVV2 and a second PIN into the pending transfer request. Kind 1 writes an expiry date when the
 * source card has none stored. The default kind resets the offered transfer destinations and may
 * switch the payment method to PayaState. No branch ever suspends.
 */
package app.cardtransfer;

import androidx.compose.ui.text.input.TextFieldValue;

import app.deposit.transfer3.TaldeTroInteractionManager;
import app.deposit.transfer3.PaymentMethodType;
import app.transfer.events.TransferDestination;
import app.transfer.state.CardToDraroNorStateEvent;
import app.transfer.state.MellaRelConfirmStateEvent;
import app.transfer.state.HubCardToCardConfirmStateEvent;
import app.transfer.state.OperationCardToCardConfirmStateEvent;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import mobile.banking.entity.Deposit;
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel;
import kotlin.collections.CollectionsKt;
import mobile.banking.viewmodel.FocusUtils;
import kotlin.ResultKt;
import mobile.core.model.card.common.SourceCardResponseDomainModel;
import mobile.core.model.transfer.card.common.SourceCardConfirmRequestDomainEntity;
import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity;

import transfer.ceiling.result.StateEvent;

public final class CardTransferLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public CardTransferLambda(int kind, Object owner, Continuation continuation) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Selects the branch in both invoke and invokeSuspend. Kinds 0 and 1 need a
     * CardTransferConfirmViewModel owner and the rest need a TaldeTroInteractionManager, otherwise
     * the owner cast throws ClassCastException.
     */
    public final int kind;
    /**
     * Typed as Object because the owner type depends on kind.
     */
    public final Object owner;
    /**
     * Holds the first callback argument, either a TextFieldValue or a Deposit depending on kind.
     * It is set only on the copies made by invoke, before invokeSuspend reads it.
     */
    public Object firstValue;
    public Object secondValue;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case (0): {
                TextFieldValue firstText = (TextFieldValue) first;
                TextFieldValue secondText = (TextFieldValue) second;
                Continuation continuation = (Continuation) third;
                CardTransferLambda lambda = new CardTransferLambda(0, ((CardTransferConfirmViewModel) this.owner), continuation);
                lambda.firstValue = firstText;
                lambda.secondValue = secondText;
                return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case (1): {
                TextFieldValue firstText = (TextFieldValue) first;
                TextFieldValue secondText = (TextFieldValue) second;
                Continuation continuation = (Continuation) third;
                CardTransferLambda lambda = new CardTransferLambda(1, ((CardTransferConfirmViewModel) this.owner), continuation);
                lambda.firstValue = firstText;
                lambda.secondValue = secondText;
                return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                Deposit deposit = (Deposit) first;
                PaymentMethodType paymentMethod = (PaymentMethodType) second;
                Continuation continuation = (Continuation) third;
                // Any kind other than 0 or 1 falls here and expects a TaldeTroInteractionManager
                // owner.
                CardTransferLambda lambda = new CardTransferLambda(2, ((TaldeTroInteractionManager) this.owner), continuation);
                lambda.firstValue = deposit;
                lambda.secondValue = paymentMethod;
                return lambda.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int kind = this.kind;
        Object owner = this.owner;
        Object result = kotlin.Unit.INSTANCE;
        String storedExpireDate = null;
        switch (kind) {
            case (0): {
                TextFieldValue cvv2Text = (TextFieldValue) this.firstValue;
                TextFieldValue pinText = (TextFieldValue) this.secondValue;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                // Reads the pending request from the view model's store. Its runtime type decides
                // where the CVV2 and PIN go.
                StateEvent event = ((CardTransferConfirmViewModel) owner).store.getTransferRequest();
                SourceCardConfirmRequestDomainEntity request;
                // Three event types keep a nested SourceCardConfirmRequestDomainEntity that may be
                // null; when it is null, nothing is written. The hub type carries the fields on
                // the request itself.
                if (event instanceof CardToDraroNorStateEvent) {
                    request = ((CardToDraroNorStateEvent) event).getCardToDraroNorRequestDomainEntity().getSourceCard();
                    result = request;
                    if (request != null) {
                        request.cvv2 = cvv2Text.getText();
                    }
                    // result and request refer to the same object here, so this check guards the
                    // same null as the one above.
                    if (result != null) {
                        request.secondPin = pinText.getText();
                    }
                } else if (event instanceof MellaRelConfirmStateEvent) {
                    request = ((MellaRelConfirmStateEvent) event).getMellaRelConfirmRequest().getSourceCard();
                    result = request;
                    if (result != null) {
                        request.cvv2 = cvv2Text.getText();
                    }
                    if (result != null) {
                        request.secondPin = pinText.getText();
                    }
                } else if (event instanceof HubCardToCardConfirmStateEvent) {
                    CardToCardByZaltanoHubRequestDomainEntity hubRequest = ((HubCardToCardConfirmStateEvent) event).getHubCardToCardConfirmRequest();
                    result = hubRequest;
                    hubRequest.cvv2 = cvv2Text.getText();
                    // The hub request stores pin2 as an Integer. Text such as "12a" or an empty
                    // field becomes null, while the other request types store the raw text.
                    hubRequest.pin2 = kotlin.text.StringsKt.toIntOrNull(pinText.getText());
                } else if (event instanceof OperationCardToCardConfirmStateEvent) {
                    request = ((OperationCardToCardConfirmStateEvent) event).getCustomerCardToCardConfirmRequest().getSourceCard();
                    result = request;
                    if (result != null) {
                        request.cvv2 = cvv2Text.getText();
                    }
                    if (result != null) {
                        request.secondPin = pinText.getText();
                    }
                }
                // Returns the updated request. It is null when the nested source card was missing,
                // and Unit when the event is none of the four types, including a null event.
                return result;
            }
            case (1): {
                TextFieldValue firstText = (TextFieldValue) this.firstValue;
                TextFieldValue secondText = (TextFieldValue) this.secondValue;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                CardTransferConfirmViewModel viewModel = (CardTransferConfirmViewModel) owner;
                // With no source card in the view state, storedExpireDate stays null, so the
                // fields below are used.
                SourceCardResponseDomainModel sourceCard = viewModel.viewState.getSourceCard();
                if (sourceCard != null) {
                    storedExpireDate = sourceCard.getExpireDate();
                }
                // The expiry date is only taken from the input fields when the card has none stored.
                if (storedExpireDate == null || storedExpireDate.length() == 0) {
                    StateEvent event = viewModel.store.getTransferRequest();
                    if (event instanceof CardToDraroNorStateEvent) {
                        SourceCardConfirmRequestDomainEntity depositRequest = ((CardToDraroNorStateEvent) event).getCardToDraroNorRequestDomainEntity().getSourceCard();
                        if (depositRequest != null) {
                            String firstPart = firstText.getText();
                            // The first field's text and the second field's text after
                            // FocusUtils.formatExpiryPart are passed to a_2.l with "/" between
                            // them. The returned string becomes the request's expiry date.
                            String secondPart = FocusUtils.formatExpiryPart(secondText.getText());
                            depositRequest.expireDate = androidx.camera.core.impl.utils.a_2.l(firstPart, "/", secondPart);
                        }
                    } else if (event instanceof MellaRelConfirmStateEvent) {
                        SourceCardConfirmRequestDomainEntity ibanRequest = ((MellaRelConfirmStateEvent) event).getMellaRelConfirmRequest().getSourceCard();
                        if (ibanRequest != null) {
                            String firstPart = firstText.getText();
                            String secondPart = FocusUtils.formatExpiryPart(secondText.getText());
                            ibanRequest.expireDate = androidx.camera.core.impl.utils.a_2.l(firstPart, "/", secondPart);
                        }
                    } else if (event instanceof HubCardToCardConfirmStateEvent) {
                        // Unlike the other three types, the hub request holds expireDate directly
                        // and is used without a null check.
                        CardToCardByZaltanoHubRequestDomainEntity hubRequest = ((HubCardToCardConfirmStateEvent) event).getHubCardToCardConfirmRequest();
                        String firstPart = firstText.getText();
                        String secondPart = FocusUtils.formatExpiryPart(secondText.getText());
                        hubRequest.expireDate = androidx.camera.core.impl.utils.a_2.l(firstPart, "/", secondPart);
                    } else if (event instanceof OperationCardToCardConfirmStateEvent) {
                        SourceCardConfirmRequestDomainEntity operationRequest = ((OperationCardToCardConfirmStateEvent) event).getCustomerCardToCardConfirmRequest().getSourceCard();
                        if (operationRequest != null) {
                            String firstPart = firstText.getText();
                            String secondPart = FocusUtils.formatExpiryPart(secondText.getText());
                            operationRequest.expireDate = androidx.camera.core.impl.utils.a_2.l(firstPart, "/", secondPart);
                        }
                    }
                }
                // Kind 1 never changes result, so it always returns Unit, whether or not a date
                // was written.
                return result;
            }
            default: {
                Deposit deposit = (Deposit) this.firstValue;
                PaymentMethodType paymentMethod = (PaymentMethodType) this.secondValue;
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                TaldeTroInteractionManager manager = (TaldeTroInteractionManager) owner;
                kotlinx.coroutines.flow.MutableStateFlow availableStates = manager.getAvailableStates();
                // Every call resets the offered destinations to exactly these two, in this order,
                // whatever the deposit or payment method.
                TransferDestination[] destinations = new TransferDestination[]{TransferDestination.ToShebaState, TransferDestination.ToDepositState};
                ArrayList destinationList = CollectionsKt.arrayListOf(destinations);
                if (deposit != null) {
                    deposit.isSatchelActive();
                }

                // Throws NullPointerException if getAvailableStates returned null, before any
                // value is set.
                availableStates.getClass();
                availableStates.setValue(destinationList);
                // All three conditions must hold. For example, PolState with an inactive satchel,
                // or a null deposit, leaves the Paya flow unchanged.
                if (deposit != null && deposit.isSatchelActive() && paymentMethod == PaymentMethodType.PolState) {
                    PaymentMethodType payaState = PaymentMethodType.PayaState;
                    manager.getPayaStateFlow().setValue(payaState);
                }

                // Returns the incoming deposit, which may be null.
                return deposit;
            }
        }
    }
}
