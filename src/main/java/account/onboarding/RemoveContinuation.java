/*
 * Resumes a suspended TelroNixRepository.fetchRegisterInquiry call: invokeSuspend records the
 * finished step's outcome in result and calls the method again with this continuation.
 */
package account.onboarding;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TelroNixRepository repository;

    public RemoveContinuation(TelroNixRepository telroNixRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = telroNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The method takes only the continuation, so the call's whole progress travels through
        // result and label.
        return this.repository.fetchRegisterInquiry(this);
    }
}
