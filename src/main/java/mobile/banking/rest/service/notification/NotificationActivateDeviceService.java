package mobile.banking.rest.service.notification;

import mobile.banking.rest.service.BaseService;

/**
 * Registers this device for the inbox's messages (CallService's one-step activation request).
 * The reply's data (the access key) reaches the callback as it came; a refusal as the server's
 * message. The address is BaseService's own.
 */
public class NotificationActivateDeviceService extends BaseService {

    @Override
    protected void onSuccess(String result) {
        iResultCallback.onSuccess(result);
    }

    @Override
    protected void onFail(String result) {
        iResultCallback.onFailed(result);
    }
}
