/*
 * Destination sync request built with parent kind 0, whose own kind5 picks the delete cards
 * endpoint for 0 and the save cards endpoint for any other value. Because the parent kind is 0,
 * server messages are dropped without reaching the base handler. Module and endpoint come from
 * this URL's last two segments; success ignores the body and reports null.
 */
package mobile.banking.rest.service;

public final class DestinationCardSyncRequest extends DestinationSyncRequest {
    public final int kind5;

    public DestinationCardSyncRequest(int i) {
        super(0);
        kind5 = i;
    }


    @Override
    public final String buildBaseUrl() {
        switch (this.kind5) {
            case 0:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/destinationCard/syncDeleteDestinationCards";
            default:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/destinationCard/syncSaveDestinationCards";
        }
    }


    @Override
    public final void onSuccessBody(String json) {
        switch (this.kind5) {
            case 0:
                this.listener.onSuccess(null);
                return;
            default:
                this.listener.onSuccess(null);
                return;
        }
    }
}
