/*
 * Abstract counterpart of StatusCode that is keyed by a final String label instead of an integer
 * code.
 */
package mobile.banking.enums;

public abstract class StringStatusCode extends StateHolder {
   public final String label;

   public StringStatusCode(String label, ColorState state) {
      super(state);
      this.label = label;
   }
}
