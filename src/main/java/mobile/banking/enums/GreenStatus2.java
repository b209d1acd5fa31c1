/*
 * Shared GreenStatus2 instance with code 3 and ColorState.GreenState, stored through the
 * StatusCode constructor.
 */
package mobile.banking.enums;

public final class GreenStatus2 extends StatusCode {
   public static final GreenStatus2 INSTANCE = new GreenStatus2(3, ColorState.GreenState);

   public GreenStatus2(int code, ColorState state) {
      super(code, state);
   }

}
