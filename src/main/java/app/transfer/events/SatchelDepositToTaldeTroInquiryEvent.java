/*
 * Stateless error event for a failed satchel deposit-to-TaldeTro inquiry. It gives a Persian
 * message and a detail key and is always recoverable. Every instance is equal, and INSTANCE is the
 * shared copy.
 */
package app.transfer.events;

public final class SatchelDepositToTaldeTroInquiryEvent extends TransferInquiryEvent {
   public static final SatchelDepositToTaldeTroInquiryEvent INSTANCE = new SatchelDepositToTaldeTroInquiryEvent();

   @Override
   public final String getMessage() {
      // Persian message naming the failed satchel deposit-to-deposit transfer service call.
      return "خطا در فراخوانی سرویس انتقال وجه کارتابلی سپرده به سپرده";
   }

   @Override
   public final String getDetail() {
      return "SatchelDepositToTaldeTroInquiryEvent";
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
      } else if (other instanceof SatchelDepositToTaldeTroInquiryEvent) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A fixed hash agrees with equals, where all instances match.
      return -1733568835;
   }

   @Override
   public final String toString() {
      return "SatchelDepositToTaldeTroInquiryEvent";
   }
}
