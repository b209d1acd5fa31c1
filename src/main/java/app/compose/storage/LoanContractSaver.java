package app.compose.storage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.di3.FileSaver;
import loan.contract.DownloadContractResult;
import loan.contract.DownloadContractSuccess;
import mobile.banking.activity.ComposeActivity;

/**
 * Saves a downloaded loan contract (StoragePermissionSuspend launches it below Android 10, once
 * the storage permission is granted): the PDF goes through FileSaver under a time-stamped
 * "loan_contract" name and is opened, as the loan list's LoanContractStateEffect does.
 */
public class LoanContractSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ComposeActivity activity;
    public final DownloadContractResult action;

    public LoanContractSaver(ComposeActivity activity, DownloadContractResult action, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.action = action;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new LoanContractSaver(activity, action, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LoanContractSaver) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        FileSaver saver = FileSaver.getOrCreate(activity);
        saver.savePdf(activity, ((DownloadContractSuccess) action).getPdfContent(), saver.withTimestamp("loan_contract"));
        return Unit.INSTANCE;
    }
}
