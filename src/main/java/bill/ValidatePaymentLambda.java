/*
 * Checks an inquiry event's bill id as a one-argument suspend lambda that never suspends.
 * invokeSuspend runs the empty-or-null string validator from the dependencies' bill validation set
 * on getBillId. It returns either that validator's result or a new Success result with a fixed
 * message.
 */
package bill;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;

import app.vellato.InquiryBillDependencies;

import app.bill.electricity.InquiryEvent;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import mobile.banking.viewmodel.CoroutineUtils;

import transfervalidation.DepositValidators;

import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

import presentation.simcard.ValidationUtils;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ValidatePaymentLambda
        extends SuspendLambda implements Function1<Object, Object> {

    public final InquiryBillDependencies client;

    public final InquiryEvent request;

    public ValidatePaymentLambda(InquiryBillDependencies inquiryBillDependencies, InquiryEvent p3Event, Continuation continuation) {
        super(1, continuation);
        this.client = inquiryBillDependencies;
        this.request = p3Event;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ValidatePaymentLambda(this.client, this.request, continuation);
    }

    @Override
    public final Object invoke(Object invoke) {
        // Runs a fresh copy made by create, so this instance is never resumed itself.
        return ((ValidatePaymentLambda) (create((Continuation) invoke))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows only when obj is a failed Result; invoke passes Unit, so the check goes
        // ahead.
        kotlin.ResultKt.throwOnFailure(obj);
        DepositValidators validators = client.getInquiryBillValidation();
        ZonePolicyResult validate = validators.getEmptyOrNullStringValidation().validate(request.getBillId(), "\u0634\u0646\u0627\u0633\u0647 \u0642\u0628\u0636");
        // hasError picks the branch: an error result is returned as is, so the caller sees the
        // validator's message rather than the success one.
        boolean hasPrimaryType = ValidationUtils.hasError(validate);

        return hasPrimaryType ? validate : new ZonePolicyResult(ZonePolicyResultType.Success,
                "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0628\u0636 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a.");
    }
}
