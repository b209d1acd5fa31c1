package mobile.banking.viewmodel;

import app.callback.ValueCallback;

/**
 * The handlers that ResponseHandler hands a legacy bank reply to. A screen sets the slot before it
 * fires its request; a later request of the same kind replaces it. Each getter is the slot of one
 * reply kind.
 */
public final class RequestCallbacks {

    /** Reply 7, the account list. */
    public static ValueCallback accountListCallback;
    /** Reply 9, the item list: the merged-loan contracts (MergingLoanContractActivity). */
    public static ValueCallback loanContractsHandler;
    /** Reply 12, the record list: the merged loans (MergingLoanListActivity). */
    public static ValueCallback loansHandler;
    /** Reply 16, the bank code answer to a merging token request. */
    public static ValueCallback tokenHandler;
    /** Reply 17, the transaction answer to a merging username/password check. */
    public static ValueCallback reportHandler;
    /** Reply 18, the message answer to a merging verification. */
    public static ValueCallback verifyHandler;
    /** Reply 19, the answer to the merge create-user request. */
    public static ValueCallback pendingAction;

    private RequestCallbacks() {
    }

    public static ValueCallback getAccountListCallback() {
        return accountListCallback;
    }

    public static ValueCallback getItemListCallback() {
        return loanContractsHandler;
    }

    public static ValueCallback getRecordListCallback() {
        return loansHandler;
    }

    public static ValueCallback getBankCodeCallback() {
        return tokenHandler;
    }

    public static ValueCallback getTransactionCallback() {
        return reportHandler;
    }

    public static ValueCallback getMessageCallback() {
        return verifyHandler;
    }

    public static ValueCallback getPendingAction() {
        return pendingAction;
    }
}
