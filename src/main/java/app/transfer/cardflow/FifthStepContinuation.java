/*
 * Continuation that resumes TransferResultHandler.mapError. It keeps the incoming result, flags
 * the label and passes null with itself back into that method.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

public final class FifthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final app.zaltano.provisioning.TransferResultHandler service;

   public FifthStepContinuation(app.zaltano.provisioning.TransferResultHandler service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the high bit so the re-entered method sees a resume. The step stored in the lower
      // bits is unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.service.mapError(null, this);
   }
}
