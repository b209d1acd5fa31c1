/*
 * Builds two lookup tables that turn enum ordinals into case numbers. In the first,
 * ToDepositState, ToShebaState and ToDigitalState become 1, 2 and 3. In the second, PayaState,
 * SatnaState and PolState become 1, 2 and 3. Every other ordinal stays 0.
 */
package deposit.transfer.inquiry;

import app.deposit.transfer3.PaymentMethodType;
import app.transfer.events.TransferDestination;

public abstract class TaldeTroStateMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[TransferDestination.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0 and class setup still succeeds.
        try {
            iArr[TransferDestination.ToDepositState.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TransferDestination.ToShebaState.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TransferDestination.ToDigitalState.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
        int[] iArr2 = new int[PaymentMethodType.values().length];
        try {
            iArr2[PaymentMethodType.PayaState.ordinal()] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr2[PaymentMethodType.SatnaState.ordinal()] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[PaymentMethodType.PolState.ordinal()] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
