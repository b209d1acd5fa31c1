/*
 * Carries the suspended state of CydeRexBankUserDao.upsertBankUsers; invokeSuspend records the
 * resumed result in data, flags label and re-enters that static method with the bound DAO.
 */
package app.process;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListProcessContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public CydeRexBankUserDao entity;
    public ArrayList items;
    public final CydeRexBankUserDao owner;

    public ListProcessContinuation(CydeRexBankUserDao entity, ContinuationImpl continuation) {
        super(continuation);
        this.owner = entity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets the re-entered method find the saved label and data and
        // go on from there.
        return CydeRexBankUserDao.upsertBankUsers(this.owner, null, this);
    }

}
