/*
 * Kotlin callback that shows the first authentication outcome for the waiting fragment, either a
 * state response or an error message, and ignores any that arrive later.
 */
package mobile.banking.fragment;

import mobile.banking.rest.entity.DigitalSignAuthenticationStateResponse;
import mobile.banking.util.DialogHelper;

public final class WaitingAuthenticationCallback implements kotlin.jvm.functions.Function1 {
    public final int switchCase;
    public final WaitingAuthenticationFragment owner;

    @Override
    public final Object invoke(Object object) {
        switch (this.switchCase) {
            case 0: {
                DigitalSignAuthenticationStateResponse response = (DigitalSignAuthenticationStateResponse) object;
                // resultShown lives on the owner and is shared by both cases, so whichever
                // callback fires first wins and the progress dialog is dismissed only once.
                if (!this.owner.resultShown) {
                    DialogHelper.dismissDialog();
                    // Expects getInquiryResult to be non-null; otherwise this line throws before
                    // resultShown is set.
                    this.owner.showAuthenticationResult(response.getInquiryResult().getState(),
                            response.getInquiryResult().getResultMessage());
                    this.owner.resultShown = true;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        String message = (String) object;
        if (!this.owner.resultShown) {
            DialogHelper.dismissDialog();
            this.owner.showResultMessage(this.owner.buildMessage(message), false);
            this.owner.resultShown = true;
        }
        return kotlin.Unit.INSTANCE;
    }

    public WaitingAuthenticationCallback(WaitingAuthenticationFragment waitingAuthenticationFragment, int n) {
        this.switchCase = n;
        this.owner = waitingAuthenticationFragment;
    }
}
