/*
 * Abstract base class for a transaction report screen driven by a TransactionRecord passed in the
 * intent extra "report". onCreate reads the record, and initForm sets the report layout and looks
 * up its panels and buttons. Every onResume clears contentPanel, lets the subclass fill it, and
 * shows or hides the trace and share controls according to the record's status. Sharing goes
 * through a two-item sheet or, by default, a delayed ActivityTaskRunnable; loadReportLayout builds
 * a hidden copy of the report for it. setMessage copies the record's fields into the outgoing
 * ActionRequest, and a contact-pick result writes a phone number into cardHandler's field.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.dialog.DismissClickListener;
import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.dialog2.ServiceSheetDialog;
import app.message.ActionRequest;
import app.message.SignedRequest;
import app.bank.model.RequestData;
import app.registry.SourceCardHandler;

import mob.banking.android.R;

import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.view.MonitoringEditText;

public abstract class TransactionReportActivity extends TransactionBaseActivity {

    /** The report's open dialogs (MultiClickListener and ResponseHandler dismiss them); null until one opens. */
    public app.dialog2.ReportDialogs binding;

    /**
     * Emptied and refilled through populateContent on each onResume.
     */
    public LinearLayout contentPanel;
    /**
     * Receives the off-screen copy that loadReportLayout adds.
     */
    public LinearLayout sharingPanel;
    public Button reportButton;
    /**
     * The copy built by loadReportLayout; each call replaces the reference.
     */
    public RelativeLayout rootLayout;
    public Button traceButton;
    public ImageView shareImage;
    /**
     * While null, updateMobileNumber returns at once. When set, its params must be a
     * MonitoringEditText, or the cast throws and is only logged.
     */
    public SourceCardHandler cardHandler;
    public View panelView;
    public LayoutInflater inflater;
    public View dividerView;
    public View reportButtonShadow;
    // The report's watermark (the report twin AbstractReportActivity holds the same view).
    public View watermarkView;

    /**
     * Called by onResume on the cleared contentPanel and by loadReportLayout on the copy, so it
     * must be safe to run repeatedly.
     */
    public abstract void populateContent(LinearLayout contentPanel);
    public abstract void populateHeader(LinearLayout contentPanel);

    /** The report's share title row (ChargeCardReportActivity's hook): the report's header by default. */
    public void getSharingTitle(LinearLayout layout) {
        populateHeader(layout);
    }

    @Override
    public void initForm() {
        // The layout is set before any findViewById so the lookups below resolve. An override of
        // setReportLayout must keep these ids; the two button views may be absent, since onResume
        // checks them for null.
        setReportLayout();
        contentPanel = findViewById(R.id.contentPanel);
        sharingPanel = findViewById(R.id.contentPanel4Sharing);
        traceButton = findViewById(R.id.reportTrace);
        shareImage = findViewById(R.id.reportShare);
        reportButtonShadow = findViewById(R.id.reportButtonShadow);
        reportButton = findViewById(R.id.reportButton);
    }


    @Override
    public void setMessage() {
        // The cast requires transactionMessage to be an ActionRequest, the type getMessage
        // creates, or it throws ClassCastException.
        this.transactionMessage.recId = transactionReport.getRecId();
        ActionRequest message = (ActionRequest) this.transactionMessage;
        message.transactionDate = transactionReport.transactionDate;
        // transactionType and the send count (messageSeq) are held as strings; a non-numeric value
        // throws NumberFormatException here.
        message.transactionType = Integer.parseInt(
                transactionReport.transactionType);
        this.transactionMessage.setTrackingId(transactionReport.typeCode);
        // The outgoing message carries the stored send count plus one, e.g. "2" in the report
        // becomes "3".
        int state = Integer.parseInt(
                transactionReport.messageSeq) + 1;
        message.retryCount = String.valueOf(state);
    }

    @Override
    public final void setReport() {

    }

    @Override
    public final SignedRequest getMessage() {
        return new ActionRequest(8);
    }

    @Override
    public final void handleInternetConnectionFailed(boolean notify) {
        // Only a true notify forwards to the no-argument handler. With false, the failure is
        // dropped.
        if (notify) {
            handleInternetConnectionFailed();
        }
    }

    public void onStatusUpdated(String status) {
    }

    public void setReportLayout() {
        setContentView(R.layout.activity_report);
    }

    public void onPanelReady(LinearLayout panelView) {
        // This should be overridden in subclasses to handle the panel view when it is ready
    }

    public void loadReportLayout() {
        try {
            // Each call builds a fresh copy from styled_linear_layout. The previous copy's
            // children are cleared first, then the header and then the content are written into
            // the new copy's contentPanel.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (rootLayout != null) {
                rootLayout.removeAllViewsInLayout();
            }
            rootLayout = (RelativeLayout) inflater.inflate(R.layout.styled_linear_layout, null);
            LinearLayout contentLayout = (LinearLayout) rootLayout.findViewById(R.id.contentPanel);
            // INVISIBLE rather than GONE, so the copy still takes part in layout and has a size
            // when the delayed task runs, without being seen.
            rootLayout.setVisibility(View.INVISIBLE);
            sharingPanel.addView(rootLayout);
            populateHeader(contentLayout);
            populateContent(contentLayout);
            // The 200 ms delay in scheduleReportUpdate lets the copy lay out before UiTaskRunnable
            // uses it.
            scheduleReportUpdate(transactionReport);
        } catch (Exception e){
            Log.e(null, e.getMessage(), e);
        }
    }


    /**
     * Posts the report image share (UiTaskRunnable case 1) 200 ms later on the current thread's
     * looper, giving the freshly added views time to lay out.
     */
    public final void scheduleReportUpdate(TransactionRecord report) {
        /* Wait 0.2 second */
        try {
            Handler handler = new Handler();
            handler.postDelayed(new UiTaskRunnable(1,this,report), 200);
        } catch (Exception e){
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Defaults to false, so a share tap goes straight to shareViaOs. A subclass returns true to
     * get the SMS/share sheet instead.
     */
    public boolean canShowShareSheet() {
        return false;
    }

    /**
     * Defaults to false, which makes onResume hide reportButtonShadow.
     */
    public boolean shouldShowButtonShadow() {
        return false;
    }

    /**
     * Pending means status "W" or "SF", and onResume shows the trace button only then. A null
     * status throws NullPointerException, which onResume catches and logs.
     */
    public boolean isPending() {
        return transactionReport.status.equals("W")
                || transactionReport.status.equals("SF");
    }

    /** The base pending rule under the name the charge deposit report overrides (ChargeDepositReportActivity). */
    public boolean shouldHideButtons() {
        return transactionReport.status.equals("W")
                || transactionReport.status.equals("SF");
    }

    public final void showNullReportError() {
        String errorTitle = getString(R.string.alert_title_error);
        // A non-cancelable alert with a single OK button, whose tap DismissClickListener(2)
        // handles.
        MessageDialogBuilder builder = new MessageDialogBuilder(this);
        AlertDialogParams params = builder.params;
        params.title = errorTitle;
        params.message = getString(R.string.null_deposit_transfer_report_alert);
        params.cancelable = false;
        builder.addPositiveButton(getString(R.string.cmd_Ok), new DismissClickListener(2));
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                // Only request code 1029 is handled. Its result URI is queried for the
                // phone-number column alone, and only the first row is used.
                if (requestCode == 1029) {
                    Uri contactData = data.getData();
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    Cursor cursor = getContentResolver().query(contactData, projection, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        String mobileNo = cursor.getString(numberIndex);
                        updateMobileNumber(mobileNo);
                    }
                    if (cursor != null) cursor.close();
                } else {
                    Log.w(null, "Warning: activity result not ok");
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    /**
     * Set contact mobile number on mobile field
     */
    public final void updateMobileNumber(String contact) {
        try {
            if (cardHandler == null)
                return;
            MonitoringEditText etMobile = (MonitoringEditText) cardHandler.params;
            // Null or empty input leaves the field unchanged.
            if (contact != null && contact.length() > 0) {
                String mobileNumber = AppHelper.normalizeNumber(contact,
                        false);
                String mobile = mobileNumber;
                // An empty normalized number clears the field. Otherwise spaces are removed, for
                // example "12 34" becomes "1234", and the cursor then moves to the end.
                if (StringUtils.isEmpty(mobileNumber)) mobile = "";
                else mobile = mobile.replaceAll(" ", "");
                etMobile.setText(mobile);
                etMobile.setSelection(etMobile.getText().length());
            }
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName() + " " + ":updateMobileText" ,e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public void onClick(final View view) {
        // The trace button and any unrecognized view go to the parent's handler; only the share
        // image is handled here.
        if (view == traceButton) {
            super.onClick(view);
        } else if (view == shareImage) {
            if (canShowShareSheet()){
                try {
                    RequestData smsItem = new RequestData(null, 0, R.drawable.ic_sms, getString(R.string.deposit_share_sms));
                    RequestData shareItem = new RequestData(null, 1, R.drawable.ic_share, getString(R.string.deposit_share));
                    var dialog = new ServiceSheetDialog(BaseActivity.lastActivity,
                            new MultiActionCallback(this, view, 0),
                            smsItem, shareItem);
                    dialog.show();
                } catch (Exception e) {
                    Log.e(this.getClass().getSimpleName() + " " + ":showShareBottomSheet", e.getClass().getName() + ": " + e.getMessage());
                }
            } else {
                shareViaOs(view);
            }
        } else {
            super.onClick(view);
        }
    }
    public void shareViaOs(View view) {
        try {
            // The share work runs 110 ms later, so the image_click animation started below can be
            // seen first.
            new Handler().postDelayed(
                    new ActivityTaskRunnable(this, 4)
                    , 110L);
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
        } catch (Resources.NotFoundException e) {
            Log.e(this.getClass().getSimpleName() + " " + ":sendShareViaOs", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public final TransactionRecord getReport() {
        return transactionReport;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extra = intent.getExtras();
        // Without a "report" extra, transactionReport keeps the value it already had.
        if (extra != null && extra.get("report") != null) {
            transactionReport = (TransactionRecord) extra.get("report");
            if (transactionReport == null)
                showNullReportError();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Cleared first so that returning to the screen does not add the rows a second time.
            contentPanel.removeAllViewsInLayout();
            populateContent(contentPanel);
            if (!isPending()) {
                traceButton.setVisibility(View.GONE);
            } else {
                traceButton.setOnClickListener(this);
            }
            // Share is hidden only for "W". An "SF" record counts as pending but can still be
            // shared.
            if (transactionReport.status.equals("W")) {
                shareImage.setVisibility(View.GONE);
            } else {
                shareImage.setOnClickListener(this);
            }
            // Both views are optional in the layout. The button gets this listener only when its
            // shadow view also exists.
            if (reportButtonShadow != null && reportButton != null) {
                reportButton.setOnClickListener(this);
                if (!shouldShowButtonShadow()) {
                    reportButtonShadow.setVisibility(View.GONE);
                } else {
                    reportButtonShadow.setVisibility(View.VISIBLE);
                }
            }
            // dividerView is reset before the search so a view found on an earlier pass is not
            // hidden again. The search starts at the window root, so a tagged view anywhere in the
            // window is hidden.
            View rootView = findViewById(android.R.id.content).getRootView();
            dividerView = null;
            findDividerView((ViewGroup) rootView);
            if (dividerView != null) {
                dividerView.setVisibility(View.GONE);
            }
        } catch (Exception e){
            Log.e(null, e.getMessage(), e);
        }
    }
    /**
     * Maps "W" and "S" to their own texts. Every other value, including "SF", gets the failure
     * text, and a null status throws NullPointerException.
     */
    public String getStatusText(String status) {
        String ret;

        if (status.equals("W"))
            ret = getResources().getString(
                    R.string.report_Waiting);
        else if (status.equals("S"))
            ret = getResources().getString(
                    R.string.report_Success);
        else
            // F
            ret = getResources().getString(
                    R.string.report_Fail);

        return ret;
    }

    /**
     * Depth-first search. Only non-group children are tested for the "myDivider" tag, and each
     * match overwrites the previous one, so the last match in traversal order is kept.
     */
    public final void findDividerView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);

            if (view instanceof ViewGroup) {
                findDividerView((ViewGroup) view);
            } else if (view != null && view.getTag() != null && view.getTag().toString().equals("myDivider")) {
                dividerView = view;
            }
        }
    }

}
