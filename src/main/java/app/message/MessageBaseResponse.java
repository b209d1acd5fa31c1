/*
 * Typed response whose parseBody keeps element 3 as message. MessageResponse builds on it.
 */
package app.message;

import java.util.Vector;

public class MessageBaseResponse extends TypedResponse {
   public String message;

   @Override
   public void parseBody(Vector items) {
      this.message = ((String)items.elementAt(3)).toString();
   }

   public MessageBaseResponse(String input) {
      super(input);
   }
}
