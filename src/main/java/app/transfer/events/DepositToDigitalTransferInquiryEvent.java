/*
 * Stateless error event for a failed deposit-to-digital transfer inquiry call. It gives a fixed
 * Persian user message and a camel-case detail key, and it reports itself as recoverable. Every
 * instance of the class compares equal, and INSTANCE is the shared one.
 */
package app.transfer.events;

public final class DepositToDigitalTransferInquiryEvent extends TransferInquiryEvent {
   public static final DepositToDigitalTransferInquiryEvent INSTANCE = new DepositToDigitalTransferInquiryEvent();

   @Override
   public final String getMessage() {
      // Persian text stating that the deposit-to-digital transfer service call failed. It is
      // returned unchanged on every call.
      return "خطا در فراخوانی سرویس انتقال وجه سپرده به دیجیتال";
   }

   @Override
   public final String getDetail() {
      return "depositToDigitalTransferInquiryEvent";
   }

   @Override
   public final boolean isRecoverable() {
      // Constant, so this event is always reported as recoverable.
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof DepositToDigitalTransferInquiryEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A fixed constant keeps hashCode consistent with equals, which treats all instances alike.
      return -2019336619;
   }

   @Override
   public final String toString() {
      return "DepositToDigitalTransferInquiryEvent";
   }
}
