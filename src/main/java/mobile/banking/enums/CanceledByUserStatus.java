/*
 * StatusCode variant whose shared instance holds code 2 with ColorState.BronzeState and prints as
 * CanceledRequestByUser. equals matches any CanceledByUserStatus by class alone, ignoring code and
 * state, and hashCode returns one constant, so every instance equals and hashes alike.
 */
package mobile.banking.enums;

public final class CanceledByUserStatus extends StatusCode {
   public static final CanceledByUserStatus INSTANCE = new CanceledByUserStatus(2, ColorState.BronzeState);

   public CanceledByUserStatus(int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CanceledByUserStatus)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1367512171;
   }

   @Override
   public final String toString() {
      return "CanceledRequestByUser";
   }
}
