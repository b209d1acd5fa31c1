package touch;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.entity.MbsCard;
import mobile.banking.enums.AuthType;
import mobile.banking.util.AppHelper;

/**
 * The pin-type radios of a CardOtpAdapter row (kind 2): a tap asks the bank to set the tagged
 * card's second-pin type to the tapped one (AppHelper.launchTransactionRequest); the radio is
 * checked when the answer comes back (CardResponseHandler hands it to CardOTPListActivity through
 * DispatchRunnable case 1), so the touch is consumed, as TransferModeTouchListener does for the
 * card list's radios.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;

    public TouchListener(int kind) {
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && view.getTag() instanceof MbsCard) {
            AuthType type = null;
            int id = view.getId();
            if (id == R.id.pinStaticRadio) {
                type = AuthType.Static;
            } else if (id == R.id.pinOTPRadio) {
                type = AuthType.Otp;
            } else if (id == R.id.pinStaticOTPRadio) {
                type = AuthType.StaticAndOtp;
            }
            if (type != null) {
                AppHelper.launchTransactionRequest((MbsCard) view.getTag(), true, type, null);
            }
        }
        return true;
    }
}
