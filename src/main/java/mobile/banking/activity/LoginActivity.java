/*
 * Runs the login screen and sends a login request through the superclass's send flow. The
 * credentials come from one of three places: the typed fields (copied on the ok click), stored
 * credentials decrypted after a fingerprint check, or the doLoginByOldApp call. Credentials travel
 * in mCustomerIdString and mPasswordString, which checkPolicy, handleOk and getMessage read in
 * turn. After each successful send, the time is recorded with ManageLoginApiCall. When that helper
 * reports a lock, a static CountDownTimer shows the remaining time on the ok button and blocks
 * further logins until it finishes. Login state passes to the rest of the app through static
 * SessionState fields, and the static doLogin moves the user on to ServicesActivity.
 */
package mobile.banking.activity;

import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import mob.banking.android.R;

import mobile.banking.data.common.di.CardTransferReportsMigration;
import mobile.banking.entity.FeatureFlags;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.entity.EncryptedRecord;
import app.report3.AppSettings;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.AuthenticationResult;
import banking.auth.AuthCallback;
import banking.auth.FingerprintDialog;
import mobile.banking.finger.FingerprintHelper;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import crypto.DecryptCipherException;
import crypto.KeyExpiredCipherException;
import crypto.KeyInvalidatedCipherException;
import mobile.banking.message.LoginMessage;
import app.message.SignedRequest;
import mobile.banking.rest.CallService;
import mobile.core.model.update.CheckForUpdateResponseEntity;
import mobile.core.model.update.UpdateInfo;
import mobile.banking.rest.service.PrimitiveDataService;
import mobile.banking.session.SessionState;
import mobile.banking.util.KeepUsernameUtil;
import mobile.banking.util.Log;
import mobile.banking.util.LoginUtil;
import mobile.banking.util.ManageLoginApiCall;
import mobile.banking.util.MapUtil;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.util.BootstrapTester;
import mobile.banking.util.TextUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;

/**
 * Implements TextWatcher for the password field, which drives the show-password icon, and
 * AuthCallback so the fingerprint dialog can report a successful decrypt through authenticate.
 */
public class LoginActivity extends Hilt_LoginActivity implements TextWatcher, AuthCallback {
    private static final String TAG = LoginActivity.class.getSimpleName();

    protected static final int ID_LENGTH = 16;
    /**
     * Target length used by getPaddedPassword; a password is filled up to exactly this many
     * characters.
     */
    protected static final int PASS_LENGTH = 16;
    /**
     * Request code that onActivityResult matches to recognise the speech recognizer's reply.
     */
    private static final int SPEECH_REQUEST_CODE = 0;

    /**
     * Static, so other screens can read it; it is set to true in showSuccessAlert once a login
     * request has been sent successfully.
     */
    public static boolean isWaitForLoginResponse = false;
    protected ImageView passwordImage;
    protected EditText mCustomerIdEditText;
    /**
     * Customer id that is actually sent. It is filled from the field on the ok click, from
     * decrypted fingerprint data, or by doLoginByOldApp, and onResume resets it to empty.
     */
    protected String mCustomerIdString = "";
    /**
     * Password that is actually sent, filled the same ways as mCustomerIdString; clearPassword and
     * onResume empty it.
     */
    protected String mPasswordString = "";
    protected EditText mPasswordEditText;
    protected TextView loginHint;
    protected CheckBox checkboxUsername;
    protected View layoutKeepUsername;
    protected ImageView mFingerprintImageView;
    protected LinearLayout mFingerprintLinearLayout;
    protected TextView mFingerprintTextView;
    protected View mapLink;
    protected View aboutLink;
    protected View otherServiceLink;
    protected View internetLink;
    FingerprintDialog mFragment;
    private LinearLayout layoutLoginHint;
    public static String customer, password;
    private String keptUsername;
    protected TextView otherServiceTextView;
    final String PREF_VERSION = "pref_version";
    /**
     * Copied into SessionState.isLoggedInByFingerprint in handleSendSuccess; the ok click sets it
     * to false and a successful fingerprint decrypt sets it to true.
     */
    private boolean mLoginByFingerPrint = false; // is user login by fingerprint
    /**
     * Static, so a running lockout countdown is shared by every instance of this screen;
     * handleCounterProgress cancels the previous timer before creating a new one.
     */
    private static CountDownTimer countDownTimer;
    /**
     * While true, checkPolicy returns the wait message and the fingerprint icon refuses to open
     * the dialog. cancelTimer, the timer's onFinish and onStop each set it back to false.
     */
    private static boolean countDownTimerIsRunning = false;
    private LinearLayout layoutBanksInfo;
    private LinearLayout layoutBanks;
    private View layoutCombine, layoutCombineInfo;
    private Button buttonCombine;
    private View buttonCombineInfo;
    private boolean isKeptUsernameEdited = false;
    private TextView loginTokenLink;

    /**
     * No-op watcher; initForm attaches it to the customer id field.
     */
    TextWatcher onCustomerIdTextWatch = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public LoginActivity() {
        super();
    }

    /**
     * Finishes a login by choosing the service and opening ServicesActivity from
     * GeneralActivity.lastActivity. Service 1 loads primitive data; service 2 reads the mobile
     * number, national code and verification flag from EncryptedRecord and then sends the user
     * settings. Any exception is logged and swallowed, so a failure before startActivity leaves
     * the user on the current screen.
     */
    public static void doLogin(boolean isMobileBank, boolean fromRequestActivation) {

        try {

            // onResume checks this flag to clear the entered credentials and focus the id field,
            // then resets it to false.
            SessionState.isLoggedInToDepositService = true;
            String mobileNumber = "";
            // Reset before the branch, so a true value left over from an earlier payment login
            // never carries into a new login.
            SessionState.nationalCodeIsVerifiedInPaymentLogin = false;
            if (isMobileBank) {
                PreferenceUtil.setIntValue("current_service", 1);
                PrimitiveDataService.INSTANCE.getPrimitiveData(null);
            } else {
                PreferenceUtil.setIntValue("current_service", 2);
                mobileNumber = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).encryptedValue1;
                String nationalCode = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).encryptedValue2;
                boolean isNationalCodeVerified = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).isArchived;

                Log.i(null, "mobile number loaded");
                Log.i(null, "national code loaded");
                Log.i(null, "national code verification flag loaded");

                // The flag is set only for a ten-character code that is also marked verified. For
                // example, a verified nine-character code or an unverified ten-character code both
                // leave it false.
                if (nationalCode != null && nationalCode.length() == 10 && isNationalCodeVerified) {
                    SessionState.nationalCodeIsVerifiedInPaymentLogin = true;
                }
            }

            if (!isMobileBank) {
                CallService.sendUserSetting(mobileNumber, AuthenticationResult.UNKNOWN);
            }

            Intent intent = new Intent(GeneralActivity.lastActivity, ServicesActivity.class);
            // When arriving from activation, NEW_TASK with CLEAR_TASK removes the existing task,
            // so back navigation cannot return to the activation screens.
            if (fromRequestActivation)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            GeneralActivity.lastActivity.startActivity(intent);
            // The migration runs on this thread right after the start request, so it does not
            // delay the request for the next screen.
            new CardTransferReportsMigration(GeneralActivity.lastActivity.getApplication()).migrateCardTransferReports();

        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first so the base activity is set up before showError can be used
        // for the exit message.
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            if (intent != null) {
                Bundle bundle = intent.getExtras();
                // A caller can pass an exitMessage extra to show an error as soon as the screen
                // opens; an empty message is ignored.
                if (bundle != null && bundle.containsKey("exitMessage")) {
                    String exitMessage = bundle.getString("exitMessage");
                    if (!ValidationUtil.isEmpty(exitMessage)) {
                        showError(exitMessage);
                    }
                }
            }

            // Loads the stored login timestamps so the lock state from earlier runs is in memory
            // before onResume calls handleLockTimer.
            ManageLoginApiCall.Companion.getListFromLocal();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onCreate",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }

    protected String getActivityTitle() {
        return getString(R.string.main_Title);
    }

    /**
     * Opens ChangeLogActivity once after an install or upgrade. The stored version code defaults
     * to 0 and is overwritten with the current code before the comparison, so the next resume
     * finds them equal and does not show it again.
     */
    protected void showChangeLog() {

        try {
            // Get saved version code
            SharedPreferences prefs = PreferenceManager
                    .getDefaultSharedPreferences(this);
            int savedVersionCode = prefs.getInt(PREF_VERSION, 0);

            // check for first run or upgrade
            int currentVersionCode = getPackageManager().getPackageInfo(
                    getPackageName(), 0).versionCode;

            // update the shared preferences with the current version code
            prefs.edit().putInt(PREF_VERSION, currentVersionCode).commit();

            // Strictly greater, so the same version or a downgrade shows nothing. For example, a
            // stored 0 on a fresh install against a current 57 opens the change log.
            if (currentVersionCode > savedVersionCode) {
                //new app update ...
                startActivity(new Intent(this, ChangeLogActivity.class));
                overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "showChangeLog", e);
        } catch (Exception e) {
            Log.e(TAG, "showChangeLog", e);
        }
    }

    ///////////////////////////// VOICE OPERATION //////////////////////////////
    protected void displaySpeechRecognizer() {
        // Asks the system speech recognizer for input with the fa-IR language preference; the
        // reply comes back to onActivityResult under SPEECH_REQUEST_CODE.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "fa-IR");
        // Start the activity, the intent will be populated with the speech text
        startActivityForResult(intent, SPEECH_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful speech reply is handled here; the first entry, the recognizer's best
        // match, replaces the customer id text. Every request, handled or not, still reaches
        // super.onActivityResult.
        if (requestCode == SPEECH_REQUEST_CODE && resultCode == RESULT_OK) {
            List<String> results = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String spokenText = results.get(0);
            mCustomerIdEditText.setText(spokenText);
        }

        super.onActivityResult(requestCode, resultCode, data);

    }

    ///////////////////////////////////////////////////////////////////////////

    public void onClick(View view) {
        // Dispatches clicks for this screen. The token link does nothing, and the two merge
        // buttons return before super.onClick. Every other view, the ok button included, falls
        // through to super.onClick, which the superclass uses to run the login and its own click
        // handling.
        try {
            if (view == loginTokenLink) {
                return;
            }
            if (view == buttonCombine) {
                openMergingBanksActivity();
                return;
            } else if (view == buttonCombineInfo) {
                showMergingInfoDialog();
                return;
            }
            // The typed text is copied only for the ok button. The fingerprint and old-app paths
            // set the strings themselves and call super.onClick directly, so typed fields never
            // overwrite them.
            if (view == okButton) {
                //save user pass in mCustomerIdString and mPasswordString
                mCustomerIdString = mCustomerIdEditText.getText().toString();
                mPasswordString = mPasswordEditText.getText().toString();
                // A typed login is marked as not coming from a fingerprint, so handleSendSuccess
                // records the right login kind.
                mLoginByFingerPrint = false;
            }

            if (view == internetLink) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
            } else if (view == mapLink) {
                view.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.image_click));
                MapUtil.openMapEngine(this);
            } else if (view == aboutLink) {
                startActivity(new Intent(this, AboutActivity.class));
            } else if (view == otherServiceLink) {
                // Decides which card-service screen to open. When no stored settings record is
                // found, the user goes to activation; otherwise the record becomes
                // EncryptedRecord.secureInstance and the card password screen opens.
                view.startAnimation(AnimationUtils.loadAnimation(this,
                        R.anim.image_click));
                //set setting and load settings
                // the card-service settings record (as the login screen's card-services click reads it)
                AppSettings paymentSettingStore = ReportManagerProvider.getInstance().secondSettingStore;
                // The prefix is assigned on the shared store before findFirst, so the lookup on
                // the next line runs with this prefix in place.
                paymentSettingStore.prefix = "RESALAT_MB_SETTING_GCSTM";
                EncryptedRecord paymentSettingRecord = (EncryptedRecord) paymentSettingStore.findFirst(1, EncryptedRecord.class);
                if (paymentSettingRecord != null)
                    EncryptedRecord.secureInstance = paymentSettingRecord;
                // True when no record exists, meaning card services have not been activated on
                // this device.
                boolean paymentSetting = paymentSettingRecord == null;
                boolean fingerprintSetting = ReportManagerProvider.getInstance().fingerprintStore.loadFingerprint(true);
                // A true result from loading fingerprint settings refreshes the FeatureFlags
                // instance before the card screen opens.
                if (fingerprintSetting)
                    FeatureFlags.refreshInstance(true);

                Intent intent;
                if (paymentSetting) {
                    intent = new Intent(this, CardActivationCodeRequestActivity.class);
                } else {
                    intent = new Intent(this, CardPasswordActivity.class);
                    // CLEAR_TOP closes any activities above an existing CardPasswordActivity
                    // instead of stacking a second copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                startActivity(intent);
            } else if (view == mFingerprintImageView) {
                // The fingerprint dialog is refused while the lockout countdown runs, matching the
                // check in checkPolicy.
                if (!countDownTimerIsRunning)
                    showFingerprintDialog(false);
                else
                    showError(R.string.loginLockWaitMessage);
            }

            super.onClick(view);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    private void showMergingInfoDialog() {
        // The active bank names are placed into the format placeholder of the info message, which
        // is shown with an empty title.
        String key = BankingUtils.buildActiveBankNames(this).toString();
        String message = getResources().getString(R.string.merging_info_dialog_message);
        message = String.format(message, key);
        showMessage("", message);
    }


    /*----------------------------------------------------------------------------*/
    private void openMergingBanksActivity() {
        // Opens the merging-banks info screen, passing 100 under key_merging_from_page so that
        // screen knows which page opened it. Errors are only logged.
        try {
            Intent intent = new Intent(GeneralActivity.lastActivity, MergingBanksInfoActivity.class);
            intent.putExtra("key_merging_from_page", 100);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Inflates the layout and binds the views, hiding the token link, merge sections and bank
     * info. It styles the token link and the fingerprint tip, wires the click listeners and the
     * show-password toggle, then starts with empty fields and captured strings.
     */
    protected void initForm() {
        try {
            setContentView(R.layout.activity_login);

            loginTokenLink = findViewById(R.id.loginTokenLink);
            loginTokenLink.setOnClickListener(this);
            loginTokenLink.setVisibility(View.GONE);

            layoutCombine = findViewById(R.id.layoutCombine);
            buttonCombine = findViewById(R.id.buttonCombine);

            layoutBanksInfo = findViewById(R.id.layoutBanksInfo);
            layoutBanks = findViewById(R.id.layoutBanks);

            layoutCombineInfo = findViewById(R.id.layoutCombineInfo);
            buttonCombineInfo = findViewById(R.id.buttonCombineInfo);

            buttonCombine.setOnClickListener(this);
            buttonCombineInfo.setOnClickListener(this);

            layoutCombine.setVisibility(View.GONE);
            layoutCombineInfo.setVisibility(View.GONE);
            layoutBanksInfo.setVisibility(View.GONE);

            String hint = getString(R.string.enterByToken);
            SpannableString content = new SpannableString(hint);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Flags 0 give a default span that covers the whole hint text.
            content.setSpan(underlineSpan, 0, hint.length(), 0);

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.link_Color));

            content.setSpan(foregroundColorSpan, 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            loginTokenLink.setText(content);

            okButton = (Button) findViewById(R.id.passwordFormOkButton);

            mPasswordEditText = (EditText) findViewById(R.id.password);
            mCustomerIdEditText = (EditText) findViewById(R.id.customerId);
            loginHint = (TextView) findViewById(R.id.loginHint);
            layoutKeepUsername = findViewById(R.id.layoutKeepUsername);
            checkboxUsername = (CheckBox) findViewById(R.id.checkboxUsername);
            layoutLoginHint = (LinearLayout) findViewById(R.id.layoutLoginHint);

            mCustomerIdEditText.addTextChangedListener(onCustomerIdTextWatch);

            mFingerprintImageView = (ImageView) findViewById(R.id.fingerprint_login);
            mFingerprintLinearLayout = (LinearLayout) findViewById(R.id.fingerprint_login_linear);
            mFingerprintTextView = (TextView) findViewById(R.id.fingerprint_login_tip);
            mFingerprintImageView.setOnClickListener(this);

            //clicking any part of layout set check/uncheck checkbox.
            layoutKeepUsername.setOnClickListener(onKeepUsernameBoxClicked);

            String fingerHint = getString(R.string.finger_tips_4);
            // The tip is padded with dashes on both sides, and only the hint part is coloured
            // below.
            String mainText = " ------------- " + " " + fingerHint + " " + " ------------- ";
            try {
                // start is where the hint begins inside the padded text, and end actually holds
                // the hint's length, so the span covers start to start + length.
                final int start = mainText.indexOf(fingerHint);
                final int end = fingerHint.length();

                Spannable spannable = new SpannableString(mainText);
                int color = ContextCompat.getColor(this, R.color.link_Color);
                // Rebuilding the colour with Color.rgb sets alpha to 0xFF, so the tip is always
                // fully opaque even if the resource colour is translucent.
                color = Color.rgb(Color.red(color), Color.green(color), Color.blue(color));
                spannable.setSpan(new ForegroundColorSpan(color), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mFingerprintTextView.setText(spannable);
            } catch (Exception e) {
                // If building the span fails, the same text is shown without colour.
                mFingerprintTextView.setText(mainText);
            }
            mapLink = findViewById(R.id.mapLink);
            mapLink.setOnClickListener(this);

            aboutLink = findViewById(R.id.aboutLink);
            aboutLink.setOnClickListener(this);

            otherServiceLink = findViewById(R.id.otherServiceLink);
            otherServiceLink.setOnClickListener(this);

            otherServiceTextView = (TextView) findViewById(R.id.otherServiceTextView);

            internetLink = findViewById(R.id.internetLink);
            internetLink.setOnClickListener(this);

            mPasswordEditText.addTextChangedListener(this);

            passwordImage = (ImageView) findViewById(R.id.passwordImage);

            // Toggles password visibility. In the hidden state the type is TYPE_CLASS_TEXT +
            // TYPE_TEXT_VARIATION_PASSWORD = 0x01 + 0x80 = 0x81. The other branch ORs in 0x10 to
            // give 0x91, which for text input is the visible-password variation. Each click
            // therefore alternates between 0x81 and 0x91.
            passwordImage.setOnClickListener(view -> {
                int selectionStart;

                selectionStart = mPasswordEditText.getSelectionStart();

                if (mPasswordEditText.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD &&
                        mPasswordEditText.getInputType() != InputType.TYPE_CLASS_TEXT +
                                InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    mPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT +
                            InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    // The text is set again after the switch, so the field redraws in the new
                    // masked form.
                    mPasswordEditText.setText(mPasswordEditText.getText().toString());
                    passwordImage.setImageResource(R.drawable.eye_open3);
                } else {
                    mPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                    passwordImage.setImageResource(R.drawable.eye_open3);
                }
                mPasswordEditText.setSelection(selectionStart);
                // The app font is applied again after each input-type change, so both states keep
                // the same typeface.
                AppUtils.applyFont(mPasswordEditText);
            });

            mCustomerIdEditText.setText("");
            mPasswordEditText.setText("");
            mCustomerIdString = "";
            mPasswordString = "";

            loginHint.setText(getString(R.string.login_Hint));

            // Leaves the keep-username row hidden on this screen.
            setupKeepUsernameLayout();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Clears only the two fields; the captured strings used for sending keep their values.
     */
    private void clearCustomerAndPassword(View view) {
        mCustomerIdEditText.setText("");
        mPasswordEditText.setText("");
    }

    /**
     * Keeps the checkbox and SessionState's keep-username flag in step; all changes go through
     * here.
     */
    private void setKeepUsernameCheckBox(boolean isSelected) {
        //change keep username checkbox
        checkboxUsername.setChecked(isSelected);
        //change session value
        SessionState.setKeepUsernameChecked(isSelected);
    }

    /**
     * Clicking anywhere on the row toggles the box. Unchecking always works, while checking
     * requires checkKeepUsernamePolicy to pass, which shows its own error otherwise.
     */
    View.OnClickListener onKeepUsernameBoxClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (checkboxUsername.isChecked()) {
                setKeepUsernameCheckBox(false);
            } else {
                if (checkKeepUsernamePolicy())
                    setKeepUsernameCheckBox(true);
            }
        }
    };

    /**
     * Hides the keep-username row; onResume calls it again after clearing the id field.
     */
    private void setupKeepUsernameLayout() {
        try {
            layoutKeepUsername.setVisibility(View.GONE);
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Restores a kept username into the id field, masks it with asterisks and ticks the box; when
     * nothing is kept, only the box is unticked.
     */
    private void setupKeepUsernameValue() {
        try {

            //fill username and set check keep username
            if (KeepUsernameUtil.hasKeptUsername()) {
                keptUsername = KeepUsernameUtil.getKeptUsername();
                mCustomerIdEditText.setText(keptUsername);
                TextUtil.changeInputTypeToAsterisksForm(mCustomerIdEditText);
                setKeepUsernameCheckBox(true);
            } else {
                setKeepUsernameCheckBox(false);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Checks that both fields hold valid values before a username can be kept. The both-empty case
     * is checked first so it gets its own message; then a missing id and a missing password each
     * give a different alert. Any exception returns false.
     */
    private boolean checkKeepUsernamePolicy() {
        try {
            if (!ValidationUtil.hasValidValue(mCustomerIdEditText.getText().toString())
                    && !ValidationUtil.hasValidValue(mPasswordEditText.getText().toString())) {
                showError(R.string.login_save_username_error);
                return false;
            }

            if (!ValidationUtil.hasValidValue(mCustomerIdEditText.getText().toString())) {
                showError(R.string.login_Alert3);
                return false;
            }

            if (!ValidationUtil.hasValidValue(mPasswordEditText.getText().toString())) {
                showError(R.string.pass_Alert2);
                return false;
            }

            return true;
        } catch (Exception e) {
        }
        return false;
    }

    protected void setupForm() {
        try {
            // super.setupForm runs first; the combine sections are hidden again afterwards so they
            // stay hidden whatever the superclass sets.
            super.setupForm();
            layoutCombine.setVisibility(View.GONE);
            layoutCombineInfo.setVisibility(View.GONE);
            mCustomerIdEditText.setTypeface(AppUtils.getEnglishTypeface());
            final LinearLayout layoutRoot = findViewById(R.id.layoutRoot);
            // Detects the soft keyboard from layout changes. When the window's root view is taller
            // than layoutRoot by more than 200dp, the bottom links are hidden. For example, on a
            // density-3 screen 200dp is 600px, so a 2000px root over a 1200px layout (800px
            // difference) hides them.
            mCustomerIdEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        int heightDiff = layoutRoot.getRootView().getHeight()
                                - layoutRoot.getHeight();
                        if (heightDiff > AppUtils.dpToPx(200)) {
                            //This means keyboard is visible
                            findViewById(R.id.bottomLink).setVisibility(View.GONE);
                        } else {
                            //This means keyboard is not visible
                            findViewById(R.id.bottomLink).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e1) {
                        Log.e(getClass().getSimpleName() + ":onGlobalLayout",
                                e1.getClass().getName() + ": " + e1.getMessage());
                    }

                }
            });
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    private void showAlert(String alert) {

        // Shows the text in a dialog with an empty title and a single neutral OK button, built to
        // appear on the UI thread.
        createAlertDialogBuilder()
                .setTitle("")
                .setMessage(alert)
                .setNeutralButton(R.string.cmd_Ok, null)
                .showOnUiThread();
    }

    /**
     * Fills the password up to PASS_LENGTH with the leading characters of the filler. For example,
     * "abc" (3 characters) gets the first 13 filler characters, "1234567890123", giving 16 in
     * total; a 16-character password gets nothing. A source longer than 16 gives a negative end
     * index, and substring throws StringIndexOutOfBoundsException.
     */
    protected String getPaddedPassword(String sourcePassword) {
        String filler = "123456789012345678901234";
        int fillerLength = PASS_LENGTH - sourcePassword.length();
        return sourcePassword + filler.substring(0, fillerLength);
    }

    /**
     * Returns the first blocking message in this order: lockout running, empty id, empty password,
     * non-ASCII credentials. If none applies, the superclass's checks decide.
     */
    public String checkPolicy() {
        if (countDownTimerIsRunning) {
            return getString(R.string.loginLockWaitMessage);
        } else if (mCustomerIdString.isEmpty()) {
            return getString(R.string.login_Alert3);

        } else if (mPasswordString.isEmpty()) {
            return getString(R.string.login_Alert2);
        }
        // The customer id and the password are both read from the captured strings, so the
        // fingerprint and old-app paths check the credentials they actually send.
        if (AppUtils.isAscii(mCustomerIdString) == false ||
                AppUtils.isAscii(mPasswordString) == false) {
            return getString(R.string.user_pass_Alert1);
        } else {
            return super.checkPolicy();
        }
    }

    @Override
    protected void dismissOtherDialogsAfterShowUpdateDialog() {
        super.dismissOtherDialogsAfterShowUpdateDialog();
        // The fingerprint dialog is closed too, so it does not stay on screen together with the
        // update dialog.
        if (AppUtils.isShowing(authenticationDialogFragment))
            authenticationDialogFragment.dismiss();
    }

    public void handleOk() {
        // Marks the session as a temp customer when BankingUtils reports a digest mismatch for the
        // captured id, clears the session, then hands over to the superclass. Errors are logged
        // and the superclass step is skipped.
        try {
            //check Customer Id is temp or not
            if (BankingUtils.isDigestMismatch(mCustomerIdString))
                SessionState.setTempCustomer(true);
            else
                SessionState.setTempCustomer(false);

            SessionState.clearSession();

            super.handleOk();
        } catch (Exception e) {
            Log.e(TAG, "Handle Ok : " + e.getMessage());
        }
    }

    public void showSuccessAlert() {
        // Set before the superclass shows the alert.
        isWaitForLoginResponse = true;
        super.showSuccessAlert();
    }

    /**
     * Clears both the field and the captured string, so a retry cannot resend the old password.
     */
    public void clearPassword() {
        mPasswordEditText.setText("");
        mPasswordString = "";
    }

    /**
     * Empties the temp report store and hands back a fresh TempReport; getReportManager returns
     * the same tempRecord store.
     */
    protected TransactionRecord getReport() {
        //Clear TempReportManager
        ReportManagerProvider.getInstance().tempRecord.clear();
        return new TempReport();
    }

    /**
     * Builds the login request from the captured strings. Id and password go into SessionState,
     * and the password also becomes the session key. The message carries the password as its
     * session key, the OS release, the new-version flag and the BootstrapTester device check
     * result.
     */
    public SignedRequest getMessage() {

        LoginMessage loginMessage = new LoginMessage();
        SessionState.setCustomerId(mCustomerIdString);
        SessionState.setPassword(mPasswordString);
        //key to verify user pass
        SessionState.sessionKey = SessionState.getPassword();
        loginMessage.setSessionKey(mPasswordString);
        loginMessage.setOsVersion(Build.VERSION.RELEASE);
        loginMessage.setNewVersion(true);
        loginMessage.setDeviceRoot(BootstrapTester.isDRN(this));

        return loginMessage;
    }

    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().tempRecord;
    }

    protected void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
        runOnUiThread(() -> {
            try {
                if (checkLastTransactionTime()) {
                    long currentSysTime = System.currentTimeMillis();

                    // When a new attempt is allowed and no countdown runs, the time is recorded.
                    // If that record tips ManageLoginApiCall into a lock, the countdown starts
                    // right away.
                    if (ManageLoginApiCall.Companion.allowToCreateNewTransaction(currentSysTime) && !countDownTimerIsRunning) {
                        ManageLoginApiCall.Companion.addTransaction(currentSysTime);
                        if (ManageLoginApiCall.Companion.isInLock(currentSysTime) && !countDownTimerIsRunning) {
                            handleCounterProgress(currentSysTime);
                        }
                    } else {
                        // Otherwise the attempt is over the limit or a countdown is already
                        // running. A countdown is started only when none runs, and the wait
                        // message is shown either way.
                        if (!countDownTimerIsRunning)
                            handleCounterProgress(currentSysTime);
                        showError(R.string.loginLockWaitMessage);
                    }
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        });
        SessionState.isLoggedInByFingerprint = mLoginByFingerPrint;
    }

    public void beforeSendingMessage(int connectionType) {
        super.beforeSendingMessage(connectionType);
    }

    protected boolean checkSessionNull() {
        return false;
    }

    protected boolean checkExpiration() {
        return false;
    }

    protected boolean isAllowedToCheckForUpdate() {
        return true;
    }

    @Override
    public boolean isForcedToUseDefaultGPRSManager() {
        return false;
    }

    /**
     * Resets the screen each time it returns to the front. It reloads the stored settings unless
     * this is the first call for authentication or change-password, clears the captured
     * credentials, and either clears the fields after a deposit-service login or opens the
     * fingerprint dialog on its own. It then sets the fixed link layout, the fingerprint icon, the
     * change log and the lockout timer.
     */
    protected void onResume() {
        super.onResume();
        try {
            Log.i(TAG, "onResume");
            //in onResume, load setting for keep username
            if (SessionState.isAuthenticationActivityFirstCalled) {//if activity want to show for authentication, dont reload setting
                // Each first-call flag is used once: it skips a single settings reload and is then
                // reset.
                SessionState.isAuthenticationActivityFirstCalled = false;
            } else if (SessionState.isChangePasswordActivityFirstCalled) {//if activity want to show for change password, dont reload setting
                SessionState.isChangePasswordActivityFirstCalled = false;
            } else {
                // An empty pin password is passed when reloading the settings here.
                ReportManagerProvider.getInstance().settingStore.loadSetting(""/*pinPassword*/);
                ReportManagerProvider.getInstance().fingerprintStore.loadFingerprint(false);
            }
            // The login hints are hidden once a user has logged in successfully before.
            if (LoginUtil.checkUserLoggedInSuccessfully()) {
                loginHint.setVisibility(View.GONE);
                layoutLoginHint.setVisibility(View.GONE);
            }
            mCustomerIdString = "";
            mPasswordString = "";
            // doLogin sets this flag, so returning after a login clears the fields, focuses the id
            // field, hides the eye icon and resets the flag.
            if (SessionState.isLoggedInToDepositService) {
                if (mCustomerIdEditText != null) {
                    mCustomerIdEditText.setText("");
                    setupKeepUsernameLayout();
                    //Request focus and show available text cursor for user
                    mCustomerIdEditText.requestFocus();
                }
                if (mPasswordEditText != null) {
                    mPasswordEditText.setText("");
                }
                if (passwordImage != null) {
                    passwordImage.setVisibility(View.GONE);
                }
                SessionState.isLoggedInToDepositService = false;
            } else if (EnumEntriesHelper.hasCachedValue(false)
                    && FeatureFlags.getInstance(false).flagSeven) {
                showFingerprintDialog(false);
            }
            internetLink.setVisibility(View.GONE);
            otherServiceLink.setVisibility(View.VISIBLE);
            otherServiceTextView.setText(R.string.service_payment);
            findViewById(R.id.sep1).setVisibility(View.GONE);
            mapLink.setVisibility(View.VISIBLE);
            findViewById(R.id.sep2).setVisibility(View.VISIBLE);
            findViewById(R.id.sep3).setVisibility(View.GONE);
            aboutLink.setVisibility(View.GONE);
            determineVisibilityOfFingerprintIcon();

            loginTokenLink.setVisibility(View.GONE);
            isKeptUsernameEdited = false;
            showChangeLog();

            // Runs last, after the timestamps loaded in onCreate, so a lockout still in force
            // reappears on the ok button.
            handleLockTimer();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }


    /**
     * Syncs the countdown with the stored lock state. A lock with time left starts the countdown
     * unless one is already running; an expired lock or no lock cancels it and restores the button
     * label.
     */
    private void handleLockTimer() throws Exception {
        if (checkLastTransactionTime()) {
            long currSysTime = System.currentTimeMillis();
            if (ManageLoginApiCall.Companion.isInLock(currSysTime)) {
                if (ManageLoginApiCall.Companion.remainingTime(currSysTime) > 0) {
                    if (!countDownTimerIsRunning)
                        handleCounterProgress(currSysTime);
                } else {
                    cancelTimer();
                }
            } else {
                cancelTimer();
            }
        }
    }

    /**
     * Stops any countdown, puts back the normal ok label and clears the running flag.
     */
    private void cancelTimer() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        okButton.setText(getString(R.string.cmd_enter));
        countDownTimerIsRunning = false;
    }

    /**
     * Protected, so a subclass can return false to skip all lockout bookkeeping in
     * handleSendSuccess and handleLockTimer.
     */
    protected boolean checkLastTransactionTime() {
        return true;
    }

    @Override
    protected boolean isContentProtectedOnAppSwitching() {
        return true;
    }

    @Override
    public boolean decryptSessionKey() {
        return false;
    }

    protected void onPause() {
        // The message box and the fingerprint dialog are closed on pause, and onResume can open
        // the dialog again.
        try {
            super.onPause();
            if (messageBox != null)
                messageBox.dismiss();
            if (AppUtils.isShowing(authenticationDialogFragment))
                authenticationDialogFragment.dismiss();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :onPause",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * The fingerprint entry starts hidden. It is shown only when there is a cached value,
     * fingerprint hardware is detected and fingerprints are enrolled. If a new finger was enrolled
     * since activation, it stays hidden and an alert is shown instead.
     */
    private void determineVisibilityOfFingerprintIcon() {
        mFingerprintLinearLayout.setVisibility(View.GONE);
        if (EnumEntriesHelper.hasCachedValue(false)) {
            if (CoroutineUtils.isHardwareDetected(this)) {
                if (CoroutineUtils.hasEnrolledFingerprints(this)) {
                    if (!FingerprintHelper.isNewFingerEnrolled(false)) {
                        //no new finger enrolled since activation, so show fingerprint login
                        mFingerprintLinearLayout.setVisibility(View.VISIBLE);
                    } else
                        showError(getString(R.string.finger_alert_8));
                }
            }
        }
    }

    public void hideFingerprintIcon() {
        mFingerprintLinearLayout.setVisibility(View.GONE);
    }

    /**
     * The one fingerprint dialog this screen owns. It is dismissed before a new one is shown, on
     * pause, and when the update dialog appears.
     */
    protected FingerprintDialog authenticationDialogFragment;

    /**
     * Opens the fingerprint dialog around a decrypt cipher; when initDecryptCipher returns null,
     * nothing is shown. Setting the static default callback to this activity routes success to
     * authenticate. With isDialogForActivities true, cipher errors are swallowed silently; every
     * call in this file passes false.
     */
    private void showFingerprintDialog(boolean isDialogForActivities) {
        //close dialog if exist.
        if (AppUtils.isShowing(authenticationDialogFragment))
            authenticationDialogFragment.dismiss();
        try {
            Cipher cipher = CoroutineUtils.initDecryptCipher(false);
            if (cipher != null) {
                FragmentManager fragmentManager = getFragmentManager();
                authenticationDialogFragment =
                        new FingerprintDialog(0);
                authenticationDialogFragment.cryptoObject = new FingerprintManager.CryptoObject(cipher);
                // The dialog hands its callback (the static default) a decrypt result, never an encrypt one.
                FingerprintDialog.defaultCallback = this;
                authenticationDialogFragment.alternateMessage = true;
                //call onAuthentication method by AuthenticatedCallback interface in this activity
                authenticationDialogFragment.show(fragmentManager, "");
            }
        } catch (KeyExpiredCipherException e) {
            if (!isDialogForActivities) {
                showError(e.getMessage());
                // Records the expired key so other screens can react; a later successful decrypt
                // in authenticate sets it back to false.
                SessionState.isFingerprintKeyExpired = true;
            }
        } catch (DecryptCipherException | KeyInvalidatedCipherException e) {
            if (!isDialogForActivities)
                showError(e.getMessage());
        }
    }

    //this method is called by authenticationDialogFragment and invoked on authenticated fingerprint
    @Override
    public boolean authenticate(Cipher cipher, boolean isToEncrypt) {
        // Runs after the user's fingerprint unlocks the cipher. It decodes the Base64 stored
        // credentials, decrypts them, reads the result as UTF-8, and splits it into id and
        // password. It then calls super.onClick(okButton) directly, so this class's onClick cannot
        // overwrite them with the typed fields. On any failure it sets the error flag, shows the
        // alert and returns false.
        try {
            // Reset first, so a later successful decrypt clears a failure flag left by an earlier
            // attempt.
            SessionState.isExceptionArisedOnDecryptingAfterAuthenticating = false;
            byte[] bytes = cipher.doFinal(Base64.decode(FeatureFlags.getInstance(false).name, Base64.DEFAULT));
            String userPass = new String(bytes, "UTF-8");
            String[] splitUserPass = CoroutineUtils.splitCredentials(userPass);
            //save user pass
            mCustomerIdString = splitUserPass[0];
            mPasswordString = splitUserPass[1];

            mLoginByFingerPrint = true;
            //cause finger print authenticate and cipher decrypted correctly
            SessionState.isFingerprintKeyExpired = false;
            //call to login
            super.onClick(okButton);
            return true;
        } catch (UnsupportedEncodingException e) {
            Log.d(TAG, e.getClass().getSimpleName(), e);
            SessionState.isExceptionArisedOnDecryptingAfterAuthenticating = true;
            showError(R.string.finger_alert_23);
        } catch (IllegalBlockSizeException e) {
            Log.d(TAG, e.getClass().getSimpleName(), e);
            SessionState.isExceptionArisedOnDecryptingAfterAuthenticating = true;
            showError(R.string.finger_alert_23);
        } catch (BadPaddingException e) {
            Log.d(TAG, e.getClass().getSimpleName(), e);
            SessionState.isExceptionArisedOnDecryptingAfterAuthenticating = true;
            showError(R.string.finger_alert_23);
        } catch (IllegalStateException e) {
            Log.d(TAG, e.getClass().getSimpleName(), e);
            SessionState.isExceptionArisedOnDecryptingAfterAuthenticating = true;
            showError(R.string.finger_alert_23);
        } catch (Exception e) {
            Log.d(TAG, e.getClass().getSimpleName(), e);
            SessionState.isExceptionArisedOnDecryptingAfterAuthenticating = true;
            showError(R.string.finger_alert_23);
        }
        return false;
    }

    @Override
    public void cancel() {

    }

    /**
     * Logs in with credentials supplied by the caller, bypassing the typed fields the same way the
     * fingerprint path does; mLoginByFingerPrint keeps whatever value it had.
     */
    public void doLoginByOldApp(String pUserName, String pPassword) {
        mCustomerIdString = pUserName;
        mPasswordString = pPassword;
        super.onClick(okButton);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Watches the password field, but only while it has focus, showing the eye icon with a 700 ms
     * fade when text appears and hiding it when the field empties. The visibility checks start the
     * animation only on a change, not on every keystroke.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        try {
            Animation fadeInAnimation,
                    fadeOutAnimation;
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(700);

            fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
            fadeOutAnimation.setDuration(700);

            if (mPasswordEditText.isFocused()) {
                if (editable.length() > 0) {
                    if (passwordImage.getVisibility() != View.VISIBLE) {
                        passwordImage.setVisibility(View.VISIBLE);
                        passwordImage.startAnimation(fadeInAnimation);
                    }
                } else {
                    if (passwordImage.getVisibility() != View.GONE) {
                        passwordImage.setVisibility(View.GONE);
                        passwordImage.startAnimation(fadeOutAnimation);
                    }
                }
            }

        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Starts the lockout countdown from ManageLoginApiCall's remaining time. Any value of 0 or
     * less, including the -1 and -2 codes, is replaced by the full lockDurationTime in seconds
     * times 1000; for example, 300 becomes 300000 ms. Any previous timer is cancelled so only one
     * ticks. The running flag is set before start, so checks during the first tick already see it.
     */
    private void handleCounterProgress(Long sysTime) throws Exception {

        Long duration = ManageLoginApiCall.Companion.remainingTime(sysTime);
        if (duration == (-1L) || duration == (-2L) || duration <= 0)
            duration = ManageLoginApiCall.lockDurationTime * 1000L;

        if (countDownTimer != null)
            countDownTimer.cancel();

        countDownTimerIsRunning = true;
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millis) {
                try {
                    String convertedMilli = convertMilliSecondToMinute(millis);

                    okButton.setText(convertedMilli);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName() + " :showDialog :onTick",
                            e.getClass().getName() + ": " + e.getMessage());
                }

            }

            @Override
            public void onFinish() {
                try {
                    ManageLoginApiCall.Companion.clearTransactionList();
                    okButton.setText(getString(R.string.cmd_enter));
                    countDownTimerIsRunning = false;
                    Log.e(getClass().getSimpleName() + " :showDialog", "**onFinish** :");
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName() + " :showDialog :onFinish",
                            e.getClass().getName() + ": " + e.getMessage());
                }
            }
        };
        countDownTimer.start();

    }

    /**
     * Formats milliseconds as zero-padded minutes and seconds, dropping any fraction of a second.
     * For example, 125000 gives 125 s, which is 2 min 5 s, "02:05"; 45000 gives "00:45"; 754000
     * gives "12:34"; 999 gives "00:00". Minutes of 100 or more print three digits. Errors return
     * an empty string.
     */
    private String convertMilliSecondToMinute(long millis) {
        try {
            long seconds = (millis / 1000);
            if (seconds >= 60) {
                long minutes = seconds / 60;
                seconds = seconds - (60 * minutes);
                if (minutes > 9) {
                    if (seconds > 9)
                        return minutes + ":" + seconds;
                    else
                        return minutes + ":0" + seconds;
                } else {
                    if (seconds > 9)
                        return "0" + minutes + ":" + seconds;
                    else
                        return "0" + minutes + ":0" + seconds;
                }
            } else {
                if (seconds > 9)
                    return "00:" + seconds;
                else
                    return "00:0" + seconds;
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
            return "";
        }

    }

    @Override
    protected void onStop() {
        // Saves the timestamps so onCreate can reload them later.
        ManageLoginApiCall.Companion.saveDataToLocal();
        // Clearing the flag lets the next handleLockTimer start a fresh countdown from the saved
        // timestamps, and handleCounterProgress cancels the old timer object when it does.
        countDownTimerIsRunning = false;
        super.onStop();
    }

    public void goToUpdate(String updateLink, String updateMessage) {
        // Opens the forced update screen with an update response carrying the given message and
        // link, then finishes this screen so the login screen is no longer underneath.
        try {
            Intent intent = new Intent(LoginActivity.this, ForceUpdateActivity.class);
            intent.putExtra("ANDROID_UPDATE", new CheckForUpdateResponseEntity(null,
                    new UpdateInfo(true,
                            true,
                            null,
                            updateMessage,
                            updateLink,
                            null,
                            null,
                            0L,
                            true)));
            startActivity(intent);
            finish();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

}
