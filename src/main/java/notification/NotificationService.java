package notification;

import android.content.Context;

import org.json.JSONObject;

import mobile.banking.rest.service.IResultCallback;
import unnamed.FetchNotificationService;

/**
 * The inbox's page fetch as DotinInboxListActivity calls it: includePrivate false asks for the
 * public page, sent without the session's headers (FetchNotificationService's public form).
 */
public class NotificationService extends FetchNotificationService {

    public boolean includePrivate = true;

    public void sendRequest(JSONObject message, IResultCallback callback, Context context, boolean isBackground) {
        setAuthenticationRequired(includePrivate);
        send(message, callback, context, isBackground);
    }
}
