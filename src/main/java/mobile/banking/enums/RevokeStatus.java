/*
 * StringStatusCode variant whose shared instance holds label "R" with ColorState.Default. toString
 * returns "REVOKE", not the label. equals matches any RevokeStatus by class alone, ignoring label
 * and state, and the constant hashCode keeps equal objects hashing alike.
 */
package mobile.banking.enums;

public final class RevokeStatus extends StringStatusCode {
   public static final RevokeStatus INSTANCE = new RevokeStatus("R", ColorState.Default);

   public RevokeStatus(String label, ColorState state) {
      super(label, state);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RevokeStatus)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -350357179;
   }

   @Override
   public final String toString() {
      return "REVOKE";
   }
}
