/*
 * Destination sync request built with parent kind 3, whose own kind8 picks the delete loans
 * endpoint for 0 and the save loans endpoint for any other value. The parent derives module and
 * endpoint from the last two segments of this URL and, since its kind is not 0, forwards server
 * messages to the base handler. Success ignores the body and reports null.
 */
package mobile.banking.rest.service;

public final class DestinationLoanSyncRequest extends DestinationSyncRequest {
    public final int kind8;

    public DestinationLoanSyncRequest(int i) {
        super(3);
        kind8 = i;
    }


    @Override
    public final String buildBaseUrl() {
        switch (this.kind8) {
            case 0:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/destinationLoan/syncDeleteDestinationLoans";
            default:
                return "https://api.bank.example:46323/MobileBankingRESTfulServer/destinationLoan/syncSaveDestinationLoans";
        }
    }


    @Override
    public final void onSuccessBody(String json) {
        switch (this.kind8) {
            case 0:
                this.listener.onSuccess(null);
                return;
            default:
                this.listener.onSuccess(null);
                return;
        }
    }
}
