/*
 * Collects a national code and a mobile number before login and sends them as an ExtendedRequest,
 * together with the device id and name, the last known location, the OS release and a fresh random
 * 16-byte value. checkPolicy validates the two fields and copies them into static fields, which
 * setMessage then reads. setMessage therefore relies on checkPolicy having accepted the input
 * first. handleOk waits until UpdateDownloader.progressState holds a value. After that it hands
 * over to the base handleOk when Play services are available or RECEIVE_SMS is granted; otherwise
 * it requests the permission or shows a dialog that points to settings.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import mob.banking.android.R;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.codec.base64.Base64Codec;
import app.message.ExtendedRequest;
import app.message.SignedRequest;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.PreLoginDispatchFunction;
import mobile.banking.viewmodel.PreLoginViewModel;
import app.report3.ReportManager2;
import app.di3.UpdateDownloader;

public class CardActivationCodeRequestActivity extends CardActivationCodeRequestBaseActivity {

    public EditText nationalCodeField;
    public EditText mobileNumberField;
    /**
     * Written by checkPolicy only after the text passes the 11-character, leading-0 check;
     * setMessage sends it without that leading 0.
     */
    public static String mobileNumber = "";
    public static String nationalCode = "";
    /**
     * Replaced with 16 new random bytes on every setMessage call and kept here after the request
     * is built; its Base64 text becomes the request's session field.
     */
    public static byte[] iv;
    /**
     * Registered in initForm only when Play services are unavailable; handleOk launches it only
     * after the same availability check fails.
     */
    public ActivityResultLauncher<String>   permissionLauncher;
    public PreLoginViewModel viewModel;



    /**
     * Both session and expiry checks are switched off for this screen, because each override
     * returns false.
     */
    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_activation_code_request);
        // A failure while reading the extras is ignored, and the form setup continues.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The info message is removed from the intent after it is read, so it is not shown
                // again when the activity is recreated.
                if (extras.containsKey("infoMessage")) {
                    String infoMessage = (String) extras.get("infoMessage");
                    getIntent().removeExtra("infoMessage");
                    DialogUtil.showMessageDialog(this, 1, infoMessage, MessageType.Info);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        okButton = findViewById(R.id.activationCodeRequest);
        mobileNumberField = findViewById(R.id.mobileNumber);
        nationalCodeField = findViewById(R.id.nationalCodeNumberNumberEditText);

        // Subscribe Alerts etc
        this.viewModel = (new ViewModelProvider(this)).get(PreLoginViewModel.class);

        try {
            // switchMap maps each new alerts value through PreLoginDispatchFunction to a new
            // LiveData and follows only the latest one. The observer receives values while this
            // activity's lifecycle is active.
            Transformations.switchMap(viewModel.getMappedAlerts(), (kotlin.jvm.functions.Function1) new PreLoginDispatchFunction(viewModel, 0))
                    .observe(
                            this,
                            new ActivityObserver(this, 1)
                    );
        } catch (Exception e) {
            e.getMessage();
        }






        // A result other than 0 (ConnectionResult.SUCCESS) means Play services cannot be used, so
        // the RECEIVE_SMS permission launcher is prepared. registerForActivityResult has to run
        // during setup, before the activity is started.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != 0){
            if (AppHelper.getPrefBoolean("isNotFirstTimeRequestPermissionCardServices")) {
                AppHelper.putPrefBoolean("isNotFirstTimeRequestPermissionCardServices", true);
            }

            try {
                // The permission result passes through MultiCallbackAdapter to a
                // MultiTargetCallback that holds this activity.
                this.permissionLauncher = this.registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        new MultiCallbackAdapter(
                                new MultiTargetCallback(this, 6),
                                2
                        )::onActivityResult
                );
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Lets code that holds this activity run the base handleOk directly, skipping the update and
     * permission checks of the override below.
     */
    public final void continueOk(){
        super.handleOk();
    }

    @Override
    public final void handleOk() {

        // While progressState holds no value, this call never sends anything. With a network, it
        // posts a single "checking..." alert to the view model; postValue may be called from any
        // thread. Without a network, it shows alert_Internet1 as a failure dialog.
        if (UpdateDownloader.progressState.getValue() == null) {
            if (AppUtils.isNetworkConnected(this)) {
                viewModel.getAlerts().postValue(java.util.Collections.singletonList("checking..."));
            } else {
                DialogUtil.showMessageDialog(this, 1, getString(R.string.alert_Internet1), MessageType.Fail);
            }

            return;
        }

        // When Play services are available, the RECEIVE_SMS check is skipped entirely.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS){
            continueOk();
            return;
        }

        try {
            if (ContextCompat.checkSelfPermission(this,Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED){
                continueOk();
            } else {
                // A true rationale means the user has denied the permission before but it can
                // still be asked for, so the request is launched again. When false, the preference
                // flag decides: while it is false the request is launched, and once it is true the
                // settings dialog is shown instead.
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.RECEIVE_SMS);

                if (showRationale) {
                    permissionLauncher.launch(Manifest.permission.RECEIVE_SMS);
                } else {
                    if (!AppHelper.getPrefBoolean("isNotFirstTimeRequestPermissionCardServices")) {
                        permissionLauncher.launch(Manifest.permission.RECEIVE_SMS);
                    } else {
                        showSmsPermissionDialog();
                    }
                }
            }
        } catch (Exception e) {

            e.getMessage();
        }
    }

    /**
     * Shows message_after_permission_sms_deny with a neutral settings button handled by
     * DialogClickDispatcher and a cancel button with no listener.
     */
    public final void showSmsPermissionDialog(){
        try {
            MessageDialogBuilder dialog = new MessageDialogBuilder(CardActivationCodeRequestActivity.this);
            AlertDialogParams params = dialog.params;
            params.title = getString(R.string.alert_Alert);
            params.message = getString(R.string.message_after_permission_sms_deny);
            dialog.setNeutralButton(
                    getString(R.string.setting_Setting),
                    new DialogClickDispatcher(this, 1)
            );
            dialog.setNegativeButton(getString(R.string.cmd_Cancel), null);
            dialog.show();
        } catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public final String checkPolicy() {
        // The checks run in order and the first failure wins. The national code must be exactly 10
        // characters after trimming, with no digit check. nationalCode is stored as soon as it
        // passes, even if the mobile number then fails. The mobile number, untrimmed, must be 11
        // characters and start with 0: "0" followed by ten digits passes, while ten digits without
        // the 0 get activation_Alert5. The base checks run only when both pass.
        String errorMessage = null;
        if (nationalCodeField.getText().toString().trim().length() == 10) {
            nationalCode = nationalCodeField.getText().toString().trim();
            if (mobileNumberField.getText().toString().length() == 11 && mobileNumberField.getText().toString().startsWith("0")) {
                mobileNumber = mobileNumberField.getText().toString();
            } else {
                errorMessage = getResources().getString(R.string.activation_Alert5);
            }
        } else {
            errorMessage = getResources().getString(R.string.activation_Alert8);
        }
        if (errorMessage != null)
            return errorMessage;

        return super.checkPolicy();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.activation_Title);
    }

    @Override
    public final ReportManager2 getReportManager() {
        return null;
    }

    @Override
    public final boolean hasReport() {
        return false;
    }

    @Override
    public final TransactionRecord getReport() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {

        // Only the type is set here. setMessage fills the other fields on transactionMessage,
        // which it casts to ExtendedRequest.
        ExtendedRequest msg = new ExtendedRequest();
        msg.type = 42;
        return msg;
    }

    @Override
    public final void setReport() {

    }

    @Override
    public final void setMessage() {

        ExtendedRequest msg = ((ExtendedRequest) transactionMessage);

        // substring(1) drops the leading 0 that checkPolicy requires; an empty mobileNumber here
        // would throw StringIndexOutOfBoundsException.
        msg.code = mobileNumber.substring(1);//mobile number
        msg.account = AppUtils.getDeviceId();//Id
        msg.kind = nationalCode;//National Code
        msg.amount = AppUtils.getDeviceName();//Device Name
        // Index 0 goes to reference and index 1 to extra, so the returned array must have at least
        // two entries.
        String[] location = AppUtils.getLastKnownLocation2();
        msg.reference = location[0];//lat
        msg.extra = location[1];//lan
        msg.extra2 = Build.VERSION.RELEASE;//Android OS Version
        msg.extra3 = "";
        // Tink's Random yields new bytes on every call. new String decodes the Base64 output with
        // the platform default charset.
        iv = com.google.crypto.tink.subtle.Random.randBytes(16);
        msg.session = new String(Base64Codec.encode(16, iv));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Every resume resets SessionState.isDebugMode to false, whatever it was set to elsewhere.
        SessionState.isDebugMode = false;
    }

    /**
     * Calls dismissDialog(false) and then showSuccessAlert; the base handleSendSuccess is not
     * called.
     */
    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
