/*
 * Shared NaveBlueStatus2 instance with code 6 and ColorState.NaveBlueState, passed up through
 * StatusCode.
 */
package mobile.banking.enums;

public final class NaveBlueStatus2 extends StatusCode {
   public static final NaveBlueStatus2 INSTANCE = new NaveBlueStatus2( 6, ColorState.NaveBlueState);

   public NaveBlueStatus2(int code, ColorState state) {
      super(code, state);
   }

}
