/*
 * Turns a dialog button press into an action picked by an integer code fixed at construction.
 * Codes 0, 1, 3 to 7, 9 to 12, 14, 15 and 17 do nothing, 2 and 8 cancel the dialog, 13 dismisses
 * it, and 16 opens the card OTP list. Any other code, negative ones included, finishes
 * BaseActivity.lastActivity only when it is a SatchelListActivity.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int code;

    public DialogActionListener(int code) {
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (code) {
            case 0:
            case 1:
                break;

            case 2:
                dialog.cancel();
                break;

            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;

            case 8:
                dialog.cancel();
                break;

            case 9:
            case 10:
            case 11:
            case 12:
                break;

            case 13:
                dialog.dismiss();
                break;

            case 14:
            case 15:
                break;

            case 16:
                try {
                    // The intent is built from the last activity's application context, and any
                    // exception while starting it is dropped so the click returns normally.
                    Intent card = new Intent(BaseActivity.lastActivity.getApplicationContext(), CardOTPListActivity.class);
                    BaseActivity.lastActivity.startActivity(card);
                }
                catch (Exception e) {
                    e.getMessage();
                }
                break;

            case 17:
                break;

            default:
                try {
                    // The shared last activity is read once, so the type test and finish act on
                    // the same object.
                    Activity lastActivity = BaseActivity.lastActivity;
                    if (lastActivity instanceof SatchelListActivity)
                        lastActivity.finish();
                }
                catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }

    private final void noAction1(DialogInterface dialog, int which) {
    }

    private final void noAction2(DialogInterface dialog, int which) {
    }

    private final void noAction3(DialogInterface dialog, int which) {
    }

    private final void noAction4(DialogInterface dialog, int which) {
    }

    private final void noAction5(DialogInterface dialog, int which) {
    }

    private final void noAction6(DialogInterface dialog, int which) {
    }

    private final void noAction7(DialogInterface dialog, int which) {
    }

    private final void noAction8(DialogInterface dialog, int which) {
    }

    private final void noAction9(DialogInterface dialog, int which) {
    }

    private final void noAction10(DialogInterface dialog, int which) {
    }

    private final void noAction11(DialogInterface dialog, int which) {
    }

    private final void noAction12(DialogInterface dialog, int which) {
    }

    private final void noAction13(DialogInterface dialog, int which) {
    }

    private final void noAction14(DialogInterface dialog, int which) {
    }
}
