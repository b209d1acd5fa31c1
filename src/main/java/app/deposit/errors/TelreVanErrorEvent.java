/*
 * Shared, stateless StateEvent that reports a recoverable error with a fixed message and a fixed
 * detail string.
 */
package app.deposit.errors;

import loan.event.StateEvent;

public final class TelreVanErrorEvent implements StateEvent {

    public static final TelreVanErrorEvent INSTANCE = new TelreVanErrorEvent();

    @Override
    public String getMessage() {
        return "TelreVanBasicInformation error";
    }

    @Override
    public boolean isRecoverable() {
        return true;
    }

    @Override
    public String getDetail() {
        return "getListEvent";
    }
}
