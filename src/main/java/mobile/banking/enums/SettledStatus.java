/*
 * StringStatusCode variant whose shared instance holds label "S" with ColorState.DarkGreenState
 * and prints as Settled. equals matches any SettledStatus by class alone, ignoring label and
 * state, and the constant hashCode keeps equal objects hashing alike.
 */
package mobile.banking.enums;

public final class SettledStatus extends StringStatusCode {
   public static final SettledStatus INSTANCE = new SettledStatus("S",ColorState.DarkGreenState);

   public SettledStatus(String label, ColorState state) {
      super(label, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SettledStatus)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -438660742;
   }

   @Override
   public final String toString() {
      return "Settled";
   }
}
