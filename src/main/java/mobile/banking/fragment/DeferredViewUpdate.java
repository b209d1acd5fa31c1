package mobile.banking.fragment;

import android.view.View;

import banking.auth.FingerprintAuthenticator;
import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.ZaltanoCardListActivity;

/**
 * A view update run later on the UI thread; kind tells the owner. Kinds 0 (CardListFragment), 1
 * (ZaltanoCardListFragment), 2 (ZaltanoCardListActivity) and 4 (CardListNewActivity) show the card OTP dialog's progress bar while a request for the card
 * runs (flag true) or hide it again (flag false); the OTP text and the receive-OTP view take the
 * other state. Kind 3 (FingerprintAuthenticator) ends the fingerprint dialog after an error, flag
 * telling whether the user cancelled it.
 */
public final class DeferredViewUpdate implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object owner;

    public DeferredViewUpdate(int kind, boolean flag, Object owner) {
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int progress = flag ? View.VISIBLE : View.INVISIBLE;
        int others = flag ? View.INVISIBLE : View.VISIBLE;
        switch (kind) {
            case 0: {
                CardListFragment fragment = (CardListFragment) owner;
                try {
                    fragment.progressBar.setVisibility(progress);
                    fragment.otpText.setVisibility(others);
                    fragment.receiveOtpView.setVisibility(others);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 1: {
                ZaltanoCardListFragment fragment = (ZaltanoCardListFragment) owner;
                try {
                    fragment.progressBar.setVisibility(progress);
                    fragment.otpTextView.setVisibility(others);
                    fragment.receiveOtpView.setVisibility(others);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 2: {
                ZaltanoCardListActivity activity = (ZaltanoCardListActivity) owner;
                try {
                    activity.progressBar.setVisibility(progress);
                    activity.otpTextView.setVisibility(others);
                    activity.receiveOtpView.setVisibility(others);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            case 4: {
                CardListNewActivity activity = (CardListNewActivity) owner;
                try {
                    activity.progressBar.setVisibility(progress);
                    activity.otpTextView.setVisibility(others);
                    activity.receiveOtpView.setVisibility(others);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            }
            default:
                ((FingerprintAuthenticator) owner).listener.stopAuthentication(flag);
        }
    }
}
