/*
 * Continuation that resumes TransferResultHandler.networkError. It records the result, tags the
 * label and calls networkError again with itself as the continuation.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

public final class FourthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final app.zaltano.provisioning.TransferResultHandler service;

   public FourthStepContinuation(app.zaltano.provisioning.TransferResultHandler service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE marks the resume and leaves the step number in the low bits
      // untouched.
      this.label |= Integer.MIN_VALUE;
      return this.service.networkError(this);
   }
}
