/*
 * The mode picks message type 50 (mode 1) or 44 (any other). Mode 1 sends #mainField#fieldOne in
 * place of FourFieldRequest2's body.
 */
package app.message;

public final class ModeRequest3 extends FourFieldRequest2 {
   public final int mode;
   /** First field of the mode-1 body: the source card number (CardTransferActivity's IBAN transfer). */
   public String mainField;

   public ModeRequest3(int mode) {
      super(0);
      this.mode = mode;
      switch (mode) {
         case 1:
            this.type = 50;
            break;
         default:
            this.type = 44;
      }
   }

   @Override
   public String getBody() {
      String body;
      switch (this.mode) {
         case 1:
            body = "#" + this.mainField + "#" + this.fieldOne;
            break;
         default:
            // Every mode except 1 uses the inherited body unchanged.
            body = super.getBody();
      }

      return body;
   }
}
