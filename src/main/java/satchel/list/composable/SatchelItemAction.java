/*
 * No-argument action that hands its stored satchel item to the callback and returns Unit. Both
 * switch branches do the same thing, so variant has no effect on the outcome.
 */
package satchel.list.composable;

import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity;

import kotlin.Unit;

public final class SatchelItemAction implements kotlin.jvm.functions.Function0 {

    public final int variant;

    public final kotlin.jvm.functions.Function1 callback;

    public final SatchelResultItemResponseDomainEntity item;

    /**
     * Arguments arrive as callback, item and variant, an order different from the field order.
     */
    public SatchelItemAction(kotlin.jvm.functions.Function1 callback, SatchelResultItemResponseDomainEntity item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item);
                break;
            default:
                this.callback.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
