package simcard;

import app.simcard.charge.TorviToResponseDomainEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (app.destination.LazyItemContent's charge rows): hands the row's charge report to
 * the callback, as DeferredAction does for an internet package row; the index tells the row's four actions apart.
 */
public final class SimCardAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final TorviToResponseDomainEntity entity;

    public SimCardAction(Function1 callback, TorviToResponseDomainEntity entity, int index) {
        this.index = index;
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public Object invoke() {
        callback.invoke(entity);
        return Unit.INSTANCE;
    }
}
