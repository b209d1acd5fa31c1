/*
 * Login transaction. getMessage copies the customer ID and password fields into the static
 * SessionState, derives the session key from the stored password, and builds a LoginMessage
 * carrying the password, the OS release and a new-version flag. Reports go through the shared
 * tempRecord manager, which getReport clears before making a fresh TempReport. handleOk resets the
 * session before the base ok handling runs. On success, the fingerprint flag given to the
 * constructor is copied into SessionState.
 */
package mobile.banking.request;

import android.os.Build;

import com.android.javax.microedition.rms.RecordStoreException;

import mob.banking.android.R;

import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionBaseActivity;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.message.LoginMessage;
import app.message.SignedRequest;
import mobile.banking.session.SessionState;

public class LoginRequest extends TransactionBaseActivity {
    /**
     * Callers fill these before sending; the empty-string defaults mean an unset field is sent as
     * "" rather than null.
     */
    public String mCustomerIdString = "";
    public String mPasswordString = "";

    private boolean isLoginByFingerPrint;

    public LoginRequest(boolean isLoginByFingerPrint) {
        this.isLoginByFingerPrint = isLoginByFingerPrint;
    }

    @Override
    protected String getActivityTitle() {
        return getString(R.string.main_Title);
    }

    @Override
    protected TransactionRecord getReport() {
        // Clearing the shared tempRecord store here drops earlier temp records before the login
        // report is created.
        ReportManagerProvider.getInstance().tempRecord.clear();
        return new TempReport();
    }

    @Override
    public void handleOk() {
        // The customer flag and session are reset before super.handleOk, so the base handling runs
        // with no earlier session state.
        SessionState.setTempCustomer(false);
        SessionState.clearSession();
        super.handleOk();
    }

    @Override
    protected void setReport() throws RecordStoreException {
        // Every login report gets the same "from_widget" note, whichever screen started the login.
        transactionReport.setNote("from_widget");
        super.setReport();
    }

    @Override
    public SignedRequest getMessage() {
        LoginMessage loginMessage = new LoginMessage();
        SessionState.setCustomerId(mCustomerIdString);
        SessionState.setPassword(mPasswordString);

        // The key is read back from SessionState rather than from the field, so it holds whatever
        // setPassword stored.
        SessionState.sessionKey = SessionState.getPassword();
        loginMessage.setSessionKey(mPasswordString);

        loginMessage.setOsVersion(Build.VERSION.RELEASE);
        loginMessage.setNewVersion(true);

        return loginMessage;
    }

    @Override
    protected void handleSendSuccess() {
        SessionState.isLoggedInByFingerprint = isLoginByFingerPrint;
    }

    @Override
    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().tempRecord;
    }

    @Override
    public void handleInternetConnectionFailed() {
        // Only a FingerAuthenticationActivity is told about the failed login; on any other screen
        // a connection failure does nothing here.
        if (GeneralActivity.lastActivity instanceof FingerAuthenticationActivity) {
            ((FingerAuthenticationActivity) GeneralActivity.lastActivity).handleLoginFail();
        }
    }
}
