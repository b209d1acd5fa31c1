package mobile.banking.view;

import android.content.Context;

import mob.banking.android.R;

import app.banking.model.OtpModel;
import app.di3.CountdownTimerBase;

/**
 * The one-time-code dialog of the transfer confirm screens (TaldeTroConfirmActivity and the
 * screens under it): the app's CustomOTPDialog with the screen's hint as its message, the
 * screen's listener and the countdown it shares; the alert under the code field is updated
 * through updateOTPAlert.
 */
public class OtpDialog {

    public interface onOtpListener extends CustomOTPDialog.OnOtpListener {
    }

    private final CustomOTPDialog dialog;

    public OtpDialog(Context context, String hint, onOtpListener listener, CountdownTimerBase countDownTimer) {
        this.dialog = new CustomOTPDialog(context, new OtpModel(R.drawable.ic_otp, R.color.loaded_color,
                context.getString(R.string.deposit_Two_Factor), hint, null, null, null), listener, countDownTimer);
    }

    public void updateOTPAlert(String message, boolean isSuccess) {
        dialog.updateOTPAlert(message, isSuccess);
    }
}
