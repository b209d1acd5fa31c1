/*
 * Dialog button listener that finishes the card list activity whichever button is pressed,
 * swallowing any exception that finish() throws.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

public final class CardListFinishClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CardListMultiPurposeActivity activity;

    public CardListFinishClickListener(CardListMultiPurposeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
