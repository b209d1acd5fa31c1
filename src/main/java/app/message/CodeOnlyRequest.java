/*
 * Sends one code as "#code" under type code 63$, with BaseFieldRequest's footer. requiresSignature
 * is overridden to return false.
 */
package app.message;

public final class CodeOnlyRequest extends BaseFieldRequest {
   public String code;

   @Override
   public final String getTypeCode() {
      return "63$";
   }

   @Override
   public final String getBody() {
      return "#" + this.code;
   }

   @Override
   public final boolean requiresSignature() {
      return false;
   }
}
