package unnamed;

import mobile.banking.rest.service.BaseService;

/**
 * Fetches a page of the inbox's messages (NotificationListActivity). The reply's data reaches the
 * callback as it came; a refusal reaches it as the server's message. A private page goes out with
 * the session's headers; the public page needs none (setAuthenticationRequired(false)).
 * The address is BaseService's own.
 */
public class FetchNotificationService extends BaseService {

    private boolean authenticationRequired = true;

    public void setAuthenticationRequired(boolean authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
    }

    @Override
    protected boolean allowsToAddCustomHeaderData() {
        return authenticationRequired;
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
