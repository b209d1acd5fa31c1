/*
 * Resumes the owner's deriveRValue: invokeSuspend saves the resumed value in result and calls
 * deriveRValue(null, this), handing over this object with its public label and result.
 */
package app.wallet.otp;

/**
 * Continuation state of the suspending {@code deriveRValue} call.
 */
public final class DerivePContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final WalletOtpRemoteSource owner;

    public DerivePContinuation(WalletOtpRemoteSource owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed into label without touching the low bits; for example, label 3
        // becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deriveRValue(null, this);
    }
}
