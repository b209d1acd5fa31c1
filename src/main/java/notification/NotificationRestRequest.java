package notification;

import mobile.banking.rest.service.RestService;

/**
 * The push-id registration RestRequests.registerPushIdIfNeeded sends (the one-step activation
 * request, CallService.sendPushId's twin). The reply body reaches the listener as it came, a
 * server message as the failure (RestService's own handling). The address is the twin's
 * (NotificationActivateDeviceService posts the same request to BaseService's address).
 */
public class NotificationRestRequest extends RestService {

    @Override
    public String buildBaseUrl() {
        return "https://mbank.example:46323/MobileBankingRESTfulServer";
    }

    @Override
    public void onSuccessBody(String body) {
        if (listener != null) {
            listener.onSuccess(body);
        }
    }
}
