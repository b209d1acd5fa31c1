/*
 * Resumes fetchLoanList on a WebServiceCall owner: invokeSuspend records the incoming value in
 * result and calls fetchLoanList(this), passing itself with its label.
 */
package app.webservice;

/**
 * Continuation state of the suspending {@code fetchLoanList} call.
 */
public final class LoanListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public Object result;

    public final WebServiceCall owner;

    public LoanListContinuation(WebServiceCall owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object listResult) {
        this.result = listResult;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the rest; for example, label 0
        // becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLoanList(this);
    }
}
