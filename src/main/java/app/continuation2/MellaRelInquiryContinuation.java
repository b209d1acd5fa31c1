package app.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.transfer2.TransferRepository;

// Continuation of the suspending card-to-IBAN inquiry call; the sign bit of label marks a resumed call.
public final class MellaRelInquiryContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final TransferRepository owner;

	public MellaRelInquiryContinuation(final TransferRepository owner, final ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		result = value;
		// The sign bit marks the call as resumed so the repository continues from its saved step.
		label |= Integer.MIN_VALUE;
		// Null arguments are passed because a resumed call takes its state from this continuation.
		return owner.mellaRelInquiry(null, null, this);
	}
}
