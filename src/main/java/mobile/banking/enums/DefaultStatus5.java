/*
 * Shared DefaultStatus5 instance pairing code 5 with ColorState.Default through the StatusCode
 * constructor.
 */
package mobile.banking.enums;

public final class DefaultStatus5 extends StatusCode {
   public static final DefaultStatus5 INSTANCE = new DefaultStatus5( 5, ColorState.Default);

   public DefaultStatus5(int code, ColorState state) {
      super(code, state);
   }

}
