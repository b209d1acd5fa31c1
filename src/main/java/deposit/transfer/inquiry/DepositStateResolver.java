/*
 * Maps a deposit, a transfer destination, a payment method and a first-transfer flag to a single
 * inquiry event object. invoke unpacks these four values and a continuation into a new resolver,
 * then runs invokeSuspend right away. invokeSuspend picks the event without suspending. The
 * destination is checked first, and for ToShebaState the payment method then chooses between Paya,
 * Pol and Satna. In each branch, an active satchel on a non-null deposit wins first, then the
 * first-transfer flag where that branch checks it.
 */
package deposit.transfer.inquiry;

import app.deposit.transfer3.PaymentMethodType;
import app.transfer.events.DepositToTaldeTroInquiryEvent;
import app.transfer.events.DepositToDigitalTransferInquiryEvent;
import app.transfer.events.PayaTransferInquiryEvent;
import app.transfer.events.PolTransferInquiryEvent;
import app.transfer.events.SatchelDepositToTaldeTroInquiryEvent;
import app.transfer.events.SatchelDepositToPayaTransferInquiryEvent;
import app.transfer.events.SatchelDepositToPolTransferInquiryEvent;
import app.transfer.events.SatchelDepositToSatnaTransferInquiryEvent;
import app.transfer.events.SatnaTransferInquiryEvent;
import app.transfer.events.ScheduledDepositToDepositInquiryEvent;
import app.transfer.events.ScheduledDepositToPayaInquiryEvent;
import app.transfer.events.TransferDestination;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function5;

import kotlin.coroutines.Continuation;

import mobile.banking.entity.Deposit;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DepositStateResolver extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Deposit deposit;
    public TransferDestination inquiryState;
    public PaymentMethodType transferState;
    /**
     * Read only by the ToDepositState and PayaState branches.
     */
    public boolean isFirstTransfer;

    public DepositStateResolver(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Deposit d=(Deposit)obj;
        TransferDestination inquiryState=(TransferDestination)obj2;
        PaymentMethodType transferState=(PaymentMethodType)obj3;
        // obj4 must be a non-null Boolean; null fails the unboxing and any other type fails the
        // cast.
        boolean isFirstTransfer=((Boolean)obj4).booleanValue();
        // Each call fills a new resolver, so the four fields never carry over between calls and
        // this instance stays unchanged.
        DepositStateResolver resolver=new DepositStateResolver(5, (Continuation)obj5);
        resolver.deposit=d;
        resolver.inquiryState=inquiryState;
        resolver.transferState=transferState;
        resolver.isFirstTransfer=isFirstTransfer;
        return resolver.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null inquiryState throws NullPointerException here, and a constant outside the three
        // cases falls to the default branch.
        switch (this.inquiryState) {
            case ToDepositState: {
                // A null deposit counts as having no active satchel; for example, a null deposit
                // with isFirstTransfer true gives ScheduledDepositToDepositInquiryEvent.
                if(this.deposit != null && this.deposit.isSatchelActive()) {
                    return SatchelDepositToTaldeTroInquiryEvent.INSTANCE;
                }
                if(this.isFirstTransfer) {
                    return ScheduledDepositToDepositInquiryEvent.INSTANCE;
                }
                return DepositToTaldeTroInquiryEvent.INSTANCE;
            }
            case ToShebaState: {
                // transferState is read only on this branch, so it may be null for the other
                // destinations but not here.
                switch (this.transferState) {
                    case PayaState: {
                        if (this.deposit != null && this.deposit.isSatchelActive()) {
                            return SatchelDepositToPayaTransferInquiryEvent.INSTANCE;
                        }
                        if (this.isFirstTransfer) {
                            return ScheduledDepositToPayaInquiryEvent.INSTANCE;
                        }
                        return PayaTransferInquiryEvent.INSTANCE;
                    }
                    // Pol and Satna do not check isFirstTransfer: without an active satchel they
                    // always return their plain event.
                    case PolState: {
                        if (this.deposit != null && this.deposit.isSatchelActive()) {
                            return SatchelDepositToPolTransferInquiryEvent.INSTANCE;
                        }
                        return PolTransferInquiryEvent.INSTANCE;
                    }
                    case SatnaState: {
                        if (this.deposit != null && this.deposit.isSatchelActive()) {
                            return SatchelDepositToSatnaTransferInquiryEvent.INSTANCE;
                        }
                        return SatnaTransferInquiryEvent.INSTANCE;
                    }

                    // Reached by any PaymentMethodType other than PayaState, PolState and
                    // SatnaState.
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
            }
            // Digital transfers ignore the deposit, the payment method and the flag.
            case ToDigitalState: {
                return DepositToDigitalTransferInquiryEvent.INSTANCE;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
