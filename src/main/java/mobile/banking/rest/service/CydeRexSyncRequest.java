/*
 * Destination sync request built with parent kind 1, whose own kind6 picks the delete sync
 * endpoint for 0 and the save sync endpoint for any other value. The parent derives module and
 * endpoint from the last two segments of this URL and, since its kind is not 0, forwards server
 * messages to the base handler. Success ignores the body and reports null.
 */
package mobile.banking.rest.service;

public final class CydeRexSyncRequest extends DestinationSyncRequest {
    public final int kind6;

    public CydeRexSyncRequest(int i) {
        super(1);
        kind6 = i;
    }


    @Override
    public final String buildBaseUrl() {
        switch (this.kind6) {
            case 0:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/cydeRex/syncDeleteDestinationDeposits";
            default:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/cydeRex/syncSaveDestinationDeposits";
        }
    }


    @Override
    public final void onSuccessBody(String json) {
        switch (this.kind6) {
            case 0:
                this.listener.onSuccess(null);
                return;
            default:
                this.listener.onSuccess(null);
                return;
        }
    }
}
