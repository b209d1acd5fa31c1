/*
 * One click handler shared by three buttons on ZaltanoCardListFragment, chosen by kind: 0 shows
 * the typed OTP code, 1 calls onActionClicked and any other value calls onOptionClicked.
 */
package mobile.banking.fragment;

import android.text.TextUtils;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;

public final class OtpButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final ZaltanoCardListFragment owner;

    public OtpButtonClickListener(ZaltanoCardListFragment zaltanoCardListFragment, int i) {
        this.kind = i;
        this.owner = zaltanoCardListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ZaltanoCardListFragment owner = this.owner;
                try {
                    String code = owner.otpTextView.getText().toString();
                    // Only a non-empty, all-digit code is shown; for example "1234" passes while
                    // "12a4" or an empty field does nothing.
                    if (StringUtils.isNotEmpty(code) && TextUtils.isDigitsOnly(code)) {
                        AppUtils.showMessageOnUi(code, owner.getString(R.string.card_OTP_Saved));
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 1:
                this.owner.onActionClicked();
                return;
            default:
                this.owner.onOptionClicked();
                return;
        }
    }
}
