/*
 * Dialog click handler for the cheque book register request screen. An index of 0 dismisses the
 * dialog; any other index treats which as the chosen page option.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

public final class ChequeBookRegisterClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final ChequeBookRegisterRequestActivity activity;

    public ChequeBookRegisterClickListener(ChequeBookRegisterRequestActivity activity, int index) {

        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(this.index) {
            default: {
                ChequeBookRegisterRequestActivity activity = this.activity;
                try {
                    // An out-of-range which throws before anything changes. A payload that is not
                    // a String throws after the button text is set, leaving pageNumber unchanged.
                    // Both exceptions are swallowed.
                    String title = activity.pageOptions[which].title;
                    activity.pageButton.setText(title);
                    activity.pageNumber = ((String) activity.pageOptions[which].payload);
                }
                catch(Exception e) {
                    e.getMessage();
                }

                return;
            }
            case 0: {
                this.activity.dismissDialog(true);
                return;
            }
        }
    }
}
