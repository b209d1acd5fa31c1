/*
 * StatusCode variant whose shared instance holds code 1012 with ColorState.BrownState and prints
 * as Personalized. equals matches any PersonalizedStatus2 by class alone, ignoring code and state,
 * and hashCode returns one constant, so every instance equals and hashes alike.
 */
package mobile.banking.enums;

public final class PersonalizedStatus2 extends StatusCode {
   public static final PersonalizedStatus2 INSTANCE = new PersonalizedStatus2( 1012, ColorState.BrownState);

   public PersonalizedStatus2( int code, ColorState state) {
      super(code, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PersonalizedStatus2)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -641640931;
   }

   @Override
   public final String toString() {
      return "Personalized";
   }
}
