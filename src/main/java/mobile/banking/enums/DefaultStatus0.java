/*
 * Shared DefaultStatus0 instance with code 0 and ColorState.Default; DefaultStatusZero carries the
 * same pair.
 */
package mobile.banking.enums;

public final class DefaultStatus0 extends StatusCode {
   public static final DefaultStatus0 INSTANCE = new DefaultStatus0( 0,ColorState.Default);

   public DefaultStatus0(int code, ColorState state) {
      super(code, state);
   }

}
