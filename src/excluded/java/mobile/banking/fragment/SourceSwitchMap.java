package mobile.banking.fragment;

// Ordinal lookup table for switches over SourceType.
public abstract class SourceSwitchMap {
  public static final int[] $SwitchMap$mobile$banking$enums$SourceType;

  static {
    // Case numbers 1 to 4 follow the order written here, not the enum ordinals. Unlisted constants
    // map to 0.
    int[] switchMap = new int[mobile.banking.enums.SourceType.values().length];
    try {
      switchMap[mobile.banking.enums.SourceType.Source2.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[mobile.banking.enums.SourceType.Source1.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[mobile.banking.enums.SourceType.Source3.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[mobile.banking.enums.SourceType.Other.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$mobile$banking$enums$SourceType = switchMap;
  }
}
