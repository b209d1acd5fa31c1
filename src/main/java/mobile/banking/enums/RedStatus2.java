/*
 * Shared RedStatus2 instance with code 2 and ColorState.RedState, passed up through StatusCode.
 */
package mobile.banking.enums;

public final class RedStatus2 extends StatusCode {
   public static final RedStatus2 INSTANCE = new RedStatus2( 2, ColorState.RedState);

   public RedStatus2( int code,ColorState state) {
      super(code, state);
   }

}
