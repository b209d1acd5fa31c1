/*
 * Base of the transaction screens. handleOk gets the request, the report record and the report
 * store from subclass hooks, then doFinal saves the report (setReport) and calls sendMessage,
 * which shows a progress dialog and starts the rest on a new thread. executeTransaction sends the
 * built request through a shared SocketConnectionHolder. On success it stamps the session time and
 * finishes with a success alert; on a network error it marks the saved report as failed. Older
 * form screens start from onMainAction instead, which runs validate, buildRequest and fillFields
 * and then reaches handleOk through onConfirmed. The last transaction type is static, shared by
 * all screens, and starts at -1.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import mob.banking.android.R;

import app.codec.base64.Base64Codec;
import app.socket.SocketConnectionHolder;
import app.message.SignedRequest;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.LoginLockConfig;
import mobile.banking.util.MessageType;
import errors.NetworkException;
import app.report3.ReportManager;
import app.report3.ReportManagerProvider;
import com.android.javax.microedition.rms.RecordStoreException;
import app.actions.StringHelpers;
import app.otp.verification.OtpCountDownTimer;
import unnamed.ReportData;
import unnamed.Service;
import unnamed.TransactionData;
import unnamed.TransactionRequest;

public abstract class TransactionBaseActivity extends BaseActivity {
    public static final int INITIAL_TYPE = 0;
    private static final String TAG = "me";
    private static int iLastTransactionType;
    /**
     * Built by getMessage in handleOk and sent by executeTransaction; setMessage fills its header
     * from the report.
     */
    protected SignedRequest transactionMessage;
    /**
     * The record saved before sending; its record id and tracking values are copied into the
     * request.
     */
    protected TransactionRecord transactionReport;
    protected ReportManager reportManager;
    /**
     * At most one countdown is kept; a new one cancels the previous.
     */
    private CountDownTimer countDownTimerDialog = null;

    /**
     * The alert is shown only when showDialog is true, but when hasReport is true the report is
     * marked with status "IF" and amount text "104" and saved in either case. A failing save
     * throws RecordStoreException to the caller.
     */
    public void handleInternetConnectionFailed(boolean showDialog) throws RecordStoreException {
        if (showDialog) {
            this.handleInternetConnectionFailed();
        }

        if (this.hasReport()) {
            this.transactionReport.status = "IF";
            this.transactionReport.amountText = "104";
            this.reportManager.save(this.transactionReport);
        }

    }

    /**
     * Dismisses the progress dialog and shows the connection alert on the last activity; any
     * exception here is dropped.
     */
    protected void handleInternetConnectionFailed() {
        try {
            this.dismissDialog(true);
            Context context = (Context)BaseActivity.lastActivity;
            DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getResources().getString(R.string.alert_Internet1), MessageType.Fail);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * Screens that keep no report override this with false, so the failure path saves nothing.
     */
    protected boolean hasReport() {
        return true;
    }

    public void handleGeneralException() {
        this.dismissDialog(true);
        Context context = (Context)BaseActivity.lastActivity;
        DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getResources().getString(R.string.transaction_Alert3), MessageType.Fail);
    }

    /**
     * Reads activity.transactionMessage, so handleOk must already have built the request.
     */
    public static void executeTransaction(TransactionBaseActivity activity) {
        try {
            try {
                activity.isForcedToUseDefaultGPRSManager();
                // true, the default, uses the current holder and false the pending one. Each is
                // created on first use and then reused by every screen.
                if (activity.isForcedToUseDefaultGPRSManager()) {
                    if (SocketConnectionHolder.current == null) {
                        SocketConnectionHolder.current = new SocketConnectionHolder();
                    }
                    SocketConnectionHolder.current.sendRequest(activity.transactionMessage);
                } else {
                    if (SocketConnectionHolder.pending == null) {
                        SocketConnectionHolder.pending = new SocketConnectionHolder();
                    }
                    SocketConnectionHolder.pending.sendRequest(activity.transactionMessage);
                }

                // The session clock restarts only after a send that did not throw.
                SessionState.sessionStartTime = System.currentTimeMillis();
                activity.isWatchTransaction();
                activity.handleSendSuccess();
            } catch (NetworkException e) {
                activity.handleInternetConnectionFailed(true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    public void beforeSendingMessage(int transactionType) {
    }

    public boolean decryptSessionKey() {
        return true;
    }

    protected boolean checkExpiration() {
        return true;
    }

    public boolean isWatchTransaction() {
        return false;
    }

    protected boolean checkLastTransactionTime() {
        return false;
    }

    protected String checkPolicy() {
        // Returns null when the check passes. With checkExpiration true and the session expired,
        // it returns to the first screen and returns the expiry message. With checkExpiration
        // false, the session is not checked at all.
        return this.checkExpiration() && SessionState.isSessionExpired() ? this.handleSessionExpired() : null;
    }

    public String handleSessionExpired() {
        startFirstActivity(true);
        return lastActivity.getString(R.string.session_Expired);
    }

    protected abstract SignedRequest getMessage();

    /**
     * The default report of a request that keeps no report of its own (the R8 base these requests were
     * written against): a plain ReportRecordEntity saved in the default store, as the requests that
     * spell it out return.
     */
    protected TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    protected ReportManager getReportManager() {
        // The default record store of the shared ReportManagerProvider.
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    protected void initForm() {
        // The old-shape screens lay out and wire their forms here (no-ops for the others).
        initViews();
        setupViews();
    }

    /**
     * The request, report and store are fetched before doFinal, because setReport saves the report
     * into reportManager. Any exception is dropped, so a failure here ends without an alert.
     */
    public void handleOk() {
        try {
            this.transactionMessage = this.getMessage();
            this.transactionReport = this.getReport();
            this.reportManager = this.getReportManager();
            this.doFinal();
        } catch (Exception e) {
        }

    }

    public void dismissDialog() {
        // Checks the last activity, not this one: Compose screens close their dialog through
        // DialogHelper, and others use the platform dialog.
        if (BaseActivity.lastActivity instanceof ComposeActivity) {
            DialogHelper.dismissDialog();
        } else {
            super.dismissDialog();
        }

    }

    /**
     * The report is saved first so it has its record id before the request is sent. A store
     * failure shows the store alert; any other exception only closes the dialog.
     */
    protected void doFinal() {
        try {
            this.setReport();
            this.sendMessage();
        } catch (Exception e) {
            if (e instanceof RecordStoreException) {
                this.handleRecordStoreException();
            } else {
                e.getMessage();
                this.dismissDialog(true);
            }
        }

    }

    /**
     * Acts like a press of the "ok" control by passing BaseActivity.onClick a view tagged "ok".
     * Nothing happens while there is no last activity.
     */
    public void fire() {
        try {
            if (BaseActivity.lastActivity != null) {
                View view = new View(BaseActivity.lastActivity);
                view.setTag("ok");
                super.onClick(view);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }

    /**
     * The dialog is shown on the calling thread; the rest runs on a new thread, so this returns
     * before the send completes.
     */
    public void sendMessage() {
        this.showDialog();
        (new Thread((Runnable)(new DeferredActionRunnable(this, 3)))).start();
    }

    public boolean isForcedToUseDefaultGPRSManager() {
        return true;
    }

    protected void doActionAfterSendSuccess() {
        // Closes the last activity, which is not always this one.
        BaseActivity.lastActivity.finish();
    }

    /**
     * The screen is finished before the success toast is shown.
     */
    protected void handleSendSuccess() {
        this.doActionAfterSendSuccess();
        this.showSuccessAlert();
    }

    protected void showSuccessAlert() {
        try {
            Activity currentActivity = BaseActivity.lastActivity;
            DialogUtil.showMessage((Context)currentActivity, Toast.LENGTH_SHORT, currentActivity.getResources().getString(R.string.transaction_Alert2));
        } catch (Exception e) {
            e.getMessage();
        }

    }

    protected void showDialog() {
        Activity currentActivity = BaseActivity.lastActivity;
        if (currentActivity instanceof ComposeActivity) {
            DialogHelper.showProgressDialog((ComposeActivity)currentActivity, this.getProgressDialogMessage());
        } else {
            // Non-Compose screens show the platform dialog with id 0.
            currentActivity.showDialog(0);
        }

    }

    public void setDialogMessage(String message) {
        Activity currentActivity = BaseActivity.lastActivity;
        if (currentActivity instanceof ComposeActivity) {
            DialogHelper.showMessage(message);
        } else {
            // The Thread is never started: runOnUiThread calls its run() on the UI thread, which
            // in turn runs the ActivityTaskRunnable there.
            currentActivity.runOnUiThread((Runnable)(new Thread((Runnable)(new ActivityTaskRunnable(message, 6)))));
        }

    }

    /**
     * Needs transactionReport saved first, because the record id is read here. Logged out, the
     * result code is just the user name; logged in, it is the user name, SignedRequest.DELIMITER
     * and the stored label joined together.
     */
    protected void setMessage() {
        String sessionUserId = SessionState.sessionUserId;
        this.transactionMessage.sessionKey = SessionState.sessionMessage;
        if (!AppUtils.isLoggedIn()) {
            this.transactionMessage.resultCode = SessionState.userName;
        } else {
            String label = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).labelText;
            String userName = SessionState.userName;
            this.transactionMessage.resultCode = StringHelpers.appendTwoStrings(new StringBuilder().append(userName), SignedRequest.DELIMITER, label);
        }

        this.transactionMessage.recId = this.transactionReport.getRecId();
        // The packet header carries the record id as its trace number, which the reply names again.
        this.transactionMessage.sequence = this.transactionReport.getRecId();
        SignedRequest transactionMessage = this.transactionMessage;
        // The report's tracking number goes into userId and its random type code into the tracking
        // id, and the request starts as not yet sent.
        transactionMessage.userId = this.transactionReport.trackingNumber;
        transactionMessage.sent = false;
        int recType = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).recType;
        transactionMessage = this.transactionMessage;

        transactionMessage.setTrackingId(this.transactionReport.typeCode);
    }

    protected boolean shouldInitializeBasicReportValues() {
        return true;
    }

    /**
     * initDateTimeFields fills the shared date and time fields before they are read.
     */
    protected void setReport() {
        AppUtils.initDateTimeFields();
        // When enabled, the report is reset to status "W" with a new tracking number from the
        // settings store and a type code made of 16 random bytes encoded in Base64.
        if (this.shouldInitializeBasicReportValues()) {
            this.transactionReport.year = AppUtils.year;
            this.transactionReport.day = AppUtils.day;
            this.transactionReport.month = AppUtils.month;
            this.transactionReport.status = "W";
            this.transactionReport.trackingNumber = ReportManagerProvider.getInstance().settingStore.generateNewId();
            byte[] randBytes = com.google.crypto.tink.subtle.Random.randBytes(16);
            this.transactionReport.typeCode = new String(Base64Codec.encode(16, randBytes));
        }

        this.transactionReport.setTime(AppUtils.hour + ":" + AppUtils.minute + ":" + AppUtils.second);
        BaseRecord record = this.transactionReport;
        // save returns the record id, which is stored on the report. It runs last so that the
        // saved record includes the time.
        record.setRecId(this.reportManager.save(record));
    }

    public void handleRecordStoreException() {
        this.dismissDialog(true);
        Context context = (Context)BaseActivity.lastActivity;
        DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getResources().getString(R.string.main_Alert1), MessageType.Fail);
    }

    public void handleCounterDialogProgress() {
        // The config value is in seconds and is multiplied by 1000 for the timer's milliseconds,
        // e.g. 30 gives 30000.
        long duration = LoginLockConfig.loginLockProgressDuration * 1000;
        if (this.countDownTimerDialog != null) {
            this.countDownTimerDialog.cancel();
        }

        (this.countDownTimerDialog = new OtpCountDownTimer(this, duration, 1)).start();
    }

    protected void handleDenyingBackground() {
    }

    public static void setLastTransactionType(int transactionType) {
        // Static, so the value is shared across all transaction screens; -1 means no type has been
        // set yet.
        iLastTransactionType = transactionType;
    }

    public static int getLastTransactionType() {
        return iLastTransactionType;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and the cast is erased at run time,
        // so checked exceptions pass through. The RuntimeException return type lets callers write
        // throw sneakyThrow(e), but the method never returns.
        throw (T) thrown;
    }

    static {
        iLastTransactionType = -1;
    }
    // The hooks of the old-shape transaction screens (CardBlockActivity, ReportActivity,
    // PayInstallmentActivity); initViews/setupViews/saveButton stand in GeneralActivity.

    /** The request the screen builds, or the one a report screen gets in its "report" extra. */
    protected TransactionRequest request;
    /** The values a report screen fills from its request (fillFields). */
    protected ReportData reportData = new ReportData();

    protected String getTitleText() {
        return "";
    }

    /** The old-shape screens name their title in getTitleText. */
    @Override
    protected String getActivityTitle() {
        // Hands the title hook of the older screens to BaseActivity.
        return getTitleText();
    }

    protected TransactionData buildData() {
        return null;
    }

    protected TransactionRequest buildRequest() {
        return null;
    }

    protected Service getService() {
        return null;
    }

    /** The alert text of a form that is not valid, or null. */
    protected String validate() {
        return null;
    }

    /**
     * The save button's action: an invalid form shows its alert; a valid one builds its request,
     * fills its fields and is confirmed.
     */
    @Override
    public void onMainAction() {
        // A non-null result is the alert text, and no request is built.
        String error = validate();
        if (error != null) {
            DialogUtil.showMessage(this, Toast.LENGTH_SHORT, error, MessageType.Fail);
            return;
        }
        // Runs in order: the pre-submit hook, then the request, then fillFields, which reads that
        // request, then confirmation.
        onPreSubmit();
        request = buildRequest();
        fillFields();
        onConfirmed();
    }

    protected void onPreSubmit() {
    }

    protected void fillFields() {
    }

    /** A confirmed form is sent as the other transaction screens send theirs (handleOk). */
    protected void onConfirmed() {
        handleOk();
    }

    /** Stores the transaction's report in its report store, as doFinal does before a send. */
    protected void saveTransaction() {
        // Only builds and saves the report; no request is built or sent. Any exception, not only a
        // store error, shows the store alert.
        try {
            transactionReport = getReport();
            reportManager = getReportManager();
            setReport();
        } catch (Exception e) {
            handleRecordStoreException();
        }
    }

    protected void showConfirmation() {
        // Shows the same success toast used after a send.
        showSuccessAlert();
    }
}
