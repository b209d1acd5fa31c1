/*
 * Gives RequestType.Guarantee case number 1 in an ordinal-indexed table; every other constant maps
 * to 0.
 */
package mobile.banking.fragment;

// Ordinal lookup table for switches over RequestType.
public abstract class GuaranteeSwitchMap {
  public static final int[] $SwitchMap$mobile$banking$enums$RequestType;

  static {
    int[] switchMap = new int[mobile.banking.enums.RequestType.values().length];
    try {
      switchMap[mobile.banking.enums.RequestType.Guarantee.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    // The table is filled in a local array and assigned to the final field only once complete.
    $SwitchMap$mobile$banking$enums$RequestType = switchMap;
  }
}
