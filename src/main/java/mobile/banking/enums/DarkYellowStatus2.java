/*
 * Shared DarkYellowStatus2 instance with code 8 and ColorState.DarkYellowState, stored through the
 * StatusCode constructor.
 */
package mobile.banking.enums;

public final class DarkYellowStatus2 extends StatusCode {
   public static final DarkYellowStatus2 INSTANCE = new DarkYellowStatus2(8, ColorState.DarkYellowState);

   public DarkYellowStatus2(int code, ColorState state) {
      super(code, state);
   }

}
