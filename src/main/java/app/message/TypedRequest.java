/*
 * Passes 1 to LabelRequest, then overwrites the message type from its argument: 1 gives 29, 2
 * gives 30, and anything else gives 19.
 */
package app.message;

public final class TypedRequest extends LabelRequest {
   public TypedRequest(int type) {
      super(1);
      switch (type) {
         case 1:
            this.type = 29;
            break;
         case 2:
            this.type = 30;
            break;
         default:
            this.type = 19;
      }
   }
}
