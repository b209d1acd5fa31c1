/*
 * Carries the suspended state of CydeRexPaymentUserDao.upsertPaymentUsers; invokeSuspend records
 * the resumed result in data, flags label and re-enters that static method with the bound DAO.
 */
package app.process;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListProcessItemContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public CydeRexPaymentUserDao item;
    public ArrayList items;
    public final CydeRexPaymentUserDao owner;

    public ListProcessItemContinuation(CydeRexPaymentUserDao item, ContinuationImpl continuation) {
        super(continuation);
        this.owner = item;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation lets the re-entered method find the saved label and data and
        // go on from there.
        return CydeRexPaymentUserDao.upsertPaymentUsers(this.owner, null, this);
    }

}
