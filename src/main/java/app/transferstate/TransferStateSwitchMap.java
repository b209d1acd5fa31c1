/*
 * Builds a table from each CardTransferMainDestinationState ordinal to a small case number:
 * ToShebaState 1, ToDepositState 2, ToCardState 3, and 0 for any other constant.
 */
package app.transferstate;

import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState;

public abstract class TransferStateSwitchMap {
    public static final int[] $SwitchMap$app$transfer$TransferStateUiModel;

    static {
        int[] ordinals = new int[CardTransferMainDestinationState.values().length];
        // Each lookup sits in its own try, so a constant that is absent at run time leaves its
        // slot at 0 without stopping the others.
        try {
            ordinals[CardTransferMainDestinationState.ToShebaState.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardTransferMainDestinationState.ToDepositState.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[CardTransferMainDestinationState.ToCardState.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$transfer$TransferStateUiModel = ordinals;
    }
}
