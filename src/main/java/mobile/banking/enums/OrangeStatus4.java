/*
 * Shared OrangeStatus4 instance with code 4 and ColorState.OrangeState, stored through StatusCode.
 */
package mobile.banking.enums;

public final class OrangeStatus4 extends StatusCode {
   public static final OrangeStatus4 INSTANCE = new OrangeStatus4( 4, ColorState.OrangeState);

   public OrangeStatus4(int code, ColorState state) {
      super(code, state);
   }

}
