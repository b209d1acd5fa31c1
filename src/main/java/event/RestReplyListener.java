package event;

/**
 * The listener a legacy REST call delivers its String reply to (DispatchRunnable's response type 0).
 */
public interface RestReplyListener {
    void onResult(String result);
}
