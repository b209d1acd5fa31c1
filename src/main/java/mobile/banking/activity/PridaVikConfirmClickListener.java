package mobile.banking.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * Buttons of the loan-settlement confirm dialog: code 0 (correction) closes the confirm screen
 * without a result, back to the settlement form that started it for a result; any other code acts
 * as if OK was pressed, as the other confirm screens' dialogs do.
 */
public final class PridaVikConfirmClickListener implements DialogInterface.OnClickListener {
    public final PridaVikConfirmActivity activity;
    public final int code;

    public PridaVikConfirmClickListener(PridaVikConfirmActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
                activity.finish();
                break;
            default:
                try {
                    View button = new View(activity);
                    button.setTag("ok");
                    activity.onClick(button);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}
