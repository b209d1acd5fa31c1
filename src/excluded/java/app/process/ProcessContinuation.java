/*
 * Carries the suspended state of the single-entity CydeRexBankUserDao.upsertBankUser; each resume
 * stores the incoming result in data, flags label and calls that static method again with the
 * bound DAO.
 */
package app.process;

import mobile.banking.data.notebook.cyderex.cache.model.CydeRexBankUserCacheEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public CydeRexBankUserDao entity;
    public CydeRexBankUserCacheEntity result;
    public final CydeRexBankUserDao owner;

    public ProcessContinuation(CydeRexBankUserDao entity, ContinuationImpl continuation) {
        super(continuation);
        this.owner = entity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // This continuation is handed back in so the method can pick up its saved label, data and
        // result.
        return CydeRexBankUserDao.upsertBankUser(this.owner, null, this);
    }

}
