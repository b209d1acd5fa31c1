/*
 * StatusCode variant whose shared instance holds code 4 with ColorState.RuddyBrownState and prints
 * as CheckingByBank. Code 4 also appears in DarkRedStatus3 and OrangeStatus4, but equals here
 * matches only by this class and ignores the code, with a constant hashCode.
 */
package mobile.banking.enums;

public final class CheckingByBankStatus extends StatusCode {
   public static final CheckingByBankStatus INSTANCE = new CheckingByBankStatus( 4,ColorState.RuddyBrownState);

   public CheckingByBankStatus(int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckingByBankStatus)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1417853114;
   }

   @Override
   public final String toString() {
      return "CheckingByBank";
   }
}
