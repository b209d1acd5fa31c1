/*
 * Keeps element 3 as otp only when the inherited result equals "1". Otherwise otp is left
 * unchanged, and a null result would make equals throw.
 */
package app.message;

import java.util.Vector;

public final class OtpResponse extends TypedResponse {
   public String otp;

   @Override
   public final void parseBody(Vector data) {
      if (this.result.equals("1")) {
         this.otp = ((String)data.elementAt(3)).toString();
      }
   }

   public OtpResponse(String input) {
      super(input);
   }
}
