/*
 * Abstract base that adds a public final integer code on top of StateHolder, which receives the
 * ColorState.
 */
package mobile.banking.enums;

public abstract class StatusCode extends StateHolder {
   public final int code;

   public StatusCode(int code, ColorState state) {
      super(state);
      this.code = code;
   }

}
