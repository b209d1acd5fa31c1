/*
 * Reads the result code from element 1 and the token from element 2, setting success only for
 * exactly "1". The token is taken whatever the code, so a list shorter than three elements throws
 * before success is set.
 */
package app.message;

import java.util.Vector;

public final class StatusResponse2 extends ParsableMessage {
   public String token;

   @Override
   public final void parseList(Vector lines) {
      this.resultCode = ((String)lines.elementAt(1)).toString();
      this.token = ((String)lines.elementAt(2)).toString();
      if (this.resultCode.equals("1")) {
         this.success = true;
      } else {
         this.success = false;
      }
   }

   public StatusResponse2(String input, int flags) {
      super(input, flags);
   }
}
