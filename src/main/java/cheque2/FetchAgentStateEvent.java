/*
 * Singleton state event for a failed load of the cheque agents list, carrying a Persian user
 * message and marked recoverable. Equality depends on type alone, which is consistent with its
 * fixed hash code.
 */
package cheque2;

import loan.event.StateEvent;

public final class FetchAgentStateEvent implements StateEvent {
    public static final FetchAgentStateEvent instance;

    static {
        instance = new FetchAgentStateEvent();
    }

    @Override
    public String getDetail() {
        return "FetchAgentStateEvent:FetchAgent";
    }

    @Override
    public String getMessage() {
        return "خطا در دریافت نمایندگان چک";
    }

    @Override
    public boolean isRecoverable() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FetchAgentStateEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1122055750;
    }

    @Override
    public String toString() {
        // toString gives the generic FetchEvent label rather than the getDetail key.
        return "FetchEvent";
    }
}
