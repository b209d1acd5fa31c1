/*
 * One-argument suspend lambda that checks the mobile number held by a RequestShahkarOtpStateEvent
 * against the repository's zone data source. It makes no suspending call: it reads the number,
 * runs the mobile-number validation, and returns the failing ZonePolicyResult or else a new
 * Success result with an empty message. create copies the captured repository and request into a
 * fresh instance, and invoke runs that copy.
 */
package app.pipeline;

import kotlin.Unit;

import app.validation.forms.MobileAndEmptyValidations;

import mobile.banking.domain.common.zone.ZonePolicyResultType;

import mobile.banking.domain.common.zone.ZonePolicyResult;

import kotlin.jvm.functions.Function1;

import presentation.simcard.ValidationUtils;

import kotlin.coroutines.Continuation;

import mobile.auth.otp.RequestShahkarOtpStateEvent;

import mobile.banking.viewmodel.CoroutineUtils;

import app.core.coroutines.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CachedResultFunction extends SuspendLambda implements Function1<Object, Object> {
    public final TransferZoneProvider repository;
    public final RequestShahkarOtpStateEvent request;

    public CachedResultFunction(TransferZoneProvider repository, RequestShahkarOtpStateEvent request, Continuation continuation) {
        super(1, continuation);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new CachedResultFunction(this.repository, this.request, continuation);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is the completion continuation, and Unit is passed as the starting value,
        // which throwOnFailure lets through.
        return ((CachedResultFunction) this.create((Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        // This cast throws ClassCastException if zoneDataSource is not a
        // MobileAndEmptyValidations.
        MobileAndEmptyValidations validations = (MobileAndEmptyValidations) this.repository.zoneDataSource;
        String mobileNumber = this.request.mobileNumber;
        ZonePolicyResult result = validations.getMobileNumberValidation().validateMobileNumber(mobileNumber);
        // A failed checker result is returned as is; otherwise a P1 result with an empty message
        // replaces it.
        if (ValidationUtils.hasError(result)) {
            return result;
        }
        return new ZonePolicyResult(ZonePolicyResultType.Success, "");
    }
}
