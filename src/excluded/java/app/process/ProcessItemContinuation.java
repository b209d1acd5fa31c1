/*
 * Carries the suspended state of the single-entity CydeRexPaymentUserDao.upsertPaymentUser; each
 * resume stores the incoming result in data, flags label and calls that static method again with
 * the bound DAO.
 */
package app.process;

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexPaymentUserCacheEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessItemContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public CydeRexPaymentUserDao item;
    public CydeRexPaymentUserCacheEntity result;
    public final CydeRexPaymentUserDao owner;

    public ProcessItemContinuation(CydeRexPaymentUserDao item, ContinuationImpl continuation) {
        super(continuation);
        this.owner = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // This continuation is handed back in so the method can pick up its saved label, data and
        // cached result.
        return CydeRexPaymentUserDao.upsertPaymentUser(this.owner, null, this);
    }

}
