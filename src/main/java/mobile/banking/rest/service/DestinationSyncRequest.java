/*
 * Base for the destination sync requests: it passes 2 to its parent, stores a kind given by the
 * subclass, and derives module and endpoint names from the subclass's own buildBaseUrl. Kind 0
 * suppresses server messages, while any other kind hands them to the parent handler.
 */
package mobile.banking.rest.service;

import notification.RestCallbackHandler;

public abstract class DestinationSyncRequest extends RestCallbackHandler {
    public final int kind;

    public DestinationSyncRequest(int i) {
        super(2);
        this.kind = i;
    }


    @Override
    public void onMessage(String message) {
        switch (this.kind) {
            case 0:
                return;
            default:
                super.onMessage(message);
                return;
        }
    }


    /** The module and endpoint: the last two path segments of the subclass's own URL (buildBaseUrl). */
    @Override
    public String getModule() {
        // For a URL ending in /destinationLoan/syncSaveDestinationLoans this yields
        // destinationLoan and getEndpoint yields syncSaveDestinationLoans; a URL with fewer than
        // two segments would make the index go out of range.
        String[] segments = buildBaseUrl().split("/");
        return segments[segments.length - 2];
    }

    @Override
    public String getEndpoint() {
        String[] segments = buildBaseUrl().split("/");
        return segments[segments.length - 1];
    }

    private final void logResponse(String response) {
    }
}
