/*
 * PathRequest that appends the loan contract endpoint to the parent's root-plus-path URL, and
 * turns every server message into a listener error carrying that message text.
 */
package mobile.banking.rest.service;

import app.actions.StringHelpers;

public final class LoanContractRequest extends PathRequest {
    @Override
    public final String buildBaseUrl() {
        return StringHelpers.appendTwoStrings(new StringBuilder(), super.buildBaseUrl(), "/loanRequest/getLoanContract");
    }


    public LoanContractRequest(String path) {
        super(path);
    }


    @Override
    public final void onMessage(String message) {
        this.listener.onError(message);
    }
}
