/*
 * Destination sync request built with parent kind 2, whose own kind7 picks the delete Sheba
 * endpoint for 0 and the save Sheba endpoint for any other value. The parent derives module and
 * endpoint from the last two segments of this URL and, since its kind is not 0, forwards server
 * messages to the base handler. Success ignores the body and reports null.
 */
package mobile.banking.rest.service;

public final class DestinationShebaSyncRequest extends DestinationSyncRequest {
    public final int kind7;

    public DestinationShebaSyncRequest(int i) {
        super(2);
        kind7 = i;
    }


    @Override
    public final String buildBaseUrl() {
        switch (this.kind7) {
            case 0:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/destinationSheba/syncDeleteDestinationShebas";
            default:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/destinationSheba/syncSaveDestinationShebas";
        }
    }


    @Override
    public final void onSuccessBody(String json) {
        switch (this.kind7) {
            case 0:
                this.listener.onSuccess(null);
                return;
            default:
                this.listener.onSuccess(null);
                return;
        }
    }
}
