/*
 * Parses an authentication reply from a split element list. Element 1 is the result code, and only
 * exactly "1" sets success and fills reference (element 2) and status (element 3). Any other code
 * sets success to false.
 */
package app.message;

import java.util.Vector;

public final class AuthResponse extends ParsableMessage {
   public String reference;
   public String status;

   @Override
   public final void parseList(Vector parts) {
      try {
         this.resultCode = ((String)parts.elementAt(1)).toString();
         if (this.resultCode.equals("1")) {
            this.success = true;
            this.reference = ((String)parts.elementAt(2)).toString();
            // On success, elements 4 to 8 must also exist. If one is missing, the exception is
            // caught below and swallowed, so success, reference and status keep the values already
            // assigned.
            this.status = ((String)parts.elementAt(3)).toString();
            ((String)parts.elementAt(4)).toString();
            ((String)parts.elementAt(5)).toString();
            ((String)parts.elementAt(6)).toString();
            ((String)parts.elementAt(7)).toString();
            ((String)parts.elementAt(8)).toString();
            return;
         }

         this.success = false;
      } catch (Exception e) {
         e.getMessage();
      }
   }

   public AuthResponse(String input, int flags) {
      super(input, flags);
   }
}
