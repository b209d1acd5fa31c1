package event;

/**
 * The error listener of a legacy REST call: DispatchRunnable hands it the call's failure.
 */
public interface SecondaryListener {
    void onError(EventData error);
}
