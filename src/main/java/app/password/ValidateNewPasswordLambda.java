/*
 * Checks a new-password form and returns the first failing ZonePolicyResult, or a Success result
 * when every check passes. The new password goes through the not-empty ASCII validator first, then
 * the minimum and maximum lengths from the pre-login config. The repeated password then goes
 * through the same validator and the maximum. Last, the two passwords must match exactly. The body
 * never suspends, so invokeSuspend returns its result at once.
 */
package app.password;

import java.util.Arrays;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.account.login.zone.abstraction.NotEmptyAsciiStringValidation;

import mobile.banking.domain.common.zone.ZonePolicyResultType;
import mobile.banking.domain.common.zone.ZonePolicyResult;

import presentation.simcard.ValidationUtils;

import validation.rules.AsciiStringValidators;

import conversion.AlertCacheStore;

import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ConfigCache;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.core.model.account.register.setpassword.QuateRiaRequestDomainEntity;


import kotlin.Unit;

public final class ValidateNewPasswordLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * $holder supplies the set of validators and $event supplies the request that carries both
     * passwords; create copies both fields into each new instance.
     */
    public final AlertCacheStore $holder;
    public final QuateRiaStateEvent $event;

    public ValidateNewPasswordLambda(AlertCacheStore holder, QuateRiaStateEvent request, Continuation continuation) {
        super(1, continuation);
        this.$holder = holder;
        this.$event = request;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ValidateNewPasswordLambda(this.$holder, this.$event, continuation);
    }

    /**
     * Each call builds a fresh instance through create, bound to the given continuation, and then
     * runs the body with Unit as its resume value.
     */
    @Override
    public final Object invoke(Object obj) {
        return ((ValidateNewPasswordLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any validation runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast throws ClassCastException if the holder's validator is of another type.
        AsciiStringValidators validators = (AsciiStringValidators) this.$holder.getValidator();
        QuateRiaRequestDomainEntity request = this.$event.getQuateRiaRequest();
        NotEmptyAsciiStringValidation fieldValidator = validators.getNotEmptyAsciiStringValidation();
        String repeatPassword = request.getConfirmNewPassword();
        String newPassword = request.getNewPassword();
        ConfigCache configCompanion = ConfigCache.INSTANCE;
        // Length limits fall back to 8 and 22 when no pre-login config is available.
        PreLoginConfigResponse response = configCompanion.getPreLoginConfig();
        Integer minimumLengthCharactersAllowedToChangePassword;
        int minLength;
        if (response != null
                && (minimumLengthCharactersAllowedToChangePassword = response.getMinimumLengthCharactersAllowedToChangePassword())
                != null) {
            minLength = minimumLengthCharactersAllowedToChangePassword;
        } else {
            minLength = 8;
        }
        // The config is read a second time for the maximum, so each bound falls back on its own. A
        // config with a minimum of 6 and no maximum gives an allowed range of 6 to 22.
        PreLoginConfigResponse configResponse = configCompanion.getPreLoginConfig();
        Integer maximumLengthCharactersAllowedToChangePassword;
        int maxLength;
        if (configResponse != null
                && (maximumLengthCharactersAllowedToChangePassword = configResponse.getMaximumLengthCharactersAllowedToChangePassword())
                != null) {
            maxLength = maximumLengthCharactersAllowedToChangePassword;
        } else {
            maxLength = 22;
        }
        // A failure from the field validator is returned as it stands, before any length check.
        ZonePolicyResult newPasswordResult = fieldValidator.validate(newPassword, "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f");
        if (ValidationUtils.hasError(newPasswordResult)) {
            return newPasswordResult;
        }
        // A null password counts as length 0 here, so it fails the minimum whenever minLength is
        // above 0.
        int newPasswordLength = newPassword != null ? newPassword.length() : 0;
        ZonePolicyResultType errorType = ZonePolicyResultType.Error;
        // Example: with minLength 8, a 7-character password returns an Error whose message is
        // formatted with 8. A 23-character password passes this check and is stopped by the
        // maximum check when maxLength is 22.
        if (newPasswordLength < minLength) {
            return new ZonePolicyResult(errorType,
                    String.format("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06a9\u0645\u062a\u0631 \u0627\u0632 %s \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.",
                    Arrays.copyOf(new Object[]{Integer.valueOf(minLength)}, 1)));
        }
        if ((newPassword != null ? newPassword.length() : 0) > maxLength) {
            return new ZonePolicyResult(errorType,
                    String.format("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 %s \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.",
                    Arrays.copyOf(new Object[]{Integer.valueOf(maxLength)}, 1)));
        }
        // The repeated password has no minimum check of its own. The equality test below rejects
        // it unless it equals a new password that already met the minimum.
        ZonePolicyResult repeatPasswordResult = fieldValidator.validate(repeatPassword,
                "\u062a\u06a9\u0631\u0627\u0631 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f");
        if (ValidationUtils.hasError(repeatPasswordResult)) {
            return repeatPasswordResult;
        }
        if ((repeatPassword != null ? repeatPassword.length() : 0) > maxLength) {
            return new ZonePolicyResult(errorType,
                    String.format("\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062c\u062f\u06cc\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 %s \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0628\u0627\u0634\u062f.",
                    Arrays.copyOf(new Object[]{Integer.valueOf(maxLength)}, 1)));
        }
        // The comparison is case-sensitive, and two nulls count as equal; any difference in case
        // or content gives an Error.
        if (!kotlin.text.StringsKt.equals(newPassword, repeatPassword, false)) {
            return new ZonePolicyResult(errorType,
                    "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a.");
        }
        // Reached only when every check above has passed.
        return new ZonePolicyResult(ZonePolicyResultType.Success,
                "\u0645\u0642\u0627\u062f\u06cc\u0631 \u0648\u0631\u0648\u062f\u06cc \u0635\u0641\u062d\u0647 \u062a\u063a\u06cc\u06cc\u0631 \u0627\u062c\u0628\u0627\u0631\u06cc \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0635\u062d\u06cc\u062d \u0627\u0633\u062a");
    }
}
