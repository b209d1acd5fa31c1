/*
 * Fills two lookup tables when the class loads. They map the ordinals of PaymentMethodType and
 * TransferDestination to small case numbers. A slot left at 0 marks a constant that has no case.
 * Each store sits in its own try, so a constant missing at run time only leaves its slot at 0
 * instead of failing the whole class.
 */
package deposit.transfer.inquiry;

import app.deposit.transfer3.PaymentMethodType;
import app.transfer.events.TransferDestination;

public abstract class StateSwitchMaps {
    public static final int[] $SwitchMap$app$deposit$transfer3$PaymentMethodType;
    public static final int[] $SwitchMap$app$transfer$events$TransferDestination;

    static {
        // Sized from the current values(), so every ordinal has a slot; for example, PolState maps
        // to 3 whatever its ordinal is.
        int[] paymentMethodTypes = new int[PaymentMethodType.values().length];
        try {
            paymentMethodTypes[PaymentMethodType.PayaState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[PaymentMethodType.SatnaState.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentMethodTypes[PaymentMethodType.PolState.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$deposit$transfer3$PaymentMethodType = paymentMethodTypes;
        int[] destinations = new int[TransferDestination.values().length];
        try {
            destinations[TransferDestination.ToDigitalState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[TransferDestination.ToShebaState.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            destinations[TransferDestination.ToDepositState.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transfer$events$TransferDestination = destinations;
    }
}
