/*
 * Holds a shared BlueCodeOneStatus instance that pairs code 1 with ColorState.BlueState through
 * the StatusCode constructor.
 */
package mobile.banking.enums;

public final class BlueCodeOneStatus extends StatusCode {
   public static final BlueCodeOneStatus INSTANCE = new BlueCodeOneStatus( 1, ColorState.BlueState);

   public BlueCodeOneStatus(int code, ColorState state) {
      super(code, state);
   }

}
