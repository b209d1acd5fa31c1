/*
 * Builds an ordinal-indexed table giving Source2, Source1, Source3 and Other the case numbers 1 to
 * 4 in that order. For example, Source1's slot holds 2, and unlisted constants hold 0.
 */
package mobile.banking.fragment;

// Ordinal lookup table for switches over Source.
public abstract class SourceSwitchMap {
  public static final int[] $SwitchMap$mobile$banking$enums$SourceType;

  static {
    int[] switchMap = new int[mobile.banking.enums.Source.values().length];
    try {
      // A constant absent at run time throws NoSuchFieldError, which is caught so only its entry
      // is skipped.
      switchMap[mobile.banking.enums.Source.Source2.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[mobile.banking.enums.Source.Source1.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[mobile.banking.enums.Source.Source3.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[mobile.banking.enums.Source.Other.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$mobile$banking$enums$SourceType = switchMap;
  }
}
