package unnamed;

import mobile.banking.rest.service.BaseService;

/**
 * Deletes the inbox messages whose ids the request carries (NotificationListActivity), with the
 * session's headers. The reply reaches the callback as it came; a refusal as the server's
 * message. The address is BaseService's own.
 */
public class DeleteMultiNotificationService extends BaseService {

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
