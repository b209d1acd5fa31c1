/*
 * Runs one fingerprint sensor session at a time and shows its progress in an icon and a status
 * line. authenticate starts a session only when the sensor exists and a fingerprint is enrolled,
 * and keeps the CancellationSignal that cancelListening or FingerprintDialog.stopAuthentication
 * later uses. The cancelled flag they set makes the error callback do nothing. Errors, failed
 * matches and help hints all go through showError, which posts resetRunnable 1600 ms later.
 * Success removes that runnable and passes the result on through a runnable posted 1300 ms later.
 */
package banking.auth;

import app.imageloader.UiTaskRunnable;
import app.task.ActionRunnable;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import mob.banking.android.R;

import mobile.banking.fragment.DeferredViewUpdate;
import mobile.banking.session.SessionState;

public final class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback {
    /**
     * Cleared when a session starts and set just before that session is cancelled. While it is
     * true, onAuthenticationError skips both the message and its delayed follow-up.
     */
    public boolean cancelled;
    /**
     * Non-null only while a session started by authenticate is running. Each canceller nulls it,
     * so a second cancel does nothing.
     */
    public CancellationSignal cancellationSignal;
    public final ImageView iconView;
    public final FingerprintManager manager;
    public final DialogCallback listener;
    public final TextView statusView;
    /**
     * One shared instance, so showError can remove the pending copy before posting it again and at
     * most one is queued on the status view.
     */
    public final UiTaskRunnable resetRunnable = new UiTaskRunnable(this, 11);

    public FingerprintAuthenticator(FingerprintManager fingerprintManager, ImageView imageView, TextView textView, DialogCallback dialogCallback) {
        manager = fingerprintManager;
        iconView = imageView;
        statusView = textView;
        listener = dialogCallback;
    }

    /**
     * Both checks must pass: a sensor without enrolled fingerprints, or no sensor at all, gives
     * false.
     */
    public final boolean isAvailable() {
        FingerprintManager fingerprintManager = manager;
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    /**
     * Stops the running sensor session, as FingerprintDialog.stopAuthentication does: cancelled is
     * set before cancel() so the error callback the cancel causes is ignored.
     */
    public final void cancelListening() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Each call replaces the text, switches to the error icon and warning color, and moves the
     * delayed runnable to 1600 ms from now. Three messages 500 ms apart therefore lead to a single
     * run 1600 ms after the last one.
     */
    public final void showError(CharSequence string) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        TextView textView = statusView;
        textView.setText(string);
        textView.setTextColor(textView.getResources().getColor(R.color.fingerprint_warning_color, null));
        UiTaskRunnable runnable = resetRunnable;
        textView.removeCallbacks(runnable);
        textView.postDelayed(runnable, 1600L);
    }

    public final boolean authenticate(FingerprintManager.CryptoObject cryptoObject) {
        try {
            if (isAvailable()) {
                // A fresh signal and a cleared flag come before the platform call, so a cancel
                // left over from an earlier session cannot silence this session's errors.
                SessionState.isSmsVerified = false;
                cancellationSignal = new CancellationSignal();
                cancelled = false;
                manager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
                iconView.setImageResource(R.drawable.ic_fp_40px);
                return true;
            }
            // Missing hardware or enrollment returns false without touching
            // SessionState.isSmsVerified, unlike the exception paths below.
            return false;
        } catch (IllegalArgumentException e) {
            SessionState.isSmsVerified = true;
            return false;
        } catch (Exception e2) {
            SessionState.isSmsVerified = true;
            return false;
        }
    }

    @Override
    public final void onAuthenticationError(int errMsgId, CharSequence charSequence) {
        if (!cancelled) {
            // only set when the user canceled the authentication
            boolean canceledByUser = false;
            ImageView context = iconView;
            // Codes 1, 2, 3, 4, 5 and 7 each map to a fixed resource string, and 10 to the
            // user-canceled text. Any other code shows the platform's message. For example, code 9
            // with the message "  " falls to the unknown-error text because the trimmed message is
            // empty.
            if (errMsgId != 1) {
                if (errMsgId != 2) {
                    if (errMsgId != 3) {
                        if (errMsgId != 4) {
                            if (errMsgId != 5) {
                                if (errMsgId != 7) {
                                    if (errMsgId == 10) {
                                        canceledByUser = true;
                                        showError(context.getResources().getString(R.string.fingerprint_error_user_canceled));
                                    } else {
                                        if (charSequence != null && charSequence.toString().trim().length() != 0) {
                                            showError(charSequence);
                                        } else {
                                            showError(context.getResources().getString(R.string.fingerprint_error_unknown));
                                        }
                                    }
                                } else {
                                    showError(context.getResources().getString(R.string.fingerprint_error_lockout));
                                }
                            } else {
                                showError(context.getResources().getString(R.string.fingerprint_error_canceled));
                            }
                        } else {
                            showError(context.getResources().getString(R.string.fingerprint_error_no_space));
                        }
                    } else {
                        showError(context.getResources().getString(R.string.fingerprint_error_timeout));
                    }
                } else {
                    showError(context.getResources().getString(R.string.fingerprint_error_unable_to_process));
                }
            } else {
                showError(context.getResources().getString(R.string.fingerprint_error_hw_not_available));
            }
            // Posted after every error that is not ignored, carrying canceledByUser, and with the
            // same 1600 ms delay as the status runnable.
            context.postDelayed(new DeferredViewUpdate(3, canceledByUser, this), 1600L);
        }
    }

    @Override
    public final void onAuthenticationFailed() {
        // Unlike onAuthenticationError, this ignores the cancelled flag and posts no follow-up;
        // only the message and its delayed runnable change.
        ImageView context = iconView;
        showError(context.getResources().getString(R.string.fingerprint_not_recognized));
    }

    @Override
    public final void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        ImageView context = iconView;
        // Codes 1 to 5 map to fixed strings. Any other code shows helpString as given, without the
        // blank check used for errors.
        if (helpMsgId != 1) {
            if (helpMsgId != 2) {
                if (helpMsgId != 3) {
                    if (helpMsgId != 4) {
                        if (helpMsgId != 5) {
                            showError(helpString);
                        } else {
                            showError(context.getResources().getString(R.string.fingerprint_acquired_too_fast));
                        }
                    } else {
                        showError(context.getResources().getString(R.string.fingerprint_acquired_too_slow));
                    }
                } else {
                    showError(context.getResources().getString(R.string.fingerprint_acquired_imager_dirty));
                }
            } else {
                showError(context.getResources().getString(R.string.fingerprint_acquired_insufficient));
            }
        } else {
            showError(context.getResources().getString(R.string.fingerprint_acquired_partial));
        }
    }

    @Override
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        TextView textView = statusView;
        // The runnable queued by an earlier showError is removed so it cannot run after the
        // success state is on screen.
        textView.removeCallbacks(resetRunnable);
        ImageView context = iconView;
        context.setImageResource(R.drawable.ic_fingerprint_success);
        textView.setTextColor(textView.getResources().getColor(R.color.fingerprint_success_color, null));
        textView.setText(textView.getResources().getString(R.string.fingerprint_success));
        // The AuthenticationResult is passed on only through this runnable, 1300 ms after the
        // success icon and text are set.
        context.postDelayed(new ActionRunnable(5, this, false, authenticationResult), 1300L);
    }
}
