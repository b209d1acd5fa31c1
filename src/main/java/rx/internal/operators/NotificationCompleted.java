/*
 * Serializable marker object distinguished by kind: OperatorUtils uses kind 0 as the completion
 * signal and kind 1 as the queued marker for a null value.
 */
package rx.internal.operators;

import java.io.Serializable;

public final class NotificationCompleted implements Serializable {
    public final int kind;

    public NotificationCompleted(int v) {
        this.kind = v;
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 0: {
                return "Notification=>Completed";
            }
            default: {
                return "Notification=>NULL";
            }
        }
    }
}
