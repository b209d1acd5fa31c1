/*
 * Builds a table indexed by PartyType ordinal: Issuer gives 1, Guarantor 2, and CurrentOwner,
 * PreviousOwner or Unknown read 0.
 */
package mobile.banking.enums;

public abstract class PartyTypeSwitchMap {

    public static final int[] $SwitchMap$mobile$banking$enums$PartyType;

    static {
        int[] iArr = new int[PartyType.values().length];
        // A constant absent at run time is skipped, leaving its slot at 0.
        try {
            iArr[PartyType.Issuer.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            iArr[PartyType.Guarantor.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$mobile$banking$enums$PartyType = iArr;
    }
}
