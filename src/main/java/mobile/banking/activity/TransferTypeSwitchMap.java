/*
 * Builds two ordinal lookup tables for switch statements, one for ServiceType and one for Source.
 * Each listed constant gets a case number counting up from 1 in the order written, for example
 * Cheque 1, Transfer 10 and LansaNexReceivers 11. Unlisted constants, and any that are missing at
 * run time, keep 0.
 */
package mobile.banking.activity;

import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;

public abstract class TransferTypeSwitchMap {
    /**
     * Indexed by ServiceType.ordinal(). Values 1 to 11 select a case, and 0 means no case.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$ServiceType;
    /**
     * Indexed by Source.ordinal() despite the field's name.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$SourceType;

    static {
        // Sized by the enum's constant count at run time, so every ordinal stays in bounds.
        int[] iArr = new int[ServiceType.values().length];
        $SwitchMap$mobile$banking$enums$ServiceType = iArr;
        // Each assignment has its own try block, so a constant missing from the enum drops only
        // its own entry and the others are still filled.
        try {
            iArr[ServiceType.Cheque.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Merging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.EasyTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Bill.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.CardOTP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.CardToCard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Loan.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Charge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Invoice.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Transfer.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.LansaNexReceivers.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        // Same mapping scheme for Source: Source1 maps to 1 and Source2 to 2.
        int[] iArr2 = new int[Source.values().length];
        $SwitchMap$mobile$banking$enums$SourceType = iArr2;
        try {
            iArr2[Source.Source1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$mobile$banking$enums$SourceType[Source.Source2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
