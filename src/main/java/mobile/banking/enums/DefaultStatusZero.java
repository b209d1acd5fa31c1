/*
 * Shared DefaultStatusZero instance with code 0 and ColorState.Default, the same values that
 * DefaultStatus0 holds.
 */
package mobile.banking.enums;

public final class DefaultStatusZero extends StatusCode {
   public static final DefaultStatusZero INSTANCE = new DefaultStatusZero(0, ColorState.Default);

   public DefaultStatusZero( int code, ColorState state) {
      super(code, state);
   }

}
