/*
 * Builds two arrays once, at class initialisation, that turn an enum constant's ordinal into a
 * fixed branch number from 1 to 3. Any ordinal not listed keeps 0.
 */
package app.deposit.transfer3;

import app.transfer.events.TransferDestination;

// Ordinal lookups for when-expressions over TransferDestination and PaymentMethodType.
public abstract class StateSwitchMaps {

    public static final int[] destinationMapping;

    public static final int[] paymentMethodMapping;

    static {
        // Sized by the constant count so every ordinal indexes in range; ToShebaState yields 2
        // wherever it sits in declaration order.
        int[] iArr = new int[TransferDestination.values().length];
        // Each write has its own catch, so a constant missing at run time leaves only its slot at
        // 0.
        try {
            iArr[TransferDestination.ToDepositState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransferDestination.ToShebaState.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransferDestination.ToDigitalState.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        destinationMapping = iArr;
        // Same scheme: PayaState 1, SatnaState 2, PolState 3.
        int[] iArr2 = new int[PaymentMethodType.values().length];
        try {
            iArr2[PaymentMethodType.PayaState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[PaymentMethodType.SatnaState.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[PaymentMethodType.PolState.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        paymentMethodMapping = iArr2;
    }
}
