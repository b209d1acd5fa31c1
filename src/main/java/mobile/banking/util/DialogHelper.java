/*
 * Static helpers around one shared progress dialog, plus small view, keyboard and PendingIntent
 * utilities. showProgressDialog stores the dialog it creates in currentDialog, and
 * isDialogShowing, showMessage and dismissDialog all read that field. Because showProgressDialog
 * does nothing while a dialog is showing, this class puts up at most one progress dialog at a
 * time. Nearly every method catches any Exception and drops it, so a failure shows up only as
 * nothing happening. Helpers that need an activity take it from BaseActivity.lastActivity.
 */
package mobile.banking.util;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.SynchronousQueue;

import app.dialog2.ProgressDialog;
import mobile.banking.activity.BackgroundTask;
import mobile.banking.activity.BaseActivity;

public abstract class DialogHelper {
    /**
     * Holds the last dialog created and is not cleared on dismiss, so callers check isShowing
     * rather than null.
     */
    public static ProgressDialog currentDialog;

    static {
        new SynchronousQueue();
    }

    /**
     * Returns false when no dialog was ever made, when it is hidden, or when isShowing throws.
     */
    public static boolean isDialogShowing() {
        try {
            ProgressDialog progressDialog = currentDialog;
            return progressDialog != null && progressDialog.isShowing();
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    public static void showProgressDialog(Context context, String message) {
        try {
            // A second call while a dialog is up is ignored, so its message is not shown.
            if (context != null && !isDialogShowing()) {
                ProgressDialog progressDialog = new ProgressDialog(context);
                currentDialog = progressDialog;
                // The dialog cannot be closed by the back key or an outside touch; code must close
                // it, for example through dismissDialog.
                progressDialog.setCancelable(false);
                ProgressDialog progressDialog2 = currentDialog;
                progressDialog2.setCanceledOnTouchOutside(false);
                progressDialog2.setMessage(message);
                ProgressDialog progressDialog3 = currentDialog;
                progressDialog3.show();
                // Applies the app font to the dialog's views after it is shown.
                StringUtils.applyFont(progressDialog3.getWindow().getDecorView());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * value is a View visibility constant such as View.GONE; a null view is ignored.
     */
    public static void setViewVisibility(int value, View view) {
        if (view != null) {
            try {
                view.setVisibility(value);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static void dismissDialog() {
        try {
            System.out.println("dismiss");
            ProgressDialog progressDialog = currentDialog;
            // Does nothing when no dialog exists or it is already hidden; currentDialog keeps its
            // reference afterwards.
            if (progressDialog != null && progressDialog.isShowing()) {
                currentDialog.dismiss();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * From Android 12 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
     * there; older releases get FLAG_UPDATE_CURRENT alone.
     */
    public static int getPendingIntentFlags() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static void showMessage(String message) {
        try {
            // Acts only while the progress dialog is showing, passing the message to a
            // BackgroundTask with mode 2 on lastActivity's UI thread.
            if (message != null && isDialogShowing()) {
                BaseActivity.lastActivity.runOnUiThread(new BackgroundTask(message, 2));
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * resDrawId is a drawable resource id; nothing happens when there is no lastActivity.
     */
    public static void setIconDrawable(ImageView imageview, int resDrawId) {
        if (imageview != null) {
            try {
                Activity activity = BaseActivity.lastActivity;
                if (activity != null) {
                    imageview.setImageDrawable(ContextCompat.getDrawable(activity, resDrawId));
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public static void requestInputFocus(View view, FragmentActivity activity) {
        try {
            // If the view cannot take focus or showSoftInput returns false, the window is set to
            // show the keyboard once it gains focus. "input_method" is the value of
            // Context.INPUT_METHOD_SERVICE.
            if (view.requestFocus() && ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
            } else {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void hideKeyboard(Context context, View view) {
        try {
            // A view that is not attached yields a null window token; flag 0 asks for no special
            // hide behaviour.
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
            IBinder windowToken = view.getWindowToken();
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
    /** The app's version name, as the manifest gives it (versionName). */
    public static String getAppVersion() {
        // A fixed literal, not read from the package manager at run time.
        return "12.8.1";
    }

    /** The Android release of the device, sent as the OsVersion header. */
    public static String getAppReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Focuses the field and opens the soft keyboard for it (the field may sit in a dialog). */
    public static void showKeyboard(View view, Activity activity) {
        try {
            view.requestFocus();
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void showKeyboard(Activity activity) {
        try {
            // Works on whichever view currently has focus; with none, or when showSoftInput fails,
            // it falls back to SOFT_INPUT_STATE_VISIBLE.
            View view = activity.getCurrentFocus();
            if (view == null || !((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
