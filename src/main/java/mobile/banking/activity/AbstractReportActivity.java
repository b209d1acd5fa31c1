/*
 * Shows a single transaction report taken from the intent extras. Each onResume rebuilds the
 * content panel through addElements and shows or hides the trace, share and top buttons according
 * to the report state. Trace goes through the parent click handling with a RepeatMessage filled by
 * setMessage. Share either opens a bottom sheet offering SMS or system sharing, or goes straight
 * to system sharing. System sharing inflates a hidden copy of the content, fills it, and after a
 * delay saves it as a PNG image and shares it.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.javax.microedition.rms.RecordStoreException;

import mob.banking.android.R;

import mobile.banking.dialog.DialogShareWithPhone;
import mobile.banking.dialog.ShareBottomSheetDialog;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManager;
import mobile.banking.message.RepeatMessage;
import app.message.SignedRequest;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.util.StandardizeNumberUtil;
import mobile.banking.util.TextUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;

/**
 * Report screen for one TransactionRecord. It can trace waiting or failed reports, share the
 * report as an image, and send it by SMS to a phone number.
 */
public abstract class AbstractReportActivity extends TransactionBaseActivity {

    /**
     * Extra key that onCreate reads; its value is cast straight to TransactionRecord, so another
     * type there throws ClassCastException.
     */
    public static final String KEY_REPORT = "report";
    public static final String KEY_REPORT_ID = "report_id";
    protected Button mTraceButton;
    protected Button reportButton;
    protected ImageView mShareButton;
    protected View reportButtonShadow;
    protected LinearLayout mContentPanel;
    /**
     * Parent container for the off-screen copy that shareReport builds for the shared image.
     */
    protected LinearLayout mContentPanel4SharingAndAddViews;
    /**
     * Holds the most recent sharing copy so the next shareReport can empty and detach it before
     * inflating a new one.
     */
    protected RelativeLayout layoutToInflate4Sharing;
    protected View watermarkView;
    protected LayoutInflater layoutInflater;
    /**
     * Set by findLastDivider to the last leaf view tagged "myDivider"; onResume hides it.
     */
    View mLastDivider;

    private DialogShareWithPhone dialogShareWithPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // transactionReport is assigned only when the extras hold the key; otherwise this method
        // leaves it unchanged.
        if (bundle != null && bundle.get(KEY_REPORT) != null) {
            transactionReport = (TransactionRecord) bundle.get(KEY_REPORT);
            if (transactionReport == null)
                showErrorForNullReport();
        }
    }

    /**
     * Overridable so a subclass can supply another layout; initForm calls it before any
     * findViewById, so that layout must contain the same ids.
     */
    protected void setContentView() {
        setContentView(R.layout.activity_report);
    }

    @Override
    protected void initForm() {
        setContentView();
        mContentPanel = findViewById(R.id.contentPanel);
        mContentPanel4SharingAndAddViews = findViewById(R.id.contentPanel4Sharing);
        mTraceButton = findViewById(R.id.reportTrace);
        mShareButton = findViewById(R.id.reportShare);

        // reportButtonShadow and reportButton may be missing from a subclass layout, which is why
        // onResume null-checks both.
        reportButtonShadow = findViewById(R.id.reportButtonShadow);

        reportButton = findViewById(R.id.reportButton);

    }

    /**
     * Trace is offered for state "W" or "SF"; for example "S" returns false and onResume hides the
     * trace button.
     */
    protected boolean hasTrace() {
        return (transactionReport.getState().equals("W") || transactionReport.getState().equals("SF"));
    }

    @Override
    public void handleInternetConnectionFailed(boolean alert) throws RecordStoreException {
        if (alert) {
            handleInternetConnectionFailed();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the share button gets its own handling; the trace button and every other view fall
        // through to the parent onClick.
        if (v == mTraceButton) {
            super.onClick(v);
        } else if (v == mShareButton) {
            shareButtonClicked(v);
        } else {
            super.onClick(v);
        }
    }

    /**
     * Maps "W" to waiting and "S" to success; every other value, including "SF", shows the fail
     * text.
     */
    protected String getState(String reportState) {
        if (reportState.equals("W")) {
            return getResources().getString(R.string.report_Waiting);
        } else {
            if (reportState.equals("S")) {
                return getResources().getString(R.string.report_Success);
            } else {
                return getResources().getString(R.string.report_Fail);
            }
        }
    }

    /**
     * This method is used to get localized string for policy status.
     *
     * @return Localize String that is to be shown to user
     */
    protected String getPolStatus(String polStatus) {

        // A switch on a String throws NullPointerException for null. Codes not listed, for example
        // "5", fall to the in-process text.
        switch (polStatus) {

            case "8":
                return getResources().getString(R.string.report_WaitingForPol);
            case "0":
                return getResources().getString(R.string.report_Success);
            case "1":
                return getResources().getString(R.string.report_Fail);
            case "2":
                return getResources().getString(R.string.report_Registered);
            case "3":
                return getResources().getString(R.string.report_Rejected);
            default:
                return getResources().getString(R.string.report_InProcess);
        }
    }

    @Override
    protected boolean hasOkCommand() {
        return false;
    }

    @Override
    public void handleOk() {
        super.handleOk();
    }

    @Override
    public SignedRequest getMessage() {
        // A new RepeatMessage is returned here because setMessage casts transactionMessage to
        // RepeatMessage; the two overrides must stay consistent.
        return new RepeatMessage();
    }

    @Override
    protected void setReport() throws RecordStoreException {
    }

    @Override
    protected TransactionRecord getReport() {
        return transactionReport;
    }

    @Override
    protected void setMessage() {
        // Copies the record's ids into the message and uses its symmetric key as the tracking id.
        // getType must be numeric, or Integer.parseInt throws NumberFormatException.
        transactionMessage.recId = transactionReport.getRecId();
        ((RepeatMessage) transactionMessage).setTransactionId(transactionReport.getTransactionId());
        ((RepeatMessage) transactionMessage).setTransactionType(Integer.parseInt(transactionReport.getType()));
        transactionMessage.setTrackingId(transactionReport.getSymmetricKey());
        // The repeat goes out with the next sequence number; for example a stored "4" is sent as
        // "5".
        int messageSeq = Integer.parseInt(transactionReport.getMessageSeq()) + 1;
        ((RepeatMessage) transactionMessage).setMessageSeq(String.valueOf(messageSeq));
    }


    @Override
    protected abstract ReportManager getReportManager();

    protected void handleCancel() {

    }

    /**
     * Share is hidden only for state "W"; for example "SF" shows both share and trace.
     */
    protected boolean hasShare() {
        return !(transactionReport.getState().equals("W"));
    }

    protected void setTransactionElements(LinearLayout layout) {
    }

    protected void addElements(LinearLayout layout) {

    }

    protected void addShareReportHeader(LinearLayout reportContentPanel) {
        //Do nothing by default - subclasses add a header to the shared report
    }

    /**
     * check whether report is approved to share through os or not,
     * if report is approved, method returns null, otherwise, returns the relative message (reason)
     * of unapproved situation
     *
     * @return "Message of unsupported" or "null"
     */
    protected String checkSharingPolicy() {
        return null;
    }

    protected boolean hasOptionsForShare() {
        return false;
    }

    @Override
    protected void onResume() {
        // Everything, including super.onResume, is inside one try, so an exception logs and skips
        // the remaining steps, leaving the button setup incomplete.
        try {

            super.onResume();
            // Clearing first keeps repeated resumes from adding the rows again below the old ones.
            mContentPanel.removeAllViewsInLayout();
            addElements(mContentPanel);

            if (!hasTrace()) {
                // Listeners are attached only to buttons that stay visible, so hidden buttons
                // never reach onClick.
                mTraceButton.setVisibility(View.GONE);
            } else {
                mTraceButton.setOnClickListener(this);
            }

            if (!hasShare()) {
                mShareButton.setVisibility(View.GONE);
            } else {
                mShareButton.setOnClickListener(this);
            }

            if (reportButtonShadow != null && reportButton != null) {
                reportButton.setOnClickListener(this);

                // With the default hasTopButton of false the shadow is hidden, although
                // reportButton still gets the click listener.
                if (!hasTopButton()) {
                    reportButtonShadow.setVisibility(View.GONE);
                } else {
                    reportButtonShadow.setVisibility(View.VISIBLE);
                }
            }
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content).getRootView();
            // Reset before searching because findLastDivider assigns only on a match; without it,
            // a view from an earlier pass could be hidden again.
            mLastDivider = null;
            findLastDivider(root);
            if (mLastDivider != null) mLastDivider.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(null, e.getMessage(),e);
        }
    }

    protected boolean hasTopButton() {
        return false;
    }

    /**
     * Walks the tree depth first in child order; each later match overwrites the earlier one, so
     * the last tagged leaf in that order wins. ViewGroups are descended into but never matched
     * themselves.
     */
    void findLastDivider(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (child instanceof ViewGroup) {
                findLastDivider((ViewGroup) child);
            } else {
                if (child != null && child.getTag() != null && child.getTag().toString().equals("myDivider")) {
                    mLastDivider = child;
                }
            }
        }
    }

    /**
     * use to show error and then finish activity (exit without show report)
     */
    protected void showErrorForNullReport() {
        // The dialog can't be cancelled; its only button finishes lastActivity, so the screen
        // closes without showing a report.
        AppUtils.createAlertDialogBuilder(this).setTitle(getString(R.string.alert_title_error))
                .setMessage(getString(R.string.null_deposit_transfer_report_alert)).setCancelable(false)
                .setNeutralButton(getString(R.string.cmd_Ok), (dialog, which) -> lastActivity.finish()).show();
    }

    /**
     * With the default hasOptionsForShare of false, the bottom sheet is skipped and system sharing
     * starts directly.
     */
    protected void shareButtonClicked(View v) {
        if (hasOptionsForShare()) {
            showShareBottomSheet(v);
        } else
            shareViaOs(v);
    }


    private void showShareBottomSheet(View v) {
        try {
            // The listener decides by id: id 0 is the SMS entry, and any other id, here 1, goes to
            // system sharing.
            BaseMenuModel gallery = new BaseMenuModel(0, getString(R.string.deposit_share_sms),
                    R.drawable.ic_sms, null);
            BaseMenuModel camera = new BaseMenuModel(1, getString(R.string.deposit_share),
                    R.drawable.ic_share, null);
            ShareBottomSheetDialog shareBottomSheetDialog = new ShareBottomSheetDialog(lastActivity, new ShareBottomSheetDialog.onActionListener() {
                @Override
                public void onActionClicked(BaseMenuModel action) {
                    if (action.getId() == 0) {
                        showShareViaSMSDialog();
                    } else
                        shareViaOs(v);
                }
            }, gallery, camera);
            shareBottomSheetDialog.show();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :showShareBottomSheet",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }


    private void showShareViaSMSDialog() {
        try {
            // The dialog is kept in a field so that closeViaSMSDialog, showErrorOfShareViaSMS and
            // updateMobileText can reach it later; its icon opens the contact picker.
            dialogShareWithPhone = new DialogShareWithPhone(lastActivity, new DialogShareWithPhone.onDialogListener() {
                @Override
                public void onOkClick(String phoneNumber) {
                    sendShareViaSMSRequest(phoneNumber);
                }

                @Override
                public void onIconClick(View v) {
                    openContacts();
                }

                @Override
                public void onCancelClick() {
                    dialogShareWithPhone.getDialog().dismiss();
                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Hook for sending the report to the entered number; the default does nothing, so the SMS
     * option has no effect unless a subclass overrides it.
     */
    protected void sendShareViaSMSRequest(String mobileNumber) {
    }

    /**
     * Public so the send flow can close the dialog when it finishes; nothing happens if the dialog
     * was never created.
     */
    public void closeViaSMSDialog() {
        try {
            if (dialogShareWithPhone != null)
                dialogShareWithPhone.getDialog().dismiss();
        } catch (Exception e) {
            mobile.banking.util.Log.e(getClass().getSimpleName() + " :sendShareViaSMSError", e.getClass().getName() + ": " + e.getMessage());
        }
    }


    /**
     * Puts the error text on the open SMS dialog; ignored when no dialog exists.
     */
    public void showErrorOfShareViaSMS(String error) {
        try {
            if (dialogShareWithPhone != null)
                dialogShareWithPhone.setError(error);
        } catch (Exception e) {
            mobile.banking.util.Log.e(getClass().getSimpleName() + " :sendShareViaSMSProgress", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Picks a phone entry from contacts under request code 1029, which onActivityResult matches.
     * If no app can handle the intent, nothing starts and no message is shown.
     */
    private void openContacts() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("vnd.android.cursor.dir/phone_v2");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1029);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored; an OK result with an unknown request code only
        // logs a warning.
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    case 1029:
                        // A null data intent or URI throws here and is caught and logged below.
                        Uri contactUri = data.getData();
                        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                        Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                        // Only the first row is read, and the cursor is closed afterwards.
                        if (cursor != null && cursor.moveToFirst()) {
                            int column = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            String number = cursor.getString(column);
                            updateMobileText(number);
                        }
                        if (cursor != null) cursor.close();
                        break;
                    default:
                        Log.w(null, "Warning: activity result not ok");
                        break;
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    private void updateMobileText(String number) {
        try {
            if (dialogShareWithPhone != null) {
                EditText editTextSharePhone = dialogShareWithPhone.getEditTextSharePhone();
                if (number != null && number.length() > 0) {
                    // The picked number is standardized and stripped of spaces, then the cursor is
                    // moved to the end of the text. A null or empty number leaves the field
                    // unchanged.
                    editTextSharePhone.setText(TextUtil.removeSpaceFromText(StandardizeNumberUtil.INSTANCE.standardize(number, false, true)));
                    editTextSharePhone.setSelection(editTextSharePhone.getText().length());
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :updateMobileText",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * The click animation starts at once, and shareReport runs 110 ms later on this thread's
     * looper. Only a missing-resource error is caught here.
     */
    public void shareViaOs(View v) {
        try {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shareReport();
                }
            }, 110);

            v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
        } catch (Resources.NotFoundException e) {
            Log.e(getClass().getSimpleName() + " :sendShareViaOs",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected void shareReport() {
        try {
            // A null result means sharing is allowed; any other string is shown as a message and
            // nothing is built.
            String errorMessage = checkSharingPolicy();
            if (errorMessage == null) {
                //Add CONTENT PANEL to layout for Sharing
                layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Views left over from a previous share are cleared, and the old container is
                // removed from mContentPanel4SharingAndAddViews.
                if (layoutToInflate4Sharing != null) {
                    layoutToInflate4Sharing.removeAllViewsInLayout();
                    mContentPanel4SharingAndAddViews.removeView(layoutToInflate4Sharing);
                }
                // Inflated without a parent and then added to the sharing container. INVISIBLE,
                // unlike GONE, still takes part in layout, so the copy gets measured and drawn
                // sizes while staying off screen.
                layoutToInflate4Sharing = (RelativeLayout) layoutInflater.inflate(R.layout.styled_linear_layout, null);
                LinearLayout linearContentPanel4SharingAndAddViews = layoutToInflate4Sharing.findViewById(R.id.contentPanel);
                layoutToInflate4Sharing.setVisibility(View.INVISIBLE);
                mContentPanel4SharingAndAddViews.addView(layoutToInflate4Sharing);

                //1) add header for share report
                addShareReportHeader(linearContentPanel4SharingAndAddViews);
                //2) add other elements if exist
                addElements(linearContentPanel4SharingAndAddViews);
                //3) convert linear to bitmap and save it
                shareScreenShot(transactionReport);
            } else
                showMessage("", errorMessage);
        } catch (Exception e) {
            mobile.banking.util.Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * The capture is posted 200 ms later, giving the views just added by shareReport time to be
     * laid out before AppUtils.shareView renders them.
     */
    protected void shareScreenShot(final TransactionRecord report) {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        String date = report.getDate("-");
                        String time = report.getTime();
                        // The name is built from the record's date joined with "-" and its time
                        // with colons replaced; for example a time of "10:30" gives the date
                        // followed by "-10-30.png". Without a valid time it ends in "-.png".
                        // Spaces are then removed.
                        String imageName = date + "-" + (ValidationUtil.hasValidValue(time) ? time.replace(":", "-") : "") + ".png";

                        imageName = imageName.replace(" ", "");
                        AppUtils.shareView(layoutToInflate4Sharing, imageName);
                        // Afterwards the copy is set to GONE but stays attached until the next
                        // shareReport removes it.
                        layoutToInflate4Sharing.setVisibility(View.GONE);
                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }
                }
            }, 200);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

}
