/*
 * Holds one shared BlueStatus2 instance with code 1 and ColorState.BlueState, passed up through
 * StatusCode.
 */
package mobile.banking.enums;

public final class BlueStatus2 extends StatusCode {
   public static final BlueStatus2 INSTANCE = new BlueStatus2(1, ColorState.BlueState);

   public BlueStatus2( int code, ColorState state) {
      super(code, state);
   }

}
