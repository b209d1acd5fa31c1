/*
 * Runs as a one-argument suspend lambda that validates a cheque owner status request. It reads the
 * IdValidationBundle from the captured repository and the domain entity from the captured event,
 * then returns a ZonePolicyResult directly without suspending. The belnotix id is checked first,
 * then the id code is checked against the customer type. create copies the captured owner and
 * request onto a new continuation, and invoke runs that copy with Unit.
 */
package lookup;

import kotlin.Unit;
import app.cheque.ChequeOwnerStatusRequestDomainEntity;
import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusStateEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import inquiry.ChequeOwnerStatusRepository;
import app.core.coroutines.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.general.CustomerTypeResponseDomainEntity;
import presentation.simcard.ValidationUtils;
import identity.IdValidationBundle;
import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

public final class CardLookupLambda extends SuspendLambda implements Function1<Object, Object> {
    public final ChequeOwnerStatusRepository owner;
    public final InquiryChequeOwnerStatusStateEvent request;

    public CardLookupLambda(ChequeOwnerStatusRepository liveDataObserver2, InquiryChequeOwnerStatusStateEvent inquiryChequeOwnerStatusStateEvent, Continuation continuation) {
        super(1, continuation);
        this.owner = liveDataObserver2;
        this.request = inquiryChequeOwnerStatusStateEvent;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CardLookupLambda(this.owner, this.request, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation runs on a fresh instance, so this instance's state is never reused
        // between calls.
        return ((CardLookupLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any validation runs.
        kotlin.ResultKt.throwOnFailure(obj);
        IdValidationBundle bundle = this.owner.validators;
        ChequeOwnerStatusRequestDomainEntity chequeOwnerStatusRequestDomainEntity = this.request.getDomainEntity();
        // A null bundle throws NullPointerException here rather than inside a validator.
        bundle.getClass();
        // The belnotix id is checked first, so a bad id is reported even when the id code and
        // customer type are also wrong.
        ZonePolicyResult zoneResult = bundle.belnotixIdValidation.validate(chequeOwnerStatusRequestDomainEntity.belnotixId);
        if (ValidationUtils.hasError(zoneResult)) {
            return zoneResult;
        }
        CustomerTypeResponseDomainEntity customerType = chequeOwnerStatusRequestDomainEntity.customerType;
        // When a customer type is present, the id-code result is returned unchanged, success or
        // error. Without one, the id code is never checked and a fixed error asks for the holder's
        // identification type.
        if (customerType != null) {
            return bundle.idCodeValidation.validateCustomerCode(customerType, chequeOwnerStatusRequestDomainEntity.idCode);
        }
        return new ZonePolicyResult(ZonePolicyResultType.Error, "نوع کد شناسایی دارنده چک را وارد کنید.");
    }
}
