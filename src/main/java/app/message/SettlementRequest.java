/*
 * Request under type code 111$ with message type 63. Its body places ExtendedMultiFieldRequest's
 * fields between fixed empty slots.
 */
package app.message;

public final class SettlementRequest extends ExtendedMultiFieldRequest {
   public SettlementRequest() {
      this.type = 63;
   }

   @Override
   public final String getTypeCode() {
      return "111$";
   }

   /**
    * Empty slots follow code (one) and extraValue (three). For example, every field "x" gives
    * "#x##x####x#x#x#x#", whose positions the receiver relies on.
    */
   @Override
   public final String getBody() {
      // building fields with '#' separators
      return "#"
         + this.code
         + "#"
         + "#"
         + this.extraValue
         + "#"
         + "#"
         + "#"
         + "#"
         + this.title
         + "#"
         + this.extra
         + "#"
         + this.reference
         + "#"
         + this.subject
         + "#";
   }
}
