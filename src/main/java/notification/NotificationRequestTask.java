package notification;

import mobile.banking.rest.service.BaseService;

/**
 * Deletes one inbox message (DialogActionListener3 kind 0 sends it with kind 0, the only kind
 * any caller names), with the session's headers. The reply reaches the callback as it came; a
 * refusal as the server's message. The address is BaseService's own.
 */
public class NotificationRequestTask extends BaseService {

    public final int kind;

    public NotificationRequestTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected boolean allowsToAddCustomHeaderData() {
        return true;
    }

    @Override
    protected void onSuccess(String result) {
        iResultCallback.onSuccess(result);
    }

    @Override
    protected void onFail(String result) {
        iResultCallback.onFailed(result);
    }
}
