package billing;

import bill.payment.BillPaymentReportDomainEntity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (app.destination.LazyItemContent's bill payment rows): hands the row's bill payment report to
 * the callback, as DeferredAction does for an internet package row; the index tells the row's four actions apart.
 */
public final class ItemAction implements Function0 {
    public final int index;
    public final Function1 callback;
    public final BillPaymentReportDomainEntity entity;

    public ItemAction(Function1 callback, BillPaymentReportDomainEntity entity, int index) {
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
