package event;

/**
 * The failure of a legacy REST call, as DispatchRunnable delivers it to the call's SecondaryListener.
 */
public class EventData extends Exception {
    public EventData() {
        super();
    }

    public EventData(String message) {
        super(message);
    }

    public EventData(Throwable cause) {
        super(cause);
    }
}
