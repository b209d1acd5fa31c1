package notification;

/**
 * Deletes the inbox messages the user marked (DotinInboxListActivity's multi-delete, mode 1: with
 * the wait dialog, server messages dropped). It goes to the address the inbox's other requests use
 * (NotificationRequestTask, the one-message delete, and the page fetch: BaseService's own), and the
 * reply reaches the listener as it came, as those requests hand it on. Module and endpoint are
 * RestCallbackHandler's address parts, which this request does not use.
 */
public final class ModeCallbackHandler extends RestCallbackHandler {

    public ModeCallbackHandler(int mode) {
        super(mode);
    }

    @Override
    public String getModule() {
        return "";
    }

    @Override
    public String getEndpoint() {
        return "";
    }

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
