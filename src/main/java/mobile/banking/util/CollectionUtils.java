package mobile.banking.util;

import mobile.banking.activity.AddLoanActivity;
import mobile.banking.activity.BaseActivity;

/**
 * A UI step that a request handler posts, chosen by kind; written from its one caller. Kind 2:
 * the add-loan screen's name lookup (ConnectionFailureHandler) found no connection, so the name
 * progress is reset, as the lookup's failed reply does it (ResponseHandler kind 13).
 */
public final class CollectionUtils implements Runnable {
    public final Object target;
    public final int kind;

    public CollectionUtils(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2 && BaseActivity.lastActivity instanceof AddLoanActivity) {
            ((AddLoanActivity) BaseActivity.lastActivity).resetCardNameProgress();
        }
    }
}
