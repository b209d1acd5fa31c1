/*
 * StatusCode variant whose shared instance holds code 1005 with
 * ColorState.BlackStateWithWitheBackgroundState and prints as Printed. equals matches any
 * PrintedStatus2 by class alone, ignoring code and state, and a constant hashCode keeps equal
 * objects hashing alike.
 */
package mobile.banking.enums;

public final class PrintedStatus2 extends StatusCode {
   public static final PrintedStatus2 INSTANCE = new PrintedStatus2( 1005, ColorState.BlackStateWithWitheBackgroundState);

   public PrintedStatus2(int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrintedStatus2)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1252429215;
   }

   @Override
   public final String toString() {
      return "Printed";
   }
}
