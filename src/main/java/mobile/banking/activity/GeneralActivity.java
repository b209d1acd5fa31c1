/*
 * Serves as the shared base for the app's screens. onCreate sets the secure-window and
 * touch-filter options, reads the update flag, and then calls initForm and setupForm, unless
 * checkSessionNull asks the screen to finish. The static lastActivity is reassigned on create,
 * resume and activity result, and many helpers act on it rather than on this: error and message
 * boxes, the progress dialog, permission launching and the return to the start screen. onResume
 * checks session expiry, starts the inactivity timer and registers a local broadcast receiver.
 * onPause unregisters that receiver, onStop and onDestroy cancel the timer, and touches and user
 * interaction reset it.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.di3.InactivityTimer;

import com.android.javax.microedition.midlet.MIDlet;

import java.io.File;
import java.util.ArrayList;

import mob.banking.android.R;

import app.dialog2.MessageDialogBuilder;
import mobile.banking.dialog.MessageBox;
import mobile.banking.dialog.ProgressMessageBox;
import mobile.banking.interfaces.ActivityResultObservable;
import mobile.banking.interfaces.IActivityResultObserver;
import mobile.banking.interfaces.IAlertDialogCallBack;
import mobile.core.model.update.CheckForUpdateResponseEntity;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.Log;
import mobile.banking.util.ToastUtil;
import mobile.banking.util.ValidationUtil;

public abstract class GeneralActivity extends AppCompatActivity implements View.OnClickListener, ActivityResultObservable {

    static final String TAG = GeneralActivity.class.getSimpleName();
    /**
     * Shared by every GeneralActivity and read by the static and dialog helpers, so it can point
     * at a different screen than this one.
     */
    public static Activity lastActivity;
    /**
     * Callbacks for the single pending permission request. They are static so that the screen
     * receiving the result need not be the one that asked.
     */
    static Runnable permissionIsGrantedRunnable = null;
    static Runnable permissionIsDeniedRunnable = null;
    protected boolean checkForUpdate = true;
    protected ImageView backImageView;
    protected Button okButton;
    protected MessageBox.Builder exitDialog;
    protected MessageBox messageBoxUpdate;
    protected ImageView exitImageView;
    protected TextView titleTextView;
    /**
     * Holds only the dialog returned by the non-UI-thread showMessage paths. The showOnUiThread
     * variants do not store theirs.
     */
    android.app.Dialog messageBox;
    MessageBox messageBoxExit;
    /**
     * Stays true unless the launching intent carries an exit extra. When false, setupForm hides
     * the exit image.
     */
    private boolean hasExitBundle = true;
    /**
     * Built by onCreateDialog for id 0. The helpers below read this field on lastActivity, not on
     * this.
     */
    private ProgressMessageBox progressDialog;
    /**
     * Null means no receiver is registered. onResume registers one only in that case, and
     * unregisterBroadcastReceiver sets the field back to null.
     */
    protected BroadcastReceiver broadcastReceiver = null;
    /**
     * The same filter object is reused for every registration, and filterBroadcastAction adds its
     * actions to it.
     */
    protected IntentFilter intentFilter = new IntentFilter();
    /**
     * Finishes lastActivity through doActionAfterCloseCommand, which can be a different screen
     * from the one owning the clicked view.
     */
    protected View.OnClickListener closeOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            doActionAfterCloseCommand();
        }
    };

    /**
     * Duplicates are allowed, so an observer added twice receives each result twice.
     * removeObserver drops only one occurrence.
     */
    private ArrayList<IActivityResultObserver> activityObserverList = new ArrayList<>();

    /**
     * Stores both callbacks, then has lastActivity launch PermissionActivity with key as both the
     * permission_key extra and the request code. The result therefore arrives in lastActivity's
     * onActivityResult. When lastActivity is null nothing is launched, but the callbacks stay
     * stored.
     */
    public void startPermissionActivity(final int key, Runnable grantedRunnable, Runnable deniedRunnable) {
        try {
            permissionIsGrantedRunnable = grantedRunnable;
            permissionIsDeniedRunnable = deniedRunnable;
            if (lastActivity != null) {
                // runOnUiThread uses the Thread only as a Runnable: its run executes on the UI
                // thread and no new thread is started.
                lastActivity.runOnUiThread(new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Intent intent = new Intent(lastActivity, PermissionActivity.class);
                            intent.putExtra("permission_key", key);
                            lastActivity.startActivityForResult(intent, key);
                            Log.i("TTTTTT2", lastActivity.getClass());
                        } catch (Exception e) {
                            Log.e(null, e.getMessage(), e);
                        }
                    }
                }));
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Every observer sees every result, including permission results, before the callbacks
            // below run.
            for (IActivityResultObserver observer : activityObserverList) {
                observer.onActivityResult(requestCode, resultCode, data);
            }
            // Set before the callbacks run, so any callback that uses lastActivity acts on this
            // screen.
            lastActivity = this;
            // request codes 1301..1310 belong to permission requests
            if (requestCode >= 1301 && requestCode <= 1310) {
                if (resultCode == RESULT_OK) {
                    if (permissionIsGrantedRunnable != null) {
                        permissionIsGrantedRunnable.run();
                    }
                    permissionIsGrantedRunnable = null;

                } else {
                    if (permissionIsDeniedRunnable != null) {
                        permissionIsDeniedRunnable.run();
                    }
                    permissionIsDeniedRunnable = null;
                }
            }
        }catch (Exception e){
            Log.e(null, e.getMessage(), e);
        }

    }

    /**
     * Gates both expiry paths: checkSession and the inactivity callback. A subclass returns false
     * to stay open past expiry.
     */
    protected boolean checkExpiration() {
        return true;
    }

    /**
     * Precondition: the activity has a focused view, because getCurrentFocus is dereferenced
     * without a check, unlike in the instance method further down.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Returns to the start screen. It clears the session data, lets finishLastActivity run, starts
     * the intent from lastActivity and then clears SessionState. Any exception is only logged.
     */
    protected void startFirstActivity(boolean setExitMessage) {
        try {
            // Falls back to this screen so that the intent and the string lookup have a context.
            if (lastActivity == null)
                lastActivity = this;

            Intent intent = AppUtils.createStartIntent(lastActivity);
            // CLEAR_TASK together with NEW_TASK removes the current task's screens, so back
            // navigation cannot return to the ended session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            // With setExitMessage true the start screen receives the session-expired text;
            // otherwise it receives an empty exitMessage.
            if (setExitMessage)
                intent.putExtra("exitMessage", lastActivity.getString(R.string.session_Expired));
            else
                intent.putExtra("exitMessage", "");

            AppUtils.clearSessionData();
            finishLastActivity();
            lastActivity.startActivity(intent);
            SessionState.clearSession();
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName() + " :startFirstActivity",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }


    /**
     * setupForm calls this twice and reads its length, so the returned title must not be null. An
     * empty string leaves the title view unchanged.
     */
    protected abstract String getActivityTitle();

    protected void unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(GeneralActivity.this).unregisterReceiver(broadcastReceiver);
        broadcastReceiver = null;
    }

    protected void unregisterBroadcastReceiverOnDestroy() {
        unregisterBroadcastReceiver();
    }

    /**
     * Called from onPause. If a subclass overrides it with a no-op, its receiver stays registered,
     * and onResume then skips registering again because the field is not null.
     */
    protected void unregisterBroadcastReceiverOnPause() {
        unregisterBroadcastReceiver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // FLAG_SECURE is applied before super.onCreate, so it is in place before any content
            // is drawn.
            if (isContentProtectedOnAppSwitching()) {
                setSecureFlag();
            }

            super.onCreate(savedInstanceState);

            setFilterTouchInView();

            // The extra overrides the default only when present; without it checkForUpdate stays
            // true.
            if (getIntent() != null && getIntent().hasExtra("check_for_update")) {
                checkForUpdate = getIntent().getBooleanExtra("check_for_update", false);
            }

            forceRTLIfSupported();

            // When checkSessionNull returns true the screen finishes without initForm or
            // setupForm, and lastActivity keeps pointing at the previous screen.
            if (!checkSessionNull()) {
                MIDlet.DEFAULT_ACTIVITY = this;
                GeneralActivity.lastActivity = this;
                // initForm runs first so that a subclass's setContentView is done before setupForm
                // looks views up by id.
                initForm();
                setupForm();

            } else {
                finish();
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Returns false here; a subclass returns true to close itself during onCreate.
     */
    protected boolean checkSessionNull() {
        return false;
    }

    protected void initForm() {

    }


    protected int getBackImage() {
        return R.drawable.back;
    }

    protected void doActionAfterCloseCommand() {
        GeneralActivity.lastActivity.finish();
    }

    /**
     * The header views are optional and null-checked. okButton, however, must already be assigned
     * by the subclass whenever hasOkCommand returns true.
     */
    protected void setupForm() {
        exitImageView = findViewById(R.id.exitImageView);
        backImageView = findViewById(R.id.backImageView);

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("exit"))
            hasExitBundle = getIntent().getBooleanExtra("exit", true);


        if (exitImageView != null) {
            if (hasExitBundle)
                exitImageView.setOnClickListener(this);
            else
                exitImageView.setVisibility(View.INVISIBLE);
        }
        // The back image is hidden in every case here. The block below can only hide it again or
        // show the exit image.
        if (backImageView!=null)backImageView.setVisibility(View.INVISIBLE);

        if (exitImageView != null && backImageView != null)
            if (hasExitBundle) {
                exitImageView.setVisibility(View.VISIBLE);
                backImageView.setVisibility(View.INVISIBLE);
            } else {
                exitImageView.setVisibility(View.INVISIBLE);
            }

        if (hasOkCommand())
            okButton.setOnClickListener(this);

        titleTextView = findViewById(R.id.activity_title_textview);

        if (titleTextView != null && getActivityTitle().length() > 0)
            titleTextView.setText(getActivityTitle());


        // Applies the app font to every view under the window's root, so the layout must already
        // be set.
        AppUtils.applyFont((ViewGroup) findViewById(android.R.id.content).getRootView());

        try {
            // ADJUST_RESIZE shrinks the window when the keyboard opens, and STATE_HIDDEN keeps the
            // keyboard closed when the screen is entered.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }


    protected boolean hasOkCommand() {
        return true;
    }

    /** Whether this screen's optional feature is on (on unless a screen says otherwise, as WebViewActivity does). */
    public boolean isFeatureEnabled() {
        return true;
    }

    @Override
    protected void onResume() {

        // lastActivity is set before super.onResume and checkSession, so a session-expired restart
        // triggered there starts from this screen.
        GeneralActivity.lastActivity = this;
        MIDlet.DEFAULT_ACTIVITY = this;

        super.onResume();
        checkSession();
        // Passes this screen's own runnable; onStop and onDestroy cancel it, and each touch or
        // interaction resets it.
        InactivityTimer.INSTANCE.startInactivityTimer(inactivityRunnable);

        if (broadcastReceiver == null) {
            registerBroadcastReceiver();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            // The flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 2);
            unregisterBroadcastReceiverOnPause();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Implement This Method to Receive Broadcast Messages delivered to the registered receiver
     *
     * @param intent Contains Data Received From BroadCaster
     */
    protected void onReceiveBroadcast(Intent intent) {

    }

    /**
     * Implement this Method to Add Broadcast Action that one wants to Receive
     *
     * @throws Exception any exception in filterBroadcastAction
     */
    protected void filterBroadcastAction() throws Exception {
        //TODO: for your custom action call intentFilter.addAction(String)
    }

    /**
     * Register the local broadcast receiver
     */
    private void registerBroadcastReceiver() {
        try {
            // LocalBroadcastManager delivers to this receiver on the main thread, and the receiver
            // simply forwards each intent to onReceiveBroadcast.
            broadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    onReceiveBroadcast(intent);
                }
            };
            // Subclass actions are added before registration, so the receiver only gets the
            // actions listed by that point.
            filterBroadcastAction();
            LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception ex) {
            Log.e(null, "", ex);
        }
    }

    /**
     * The back key is consumed only when the exit image exists, is visible and confirmExit returns
     * true. In all other cases default handling applies.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && exitImageView != null)
            if (exitImageView.getVisibility() == View.VISIBLE) {
                if (AppUtils.confirmExit(this)) {
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }

        return super.onKeyDown(keyCode, event);
    }

    public void handleOk() {

    }


    /**
     * Id 0 creates the indeterminate, non-cancelable progress box and keeps it in progressDialog
     * for the other helpers. Any other id returns null.
     */
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                progressDialog = new ProgressMessageBox(this);
                progressDialog.setMessage(getProgressDialogMessage());
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                return progressDialog;
            default:
                return null;
        }

    }

    protected String getProgressDialogMessage() {
        return "";
    }

    /**
     * Sets the current screen's progress message; callers post it on the UI thread
     * (ActivityTaskRunnable kind 6, from TransactionBaseActivity.setDialogMessage).
     */
    public static void showProgressMessage(String m) {
        // Does nothing when lastActivity is not a GeneralActivity or has no progress dialog.
        if (lastActivity instanceof GeneralActivity && ((GeneralActivity) lastActivity).progressDialog != null)
            ((GeneralActivity) lastActivity).progressDialog.setMessage(m);
    }

    /**
     * Posts to lastActivity's UI thread and casts it without the instanceof check used by
     * showProgressMessage, so lastActivity must be a GeneralActivity.
     */
    protected void setDialogMessage(final String m) {
        lastActivity.runOnUiThread(new Thread() {
            public void run() {
                if (((GeneralActivity) GeneralActivity.lastActivity).progressDialog != null)
                    ((GeneralActivity) GeneralActivity.lastActivity).progressDialog.setMessage(m);
            }
        });
    }

    /**
     * A view tagged "ok" first goes through checkPolicy: null lets handleOk run, and any other
     * string is shown as an error. The exit and back images are matched by identity, and both show
     * the click animation before acting.
     */
    @Override
    public void onClick(View view) {

        try {
            if (view != null && view.getTag() != null) {
                if (view.getTag().toString().equals("ok")) {
                    String checkPolicyMessage = checkPolicy();
                    if (checkPolicyMessage == null)
                        handleOk();
                    else showError(checkPolicyMessage);
                }
            }

            if (exitImageView == view) {
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
                AppUtils.confirmExit(this);
            }
            if (backImageView == view) {
                view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
                this.finish();
            }

        } catch (Exception ex) {
            Log.e(null, ex.getMessage(), ex);
        }
    }

    protected String checkPolicy() {
        return null;
    }

    /**
     * The blockScreen flag is ignored; both overloads dismiss lastActivity's progress dialog.
     */
    public void dismissDialog(boolean blockScreen) {
        dismissDialog();
    }

    public void dismissDialog() {
        try {
            if (((GeneralActivity) GeneralActivity.lastActivity).progressDialog != null)
                ((GeneralActivity) GeneralActivity.lastActivity).progressDialog.dismiss();
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName() + " :dismissDialog",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }


    public void showError(int titleId) {
        showError(GeneralActivity.lastActivity.getString(titleId));
    }

    /**
     * Every showError overload skips the dialog when ValidationUtil rejects the message, and takes
     * the error title from lastActivity. This one ends up cancelable, off the UI thread and not
     * full screen.
     */
    public void showError(String message) {
        if (ValidationUtil.hasValidValue(message))
            showMessage(GeneralActivity.lastActivity.getString(R.string.alert_title_error), message, false, false);
    }

    public void showError(String message,boolean cancelable) {
        if (ValidationUtil.hasValidValue(message))
            showMessage(GeneralActivity.lastActivity.getString(R.string.alert_title_error), message,cancelable);
    }

    /**
     * Here the second flag means runOnUiThread, whereas in the two-argument overload it means
     * cancelable. This path is always cancelable.
     */
    public void showError(String message, boolean runOnUiThread, boolean isFullscreen) {
        if (ValidationUtil.hasValidValue(message))
            showMessage(GeneralActivity.lastActivity.getString(R.string.alert_title_error), message, runOnUiThread, isFullscreen);
    }

    public void showError(String message, boolean cancelable, String ok) {
        if (ValidationUtil.hasValidValue(message))
            showMessage(GeneralActivity.lastActivity.getString(R.string.alert_title_error), message, cancelable, false, false, false, ok);
    }

    /**
     * Every overload ends in the eight-argument version. The defaults are: cancelable, not posted
     * to the UI thread, not full screen, text not selectable, the cmd_Ok label and no button
     * action.
     */
    public void showMessage(String title, String message, boolean cancelable, String ok) {
        showMessage(title, message, cancelable, false, false, false, ok);
    }

    public void showMessage(String title, String message) {
        showMessage(title, message, true, false, false);
    }

    public void showMessage(String title, String message, boolean runOnUnThread, boolean isFullscreen) {
        showMessage(title, message, true, runOnUnThread, isFullscreen);
    }

    public void showMessage(String title, String message, boolean cancelable) {
        showMessage(title, message, cancelable, false, false);
    }

    public void showMessage(String title, String message, boolean cancelable, boolean runOnUnThread, boolean isFullscreen) {

        showMessage(title, message, cancelable, runOnUnThread, isFullscreen, false);
    }

    public void showMessage(String title, String message, boolean cancelable, boolean runOnUiThread, boolean isFullScreen, boolean isTextSelectable) {
        showMessage(title, message, cancelable, runOnUiThread, isFullScreen, isTextSelectable, GeneralActivity.lastActivity.getString(R.string.cmd_Ok));
    }

    public void showMessage(String title, String message,
                            boolean cancelable, boolean runOnUiThread, boolean isFullScreen, boolean isTextSelectable, String ok) {

        showMessage(title, message, cancelable, runOnUiThread, isFullScreen, isTextSelectable, ok, null);
    }

    /**
     * Returns without showing anything if lastActivity is finishing. The neutral button gets an
     * action only when runOnButtonClick is given, and exceptions thrown by that action are logged.
     */
    public void showMessage(String title, String message,
                            boolean cancelable, boolean runOnUiThread, boolean isFullScreen,
                            boolean isTextSelectable, String ok, final Runnable runOnButtonClick) {

        if (GeneralActivity.lastActivity.isFinishing())
            return;


        MessageBox.Builder dialogBuilder = new MessageBox.Builder(GeneralActivity.lastActivity)
                .setTitle(title)
                .setMessage(message)
                .setNeutralButton(ok,runOnButtonClick!=null?(mb,i)-> {
                    try {
                        runOnButtonClick.run();
                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }
                }:null)
                .setCancelable(cancelable);

        dialogBuilder.setTextIsSelectable(isTextSelectable);


        // The two flags choose among four show calls. Only the two direct calls store their dialog
        // in messageBox.
        if (!isFullScreen) {
            if (runOnUiThread)
                dialogBuilder.showOnUiThread();
            else
                messageBox = dialogBuilder.show();
        } else {
            if (runOnUiThread)
                dialogBuilder.showOnUiThreadFullScreen();
            else
                messageBox = dialogBuilder.showFullScreen();
        }
    }

    /**
     * Builds on lastActivity, not on this screen.
     */
    public MessageDialogBuilder createAlertDialogBuilder() {
        return new MessageDialogBuilder(GeneralActivity.lastActivity);
    }


    @SuppressWarnings("UnusedAssignment")
    protected void throwDividByZeroException() {
        int i = 7 / 0;
        Log.i(TAG, i + "");
    }

    public void showSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first because showSoftInput opens the keyboard for the view that
        // holds focus.
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    public void hideSoftKeyboard() {
        try {
            // Unlike the static overload, this one checks focus and does nothing when no view is
            // focused.
            if (getCurrentFocus() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Returns to the start screen with the session-expired text only when checkExpiration allows
     * it and SessionState reports the session as expired.
     */
    protected void checkSession() {
        if (checkExpiration())
            if (SessionState.isSessionExpired())
                startFirstActivity(true);
    }

    protected void installFile(File fileToBeInstalled) {

        // The authority is the package name plus ".mobile.banking.provider" and must match a
        // FileProvider declared in the manifest. The installer receives a read grant on the
        // content URI, and the intent is started from lastActivity.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".mobile.banking.provider", fileToBeInstalled),
                        "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        lastActivity.startActivity(intent);
    }

    /**
     * Returning true makes onCreate set FLAG_SECURE, which blocks screenshots and blanks the
     * screen in the recent-apps view.
     */
    protected boolean isContentProtectedOnAppSwitching() {
        return false;
    }

    protected boolean isAllowedToCheckForUpdate() {
        return false;
    }

    /*
     * Screen hooks that NotificationListActivity, RootActivity and MapSplashActivity turn off. This base
     * shows no drawer, toolbar, navigation or title bar of its own and needs no network check, so nothing
     * here reads them yet.
     */
    protected boolean hasDrawer() {
        return true;
    }

    protected boolean isToolbarVisible() {
        return true;
    }

    protected boolean isNavigationVisible() {
        return true;
    }

    protected boolean isTitleBarVisible() {
        return true;
    }

    protected boolean isNetworkRequired() {
        return true;
    }

    protected void dismissOtherDialogsAfterShowUpdateDialog() {

    }

    /**
     * Shows the box at most once. It returns when this screen already holds an update box or when
     * the SessionState flag is set, and it sets that flag before building. Both variants call
     * onAccept with an empty string for the positive button and onCancel for the negative one;
     * only the negative label differs, close_app for a forced update and cancel-for-now otherwise.
     */
    public void showUpdateAlertDialog(final IAlertDialogCallBack alertCallBack, final CheckForUpdateResponseEntity checkForUpdateResponse) {
        try {
            if (messageBoxUpdate != null || SessionState.isCardPaymentRulesIsShown())
                return;

            SessionState.setCardPaymentRulesIsShown(true);

            View view = LayoutInflater.from(this).inflate(R.layout.alert_dialog_update, null);

            MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.lastActivity)
                    .setView(view);

            AppUtils.applyFont((ViewGroup) view);

            Runnable acceptDialog = () -> {
                try {
                    if (alertCallBack != null)
                        alertCallBack.onAccept("");
                } catch (Exception ex) {
                    Log.e(null, ex.getMessage(), ex);
                }
            };

            if (checkForUpdateResponse.getUpdateInfo().getForceUpdate()) {
                builder.setPositiveButton(getString(R.string.appUpdate2), (dialog,which)-> {
                    acceptDialog.run();
                });
                builder.setNegativeButton(getString(R.string.close_app), (dialog,which)-> {
                    alertCallBack.onCancel();
                });
            } else {
                builder.setPositiveButton(getString(R.string.appUpdate2),( dialog, which)-> {
                    acceptDialog.run();
                });
                builder.setNegativeButton(getString(R.string.cmd_Cancel_for_now),( dialog, which)-> {
                    alertCallBack.onCancel();
                });
            }

            // Not cancelable, so a choice can only come from the two buttons.
            builder.setCancelable(false);
            builder.setStayOpenOnClickNeutral(true);

            // Storing the box makes later calls on this screen return early.
            messageBoxUpdate = builder.show();

        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    @Override
    public void addObserver(IActivityResultObserver observer) {
        activityObserverList.add(observer);
    }

    @Override
    public void removeObserver(IActivityResultObserver observer) {
        activityObserverList.remove(observer);
    }

    /**
     * Runs in startFirstActivity after the session data is cleared and before the start screen is
     * launched. It does nothing unless overridden.
     */
    protected void finishLastActivity() {
    }

    /**
     * Only 12164 produces a toast; every other code is ignored.
     */
    protected void handleErrorCode(int resultCode) {
        // 12164 signals a missing internet connection
        if (resultCode == 12164) {
            try {
                String message = getString(R.string.alert_Internet1);
                ToastUtil.showToastOnUiThread(lastActivity, Toast.LENGTH_LONG, message, ToastUtil.ToastType.Fail);
            } catch (Exception e) {
                Log.i("HandleError", resultCode + e.getMessage());
            }
        }
    }

    /**
     * A numeric string goes to the int overload. A non-numeric one throws NumberFormatException
     * and, if valid, is shown as the toast itself. For example, "12164" shows the internet
     * message, "Timeout" shows "Timeout", and "500" shows nothing.
     */
    protected void handleErrorCode(String resultCode) {
        try {
            handleErrorCode(Integer.parseInt(resultCode));
        } catch (Exception e) {
            Log.i("HandleError", resultCode + e.getMessage());
            if (ValidationUtil.hasValidValue(resultCode)) {
                ToastUtil.showToastOnUiThread(lastActivity, Toast.LENGTH_LONG, resultCode, ToastUtil.ToastType.Fail);
            }
        }
    }

    private void setSecureFlag() {
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }
    private void setFilterTouchInView() {
        try {
            // Touches are dropped while another visible window covers the view.
            findViewById(android.R.id.content).getRootView().setFilterTouchesWhenObscured(true);
        } catch (Exception e) {
            Log.e("setFilterTouchInView", e.getMessage());
        }
    }

    /**
     * Returns the given message when ValidationUtil accepts it, and the server_error text
     * otherwise.
     */
    protected String getErrorResponseMessage(String errorMessage) {
        try {

            if (ValidationUtil.hasValidValue(errorMessage))
                return errorMessage;
            else
                return getString(R.string.server_error);

        } catch (Exception e) {
            Log.e("getErrorResponseMessage", e.getMessage());
            return getString(R.string.server_error);
        }
    }

    private void forceRTLIfSupported() {
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Key and other interactions restart the same timer that touches restart in
        // dispatchTouchEvent.
        InactivityTimer.INSTANCE.resetInactivityTimer(inactivityRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reset before dispatch, so a touch counts as activity even if a view consumes it.
        InactivityTimer.INSTANCE.resetInactivityTimer(inactivityRunnable);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * One instance per screen, passed to every InactivityTimer call. When it runs and
     * checkExpiration allows, the screen goes back to the start screen with the expired message.
     */
    private final Runnable inactivityRunnable = () -> {
        if (checkExpiration()) {
            startFirstActivity(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled on both stop and destroy; onResume starts the timer again.
        InactivityTimer.INSTANCE.cancelInactivityTimer(inactivityRunnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        InactivityTimer.INSTANCE.cancelInactivityTimer(inactivityRunnable);
    }

    protected void setupController() {

    }

    // The hooks of the old-shape screens (ListActivity2 and its lists, the transaction forms): each
    // lays out its views in initViews and wires them in setupViews; no-ops for the other screens.

    /** The form's save button; setupViews makes it run onMainAction. */
    protected android.widget.Button saveButton;

    protected void initViews() {
    }

    protected void setupViews() {
        // Wires the button only if the subclass assigned saveButton in initViews.
        if (saveButton != null)
            saveButton.setOnClickListener(view -> onMainAction());
    }

    /** The save button's action. */
    public void onMainAction() {
    }

    protected boolean showsHomeButton() {
        return false;
    }

    /** Shows a row's detail text under its title, with an OK button. */
    protected void showDetail(String title, String detail) {
        // Uses the platform AlertDialog on this screen, not lastActivity, and does not go through
        // the showMessage chain.
        new android.app.AlertDialog.Builder(this).setTitle(title).setMessage(detail).setPositiveButton(android.R.string.ok, null).show();
    }

}
