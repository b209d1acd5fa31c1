/*
 * StringStatusCode variant whose shared instance holds label "G" with ColorState.OrangeState and
 * prints as Settlement. equals matches any SettlementStatus by class alone, ignoring label and
 * state, and hashCode returns one constant for every instance.
 */
package mobile.banking.enums;

public final class SettlementStatus extends StringStatusCode {
   public static final SettlementStatus INSTANCE = new SettlementStatus("G", ColorState.OrangeState);

   public SettlementStatus(String label, ColorState state) {
      super(label, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettlementStatus)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1443685512;
   }

   @Override
   public final String toString() {
      return "Settlement";
   }
}
