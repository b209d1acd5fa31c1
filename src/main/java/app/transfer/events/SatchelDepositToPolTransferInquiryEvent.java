/*
 * Stateless error event for a failed satchel deposit-to-Pol inquiry. It gives a Persian message
 * and a detail key and is always recoverable. All instances are equal, and INSTANCE is the shared
 * one.
 */
package app.transfer.events;

public final class SatchelDepositToPolTransferInquiryEvent extends TransferInquiryEvent {
   public static final SatchelDepositToPolTransferInquiryEvent INSTANCE = new SatchelDepositToPolTransferInquiryEvent();

   @Override
   public final String getMessage() {
      // Persian message naming the failed satchel Pol transfer service call.
      return "خطا در فراخوانی سرویس انتقال وجه کارتابلی پل";
   }

   @Override
   public final String getDetail() {
      return "SatchelDepositToPolTransferInquiryEvent";
   }

   @Override
   public final boolean isRecoverable() {
      return true;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof SatchelDepositToPolTransferInquiryEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A fixed hash stays consistent with equals across all instances.
      return 855055724;
   }

   @Override
   public final String toString() {
      return "SatchelDepositToPolTransferInquiryEvent";
   }
}
