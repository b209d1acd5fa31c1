/*
 * Serializable wrapper that lets an error travel through a value queue;
 * OperatorUtils.emitNotification unwraps it into an onError call.
 */
package rx.internal.operators;

import java.io.Serializable;

public final class NotificationError implements Serializable {
    public final Throwable error;

    public NotificationError(Throwable throwable) {
        this.error = throwable;
    }

    @Override
    public String toString() {
        return "Notification=>Error:" + this.error;
    }
}
