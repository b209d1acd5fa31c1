/*
 * Sends one code as "#code" under type code 67$. BaseFieldRequest.requiresSignature returns false
 * for this class.
 */
package app.message;

public final class CodeRequest2 extends BaseFieldRequest {
   public String code;

   @Override
   public final String getTypeCode() {
      return "67$";
   }

   @Override
   public final String getBody() {
      return "#" + this.code;
   }
}
