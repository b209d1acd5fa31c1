/*
 * A MultiModeRequest that runs the given ChequeBookFormUpdater after the base class has handled a
 * successful send.
 */
package mobile.banking.util;

import alerts.MultiModeRequest;

import mobile.banking.activity.ChequeBookFormUpdater;

public final class SendSuccessHandler extends MultiModeRequest {

    public final ChequeBookFormUpdater successAction;

    public SendSuccessHandler(String str, String str2, String str3, String str4, ChequeBookFormUpdater successAction) {
        super(str, str2, str3, str4);
        this.successAction = successAction;
    }

    @Override
    public final void handleSendSuccess() {
        // The base handling runs first; if it throws, the updater does not run.
        super.handleSendSuccess();
        successAction.run();
    }
}
