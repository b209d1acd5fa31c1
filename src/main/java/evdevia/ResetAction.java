/*
 * Singleton config state event whose detail key names a config fetch and whose Persian message
 * reports a failed list load; unlike the fetch events, it is marked not recoverable. Equality
 * depends on type alone, which matches its fixed hash code.
 */
package evdevia;

public final class ResetAction implements ConfigStateEventType {
    public static final ResetAction instance;

    static {
        instance = new ResetAction();
    }

    @Override
    public String getDetail() {
        return "EvdeViaDepositGetConfigStateEvent";
    }

    @Override
    public String getMessage() {
        return "خطا در دریافت لیست";
    }

    @Override
    public boolean isRecoverable() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResetAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1318815200;
    }

    @Override
    public String toString() {
        return "GetConfig";
    }
}
