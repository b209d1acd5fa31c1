/*
 * No-argument factory that returns a new, all-null array with one slot per flow in the held Flow
 * array, its element type picked by caseIndex. The flows are only counted, never read or
 * collected, so an empty array gives a result of length zero. Several indices share a type: 6 and
 * 13 give Long, 12, 15 and 16 give SourceCardResponseDomainModel, and 20 and 21 give Enum.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

import app.destinationcard.events.DestinationCardResult;
import app.destinationcard.events.DestinationCardListResult;

import mobile.banking.entity.Deposit;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

import solderex.DepositListResult;
import solderex.DepositListState;

import app.card.state.CardEnrollmentState;
import app.bridge.ChannelBridge;
import app.transfer.events.TransferDestination;
import app.deposit.model2.LannoRaEventBase;
import app.deposit.model2.LannoRaStateBase;
import paymentdepositstate.SelectPaymentDepositViewState;
import app.deposit.event.DepositStateEvent;
import app.delivery.BaseCustomerDetailsEvent;
import bank.state.BankState;
import cheque.reminder.event.PelmeLiaState;
import drabeza.DrabeZaState;
import app.transfer4.TransactionType;

public final class TypedArrayFactory implements Function0 {
    /**
     * Fixed at construction; values 0 to 22 name a type, and any other value, negative included,
     * yields a Deposit array.
     */
    public final int caseIndex;
    /**
     * Only its length is used; a null array makes invoke throw NullPointerException.
     */
    public final Flow[] elements;

    public TypedArrayFactory(Flow[] flows, int caseIndex) {
        this.caseIndex = caseIndex;
        this.elements = flows;
    }

    @Override
    public final Object invoke() {
        // Example: with three flows and caseIndex 7, invoke returns a BankState array of length 3
        // whose slots are all null; each call allocates a new array.
        switch (caseIndex) {
            case 0:
                return new DrabeZaState[elements.length];
            case 1:
                return new CardEnrollmentState[elements.length];
            case 2:
                return new ChannelBridge[elements.length];
            case 3:
                return new PelmeLiaState[elements.length];
            case 4:
                return new LannoRaStateBase[elements.length];
            case 5:
                return new LannoRaEventBase[elements.length];
            case 6:
                return new Long[elements.length];
            case 7:
                return new BankState[elements.length];
            case 8:
                return new DepositStateEvent[elements.length];
            case 9:
                return new BaseCustomerDetailsEvent[elements.length];
            case 10:
                return new SelectPaymentDepositViewState[elements.length];
            case 11:
                return new DestinationCardListResult[elements.length];
            case 12:
                return new SourceCardResponseDomainModel[elements.length];
            case 13:
                return new Long[elements.length];
            case 14:
                return new DestinationCardResult[elements.length];
            case 15:
                return new SourceCardResponseDomainModel[elements.length];
            case 16:
                return new SourceCardResponseDomainModel[elements.length];
            case 17:
                return new TransactionType[elements.length];
            case 18:
                return new DepositListResult[elements.length];
            case 19:
                return new TransferDestination[elements.length];
            case 20:
                // Enum is the raw base type, so a constant of any enum fits in this array.
                return new Enum[elements.length];
            case 21:
                return new Enum[elements.length];
            case 22:
                return new DepositListState[elements.length];
            default:
                // The fallback for every index not listed above.
                return new Deposit[elements.length];
        }
    }
}
