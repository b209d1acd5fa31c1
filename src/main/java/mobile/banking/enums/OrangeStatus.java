/*
 * Shared OrangeStatus instance with code 7 and ColorState.OrangeState; OrangeStatus4 uses the same
 * state with code 4.
 */
package mobile.banking.enums;

public final class OrangeStatus extends StatusCode {
   public static final OrangeStatus INSTANCE = new OrangeStatus( 7, ColorState.OrangeState);

   public OrangeStatus(int code, ColorState state) {
      super( code, state);
   }

}
