/*
 * Defers handing a source card to a callback until invoke runs. The argument order of the
 * constructor sets kind. Kind 0 later passes the card itself, and kind 1 passes what
 * FocusUtils.fromCardNumber makes of the card's number.
 */
package app.sourcecard2;

import account.status.ActivationMode;
import account.status.CardStatusCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import mobile.banking.viewmodel.FocusUtils;
import mobile.core.model.card.common.SourceCardResponseDomainModel;

/**
 * Both constructors store the same two values; only kind differs between them.
 */
public final class SourceCardCallback implements Function0 {
    public final int kind;
    public final SourceCardResponseDomainModel card;
    public final Function1 callback;

    /**
     * Card-first argument order gives kind 0, so the callback receives the card object unchanged.
     */
    public SourceCardCallback(SourceCardResponseDomainModel sourceCardResponseDomainModel, Function1 valueCallback) {
        this.kind = 0;
        this.card = sourceCardResponseDomainModel;
        this.callback = valueCallback;
    }

    /**
     * Callback-first argument order gives kind 1, so the callback receives a value derived from
     * the card number.
     */
    public SourceCardCallback(Function1 valueCallback, SourceCardResponseDomainModel sourceCardResponseDomainModel) {
        this.kind = 1;
        this.callback = valueCallback;
        this.card = sourceCardResponseDomainModel;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Function1 valueCallback = this.callback;
        SourceCardResponseDomainModel sourceCardResponseDomainModel = this.card;
        switch (i) {
            case 0:
                ActivationMode activationMode = CardStatusCompanion.Companion;
                valueCallback.invoke(sourceCardResponseDomainModel);
                return unitValue;
            default:
                // A null card sends null to fromCardNumber instead of throwing. Any kind other
                // than 0 lands here.
                valueCallback.invoke(FocusUtils.fromCardNumber(sourceCardResponseDomainModel != null ? sourceCardResponseDomainModel.getCardNumber() : null));
                return unitValue;
        }
    }
}
