/*
 * StatusCode variant whose shared instance holds code 1 with ColorState.MossGreenState and prints
 * as RegisteredByUser. Code 1 is also used by BlueCodeOneStatus and BlueStatus2, but equals
 * matches only this class, whatever the code, and hashCode is constant.
 */
package mobile.banking.enums;

public final class RegisteredByUserStatus extends StatusCode {
    public static final RegisteredByUserStatus INSTANCE = new RegisteredByUserStatus(1, ColorState.MossGreenState);

    public RegisteredByUserStatus(int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RegisteredByUserStatus)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 224975281;
   }

   @Override
   public final String toString() {
      return "RegisteredByUser";
   }
}
