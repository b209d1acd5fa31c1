/*
 * StatusCode variant whose shared instance holds code 1013 with ColorState.DarkGreenState and
 * prints as InitialRegistration. equals matches by class alone, so an instance built with another
 * code or state still equals INSTANCE, and the constant hashCode keeps such objects hashing alike.
 */
package mobile.banking.enums;

public final class InitialRegistrationStatus2 extends StatusCode {
   public static final InitialRegistrationStatus2 INSTANCE = new InitialRegistrationStatus2( 1013, ColorState.DarkGreenState);

   public InitialRegistrationStatus2( int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitialRegistrationStatus2)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 815386416;
   }

   @Override
   public final String toString() {
      return "InitialRegistration";
   }
}
