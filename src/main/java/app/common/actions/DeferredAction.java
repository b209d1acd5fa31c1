/*
 * Holds a purchase response and a one-argument callback, and hands that response to the callback
 * when it is invoked as a no-argument function, so delivery waits until a caller chooses to run
 * it.
 */
package app.common.actions;

import internet.purchase.ZaltaRexPurchaseResponseDomainEntity;

import kotlin.Unit;

public final class DeferredAction implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final ZaltaRexPurchaseResponseDomainEntity entity;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The callback comes first among the parameters and the id comes last; the entity is kept as
     * given and passed on unchanged.
     */
    public DeferredAction(kotlin.jvm.functions.Function1 valueCallback, ZaltaRexPurchaseResponseDomainEntity zaltaRexPurchaseResponseEntity, int i) {
        this.actionId = i;
        this.callback = valueCallback;
        this.entity = zaltaRexPurchaseResponseEntity;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1, 2 and any other value all pass the stored entity to the callback and return
        // Unit, so actionId does not change the outcome.
        switch (this.actionId) {
            case 0:
                this.callback.invoke(this.entity);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.entity);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.entity);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.entity);
                return Unit.INSTANCE;
        }
    }
}
