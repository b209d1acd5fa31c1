/*
 * Resumption object for the card-to-deposit confirm flow. invokeSuspend saves the result, flags
 * the label and re-enters onCardToDepositConfirmed with this continuation so the suspended work
 * resumes.
 */
package app.transfer.cardflow;

import kotlin.coroutines.Continuation;

import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity;

public final class CardToDraroNorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   /**
    * Keeps the CardToDraroNorResponseDomainEntity alive across a suspension. Declared here but not
    * assigned.
    */
   public CardToDraroNorResponseDomainEntity confirmResponse;
   public int label;
   public Object result;
   public final app.zaltano.provisioning.TransferResultHandler service;

   public CardToDraroNorContinuation(app.zaltano.provisioning.TransferResultHandler service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks a resume while the lower bits keep the step, so label 3 turns into
      // 0x80000003.
      this.label |= Integer.MIN_VALUE;
      return this.service.onCardToDepositConfirmed(null, this);
   }
}
