/*
 * StatusCode variant whose shared instance holds code 1003 with ColorState.DarkRedState and prints
 * as Incompetence. equals matches any IncompetenceStatus2 by class alone, ignoring code and state,
 * and hashCode returns one constant, so equal objects hash alike.
 */
package mobile.banking.enums;

public final class IncompetenceStatus2 extends StatusCode {
   public static final IncompetenceStatus2 INSTANCE = new IncompetenceStatus2(1003, ColorState.DarkRedState);

   public IncompetenceStatus2(int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IncompetenceStatus2)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -539166469;
   }

   @Override
   public final String toString() {
      return "Incompetence";
   }
}
