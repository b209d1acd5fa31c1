/*
 * Adds pan, track and amount to BaseRequest2's body. Mode 1 sets message type 35, and any other
 * mode sets 22.
 */
package app.message;

public final class OptionalFieldRequest extends BaseRequest2 {
   public String pan;
   public String track;
   public String amount;
   public final int mode;

   public OptionalFieldRequest(int mode) {
      this.mode = mode;
      // Type and body switch on different modes. Mode 2 gets type 22, like mode 0, but the body
      // with the trailing '#'.
      switch (mode) {
         case 1:
            this.type = 35;
            break;
         default:
            this.type = 22;
      }
   }

   @Override
   public final String getBody() {
      String body;
      // Modes differ only in a trailing '#'. Mode 0 ends "#pan#track#amount", while mode 1 or any
      // other ends "#pan#track#amount#".
      switch (this.mode) {
         case 0:
            body = super.getBody()
               + "#"
               + this.pan
               + "#"
               + this.track
               + "#"
               + this.amount;
            break;
         default:
            body = super.getBody()
               + "#"
               + this.pan
               + "#"
               + this.track
               + "#"
               + this.amount
               + "#";
            break;
      }

      return body;
   }
}
