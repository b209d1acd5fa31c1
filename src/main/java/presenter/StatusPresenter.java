package presenter;

import android.content.Context;

/**
 * Reports a push message's status (received, seen, dismissed) for its message id; the result goes
 * to the presenter's callback.
 */
public interface StatusPresenter {

    void sendStatus(Context context, int status, String messageId);
}
