package app.compose.storage;

import kotlin.coroutines.Continuation;

import loan.contract.DownloadContractResult;
import mobile.banking.activity.ComposeActivity;

/**
 * The contract save StoragePermissionSuspend launches from Android 10 on, where no storage
 * permission is asked: the same save as LoanContractSaver (FileSaver picks where the file goes),
 * as the loan list's LoanContractDownloadEffect does.
 */
public final class LoanContractDownloadSaver extends LoanContractSaver {

    public LoanContractDownloadSaver(ComposeActivity activity, DownloadContractResult action, Continuation continuation) {
        super(activity, action, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoanContractDownloadSaver(activity, action, continuation);
    }
}
