/*
 * Continuation for TransferResultHandler.mapError. On resume it saves the result, flags the label
 * and calls mapError with null and itself, so the method carries on from its saved step.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

import mobile.core.model.common.ErrorResponseDomainEntity;

public final class ErrorResponseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Slot for the error response that must outlive the suspension. This class only declares it.
    */
   public ErrorResponseDomainEntity errorResponse;
   public int label;
   public Object result;
   public final app.zaltano.provisioning.TransferResultHandler service;

   public ErrorResponseContinuation(app.zaltano.provisioning.TransferResultHandler service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Top bit marks a resume, and the step bits stay intact: label 2 reads as 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.service.mapError(null, this);
   }
}
