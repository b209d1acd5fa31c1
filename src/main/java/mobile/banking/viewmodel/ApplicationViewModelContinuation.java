/*
 * Keeps the suspended state of ApplicationViewModel.fetchBalances between suspensions, which is
 * its resumed result, its label and an items list. invokeSuspend stores the value it resumes with,
 * sets the top bit of label, and calls fetchBalances again with this same object.
 */
package mobile.banking.viewmodel;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// This is a continuation class for the ApplicationViewModel's suspend function.
public final class ApplicationViewModelContinuation extends ContinuationImpl {
    public final ApplicationViewModel viewModel;
    public Object result;
    public int label;
    public ArrayList items;

    public ApplicationViewModelContinuation(ApplicationViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchBalances(null, this);
    }
}
