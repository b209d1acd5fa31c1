/*
 * Handles clicks for several screens, picking its action by the int mode given at construction.
 * When it is built with a ZaltanoCardListActivity, every click goes to the card list handling and
 * the general switch is never read. Otherwise mode 1 starts voice input, mode 3 asks for
 * confirmation about the periodic transfer held in the clicked view's tag, modes 0 and 2 do
 * nothing, and any other mode closes the shown app dialog and opens a local web view. Most
 * branches act on BaseActivity.lastActivity, so they need that activity to be the one on screen.
 */
package mobile.banking.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.dialog2.AppAlertDialog;
import app.dialog2.MessageDialogBuilder;
import cardresult.ClipboardCopyKt;
import mob.banking.android.R;
import mobile.banking.session.PeriodicTransferDetail;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; only 0, 1, 2 and 3 have their own cases, and any other value
     * opens the web view.
     */
    public final int mode;
    // Set for the card list screen's own buttons, whose modes are read apart from the others.
    public final ZaltanoCardListActivity cardListActivity;

    /**
     * For screens other than the card list; cardListActivity stays null, so onClick uses its
     * general switch.
     */
    public ActionClickListener(int i) {
        this.mode = i;
        this.cardListActivity = null;
    }

    /**
     * The buttons of ZaltanoCardListActivity: mode 0 is the retry of the loading view (the cards
     * are loaded again), 1 the empty list's add-card button, 2 the OTP text of the card OTP dialog
     * (a received code is copied).
     */
    public ActionClickListener(ZaltanoCardListActivity activity, int i) {
        this.mode = i;
        this.cardListActivity = activity;
    }

    private void onCardListClick() {
        switch (this.mode) {
            case 0:
                cardListActivity.onAccept();
                return;
            case 1:
                ZaltanoCardListActivity.openCardInsert();
                return;
            default:
                try {
                    // Any failure here, such as a missing view or text, is caught and dropped, so
                    // the click then does nothing.
                    String code = cardListActivity.otpTextView.getText().toString();
                    // Only a received code (digits) is copied, not the placeholder.
                    if (StringUtils.isNotEmpty(code) && TextUtils.isDigitsOnly(code)) {
                        ClipboardCopyKt.copyToClipboard(cardListActivity, code);
                        DialogUtil.showTypedToast(cardListActivity, Toast.LENGTH_SHORT, cardListActivity.getString(R.string.card_OTP_Saved), MessageType.Success);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
        }
    }

    private void handleCancel(View view) {
    }

    private void handleMore(View view) {
    }

    @Override
    public final void onClick(View view) {
        if (cardListActivity != null) {
            onCardListClick();
            return;
        }
        switch (this.mode) {
            case 0:
                break;
            case 1:
                AppUtils.startVoiceInput(1104);
                break;
            case 3:
                // The clicked row must carry a PeriodicTransferDetail as its tag and the last
                // activity must be a PeriodicTransferListActivity; otherwise these casts throw
                // ClassCastException, which this branch does not catch.
                PeriodicTransferDetail periodicTransferDetail = (PeriodicTransferDetail) view.getTag();
                PeriodicTransferListActivity periodicTransferListActivity = (PeriodicTransferListActivity) BaseActivity.lastActivity;
                MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(BaseActivity.lastActivity);
                messageDialogBuilder.params.message = BaseActivity.lastActivity.getString(R.string.periodic_alert_0);
                // Cancel goes to DialogActionListener mode 10, while OK hands the list screen and
                // the tapped transfer to DialogActionListener3 mode 11.
                messageDialogBuilder.setNegativeButton(R.string.cmd_Cancel, new DialogActionListener(10));
                messageDialogBuilder.setPositiveButton(R.string.cmd_Ok, new DialogActionListener3(11, periodicTransferListActivity, periodicTransferDetail));
                messageDialogBuilder.show();
                return;
            case 2:
                return;
            default:
                try {
                    // Any open AppAlertDialog is closed first, so it does not stay over the web
                    // view screen.
                    Dialog dialog = AppAlertDialog.currentDialog;
                    if (dialog != null && dialog.isShowing()) {
                        AppAlertDialog.currentDialog.dismiss();
                    }
                    Intent intent = new Intent(BaseActivity.lastActivity, WebViewWithLocalActivity.class);
                    // The web view gets the More label as its title hint and the session's mobile
                    // number as its value; a failure is logged and the click ends.
                    intent.putExtra("web_view_hint_title", BaseActivity.lastActivity.getString(R.string.cmd_More));
                    intent.putExtra("web_view_hint_value", SessionState.mobileNumber);
                    BaseActivity.lastActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                    return;
                }
        }
    }
}
