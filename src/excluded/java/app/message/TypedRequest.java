package app.message;

public final class TypedRequest extends LabelRequest {
   /**
    * Type 1 maps to command 29, type 2 to 30, anything else to 19.
    */
   public TypedRequest(int type) {
      super(1);
      switch (type) {
         case 1:
            this.commandId = 29;
            break;
         case 2:
            this.commandId = 30;
            break;
         default:
            this.commandId = 19;
      }
   }
}
