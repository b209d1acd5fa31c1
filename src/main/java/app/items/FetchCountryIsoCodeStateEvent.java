/*
 * Singleton state event for a failed load of the country code list, carrying a Persian user
 * message and marked recoverable. Equality depends on type alone, so every instance matches the
 * others and shares one fixed hash code.
 */
package app.items;

import loan.event.StateEvent;

public final class FetchCountryIsoCodeStateEvent implements StateEvent {
    public static final FetchCountryIsoCodeStateEvent instance;

    static {
        instance = new FetchCountryIsoCodeStateEvent();
    }

    @Override
    public String getDetail() {
        return "FetchCountryIsoCodeStateEvent:FetchEvent";
    }

    @Override
    public String getMessage() {
        return "خطا در دریافت لیست کد کشورها";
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
        if (!(o instanceof FetchCountryIsoCodeStateEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 191346263;
    }

    @Override
    public String toString() {
        // toString gives the generic FetchEvent label rather than the getDetail key.
        return "FetchEvent";
    }
}
