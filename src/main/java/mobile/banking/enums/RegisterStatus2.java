/*
 * StatusCode variant whose shared instance holds code 1000 with ColorState.LightBlueState and
 * prints as Register. equals matches any RegisterStatus2 by class alone, ignoring code and state,
 * and hashCode returns one constant for every instance.
 */
package mobile.banking.enums;

public final class RegisterStatus2 extends StatusCode {
   public static final RegisterStatus2 INSTANCE = new RegisterStatus2(1000, ColorState.LightBlueState);

   public RegisterStatus2(int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegisterStatus2)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 646716272;
   }

   @Override
   public final String toString() {
      return "Register";
   }
}
