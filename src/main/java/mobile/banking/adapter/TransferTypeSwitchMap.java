/*
 * Builds a table that maps each listed ServiceType to a fixed case number from 1 to 11, indexed by
 * ordinal, for switches over ServiceType. The static initializer fills the table once when the
 * class loads.
 */
package mobile.banking.adapter;

import mobile.banking.enums.ServiceType;

public abstract class TransferTypeSwitchMap {
    /**
     * Sized to the current enum, so every ordinal is a valid index. Constants not listed below
     * keep the default 0.
     */
    public static final int[] $SwitchMap$mobile$banking$enums$ServiceType = new int[ServiceType.values().length];

    static {
        // Each slot is set in its own try, so a constant missing from the enum at runtime raises
        // NoSuchFieldError and skips only that entry. For example, Charge maps to 8.
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Cheque.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Loan.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.EasyTransfer.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.CardToCard.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Transfer.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Bill.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Invoice.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Charge.ordinal()] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.CardOTP.ordinal()] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.Merging.ordinal()] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$mobile$banking$enums$ServiceType[ServiceType.LansaNexReceivers.ordinal()] = 11;
        } catch (NoSuchFieldError unused) {
        }
    }
}
