/*
 * Stateless error event for a failed satchel deposit-to-Paya inquiry. It gives a Persian message
 * and a detail key and is always recoverable. Instances compare equal by class, and INSTANCE is
 * the shared copy.
 */
package app.transfer.events;

public final class SatchelDepositToPayaTransferInquiryEvent extends TransferInquiryEvent {
   public static final SatchelDepositToPayaTransferInquiryEvent INSTANCE = new SatchelDepositToPayaTransferInquiryEvent();

   @Override
   public final String getMessage() {
      // Persian text reporting the failed satchel Paya transfer service call.
      return "خطا در فراخوانی سرویس انتقال وجه کارتابلی پایا";
   }

   @Override
   public final String getDetail() {
      // Unlike the non-satchel events, this detail key begins with an upper-case letter; it is
      // returned exactly as written.
      return "SatchelDepositToPayaTransferInquiryEvent";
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
      } else if (other instanceof SatchelDepositToPayaTransferInquiryEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // The constant hash matches the class-only equality.
      return -1762623434;
   }

   @Override
   public final String toString() {
      return "SatchelDepositToPayaTransferInquiryEvent";
   }
}
