/*
 * Shared DarkRedStatus3 instance with code 4 and ColorState.DarkRedState, passed up to StatusCode.
 */
package mobile.banking.enums;

public final class DarkRedStatus3 extends StatusCode {
   public static final DarkRedStatus3 INSTANCE = new DarkRedStatus3(4,ColorState.DarkRedState);

   public DarkRedStatus3(int code, ColorState state) {
      super(code, state);
   }

}
