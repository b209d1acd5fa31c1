package app.coroutines2;

import android.os.Handler;

/**
 * Holds the Handler a posted runnable was queued on, so the one who posted it can remove it again
 * (CallbackDispatcher case 7).
 */
public final class HandlerHolder {

    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
